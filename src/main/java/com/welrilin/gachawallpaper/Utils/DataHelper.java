/*
 * Static helpers that read asset folder listings and extras from the calling activity's launch
 * intent, and that check connectivity.
 */
package com.welrilin.gachawallpaper.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

public class DataHelper {
    public static String[] list(String folder, Activity context) {
        try {
            AssetManager assetManager = context.getAssets();
            return assetManager.list(folder);
        } catch (IOException e) {
            // An IOException is turned into null instead of an empty array.
            return null;
        }
    }


    public static String getString(Activity callingActivity, String key_target) {
        Intent intent = callingActivity.getIntent();
        // Returns null when the launching intent carries no extra under this key.
        return intent.getStringExtra(key_target);
    }

    public static String[] getArray(Activity callingActivity, String key_target)
    {
        Intent intent = callingActivity.getIntent();
        // Also null when the extra is absent or was not stored as a String array.
        return intent.getStringArrayExtra(key_target);
    }

    /**
     * Checks the network connectivity.
     *
     * @return boolean value
     */
    public static boolean isOnline(Activity context) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // Online requires a non-null network that is both available and connected. Any
            // exception in the check leaves the result false.
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

}
