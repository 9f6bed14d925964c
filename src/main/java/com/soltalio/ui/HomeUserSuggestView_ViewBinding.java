/*
 * Binds the user-suggestion block: three item views, a loading view and the list container are
 * stored in the target's fields, and txt_show_more gets a debounced listener that calls
 * onClickTxtShowMore. The three item views are found at separate ids, so each slot maps to one
 * fixed field. unbind goes through reset, which clears the five fields.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the three user slots plus the loading and content containers, and routes the show-more
 * tap.
 */
public class HomeUserSuggestView_ViewBinding implements Unbinder {
  private final HomeUserSuggestView target;
  public HomeUserSuggestView_ViewBinding(final HomeUserSuggestView target, View source) {
    this.target = target;
    // The three slots are fixed: recommended_user_1 to 3 always land in mContainerUser1 to 3 in
    // that order.
    target.mContainerUser1 = (HomeUserSuggestItemView) Utils.findRequiredView(source, R.id.recommended_user_1, "field 'mContainerUser1'");
    target.mContainerUser2 = (HomeUserSuggestItemView) Utils.findRequiredView(source, R.id.recommended_user_2, "field 'mContainerUser2'");
    target.mContainerUser3 = (HomeUserSuggestItemView) Utils.findRequiredView(source, R.id.recommended_user_3, "field 'mContainerUser3'");
    // Loading and content are plain Views, so no cast is needed.
    target.mLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'mLoading'");
    target.mContainer = Utils.findRequiredView(source, R.id.container_recommended_users, "field 'mContainer'");
    View view;
    // txt_show_more is looked up only to attach the listener; no field keeps it.
    view = Utils.findRequiredView(source, R.id.txt_show_more, "method 'onClickTxtShowMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // The target method takes no view, so which view was tapped is not passed on.
          target.onClickTxtShowMore();
        }
      });
  }

  /**
   * Unbinding can repeat without error, since target is final and reset only writes nulls.
   */
  @Override public void unbind() { reset(target); }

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
