package com.welrilin.gachawallpaper.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.welrilin.gachawallpaper.Config;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {

    /**
     * An interstitial is attempted only when adCounter reaches this value; adCounter starts at 1.
     */
    public static int adDisplayCounter = 3;
    public static int adCounter = 1;
    /**
     * Only the most recent banner is kept; loadBanner always works on this reference.
     */
    static AdView gadView;
    /**
     * Null until a load succeeds, after a failed load, and once the loaded ad has been shown.
     */
    static InterstitialAd mInterstitialAd;

    public static void initAd(Context context)
    {
        MobileAds.initialize(context, status -> {
        });
    }

    /**
     * The view is attached to the container before loading, and loadBanner reads the static view
     * set here.
     */
    public static void loadBannerAd(Context context,LinearLayout adMobViewContainer )
    {
        gadView  = new AdView(context);
        gadView.setAdUnitId(Config.ADMOB_BANNER);
        adMobViewContainer.addView(gadView);
        loadBanner(context);
    }

    /**
     * The context must be an Activity, because getAdSize needs its window manager.
     */
    static void loadBanner(Context context) {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Set the adaptive ad size on the ad view.
        AdSize adSize = getAdSize((Activity) context);
        gadView.setAdSize(adSize);
        // Start loading the ad in the background.
        gadView.loadAd(adRequest);
    }

    /**
     * Converts screen width to dp for the adaptive size, for example 1080 px at density 2.75 gives
     * 392 dp.
     */
    static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Truncating cast, so fractional dp are dropped.
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth);
    }

    /**
     * Uses a fixed medium rectangle, not the adaptive size, and the local view is not stored in
     * gadView.
     */
    public static void adptiveBannerAd(Context activity, LinearLayout adContainer) {
        AdView adView = new AdView(activity);
        AdRequest adRequest = new AdRequest.Builder()  .build();
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(Config.ADMOB_BANNER);
        adView.loadAd(adRequest);
        adContainer.addView(adView);
    }

    public static void loadInterAd(Context context)
    {
        AdRequest adRequest = new AdRequest.Builder()  .build();
        InterstitialAd.load(context,Config.ADMOB_INTER, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until  an ad is loaded.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }




    /**
     * Shows an interstitial only when adCounter equals adDisplayCounter and an ad is loaded. The
     * target activity then starts on dismissal or a failed show, not immediately.
     */
    public static void showInterAd(Activity context,Intent intent,int requestCode)
    {
        if (adCounter == adDisplayCounter)
        {
            if(mInterstitialAd != null) {
                // Reset before showing so the next threshold needs a full count again.
                adCounter = 1;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Preload the next interstitial, because the shown one is released in
                        // onAdShowedFullScreenContent.
                        loadInterAd(context);
                        startActivity(context, intent, requestCode);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show: replace the ad and go on.
                        mInterstitialAd = null;
                        loadInterAd(context);
                        startActivity(context, intent, requestCode);
                    }
                });
                mInterstitialAd.show(context);
                // Return so the activity is not started here as well; the dismiss or failure
                // callback starts it.
                return;
            }
        }
        // Reached at the threshold only when no ad was loaded. The counter still resets, so the
        // next attempt waits another full cycle.
        if (adCounter ==  adDisplayCounter)
        {
            adCounter = 1;
        }
        startActivity(context,intent,requestCode);
    }

    /**
     * A null intent launches nothing, which lets callers advance the ad counter without
     * navigating.
     */
    static void startActivity(Activity context,Intent intent,int requestCode)
    {
        if (intent != null)
            context.startActivityForResult(intent,requestCode);
    }


    public static void showMaxInterstitial(Activity activity,Intent intent,int requestCode)
    {
        if (adCounter  ==  adDisplayCounter) {
            adCounter = 1;
        }
        startActivity(activity,intent,requestCode);
    }


    static boolean isNetworkConnected(Context context) // for check internet connection
    {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
