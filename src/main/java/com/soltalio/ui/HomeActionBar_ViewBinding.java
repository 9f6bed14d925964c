/*
 * Wires a HomeActionBar to views found under a source view: the constructor looks up the
 * notification, message and search buttons, stores the first two in the target's fields, and
 * attaches click listeners that forward to the target's handler methods. unbind calls reset, which
 * later nulls the two stored fields. The search button is never stored, so there is nothing to
 * clear for it.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class HomeActionBar_ViewBinding implements Unbinder {
  private final HomeActionBar target;
  public HomeActionBar_ViewBinding(final com.soltalio.ui.HomeActionBar target, View source) {
    this.target = target;
    View view;
    // Utils.findRequiredView throws IllegalStateException, naming this description, if the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_notification, "field 'mBtnNotification' and method 'onClickBtnNotification'");
    target.mBtnNotification = (com.soltalio.ui.BadgeButton) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnNotification();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'mBtnMessage' and method 'onClickBtnMessage'");
    target.mBtnMessage = (com.soltalio.ui.MessageBadgeButton) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnMessage();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickBtnSearch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnSearch();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.HomeActionBar target) {
    target.mBtnNotification = null;
    target.mBtnMessage = null;
  }
}
