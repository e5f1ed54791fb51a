/*
 * Binds user reviews from a list of ReviewModel.UserReviewsBean into cards, each showing the
 * reviewer's name, a Glide-loaded profile image, the friendly review time, a numeric rating and
 * the review text. refreshData swaps in a new list and redraws everything, while getItemViewType
 * gives every position its own view type.
 */
package com.bravivel.ahmedabad.dmtechnolab.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.models.ReviewModel;
import com.bravivel.ahmedabad.dmtechnolab.utilities.BalooCustomTexts;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class UserReviewAdapter extends RecyclerView.Adapter<UserReviewAdapter.ReviewHolder> {
   List<ReviewModel.UserReviewsBean> userReviewsBeans;
   Context context;

   public UserReviewAdapter(Context context, List<ReviewModel.UserReviewsBean> userReviewsBeans){
       this.context = context;
       this.userReviewsBeans = userReviewsBeans;
   }

    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ReviewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_review_item, viewGroup, false));
        }


    @Override
    public void onBindViewHolder(ReviewHolder holder, final int position) {

        // Any exception while reading the nested review fields is printed and swallowed, so the
        // row keeps whatever was set before the failing call, which on a reused holder can include
        // earlier values.
        try {
            final ReviewModel.UserReviewsBean userReviewsBean = userReviewsBeans.get(position);
            holder.tvUserName.setText(userReviewsBean.getReview().getUser().getName());
            Glide.with(context).load(userReviewsBean.getReview().getUser().getProfile_image()).into(holder.profile_image);
            holder.tvDays.setText(userReviewsBean.getReview().getReview_time_friendly());
            // The rating is turned into a String because TextView.setText with an int would look
            // it up as a string resource id.
            holder.tvRating.setText(String.valueOf(userReviewsBean.getReview().getRating()));
            holder.tvReviewText.setText(userReviewsBean.getReview().getReview_text());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void refreshData(ArrayList<ReviewModel.UserReviewsBean> userReviewsBeans){
        try {
            // Stores the given list reference itself, so later changes to that list appear only
            // after another notifyDataSetChanged.
            this.userReviewsBeans = userReviewsBeans;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return userReviewsBeans.size();
    }

    /**
     * Tests the lowest bit: for example, 5 (binary 101) gives true and 4 gives false.
     */
    boolean isOdd(int val) {
        return (val & 1) != 0;
    }

    @Override
    public int getItemViewType(int position) {
            // Returning the position makes each row its own view type, so RecyclerView only reuses
            // a holder for the same position.
            return position;


    }

    public class ReviewHolder extends RecyclerView.ViewHolder {
        BalooCustomTexts tvUserName,tvRating,tvDays,tvReviewText;
        ImageView profile_image;
        CardView cvMain;
        public ReviewHolder(View view) {
            super(view);

            tvUserName = view.findViewById(R.id.tvUserName);
            tvRating = view.findViewById(R.id.tvRating);
            profile_image = view.findViewById(R.id.profile_image);
            tvDays = view.findViewById(R.id.tvDays);
            tvReviewText = view.findViewById(R.id.tvReviewText);
            cvMain = view.findViewById(R.id.cvMain);
        }
    }
}
