/*
 * Binds a NewsSummaryView to its layout. The summary title, two news slots (each a RelativeLayout
 * with a title and a comment-count text), a plain view under R.id.line and a show-more text are
 * looked up and stored. Four of them get debounced listeners, each calling its own no-argument
 * handler: the title, both containers and the show-more text. reset nulls all nine fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class NewsSummaryView_ViewBinding implements Unbinder {
  private final NewsSummaryView target;
  public NewsSummaryView_ViewBinding(final NewsSummaryView target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the cast throws if
    // the view is not a CountryTextView. A layout change here therefore surfaces as a crash at
    // bind time.
    view = Utils.findRequiredView(source, R.id.txt_news_summary_title, "field 'mTxtNewsSummaryTitle' and method 'onClickTxtSummaryTitle'");
    target.mTxtNewsSummaryTitle = (CountryTextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTxtSummaryTitle();
        }
      });
    // Each news slot has its own handler, onClickContainerNews1 or onClickContainerNews2, rather
    // than one handler that is told which container was tapped.
    view = Utils.findRequiredView(source, R.id.container_news_1, "field 'mContainerNews1' and method 'onClickContainerNews1'");
    target.mContainerNews1 = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickContainerNews1();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_news_title_1, "field 'mTxtNewsTitle1'");
    target.mTxtNewsTitle1 = (TranslationToggleTextView) view;
    view = Utils.findRequiredView(source, R.id.txt_comment_counts_1, "field 'mTxtCommentCounts1'");
    target.mTxtCommentCounts1 = (TextView) view;
    view = Utils.findRequiredView(source, R.id.container_news_2, "field 'mContainerNews2' and method 'onClickContainerNews2'");
    target.mContainerNews2 = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickContainerNews2();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_news_title_2, "field 'mTxtNewsTitle2'");
    target.mTxtNewsTitle2 = (TranslationToggleTextView) view;
    view = Utils.findRequiredView(source, R.id.txt_comment_counts_2, "field 'mTxtCommentCounts2'");
    target.mTxtCommentCounts2 = (TextView) view;
    // mLine is kept as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
    view = Utils.findRequiredView(source, R.id.txt_show_more_news, "field 'mTxtShowMoreNews' and method 'onClickTxtShowMoreNews'");
    target.mTxtShowMoreNews = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTxtShowMoreNews();
        }
      });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Clears only the nine fields; the four click listeners set in the constructor stay on their
   * views.
   */
  public static void reset(NewsSummaryView target) {
    target.mTxtNewsSummaryTitle = null;
    target.mContainerNews1 = null;
    target.mTxtNewsTitle1 = null;
    target.mTxtCommentCounts1 = null;
    target.mContainerNews2 = null;
    target.mTxtNewsTitle2 = null;
    target.mTxtCommentCounts2 = null;
    target.mLine = null;
    target.mTxtShowMoreNews = null;
  }
}
