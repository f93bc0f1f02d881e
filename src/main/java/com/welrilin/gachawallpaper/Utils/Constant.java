/*
 * Asset path constants plus two mutable static values, shared app-wide through static access.
 */
package com.welrilin.gachawallpaper.Utils;

import java.io.Serializable;

public class Constant implements Serializable {
    public final static String ASSETS_ROOT = "file:///android_asset/";
    public final static String CATEGORY_FOLDER = "wallpaper/category";
    public static String DUMMY_FOLDER;
    public static int ADS_COUNT = 1;
}
