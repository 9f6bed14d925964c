package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltalio.R;

import butterknife.ButterKnife;

/**
 * Binds the five views by id onto the activity's fields.
 */
public class NewsCommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.activity.NewsCommentActivity target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.a(source, R.id.news_comment_list, "field 'newsCommentList'");
    target.newsCommentList = (ListView) view;
    view = finder.a(source, R.id.container_invalid, "field 'mContainerInvalid'");
    target.mContainerInvalid = view;
    view = finder.a(source, R.id.txt_invalid, "field 'mTxtInvalid'");
    target.mTxtInvalid = (TextView) view;
    view = finder.a(source, R.id.loading, "field 'mLoading'");
    target.mLoading = view;
  }
  /**
   * Nulls the bound views. The null checks in the network callbacks read these fields to tell
   * whether the views still exist.
   */
  public static void reset(com.soltalio.activity.NewsCommentActivity target) {
    target.toolbar = null;
    target.newsCommentList = null;
    target.mContainerInvalid = null;
    target.mTxtInvalid = null;
    target.mLoading = null;
  }
}
