package com.soltalio.ui;

import android.graphics.Rect;
import android.support.v7.pw1;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing on every side of each item. For example, a spacing of 4 leaves 8 between
 * neighbours and 4 at the outer edges.
 */
public final class GalleryMediaDecoration extends RecyclerView.n {
    public final int spacing;

    public GalleryMediaDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.y state) {
        pw1.c(outRect, "outRect");
        pw1.c(view, "view");
        pw1.c(parent, "parent");
        pw1.c(state, "state");
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
