package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

/**
 * Binds only containerUserIcons. Per-user items are inflated in code.
 */
public class SelectUserView$$ViewInjector {
  public static void inject(Finder finder, com.soltalio.ui.SelectUserView target, Object source) {
    View view;
    view = finder.a(source, 2131690664, "field 'containerUserIcons'");
    target.containerUserIcons = (LinearLayout) view;
  }

  public static void reset(com.soltalio.ui.SelectUserView target) {
    target.containerUserIcons = null;
  }
}
