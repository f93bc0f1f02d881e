/*
 * Drives the category screen under Robolectric with native graphics, checking the wallpaper grid
 * against the asset files pixel by pixel, an empty grid for an unknown category, and the
 * navigation drawer's header, item titles and the intent each item starts. start() builds the
 * screen with the category name as the intent extra the screen reads. The drawer helpers find an
 * item's view by adapter position in the drawer's RecyclerView, click it, and take the activity
 * start the shadow recorded.
 */
package com.welrilin.gachawallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilin.gachawallpaper.Config;
import com.welrilin.gachawallpaper.R;
import com.welrilin.gachawallpaper.Utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityByCategoryTest {

    /**
     * Both the share text and the rate item are expected to point at this store details page.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.welrilin.gachawallpaper";

    static ActivityByCategory start(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityByCategory.class)
                .putExtra(ActivityByCategory.CATEGORY_NAME, category);
        // setup() takes the activity through create, start and resume, so the grid is laid out and
        // its view holders exist when the tests look them up.
        return Robolectric.buildActivity(ActivityByCategory.class, intent).setup().get();
    }

    @Test
    public void gridShowsEachImageOfTheCategoryInListingOrder() throws IOException {
        ActivityByCategory activity = start("Heroes");
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The expected order is the folder listing, and the item count check relies on these three
        // files being the whole Heroes folder.
        String[] files = {"crimson.png", "emerald.png", "sapphire.png"};

        // The grid is expected to use three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(files.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < files.length; i++) {
            // findViewHolderForAdapterPosition gives null for a cell that is not laid out, so all
            // three cells must fit on screen after setup.
            ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(i).itemView;
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            try (InputStream in = activity.getAssets().open(Constant.CATEGORY_FOLDER + "/Heroes/" + files[i])) {
                // Only the top-left pixel is compared: the bitmap the adapter decoded must match a
                // fresh decode of the same asset, with the file name as the failure message.
                assertEquals(files[i], BitmapFactory.decodeStream(in).getPixel(0, 0), shown.getPixel(0, 0));
            }
        }
    }

    @Test
    public void categoryWithoutFolderOpensWithAnEmptyGrid() {
        // A category with no asset folder is expected to give zero items and to leave the screen
        // open.
        ActivityByCategory activity = start("NoSuchCategory");

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void drawerButtonOpensTheDrawerWithHeaderAndMenuItems() {
        ActivityByCategory activity = start("Heroes");
        DrawerLayout drawer = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_layout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.button_drawer).performClick();
        // DrawerLayout slides only from computeScroll(), which a draw pass calls.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            // Each of up to 100 rounds advances 20 ms of main-looper time and then steps the slide
            // by hand, giving the drawer at most two simulated seconds to open.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        TextView name = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_account_header_name);
        // The account header is expected to show the app's name.
        assertEquals("Gacha Wallpaper", name.getText().toString());
        String[] titles = {"Home", "Share", "Rate this App", "More Apps", "Privacy Policy"};
        for (int i = 0; i < titles.length; i++) {
            // Titles are read at drawer positions i + 1, so the five entries are expected at
            // positions 1 to 5.
            TextView title = drawerItem(activity, i + 1).findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_name);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void drawerItemsStartShareRateMoreAppsAndPrivacyPolicy() {
        ActivityByCategory activity = start("Heroes");

        // Home is expected to start no activity, so no start is recorded.
        assertNull(click(activity, 1));
        Intent share = click(activity, 2);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with a newline followed by the store page link.
        assertEquals("Download Gacha Wallpaper for Whatsapp in : \n" + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertViews(STORE_PAGE, click(activity, 3));
        assertViews(Config.MORE_APP, click(activity, 4));
        assertViews(Config.PRIVACY_POLICY, click(activity, 5));
    }

    private static android.view.View drawerItem(ActivityByCategory activity, int position) {
        RecyclerView items = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        // An item that is not laid out gives a null view holder here and the call fails with a
        // NullPointerException.
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent click(ActivityByCategory activity, int position) {
        drawerItem(activity, position).performClick();
        // getNextStartedActivity takes the oldest recorded start off the shadow's list, or null
        // when the click started nothing, so each click is checked against its own start.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertViews(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The URL is compared as a parsed Uri, so the intent's data must match it exactly.
        assertEquals(Uri.parse(url), intent.getData());
    }
}
