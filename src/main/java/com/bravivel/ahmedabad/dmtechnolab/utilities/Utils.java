/*
 * Holds network helpers for the activities. isOnline reports whether an active network is
 * connected. fetch sends one HTTP GET to the base_url string resource plus a path and parses the
 * JSON body with Gson into the given class. It then passes the result to the callback on the UI
 * thread.
 */
package com.bravivel.ahmedabad.dmtechnolab.utilities;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.util.Consumer;

import com.bravivel.ahmedabad.dmtechnolab.R;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

public class Utils {

    /**
     * No active network gives null info and so false.
     */
    public static boolean isOnline(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // GETs base_url + path off the UI thread; callback gets the parsed reply on it. A failure is only logged.
    public static <T> void fetch(Activity activity, String path, Class<T> type, Consumer<T> callback) {
        new Thread(() -> {
            // The path is appended unencoded, so callers must supply any escaping; the reader
            // decodes UTF-8 and is closed even when parsing throws.
            try (Reader reader = new InputStreamReader(new URL(activity.getString(R.string.base_url) + path).openStream(), "UTF-8")) {
                T result = new Gson().fromJson(reader, type);
                // An empty body makes Gson return null, and that null is passed to the callback.
                activity.runOnUiThread(() -> callback.accept(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
