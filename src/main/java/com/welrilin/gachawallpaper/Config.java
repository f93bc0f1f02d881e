package com.welrilin.gachawallpaper;

/**
 * App settings: ad unit ids and the links the drawer opens.
 */
public class Config {
    /**
     * Placeholder ad unit ids; put the app's own ids here before publishing.
     */
    public static final String ADMOB_BANNER = "ca-app-pub-0000000000000000/0000000000";
    public static final String ADMOB_INTER = "ca-app-pub-0000000000000000/0000000001";
    public static final String MORE_APP = "https://play.google.com/store/apps/developer?id=Welrilin";
    public static final String PRIVACY_POLICY = "https://welrilin.github.io/privacy-policy.html";
}
