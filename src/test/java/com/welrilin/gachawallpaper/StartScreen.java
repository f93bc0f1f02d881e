/*
 * Launches the category screen under Robolectric from an intent that carries the category name,
 * then prints the grid's item count and the file names in that category's asset folder, and
 * renders the whole window into a PNG. The -Dcategory system property picks the category, with
 * "Heroes" when it is not set. Native graphics mode is what lets the window draw real pixels into
 * the bitmap.
 */
package com.welrilin.gachawallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrilin.gachawallpaper.Utils.Constant;
import com.welrilin.gachawallpaper.Utils.DataHelper;
import com.welrilin.gachawallpaper.activity.ActivityByCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part: starts ActivityByCategory the way Android would, with the category named by
 * -Dcategory, prints what the screen holds and writes target/screen.png. The README runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        String category = System.getProperty("category", "Heroes");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityByCategory.class)
                .putExtra(ActivityByCategory.CATEGORY_NAME, category);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // grid and the window have sizes by the time they are read below.
        ActivityByCategory activity = Robolectric.buildActivity(ActivityByCategory.class, intent).setup().get();

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The names are read straight from the assets, apart from the adapter, so the printed
        // count and the printed list come from two sources that can be compared by eye.
        String[] files = DataHelper.list(Constant.CATEGORY_FOLDER + File.separator + category, activity);
        System.out.println("Category: " + category);
        System.out.println("Grid items: " + grid.getAdapter().getItemCount());
        for (String file : files) {
            System.out.println("  " + file);
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the window's laid-out size, and createBitmap throws if the width or
        // height is zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }
}
