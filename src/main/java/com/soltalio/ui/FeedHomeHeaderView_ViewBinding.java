/*
 * Looks up the header's title, root, item container and scroller as required views and the see-all
 * label as optional, then clears them all in unbind. A missing required id throws during binding,
 * while a missing see-all label just leaves the field null, which lets a layout chosen through
 * getLayout omit it.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedHomeHeaderView_ViewBinding implements Unbinder {
  public FeedHomeHeaderView target;

  public FeedHomeHeaderView_ViewBinding(FeedHomeHeaderView target) {
    this(target, target);
  }

  public FeedHomeHeaderView_ViewBinding(FeedHomeHeaderView target, View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Kept as a plain View since no narrower type is needed.
    target.mContainerRoot = Utils.findRequiredView(source, R.id.container_root, "field 'mContainerRoot'");
    target.mContainerItems = Utils.findRequiredViewAsType(source, R.id.container_items, "field 'mContainerItems'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HorizontalScrollView.class);
    target.txtSeeAll = Utils.findOptionalViewAsType(source, R.id.txt_see_all, "field 'txtSeeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedHomeHeaderView target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mContainerRoot = null;
    target.mContainerItems = null;
    target.mScrollView = null;
    target.txtSeeAll = null;
  }
}
