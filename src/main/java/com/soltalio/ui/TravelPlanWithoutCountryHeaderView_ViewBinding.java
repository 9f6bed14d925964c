/*
 * Finds the residence-country button in source and routes its clicks to the target's
 * clickBtnSettingsCountryListener through a DebouncingOnClickListener. The button is kept in a
 * field so that unbind can detach the listener; unbind may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class TravelPlanWithoutCountryHeaderView_ViewBinding implements Unbinder {
  public TravelPlanWithoutCountryHeaderView target;

  /**
   * Held only so that unbind can reach the button to remove its listener.
   */
  public View settingCountryButtonView;

  public TravelPlanWithoutCountryHeaderView_ViewBinding(TravelPlanWithoutCountryHeaderView target) {
    this(target, target);
  }

  public TravelPlanWithoutCountryHeaderView_ViewBinding(final TravelPlanWithoutCountryHeaderView target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_setting_residence_country, "method 'clickBtnSettingsCountryListener'");
    settingCountryButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSettingsCountryListener();
      }
    });
  }

  @Override
  public void unbind() {
    TravelPlanWithoutCountryHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's reference to target, which it captured as
    // a final parameter.
    settingCountryButtonView.setOnClickListener(null);
    settingCountryButtonView = null;
  }
}
