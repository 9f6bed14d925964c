package com.soltalio.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MobileRechargeSettingView$$ViewInjector {
  /**
   * Binds four fields and six click targets. Each edit action is reachable from two different
   * views.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.MobileRechargeSettingView target, Object source) {
    target.txtCountry = (CountryTextView) finder.a(source, 2131690179, "field 'txtCountry'");
    target.txtPhoneNumber = (TextView) finder.a(source, 2131690547, "field 'txtPhoneNumber'");
    target.imgProvider = (ImageView) finder.a(source, 2131690298, "field 'imgProvider'");
    target.txtProvider = (TextView) finder.a(source, 2131690299, "field 'txtProvider'");
    // Debouncing listeners ignore quick repeat taps, so an edit handler fires once per tap burst.
    finder.a(source, 2131690545, "method 'onClickEditPhone'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditPhone();
        }
      }
    );
    finder.a(source, 2131690548, "method 'onClickEditPhone'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditPhone();
        }
      }
    );
    // The country edit is wired to two views, like the phone and operator edits.
    finder.a(source, 2131690543, "method 'onClickEditCountry'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditCountry();
        }
      }
    );
    finder.a(source, 2131689827, "method 'onClickEditCountry'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditCountry();
        }
      }
    );
    finder.a(source, 2131690549, "method 'onClickEditOperator'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditOperator();
        }
      }
    );
    finder.a(source, 2131690551, "method 'onClickEditOperator'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
          public void doClick(
          android.view.View p0
        ) {
          target.onClickEditOperator();
        }
      }
    );
  }

  /**
   * Only the fields are cleared. The click listeners set in inject() stay on their views.
   */
  public static void reset(com.soltalio.ui.MobileRechargeSettingView target) {
    target.txtCountry = null;
    target.txtPhoneNumber = null;
    target.imgProvider = null;
    target.txtProvider = null;
  }
}
