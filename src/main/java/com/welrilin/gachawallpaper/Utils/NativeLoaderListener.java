package com.welrilin.gachawallpaper.Utils;

/**
 * Callback invoked when loading has finished.
 */
public interface NativeLoaderListener {
    /**
     * Takes no arguments, so implementers receive no result or error.
     */
    void onFinish();
}
