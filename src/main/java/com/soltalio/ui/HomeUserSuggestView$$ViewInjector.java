package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the three user slots plus the loading and content containers, and routes the show-more
 * tap.
 */
public class HomeUserSuggestView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeUserSuggestView target, Object source) {
    target.mContainerUser1 = (HomeUserSuggestItemView) finder.findRequiredView(source, R.id.recommended_user_1, "field 'mContainerUser1'");
    target.mContainerUser2 = (HomeUserSuggestItemView) finder.findRequiredView(source, R.id.recommended_user_2, "field 'mContainerUser2'");
    target.mContainerUser3 = (HomeUserSuggestItemView) finder.findRequiredView(source, R.id.recommended_user_3, "field 'mContainerUser3'");
    // Loading and content are plain Views, so no cast is needed.
    target.mLoading = finder.findRequiredView(source, R.id.container_loading, "field 'mLoading'");
    target.mContainer = finder.findRequiredView(source, R.id.container_recommended_users, "field 'mContainer'");
    View view;
    view = finder.findRequiredView(source, R.id.txt_show_more, "method 'onClickTxtShowMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickTxtShowMore();
        }
      });
  }

  /**
   * The show-more listener is not removed here.
   */
  public static void reset(HomeUserSuggestView target) {
    target.mContainerUser1 = null;
    target.mContainerUser2 = null;
    target.mContainerUser3 = null;
    target.mLoading = null;
    target.mContainer = null;
  }
}
