/*
 * Binds NewsDetailActivity to its layout. Three views go into fields, and four more views only get
 * click listeners that forward to the activity's show-all and share handlers. The click-only views
 * are never kept in fields, so reset has just the toolbar, list and fixed share container to null.
 * The listeners capture the final target and are not removed by unbind, so they keep calling into
 * the activity afterwards.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.soltalio.R;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private final NewsDetailActivity target;
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.mListView = (ListView) Utils.findRequiredView(source, R.id.mListView, "field 'mListView'");
    // A missing id here throws before any of the click listeners below are attached.
    target.mContainerFixedShare = (RelativeLayout) Utils.findRequiredView(source, R.id.containerFixedShare, "field 'mContainerFixedShare'");
    // The returned view is used inline. If txtShowAll is missing, the message "method
    // 'onClickTxtShowAll'" names the handler that could not be wired.
    Utils.findRequiredView(source, R.id.txtShowAll, "method 'onClickTxtShowAll'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtShowAll();
        }
      });
    // The three share actions follow the same pattern. Each tap is debounced, so a quick double
    // tap fires its handler once.
    Utils.findRequiredView(source, R.id.imgShare, "method 'onClickImgShare'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickImgShare();
        }
      });
    Utils.findRequiredView(source, R.id.imgShareFacebook, "method 'onClickImgShareFacebook'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickImgShareFacebook();
        }
      });
    Utils.findRequiredView(source, R.id.imgShareTwitter, "method 'onClickImgShareTwitter'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickImgShareTwitter();
        }
      });
  }

  public static void reset(com.soltalio.activity.NewsDetailActivity target) {
    target.toolbar = null;
    target.mListView = null;
    target.mContainerFixedShare = null;
  }
  @Override public void unbind() { reset(target); }
}
