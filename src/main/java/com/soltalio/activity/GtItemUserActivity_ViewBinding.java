package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;

public class GtItemUserActivity_ViewBinding implements Unbinder {
  private final GtItemUserActivity target;
  public GtItemUserActivity_ViewBinding(final com.soltalio.activity.GtItemUserActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131689617, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The same view fills postButton and gets the click listener, so hiding it in initView also
    // removes the tap target.
    view = Utils.findRequiredView(source, 2131689669, "field 'postButton' and method 'onClickBtnAnimationPost'");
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
  @Override public void unbind() { reset(target); }
}
