package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

public class GtItemUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.activity.GtItemUserActivity target, Object source) {
    View view;
    view = finder.a(source, 2131689617, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The same view fills postButton and gets the click listener, so hiding it in initView also
    // removes the tap target.
    view = finder.a(source, 2131689669, "field 'postButton' and method 'onClickBtnAnimationPost'");
    target.postButton = view;
    view.setOnClickListener(new GtItemUserActivity$$ViewInjector$1(target));
  }

  /**
   * Only the fields are cleared; the listener stays on the view.
   */
  public static void reset(com.soltalio.activity.GtItemUserActivity target) {
    target.toolbar = null;
    target.postButton = null;
  }
}
