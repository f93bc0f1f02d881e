/*
 * Checks the ad helper's shared static state through the category screen: the banner placed on
 * start, a medium rectangle for another container, a back-press counter that shows an interstitial
 * at a threshold, and recovery when an interstitial fails to show. adCounter and mInterstitialAd
 * are statics shared by every test, so each test begins from a reset counter. Here an interstitial
 * loads at once and a shown one is dismissed at once, so a whole show-and-reload cycle finishes
 * inside one call.
 */
package com.welrilin.gachawallpaper.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welrilin.gachawallpaper.Config;
import com.welrilin.gachawallpaper.R;
import com.welrilin.gachawallpaper.activity.ActivityByCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void resetCounter() {
        // The counter is static and would otherwise carry over the back presses of the previous
        // test.
        AdManager.adCounter = 1;
    }

    private static ActivityByCategory start() {
        // The intent has no extras, so the screen opens without a category name.
        return Robolectric.buildActivity(ActivityByCategory.class).setup().get();
    }

    @Test
    public void bannersGoIntoTheirContainers() {
        ActivityByCategory activity = start();
        LinearLayout container = activity.findViewById(R.id.ad_view_container);
        // The cast assumes starting the screen put an AdView first in the container, and the count
        // check below expects it to be the only child.
        AdView banner = (AdView) container.getChildAt(0);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        assertEquals(1, container.getChildCount());
        assertEquals(Config.ADMOB_BANNER, banner.getAdUnitId());
        // The expected width is the screen width converted from pixels to dp and truncated, e.g.
        // 1080 px at density 2.625 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.getAdSize().getWidth());

        LinearLayout other = new LinearLayout(activity);
        // A plain new container is expected to receive a MEDIUM_RECTANGLE view with the same unit
        // id, not an adaptive banner.
        AdManager.adptiveBannerAd(activity, other);
        AdView rectangle = (AdView) other.getChildAt(0);
        assertSame(AdSize.MEDIUM_RECTANGLE, rectangle.getAdSize());
        assertEquals(Config.ADMOB_BANNER, rectangle.getAdUnitId());
    }

    @Test
    public void backPressesCountAndTheThresholdShowsTheLoadedInterstitial() {
        ActivityByCategory first = start();
        first.onBackPressed();
        // One press from the reset value 1 moves the counter to 2 without showing anything, and
        // the screen still finishes.
        assertEquals(2, AdManager.adCounter);
        assertTrue(first.isFinishing());

        ActivityByCategory second = start();
        // The held ad is kept so that the check below can tell whether it was replaced.
        InterstitialAd loaded = AdManager.mInterstitialAd;
        assertNotNull(loaded);
        // From a counter of 2, this press is expected to show the held ad and start the count
        // again at 1.
        second.onBackPressed();

        assertEquals(1, AdManager.adCounter);
        // Shown and released, then the next one loaded on dismissal.
        assertNotNull(AdManager.mInterstitialAd);
        assertNotSame(loaded, AdManager.mInterstitialAd);
        assertTrue(second.isFinishing());
    }

    @Test
    public void theThresholdWithNoAdLoadedStillStartsTheCountAgain() {
        ActivityByCategory activity = start();
        AdManager.mInterstitialAd = null;
        // One below adDisplayCounter makes the next press the one that reaches the threshold, with
        // no ad there to show.
        AdManager.adCounter = AdManager.adDisplayCounter - 1;

        activity.onBackPressed();

        assertEquals(1, AdManager.adCounter);
        // The press resets the counter but is expected not to load an ad in its place.
        assertNull(AdManager.mInterstitialAd);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterstitialThatFailsToShowIsReplacedAndTheActivityStillStarts() {
        ActivityByCategory activity = start();
        // An anonymous subclass whose show() reports a failure through the registered callback
        // instead of showing and then dismissing.
        InterstitialAd failing = new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        AdManager.mInterstitialAd = failing;
        // The counter is placed at adDisplayCounter for this call.
        AdManager.adCounter = AdManager.adDisplayCounter;
        Intent intent = new Intent(activity, ActivityByCategory.class);

        // The request code 7 is checked below to reach startActivityForResult unchanged.
        AdManager.showInterAd(activity, intent, 7);

        // The shadow records starts made for a result; the same intent object and code must come
        // through even though the ad failed to show.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertSame(intent, started.intent);
        assertEquals(7, started.requestCode);
        assertNotNull(AdManager.mInterstitialAd);
        // A new instance in the field shows that the failure path loads a replacement.
        assertNotSame(failing, AdManager.mInterstitialAd);
    }
}
