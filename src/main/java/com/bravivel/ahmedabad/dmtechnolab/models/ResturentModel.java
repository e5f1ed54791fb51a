/*
 * Mirrors the JSON of a restaurant search reply so Gson can fill it by field name. The top object
 * holds a restaurants array, and each array item wraps one restaurant object. The field names,
 * underscores included, are the JSON keys. Renaming a field leaves it null or zero after parsing,
 * and no error is raised.
 */
package com.bravivel.ahmedabad.dmtechnolab.models;

import java.util.ArrayList;

public class ResturentModel {
    private ArrayList<RestaurantsBean> restaurants;
    public ArrayList<RestaurantsBean> getRestaurants() { return restaurants; }

    /**
     * The wrapper around each array item; ResturentDetails parses its "data" extra into this
     * class, so the extra must keep this nesting.
     */
    public static class RestaurantsBean {
        private RestaurantBean restaurant;
        public RestaurantBean getRestaurant() { return restaurant; }
    }

    public static class RestaurantBean {
        private String id, name, featured_image, cuisines;
        /**
         * An absent key leaves 0, since Gson does not touch fields it finds no key for.
         */
        private int average_cost_for_two;
        private LocationBean location;
        private UserRatingBean user_rating;
        public String getId() { return id; }
        public String getName() { return name; }
        public String getFeatured_image() { return featured_image; }
        public String getCuisines() { return cuisines; }
        public int getAverage_cost_for_two() { return average_cost_for_two; }
        public LocationBean getLocation() { return location; }
        public UserRatingBean getUser_rating() { return user_rating; }
    }

    public static class LocationBean {
        private String address;
        public String getAddress() { return address; }
    }

    public static class UserRatingBean {
        /**
         * Gson fills these String fields from JSON strings or numbers alike, so a rating of 4.6
         * arrives as the text "4.6".
         */
        private String aggregate_rating, rating_color, votes;
        public String getAggregate_rating() { return aggregate_rating; }
        public String getRating_color() { return rating_color; }
        public String getVotes() { return votes; }
    }
}
