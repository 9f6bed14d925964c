/*
 * Binds the news body: the share container, the two description texts and the news image are
 * stored in the target, and five views get debounced listeners for show-all, image tap, share,
 * share to Facebook and share to Twitter. The five click views are never stored in fields, so
 * unbind only nulls the four fields and forgets the target. A second unbind throws because target
 * is then null.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

public class NewsDescriptionView_ViewBinding implements Unbinder {
  private NewsDescriptionView target;

  public NewsDescriptionView_ViewBinding(final NewsDescriptionView target, View source) {
    this.target = target;
    // The share container is stored, while the three share icons inside the layout are wired only
    // for clicks below.
    target.mShareContainer = Utils.findRequiredViewAsType(source, R.id.layout_comment_share, "field 'mShareContainer'", RelativeLayout.class);
    target.mTxtNewsDescription1 = Utils.findRequiredViewAsType(source, R.id.txtNewsDescription1, "field 'mTxtNewsDescription1'", TextView.class);
    target.mImgNewsImage = Utils.findRequiredViewAsType(source, R.id.imgNewsImage, "field 'mImgNewsImage'", ImageView.class);
    target.mTxtNewsDescription2 = Utils.findRequiredViewAsType(source, R.id.txtNewsDescription2, "field 'mTxtNewsDescription2'", TextView.class);
    // Each click lookup chains straight into setOnClickListener, so no reference to the view
    // remains after the constructor.
    Utils.findRequiredView(source, R.id.txtNewsDescriptionShowAll, "method 'onClickTxtShowAll'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtShowAll();
      }
    });
    Utils.findRequiredView(source, R.id.clickerImgNewsImage, "method 'onClickClickerImgNewsImage'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tap comes from clickerImgNewsImage, a view apart from imgNewsImage, which is bound
        // only as a field.
        target.onClickClickerImgNewsImage();
      }
    });
    Utils.findRequiredView(source, R.id.imgShare, "method 'onClickImgShare'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShare();
      }
    });
    // The three share targets each call their own handler, so one share path can change without
    // touching the others.
    Utils.findRequiredView(source, R.id.imgShareFacebook, "method 'onClickImgShareFacebook'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareFacebook();
      }
    });
    Utils.findRequiredView(source, R.id.imgShareTwitter, "method 'onClickImgShareTwitter'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    NewsDescriptionView target = this.target;
    // Fails fast on a second unbind rather than silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The five click listeners are not removed here; only the stored fields are cleared.
    target.mShareContainer = null;
    target.mTxtNewsDescription1 = null;
    target.mImgNewsImage = null;
    target.mTxtNewsDescription2 = null;
  }
}
