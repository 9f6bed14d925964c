/*
 * Wires the three share icons of a FeedDetailShareContainerView to its click methods. The views
 * are found under source, and unbind removes the listeners. unbind may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedDetailShareContainerView_ViewBinding implements Unbinder {
  public FeedDetailShareContainerView target;

  /**
   * Kept only for unbind, since no target field holds these icons; this binding records click
   * methods alone.
   */
  public View imgShareView;

  public View imgShareFacebookView;

  public View imgShareTwitterView;

  public FeedDetailShareContainerView_ViewBinding(FeedDetailShareContainerView target) {
    this(target, target);
  }

  public FeedDetailShareContainerView_ViewBinding(final FeedDetailShareContainerView target,
      View source) {
    this.target = target;

    View view;
    // The description names just the method because this id binds no field; a missing id makes the
    // lookup fail with that text.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickImgShare'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_facebook, "method 'onClickImgShareFacebook'");
    imgShareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_twitter, "method 'onClickImgShareTwitter'");
    imgShareTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    FeedDetailShareContainerView target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws rather than touching the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgShareFacebookView.setOnClickListener(null);
    imgShareFacebookView = null;
    imgShareTwitterView.setOnClickListener(null);
    imgShareTwitterView = null;
  }
}
