package com.welrilin.gachawallpaper.Utils;

/**
 * Callback invoked when loading has finished.
 */
public interface LoaderNative {
    /**
     * Takes no arguments, so implementers receive no result or error.
     */
    void onFinish();
}
