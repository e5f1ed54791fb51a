/*
 * Shows a fixed About Us screen; onCreate only inflates activity_about_us and keeps no state.
 */
package com.bravivel.ahmedabad.dmtechnolab.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bravivel.ahmedabad.dmtechnolab.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
