/*
 * Binds a birthday-friends header on top of the shared home header binding and adds its own
 * clickerContainer. On unbind, this class clears the inherited fields and its own field together.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedHomeBirthdayUserFriendsHeaderView_ViewBinding extends FeedHomeHeaderView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView target;
  public FeedHomeBirthdayUserFriendsHeaderView_ViewBinding(final com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView target, View source) {
    // Parent fields are bound first through the superclass injector, then this class's own field.
    // reset keeps the same order.
    super(target, source); this.target = target;

    View view;
    // clickerContainer is stored as a plain View, so no cast can fail here.
    view = Utils.findRequiredView(source, R.id.clicker_container, "field 'clickerContainer'");
    target.clickerContainer = view;
  }

  /**
   * This reset also nulls the five inherited header fields by name, because unbind below calls
   * only this method.
   */
  public static void reset(com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView target) {
    target.mTxtTitle = null; target.mContainerRoot = null; target.mContainerItems = null; target.mScrollView = null; target.txtSeeAll = null;

    target.clickerContainer = null;
  }
  @Override public void unbind() { reset(target); }
}
