/*
 * Mirrors the JSON of a reviews reply for Gson. user_reviews is an array whose items each wrap one
 * review, and each review nests its author. The field names must equal the JSON keys.
 */
package com.bravivel.ahmedabad.dmtechnolab.models;

import java.util.ArrayList;

public class ReviewModel {
    private ArrayList<UserReviewsBean> user_reviews;
    public ArrayList<UserReviewsBean> getUser_reviews() { return user_reviews; }

    public static class UserReviewsBean {
        private ReviewBean review;
        public ReviewBean getReview() { return review; }
    }

    public static class ReviewBean {
        private double rating;
        private String review_text, review_time_friendly;
        /**
         * Stays null when a review has no user object, so readers of getUser must allow null.
         */
        private UserBean user;
        public double getRating() { return rating; }
        public String getReview_text() { return review_text; }
        public String getReview_time_friendly() { return review_time_friendly; }
        public UserBean getUser() { return user; }
    }

    public static class UserBean {
        private String name, profile_image;
        public String getName() { return name; }
        public String getProfile_image() { return profile_image; }
    }
}
