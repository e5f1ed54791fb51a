/*
 * Lists restaurants from ResturentModel.RestaurantsBean in cards that alternate between two
 * layouts by row parity, filling in the name, the rating with its colour, the featured image,
 * cuisines, address, cost for two and votes. A card tap serialises the tapped bean to JSON with
 * Gson and passes it to ResturentDetails under the extra key "data". refreshData replaces the list
 * and redraws all rows.
 */
package com.bravivel.ahmedabad.dmtechnolab.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.activitys.ResturentDetails;
import com.bravivel.ahmedabad.dmtechnolab.models.ResturentModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ZomatoAdapter extends RecyclerView.Adapter<ZomatoAdapter.ZomatoHolder> {
    List<ResturentModel.RestaurantsBean> restaurants;
   Context context;
   public ZomatoAdapter(Context context,List<ResturentModel.RestaurantsBean> restaurants){
       this.restaurants = restaurants;
       this.context = context;
   }

    @Override
    public ZomatoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both layouts must define every id the holder looks up, since a single ZomatoHolder class
        // serves each viewType.
        if (viewType==1){
                return new ZomatoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_left_layout, viewGroup, false));
            }else{
        return new ZomatoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_right_layout, viewGroup, false));
        }
    }


    @Override
    public void onBindViewHolder(ZomatoHolder holder, int position) {
        final ResturentModel.RestaurantsBean resturentModel = restaurants.get(position);
        holder.tvResturentName.setText(resturentModel.getRestaurant().getName());
        // A '#' is prepended so a six-digit hex value such as AABBCC becomes #AABBCC for
        // Color.parseColor; a malformed value makes parseColor throw IllegalArgumentException,
        // which is not caught here.
        holder.tvRating.setBackgroundColor(Color.parseColor("#"+resturentModel.getRestaurant().getUser_rating().getRating_color()));
        holder.tvRating.setText(resturentModel.getRestaurant().getUser_rating().getAggregate_rating());
        Glide.with(context).load(resturentModel.getRestaurant().getFeatured_image()).into(holder.profile_image);

        holder.tvFoodType.setText(resturentModel.getRestaurant().getCuisines());
        holder.tvRatingAddress.setText(resturentModel.getRestaurant().getLocation().getAddress());
        // String.valueOf turns the cost into text, so setText never receives an int, which it
        // would treat as a resource id.
        holder.tvCost.setText(String.valueOf(resturentModel.getRestaurant().getAverage_cost_for_two()));
        holder.tvVotes.setText(resturentModel.getRestaurant().getUser_rating().getVotes());
        holder.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ResturentDetails.class);
                // Passing the whole bean as a JSON string under "data" lets ResturentDetails
                // rebuild it with Gson using the same class.
                i.putExtra("data",new Gson().toJson(resturentModel, ResturentModel.RestaurantsBean.class));
                context.startActivity(i);
            }
        });

    }


    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row rebinds
     * and its parity, and hence its layout, is recomputed from its position.
     */
    public void refreshData(ArrayList<ResturentModel.RestaurantsBean> restaurants){
        try {
            this.restaurants = restaurants;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    /**
     * Checks the lowest bit: position 3 gives 3 & 1 = 1, so true and view type 1; position 4 gives
     * 0, so false and view type 0.
     */
    boolean isOdd(int val) {
        return (val & 1) != 0;
    }

    // odd rows use the left layout, even rows the right one
    @Override
    public int getItemViewType(int position) {
        if (isOdd(position)){
            return 1;
        } else
            return 0;


    }

    public class ZomatoHolder extends RecyclerView.ViewHolder {
       TextView tvResturentName,tvRating,tvFoodType,tvRatingAddress,tvCost,tvVotes;
       ImageView profile_image;
       CardView cvMain;
        public ZomatoHolder(View view) {
            super(view);

            tvResturentName = view.findViewById(R.id.tvResturentName);
            tvRating = view.findViewById(R.id.tvRating);
            profile_image = view.findViewById(R.id.profile_image);
            tvFoodType = view.findViewById(R.id.tvFoodType);
            tvRatingAddress = view.findViewById(R.id.tvRatingAddress);
            tvCost = view.findViewById(R.id.tvCost);
            tvVotes = view.findViewById(R.id.tvVotes);
            cvMain = view.findViewById(R.id.cvMain);
        }
    }
}
