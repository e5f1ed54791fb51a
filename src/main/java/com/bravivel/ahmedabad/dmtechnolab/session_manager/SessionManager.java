/*
 * Opens the private SharedPreferences file named after the app's package and holds it for the
 * instance's lifetime.
 */
package com.bravivel.ahmedabad.dmtechnolab.session_manager;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
