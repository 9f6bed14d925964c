/*
 * Connects UserSearchPartnerConditionActivity to its layout. It looks up each required view by id,
 * stores it in the activity's matching field, and routes the female, male and search button clicks
 * to the activity's handlers. The three clickable views are also kept in this binding so that
 * unbind can remove their listeners after clearing the activity's fields. Binding has to happen
 * before initView uses any of these fields.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.edmodo.rangebar.RangeBar;
import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.OrangeIconLayoutButton;

public class UserSearchPartnerConditionActivity_ViewBinding implements Unbinder {
  public UserSearchPartnerConditionActivity target;

  public View femaleBtnView;

  public View maleBtnView;

  public View searchButtonView;

  /**
   * Binds against the window's decor view, so the content view has to be set first or the lookups
   * fail.
   */
  public UserSearchPartnerConditionActivity_ViewBinding(UserSearchPartnerConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchPartnerConditionActivity_ViewBinding(final UserSearchPartnerConditionActivity target,
      View source) {
    // target is kept so that unbind can clear the activity's fields later, and it also marks
    // whether this binding is still active.
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.female_btn, "field 'femaleBtn' and method 'onClickFemaleBtn'");
    target.femaleBtn = Utils.castView(view, R.id.female_btn, "field 'femaleBtn'", OrangeIconLayoutButton.class);
    femaleBtnView = view;
    // Repeated clicks in quick succession are suppressed, so one double tap on a gender button
    // calls its handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFemaleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.male_btn, "field 'maleBtn' and method 'onClickMaleBtn'");
    target.maleBtn = Utils.castView(view, R.id.male_btn, "field 'maleBtn'", OrangeIconLayoutButton.class);
    maleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaleBtn();
      }
    });
    // The country text and edit views only get field bindings here; their click handling is set
    // separately by the activity's initOnClickListener.
    target.txtNationalCountry = Utils.findRequiredViewAsType(source, R.id.txt_national_country, "field 'txtNationalCountry'", CountryTextView.class);
    target.txtEditCountry = Utils.findRequiredViewAsType(source, R.id.txt_edit_country, "field 'txtEditCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_button, "field 'searchButton' and method 'onClickSearchBtn'");
    target.searchButton = Utils.castView(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    // Debouncing matters most here, because onClickSearchBtn starts the result screen or finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchBtn();
      }
    });
    target.txtAgeRange = Utils.findRequiredViewAsType(source, R.id.txt_age_range, "field 'txtAgeRange'", TextView.class);
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.range_bar, "field 'rangeBar'", RangeBar.class);
    target.labelLivingPlace = Utils.findRequiredViewAsType(source, R.id.label_living_place, "field 'labelLivingPlace'", TextView.class);
    target.livingPlace = Utils.findRequiredViewAsType(source, R.id.living_place, "field 'livingPlace'", RelativeLayout.class);
  }

  /**
   * Clears every field this binding set on the activity and removes the listeners it installed, so
   * the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    UserSearchPartnerConditionActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.femaleBtn = null;
    target.maleBtn = null;
    target.txtNationalCountry = null;
    target.txtEditCountry = null;
    target.searchButton = null;
    target.txtAgeRange = null;
    target.rangeBar = null;
    target.labelLivingPlace = null;
    target.livingPlace = null;

    // Only the three views given listeners here are detached; listeners set by the activity itself
    // are left in place.
    femaleBtnView.setOnClickListener(null);
    femaleBtnView = null;
    maleBtnView.setOnClickListener(null);
    maleBtnView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
