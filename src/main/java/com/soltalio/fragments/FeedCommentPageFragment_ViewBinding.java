/*
 * Connects FeedCommentPageFragment to its layout by finding the comment list and the gift-sent
 * view by id and assigning them to the fragment. unbind nulls both fields and throws if it is
 * called a second time. No click handlers are wired here.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.GiftSentView;

public class FeedCommentPageFragment_ViewBinding implements Unbinder {
  public FeedCommentPageFragment target;

  public FeedCommentPageFragment_ViewBinding(FeedCommentPageFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.timeline_comment_list, "field 'listView'", ListView.class);
    target.giftSentView = Utils.findRequiredViewAsType(source, R.id.view_gift_sent, "field 'giftSentView'", GiftSentView.class);
  }

  @Override
  public void unbind() {
    FeedCommentPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.giftSentView = null;
  }
}
