/*
 * RecyclerView decoration that pads every item by the same spacing on all four sides.
 */
package com.soltalio.ui;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryMediaDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GalleryMediaDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each argument is null-checked first; a null one throws before any offset is set.
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Example: spacing 8 gives 8 on each side, so neighbouring items sit 16 apart because
        // their offsets add.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
