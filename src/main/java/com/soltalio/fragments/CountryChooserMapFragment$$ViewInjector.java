package com.soltalio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the fragment's views from the inflated layout and wires the go-to-country button.
 */
public class CountryChooserMapFragment$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final CountryChooserMapFragment target, Object source) {
    target.mAdmobContainer = (FrameLayout) finder.a(source, 2131690012, "field 'mAdmobContainer'");
    target.imgFlag = (ImageView) finder.a(source, 2131690008, "field 'imgFlag'");
    target.txtCountryName = (TextView) finder.a(source, 2131690009, "field 'txtCountryName'");
    target.txtUserCount = (TextView) finder.a(source, 2131690010, "field 'txtUserCount'");
    target.txtThreadCount = (TextView) finder.a(source, 2131690011, "field 'txtThreadCount'");
    View view;
    view = finder.a(source, 2131690007, "field 'btnGoToCountry' and method 'goToCountry'");
    target.btnGoToCountry = (RelativeLayout) view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // goToCountry twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.goToCountry();
        }
      });
  }

  /**
   * Nulls every bound view. initCounters checks for this null to skip late callbacks.
   */
  public static void reset(CountryChooserMapFragment target) {
    target.mAdmobContainer = null;
    target.imgFlag = null;
    target.txtCountryName = null;
    target.txtUserCount = null;
    target.txtThreadCount = null;
    target.btnGoToCountry = null;
  }
}
