package com.soltalio.activity;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.edmodo.rangebar.RangeBar;
import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.OrangeIconLayoutButton;

/**
 * Binds the views and click handlers of UserSearchPartnerConditionActivity. unbind releases both.
 */
public class UserSearchPartnerConditionActivity_ViewBinding implements Unbinder {
  public UserSearchPartnerConditionActivity target;

  public View femaleBtnView;

  public View maleBtnView;

  public View searchButtonView;

  public UserSearchPartnerConditionActivity_ViewBinding(UserSearchPartnerConditionActivity target) {
    // Looks up views from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchPartnerConditionActivity_ViewBinding(final UserSearchPartnerConditionActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = mi.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // female_btn, male_btn and search_button are each bound both as a field and as a click target.
    view = mi.c(source, R.id.female_btn, "field 'femaleBtn' and method 'onClickFemaleBtn'");
    target.femaleBtn = mi.a(view, R.id.female_btn, "field 'femaleBtn'", OrangeIconLayoutButton.class);
    femaleBtnView = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickFemaleBtn();
      }
    });
    view = mi.c(source, R.id.male_btn, "field 'maleBtn' and method 'onClickMaleBtn'");
    target.maleBtn = mi.a(view, R.id.male_btn, "field 'maleBtn'", OrangeIconLayoutButton.class);
    maleBtnView = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickMaleBtn();
      }
    });
    target.txtNationalCountry = mi.d(source, R.id.txt_national_country, "field 'txtNationalCountry'", CountryTextView.class);
    // Bound as a field only. Its click listener is set in the activity's initOnClickListener, not
    // here.
    target.txtEditCountry = mi.d(source, R.id.txt_edit_country, "field 'txtEditCountry'", TextView.class);
    view = mi.c(source, R.id.search_button, "field 'searchButton' and method 'onClickSearchBtn'");
    target.searchButton = mi.a(view, R.id.search_button, "field 'searchButton'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchBtn();
      }
    });
    target.txtAgeRange = mi.d(source, R.id.txt_age_range, "field 'txtAgeRange'", TextView.class);
    target.rangeBar = mi.d(source, R.id.range_bar, "field 'rangeBar'", RangeBar.class);
    target.labelLivingPlace = mi.d(source, R.id.label_living_place, "field 'labelLivingPlace'", TextView.class);
    target.livingPlace = mi.d(source, R.id.living_place, "field 'livingPlace'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserSearchPartnerConditionActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is released, so a repeated call fails at the check above.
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

    // Only the three views given click handlers here have their listeners removed.
    femaleBtnView.setOnClickListener(null);
    femaleBtnView = null;
    maleBtnView.setOnClickListener(null);
    maleBtnView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
