package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.soltalio.R;

public class FeedHomeBirthdayUserFriendsHeaderView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView target, Object source) {
    // Parent fields are bound first through the superclass injector, then this class's own field.
    // reset keeps the same order.
    com.soltalio.ui.FeedHomeHeaderView$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.clicker_container, "field 'clickerContainer'");
    target.clickerContainer = view;
  }

  public static void reset(com.soltalio.ui.FeedHomeBirthdayUserFriendsHeaderView target) {
    com.soltalio.ui.FeedHomeHeaderView$$ViewInjector.reset(target);

    target.clickerContainer = null;
  }
}
