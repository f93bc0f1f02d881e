package com.welrilin.gachawallpaper.Utils;

import android.util.Log;

/**
 * Simple logging class that writes the given message to the debug log
 */
public class Logging {
    /**
     * Logging happens at construction; the instance holds no state.
     */
    public Logging(String s) {
        Log.d("RUDI",s);
    }
}
