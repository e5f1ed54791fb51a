/*
 * Shows one restaurant's reviews. The caller passes the restaurant as JSON in the "data" extra,
 * and it is parsed back into a RestaurantsBean. The restaurant's name becomes the screen title.
 * Its id picks the reviews that Utils.fetch loads in the background and gives to the review
 * adapter on the UI thread.
 */
package com.bravivel.ahmedabad.dmtechnolab.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.adapters.UserReviewAdapter;
import com.bravivel.ahmedabad.dmtechnolab.models.ResturentModel;
import com.bravivel.ahmedabad.dmtechnolab.models.ReviewModel;
import com.bravivel.ahmedabad.dmtechnolab.utilities.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ResturentDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resturent_details);
        // The extra must hold the wrapper shape, an object with a restaurant field, not the bare
        // restaurant; if the extra is missing, getRestaurant is called on null.
        ResturentModel.RestaurantBean restaurant = new Gson().fromJson(getIntent().getStringExtra("data"),
                ResturentModel.RestaurantsBean.class).getRestaurant();
        setTitle(restaurant.getName());

        RecyclerView rvReviews = findViewById(R.id.rvReviews);
        rvReviews.setLayoutManager(new LinearLayoutManager(this));
        UserReviewAdapter userReviewAdapter = new UserReviewAdapter(this, new ArrayList<>());
        rvReviews.setAdapter(userReviewAdapter);
        // The id is appended as is, so id "7" gives the path "reviews?res_id=7".
        Utils.fetch(this, "reviews?res_id=" + restaurant.getId(), ReviewModel.class,
                result -> userReviewAdapter.refreshData(result.getUser_reviews()));
    }
}
