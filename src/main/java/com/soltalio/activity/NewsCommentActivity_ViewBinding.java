/*
 * Binds five views of the news comment screen into NewsCommentActivity: the toolbar, the comment
 * list, an invalid-state container with its text, and a loading view. Each is fetched by id
 * through one reused local and cast where the field needs a subclass. A missing id throws with the
 * field named. reset nulls all five, and unbind calls it with the stored target.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltalio.R;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class NewsCommentActivity_ViewBinding implements Unbinder {
  private final NewsCommentActivity target;
  public NewsCommentActivity_ViewBinding(final NewsCommentActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.news_comment_list, "field 'newsCommentList'");
    target.newsCommentList = (ListView) view;
    view = Utils.findRequiredView(source, R.id.container_invalid, "field 'mContainerInvalid'");
    // mContainerInvalid and mLoading take the plain View, so any view type in the layout fits
    // these ids.
    target.mContainerInvalid = view;
    view = Utils.findRequiredView(source, R.id.txt_invalid, "field 'mTxtInvalid'");
    target.mTxtInvalid = (TextView) view;
    view = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = view;
  }
  public static void reset(com.soltalio.activity.NewsCommentActivity target) {
    target.toolbar = null;
    target.newsCommentList = null;
    target.mContainerInvalid = null;
    target.mTxtInvalid = null;
    target.mLoading = null;
  }
  @Override public void unbind() { reset(target); }
}
