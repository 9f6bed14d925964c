/*
 * Binds a CountryChooserMapFragment to its views. Five required views are cast into fields, then
 * the go-to-country layout is both stored and given a debounced click listener that calls
 * goToCountry. reset nulls all six fields, and unbind delegates to it.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class CountryChooserMapFragment_ViewBinding implements Unbinder {
  private final CountryChooserMapFragment target;
  public CountryChooserMapFragment_ViewBinding(final CountryChooserMapFragment target, View source) {
    this.target = target;
    // Each findRequiredView throws when the id is absent, and each cast throws if the view is not
    // of the field's type.
    target.mAdmobContainer = (FrameLayout) Utils.findRequiredView(source, R.id.admob_container, "field 'mAdmobContainer'");
    target.imgFlag = (ImageView) Utils.findRequiredView(source, R.id.img_flag, "field 'imgFlag'");
    target.txtCountryName = (TextView) Utils.findRequiredView(source, R.id.txt_country_name, "field 'txtCountryName'");
    target.txtUserCount = (TextView) Utils.findRequiredView(source, R.id.txt_user_count, "field 'txtUserCount'");
    target.txtThreadCount = (TextView) Utils.findRequiredView(source, R.id.txt_thread_count, "field 'txtThreadCount'");
    View view;
    // One lookup serves both the field and the listener, so btnGoToCountry is the exact view that
    // triggers goToCountry.
    view = Utils.findRequiredView(source, R.id.btn_go_to_country, "field 'btnGoToCountry' and method 'goToCountry'");
    target.btnGoToCountry = (RelativeLayout) view;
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
   * Static, so it can clear a target's fields without a binding instance. It assigns only fields
   * and leaves click listeners as they are.
   */
  public static void reset(CountryChooserMapFragment target) {
    target.mAdmobContainer = null;
    target.imgFlag = null;
    target.txtCountryName = null;
    target.txtUserCount = null;
    target.txtThreadCount = null;
    target.btnGoToCountry = null;
  }

  @Override public void unbind() { reset(target); }
}
