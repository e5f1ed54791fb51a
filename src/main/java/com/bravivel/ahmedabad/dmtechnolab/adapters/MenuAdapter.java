/*
 * Binds a list of MenuModel entries into menu rows, each showing a title and an image resource,
 * and turns row taps into actions on the hosting MainActivity. Position 0 opens AboutUsActivity
 * and position 1 launches a plain-text share chooser with a store link. Both then call
 * mainActivity.setVisibility with the tapped position, and taps on any later position do nothing.
 */
package com.bravivel.ahmedabad.dmtechnolab.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.activitys.AboutUsActivity;
import com.bravivel.ahmedabad.dmtechnolab.activitys.MainActivity;
import com.bravivel.ahmedabad.dmtechnolab.models.MenuModel;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuHolder> {
   List<MenuModel> menuModels;
   Context context;
    MainActivity mainActivity;

   public MenuAdapter(Context context,List<MenuModel> menuModels){
       this.menuModels = menuModels;
       this.context = context;
       // The cast means this adapter must be created with a MainActivity as its context; any other
       // Context throws ClassCastException here.
       mainActivity = (MainActivity) context;
   }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MenuHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item_layout, viewGroup, false));
        }


    @Override
    public void onBindViewHolder(MenuHolder holder, final int position) {
       final MenuModel model = menuModels.get(position);
        holder.tvMenuItemName.setText(model.getMenuTitle());
        holder.ivMenuImage.setImageResource(model.getMenuImage());
        holder.llmainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen by the position captured when this row was bound, not by
                // the model's contents, so reordering menuModels changes what each row does.
                if (position==0){
                    context.startActivity(new Intent(context,AboutUsActivity.class));
                    mainActivity.setVisibility(position);
                } else if (position==1){
                    try {
                        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        String info = "\nThis app shows popular list of coffee shops by rating have a look..\n\n";
                        // Appends a store listing URL built from this app's package name, followed
                        // by two newlines.
                        info = info+ "https://play.google.com/store/apps/details?id=" + context.getPackageName()+"\n\n";
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                                context.getResources().getString(R.string.app_name));
                        sendIntent.putExtra(Intent.EXTRA_TEXT, info);
                        context.startActivity(Intent.createChooser(sendIntent, "choose one"));
                    } catch (Exception e) {
                    }
                    // This runs even when building or starting the share intent threw, because the
                    // catch block above swallows the exception.
                    mainActivity.setVisibility(position);
                }


            }
        });


    }

    @Override
    public int getItemCount() {
        return menuModels.size();
    }


    @Override
    public int getItemViewType(int position) {
            return super.getItemViewType(position);


    }

    /**
     * Looks up the three views once per inflated row, so onBindViewHolder only sets their values.
     */
    public class MenuHolder extends RecyclerView.ViewHolder {
        TextView tvMenuItemName;
        ImageView ivMenuImage;
        LinearLayout llmainMenu;
        public MenuHolder(View view) {
            super(view);
            tvMenuItemName = view.findViewById(R.id.tvMenuItemName);
            ivMenuImage = view.findViewById(R.id.ivMenuImage);
            llmainMenu = view.findViewById(R.id.llmainMenu);
        }
    }
}
