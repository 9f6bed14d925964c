/*
 * Connects HomeFabContainerView's fields to the views of its inflated layout and routes cover taps
 * to onClickCover; unbind reverses both. ButterKnife.bind finds this class by the target's class
 * name, and the one-argument constructor uses the target as the search root. Every lookup must
 * succeed. A missing id or a wrong type makes construction fail with an exception that carries the
 * given description.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltalio.R;

public class HomeFabContainerView_ViewBinding implements Unbinder {
  public HomeFabContainerView target;

  /**
   * Kept apart from target.cover so that unbind can still remove the listener after the target's
   * fields are nulled.
   */
  public View coverView;

  public HomeFabContainerView_ViewBinding(HomeFabContainerView target) {
    this(target, target);
  }

  public HomeFabContainerView_ViewBinding(final HomeFabContainerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cover, "field 'cover' and method 'onClickCover'");
    target.cover = view;
    coverView = view;
    // Debounced, so a burst of quick taps calls onClickCover once instead of repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCover();
      }
    });
    target.txtFabGallery = Utils.findRequiredViewAsType(source, R.id.txt_fab_gallery, "field 'txtFabGallery'", TextView.class);
    target.subFabGallery = Utils.findRequiredViewAsType(source, R.id.sub_fab_gallery, "field 'subFabGallery'", FloatingActionButton.class);
    target.txtFabCamera = Utils.findRequiredViewAsType(source, R.id.txt_fab_camera, "field 'txtFabCamera'", TextView.class);
    target.subFabCamera = Utils.findRequiredViewAsType(source, R.id.sub_fab_camera, "field 'subFabCamera'", FloatingActionButton.class);
    target.fabFeed = Utils.findRequiredViewAsType(source, R.id.fab_feed, "field 'fabFeed'", FloatingActionButton.class);
    target.txtFabVideoCamera = Utils.findRequiredViewAsType(source, R.id.txt_fab_video_camera, "field 'txtFabVideoCamera'", TextView.class);
    target.subFabVideoCamera = Utils.findRequiredViewAsType(source, R.id.sub_fab_video_camera, "field 'subFabVideoCamera'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HomeFabContainerView target = this.target;
    // target also serves as the bound marker: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.txtFabGallery = null;
    target.subFabGallery = null;
    target.txtFabCamera = null;
    target.subFabCamera = null;
    target.fabFeed = null;
    target.txtFabVideoCamera = null;
    target.subFabVideoCamera = null;

    coverView.setOnClickListener(null);
    coverView = null;
  }
}
