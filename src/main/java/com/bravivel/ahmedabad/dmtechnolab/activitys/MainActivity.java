/*
 * Builds the home screen from two lists. The first is a menu with two fixed entries, which the
 * btnMenu button shows or hides. The second lists coffee shops and starts empty. Utils.fetch runs
 * the search on a worker thread and hands the restaurants to the shop adapter's refreshData on the
 * UI thread. setVisibility hides the menu from outside this class.
 */
package com.bravivel.ahmedabad.dmtechnolab.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.adapters.MenuAdapter;
import com.bravivel.ahmedabad.dmtechnolab.adapters.ZomatoAdapter;
import com.bravivel.ahmedabad.dmtechnolab.models.MenuModel;
import com.bravivel.ahmedabad.dmtechnolab.models.ResturentModel;
import com.bravivel.ahmedabad.dmtechnolab.utilities.Utils;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    private RecyclerView rvMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rvMenu = findViewById(R.id.rvMenu);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(new MenuAdapter(this, Arrays.asList(
                new MenuModel("About Us", R.drawable.ic_about_us), new MenuModel("Share", R.drawable.ic_share))));
        // Any state other than VISIBLE counts as hidden, so GONE or INVISIBLE both switch to
        // VISIBLE.
        findViewById(R.id.btnMenu).setOnClickListener(v ->
                rvMenu.setVisibility(rvMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        RecyclerView rvShops = findViewById(R.id.rvShops);
        rvShops.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set with an empty list so the list has an adapter before the reply
        // arrives; rows appear only when the callback calls refreshData.
        ZomatoAdapter zomatoAdapter = new ZomatoAdapter(this, new ArrayList<>());
        rvShops.setAdapter(zomatoAdapter);
        // Asks for coffee shops, highest rating first; fetch puts base_url in front. If the
        // request or parsing fails, the callback never runs and the list stays empty.
        Utils.fetch(this, "search?q=coffee&sort=rating&order=desc", ResturentModel.class,
                result -> zomatoAdapter.refreshData(result.getRestaurants()));
    }

    /**
     * Hides the menu whatever position is passed.
     */
    public void setVisibility(int position) {
        rvMenu.setVisibility(View.GONE);
    }
}
