/*
 * Shows the splash layout and, only when Utils.isOnline reports a connection, posts a Runnable on
 * a Handler tied to the main thread that starts MainActivity one second (1000 ms) later; when
 * offline, nothing is scheduled and the splash screen stays up.
 */
package com.bravivel.ahmedabad.dmtechnolab.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.bravivel.ahmedabad.dmtechnolab.session_manager.SessionManager;
import com.bravivel.ahmedabad.dmtechnolab.utilities.Utils;

public class SplashScreenActivity extends AppCompatActivity {
    private Activity activity;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        // activity holds this instance so the anonymous Runnable can pass it as the Intent's
        // Context.
        activity = SplashScreenActivity.this;
        sessionManager = new SessionManager(activity);

        if (Utils.isOnline(activity)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(activity,MainActivity.class));
                }
            }, 1000);
        }
    }
}
