/*
 * Static helpers that list asset folder entries, trim file extensions, format millisecond
 * durations as clock text and check network connectivity. No state is kept, and each method works
 * only on its arguments.
 */
package com.welrilin.gachawallpaper.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

public class AndretyHelpers {

    public static String[] list(String folder, Activity context) {
        try {
            AssetManager assetManager = context.getAssets();
            return assetManager.list(folder);
        } catch (IOException e) {
            // A folder that cannot be read yields null rather than an empty array, so callers must
            // check for null.
            return null;
        }
    }

    public static String removeExtension(String str){
        // Drops exactly the last four characters, which suits names like "a.png". A string shorter
        // than four characters throws StringIndexOutOfBoundsException.
        return str.substring(0,str.length()-4);
    }

    public static String parseDuration(long constDuration) {
        String duration = "";

        long oneHour = 1000 * 60 * 60;
        long oneMinute = 1000 * 60;
        long oneSecond = 1000;

        // Example: 3,725,000 ms gives 1 hour and a 125,000 ms remainder, which gives 2 minutes and
        // 5 seconds, so the result is "1:02:05".
        int hours = (int) (constDuration / oneHour);
        int minutes = (int) (constDuration % oneHour)/((int) oneMinute);
        int seconds = (int) ((constDuration % oneHour) % oneMinute / oneSecond);

        // Hours appear only when nonzero and are not padded. Minutes and seconds are always two
        // digits, so 65,000 ms gives "01:05".
        if(hours != 0){
            duration += hours+":";
        }
        if(seconds < 10){
            duration += (minutes < 10) ? "0"+minutes+":"+"0"+seconds : minutes+":"+"0"+seconds;
        } else {
            duration += (minutes < 10) ? "0"+minutes+":"+seconds : minutes+":"+seconds;
        }
        return duration;
    }

    /**
     * @param context  check if network device is connected
     * @return return the value as true or false
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
