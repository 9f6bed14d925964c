/*
 * Binds the news comment header: the opinion container, the show-more view, its loading view, the
 * empty container and the nested news info header are stored in the target, and show-more gets a
 * debounced listener that calls onClickBtnShowMore. unbind removes that listener, nulls the fields
 * and forgets the target, so it can run only once.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

public class NewsCommentHeader_ViewBinding implements Unbinder {
  private NewsCommentHeader target;

  public NewsCommentHeader_ViewBinding(final NewsCommentHeader target, View source) {
    this.target = target;
    target.mContainerOpinion = Utils.findRequiredViewAsType(source, R.id.container_opinion, "field 'mContainerOpinion'", NewsOpinionView.class);
    // Plain View lookup with no cast, since showMore is only toggled and clicked.
    target.showMore = Utils.findRequiredView(source, R.id.txt_show_more, "field 'showMore' and method 'onClickBtnShowMore'");
    target.showMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnShowMore();
      }
    });
    target.ShowMoreLoading = Utils.findRequiredView(source, R.id.show_more_loading, "field 'ShowMoreLoading'");
    target.emptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'emptyContainer'");
    // The nested info header is stored here; its own fields and listener are not bound by this
    // class.
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'mLayoutHeader'", NewsCommentHeaderNewsInfoView.class);
  }

  @Override
  public void unbind() {
    NewsCommentHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Detached while the field still points to the view, before the nulling below.
    target.showMore.setOnClickListener(null);
    target.mContainerOpinion = null;
    target.showMore = null;
    target.ShowMoreLoading = null;
    target.emptyContainer = null;
    target.mLayoutHeader = null;
  }
}
