/*
 * Wires HomeTutorialActivity to its inflated layout. The constructor looks up four required views
 * and stores them in the activity's fields. It then attaches debounced click listeners to the root
 * layout and the feed button, and both call the same onClickView. unbind later calls reset, which
 * nulls those fields. The activity must keep the fields and onClickView non-private, because this
 * class assigns and calls them directly.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.HomeCategoryEntranceView;
import com.soltalio.ui.HomeFabContainerView;

public class HomeTutorialActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can pass the same activity to reset.
   */
  private final HomeTutorialActivity target;
    public HomeTutorialActivity_ViewBinding(final HomeTutorialActivity target, View source) {
    this.target = target;
        // Each lookup throws if the id is absent from source, and the quoted text names the field
        // in that error. The cast then fails if the view found has a different type.
        target.homeFabContainerView = ((HomeFabContainerView) Utils.findRequiredView(source, R.id.container_home_fab, "field 'homeFabContainerView'"));
        target.homeCategoryEntranceView = ((HomeCategoryEntranceView) Utils.findRequiredView(source, R.id.view_home_category_entrance, "field 'homeCategoryEntranceView'"));
        target.instructionHeaderImageView = ((ImageView) Utils.findRequiredView(source, R.id.img_instruction_header, "field 'instructionHeaderImageView'"));
        target.instructionTextView = ((TextView) Utils.findRequiredView(source, R.id.txt_instruction, "field 'instructionTextView'"));
        // The debouncing listener drops repeat clicks until the next frame, so a quick double tap
        // calls onClickView once.
        Utils.findRequiredView(source, R.id.layout_root, "method 'onClickView'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        // A tap on the feed button has the same effect as a tap on the root layout, since both
        // call onClickView.
        Utils.findRequiredView(source, R.id.fab_feed, "method 'onClickView'").setOnClickListener(new DebouncingOnClickListener() {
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
  @Override public void unbind() { reset(target); }
}
