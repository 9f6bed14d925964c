/*
 * Assigns UserPartnersSearchConditionsView's three text fields and wires the edit link's click to
 * onClickTxtEdit, using views found in a source view. The clickable view is kept in view7f09061b
 * so unbind can remove its listener.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserPartnersSearchConditionsView_ViewBinding implements Unbinder {
  public UserPartnersSearchConditionsView target;

  /**
   * Edit link view, kept only so unbind can detach its listener.
   */
  public View view7f09061b;

  public UserPartnersSearchConditionsView_ViewBinding(UserPartnersSearchConditionsView target) {
    this(target, target);
  }

  public UserPartnersSearchConditionsView_ViewBinding(final UserPartnersSearchConditionsView target,
      View source) {
    this.target = target;

    target.txtYearsRange = Utils.findRequiredViewAsType(source, R.id.txt_years_range, "field 'txtYearsRange'", TextView.class);
    target.txtGenderRange = Utils.findRequiredViewAsType(source, R.id.txt_gender_range, "field 'txtGenderRange'", TextView.class);
    target.txtResidenceCountry = Utils.findRequiredViewAsType(source, R.id.txt_residence_country, "field 'txtResidenceCountry'", CountryTextView.class);
    View view;
    // txt_edit has no field in the target; it is looked up only to attach the debouncing click
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_edit, "method 'onClickTxtEdit'");
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEdit();
      }
    });
  }

  @Override
  public void unbind() {
    UserPartnersSearchConditionsView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtYearsRange = null;
    target.txtGenderRange = null;
    target.txtResidenceCountry = null;

    // Dropping the listener breaks the view's reference to the target through the anonymous class.
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
  }
}
