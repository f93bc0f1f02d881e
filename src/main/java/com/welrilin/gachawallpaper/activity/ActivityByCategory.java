/*
 * Shows the wallpapers of one category in a three-column grid. It reads the category name from the
 * launching intent's CATEGORY_NAME extra and lists that subfolder of the bundled category assets.
 * onCreate builds the list before setData passes it to the adapter, then sets up the navigation
 * drawer and starts ad loading through AdManager. A back press bumps the shared ad counter and may
 * show an interstitial before the activity closes.
 */
package com.welrilin.gachawallpaper.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilin.gachawallpaper.Adapter.AdapterLatest;
import com.welrilin.gachawallpaper.Config;
import com.welrilin.gachawallpaper.R;
import com.welrilin.gachawallpaper.Utils.AdManager;
import com.welrilin.gachawallpaper.Utils.Constant;
import com.welrilin.gachawallpaper.Utils.DataHelper;
import com.welrilin.gachawallpaper.Utils.RecyclerViewDecoration;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.io.File;

/**
 * This class used for viewing all wallpaper from selected category
 */
public class ActivityByCategory extends AppCompatActivity {

     /**
      * Intent extra key. Its value is read twice: once for the asset path and once for the
      * adapter.
      */
     public static final String CATEGORY_NAME = "CATEGORY_NAME";

    // Declare
    private String[] list;
    private Drawer result;
    private FrameLayout bannerAdContainer;
    private RelativeLayout adContainerView;

    /**
     * Initialization of activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_by_category);

        // The path is CATEGORY_FOLDER, the separator and the name, so "Anime" gives
        // "wallpaper/category/Anime". A missing extra concatenates as "null", and an IOException
        // leaves list null.
        list = DataHelper.list(Constant.CATEGORY_FOLDER + File.separator + DataHelper.getString(this, CATEGORY_NAME), this);

        // Must come after list is assigned, because setData hands list to the adapter.
        setData();

        /**
         * For open the drawer on click
         */
        findViewById(R.id.button_drawer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // result is only set by initDrawer below. This works because clicks arrive after
                // onCreate has finished.
                result.openDrawer();
            }
        });

        /**
         * Initialization of Drawer size and design
         */
        initDrawer();

        LinearLayout adMobViewContainer = findViewById(R.id.ad_view_container);
        AdManager.initAd(this);
        // The banner is added into ad_view_container. loadInterAd fills AdManager's shared
        // interstitial, which a later back press may show.
        AdManager.loadBannerAd(this,adMobViewContainer);
        AdManager.loadInterAd(this);

    }



    /**
     * With the null intent from onBackPressed, AdManager.startActivity launches nothing, so these
     * calls only move the counter and possibly show an ad.
     */
    void startActivityes(Intent intent,int requestCode)
    {
        // The counter is static and shared across screens. Example: at 2 it becomes 3, which
        // equals adDisplayCounter, so showInterAd shows a loaded ad and resets the counter to 1.
        AdManager.adCounter++;
        AdManager.showInterAd(this,intent,requestCode);
        AdManager.showMaxInterstitial(this,intent,requestCode);
    }


    /**
     * Method for Drawer design and Themes
     */
    public void initDrawer() {
        AccountHeader headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.color.drawer)
                .withCompactStyle(false)
                .addProfiles(
                        new ProfileDrawerItem().withName(getString(R.string.app_name)).withIcon(getResources().getDrawable(R.mipmap.ic_launcher))
                )
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                        return false;
                    }
                })
                .build();

        result = new DrawerBuilder()
                .withActivity(this)
                .withAccountHeader(headerResult)
                .inflateMenu(R.menu.main_menu)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Positions follow the drawer's item order. Any position other than 2 to 5
                        // falls through without an action.
                        switch (position) {
                            case 2: /* For Share */
                                Intent shareintent = new Intent();
                                shareintent.setAction(Intent.ACTION_SEND);
                                // The store link is built from this app's package name at runtime.
                                shareintent.putExtra(Intent.EXTRA_TEXT, "Download " + getString(R.string.app_name) + " for Whatsapp in : \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                                shareintent.setType("text/plain");
                                startActivity(shareintent);
                                break;

                            case 3: /* For Rate this App */
                                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(i);
                                break;

                            case 4: /* For More Apps */
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.MORE_APP));
                                startActivity(intent);

                                break;

                            case 5: /* For Privacy Policy of App */
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.PRIVACY_POLICY)));
                                break;

                        }
                        // Returning false leaves the drawer library's default click handling in
                        // place.
                        return false;
                    }
                }).build();
        // An identifier of -1 is passed so that no menu item starts out selected.
        result.setSelection(-1L);
    }


    /**
     * Passing Wallpaper data to adapter
     */
    private void setData() {

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns. The decoration is built with the Context constructor, so cells get zero
        // offset.
        final int numberOfColumns = 3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        recyclerView.addItemDecoration(new RecyclerViewDecoration(this));

        /**
         * Declaring adapter and passing data to adapter
         */
        AdapterLatest adapter = new AdapterLatest(this, list, "FROM_CATEGORY", R.layout.lsv_item_list_wallpaper, DataHelper.getString(this, CATEGORY_NAME));
        // The adapter receives the raw asset file names, the "FROM_CATEGORY" tag and the category
        // name read again from the intent. A null list from DataHelper reaches it unchanged.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        // Counter and ad handling run first, then the normal back behaviour. Because the intent is
        // null, nothing is launched afterwards.
        startActivityes(null,0);
            super.onBackPressed();

    }

}
