package com.soltalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.HomeCategoryEntranceView;
import com.soltalio.ui.HomeFabContainerView;

public class HomeTutorialActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HomeTutorialActivity target, Object source) {
        target.homeFabContainerView = ((HomeFabContainerView) finder.findRequiredView(source, R.id.container_home_fab, "field 'homeFabContainerView'"));
        target.homeCategoryEntranceView = ((HomeCategoryEntranceView) finder.findRequiredView(source, R.id.view_home_category_entrance, "field 'homeCategoryEntranceView'"));
        target.instructionHeaderImageView = ((ImageView) finder.findRequiredView(source, R.id.img_instruction_header, "field 'instructionHeaderImageView'"));
        target.instructionTextView = ((TextView) finder.findRequiredView(source, R.id.txt_instruction, "field 'instructionTextView'"));
        // The debouncing listener drops repeat clicks until the next frame, so a quick double tap
        // calls onClickView once.
        finder.findRequiredView(source, R.id.layout_root, "method 'onClickView'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        finder.findRequiredView(source, R.id.fab_feed, "method 'onClickView'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    /**
     * Clears only the view fields. The click listeners stay attached to the views.
     */
    public static void reset(HomeTutorialActivity target) {
        target.homeFabContainerView = null;
        target.homeCategoryEntranceView = null;
        target.instructionHeaderImageView = null;
        target.instructionTextView = null;
    }
}
