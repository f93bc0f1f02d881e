/*
 * Adds the same fixed pixel offset around every RecyclerView item.
 */
package com.welrilin.gachawallpaper.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that adds equal spacing around each item of a RecyclerView
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private int mItemOffset;

    public RecyclerViewDecoration(int itemOffset) {
        mItemOffset = itemOffset;
    }

    /**
     * The Context is not used; this constructor gives zero spacing.
     */
    public RecyclerViewDecoration(Context context) {
        this(0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The same offset on all four sides puts two offsets between neighbouring items and one at
        // the outer edges.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
