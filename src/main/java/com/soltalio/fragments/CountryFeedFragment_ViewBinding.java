/*
 * Holds one binding: the switching list container is looked up by id in the source view and
 * written to the fragment, and unbind clears it through reset. The target reference is final, so
 * each binding object serves one fragment instance.
 */
package com.soltalio.fragments;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.ui.SwitchingListContainerView;
import com.soltalio.R;

/**
 * Binds the switching list container from the inflated layout.
 */
public class CountryFeedFragment_ViewBinding implements Unbinder {
  private final CountryFeedFragment target;
  public CountryFeedFragment_ViewBinding(CountryFeedFragment target, View source) {
    this.target = target;
    // A required lookup, so a layout without switch_list_container_view makes binding fail here.
    target.mSwitchListContainerView = (SwitchingListContainerView) Utils.findRequiredView(source, R.id.switch_list_container_view, "field 'mSwitchListContainerView'");
  }

  /**
   * Nulls the bound view.
   */
  public static void reset(CountryFeedFragment target) {
    target.mSwitchListContainerView = null;
  }

  @Override public void unbind() { reset(target); }
}
