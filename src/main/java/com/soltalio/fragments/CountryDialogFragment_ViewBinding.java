/*
 * Wires the views of the dialog_country layout to CountryDialogFragment's fields and click
 * methods, and undoes the wiring in unbind. The constructor looks up every view by id through
 * Utils. Six clickable views get a DebouncingOnClickListener that calls the matching onClick
 * method on target, and each is also kept in its own view7f… field. unbind throws on a second
 * call, nulls every target field, and removes the six listeners through those saved references.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CountryDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and then uses that null to reject a second call.
   */
  public CountryDialogFragment target;

  /**
   * This and the next five view7f… fields hold the clickable views in the order they are bound, so
   * unbind can detach each listener.
   */
  public View view7f090550;

  public View view7f0900df;

  public View view7f0900d4;

  public View view7f090098;

  public View view7f090095;

  public View view7f0900d7;

  public CountryDialogFragment_ViewBinding(final CountryDialogFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target's field, saved,
    // and given its listener.
    View view;
    target.frameConfirm = Utils.findRequiredView(source, R.id.frame_country_confirm, "field 'frameConfirm'");
    target.frameSelect = Utils.findRequiredView(source, R.id.frame_country_select, "field 'frameSelect'");
    target.textCountryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'textCountryName'", TextView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.img_country_flag, "field 'imgCountryFlag'", ImageView.class);
    // The description text names both the field and the click method; it goes into the error
    // raised if the view is not found.
    view = Utils.findRequiredView(source, R.id.text_residence_country, "field 'textResidenceCountry' and method 'onClickTextResidenceCountry'");
    target.textResidenceCountry = Utils.castView(view, R.id.text_residence_country, "field 'textResidenceCountry'", TextView.class);
    view7f090550 = view;
    // The debouncing listener filters rapid repeated clicks before calling the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextResidenceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onClickBtnPositive'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", TextView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnPositive();
      }
    });
    // This container has no click handler, so it is only looked up as a LinearLayout and nothing
    // is saved for unbind.
    target.containerYesNoButtons = Utils.findRequiredViewAsType(source, R.id.container_yes_no_buttons, "field 'containerYesNoButtons'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onClickBtnNegative'");
    target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", TextView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickBtnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after, "field 'btnAfter' and method 'onClickBtnAfter'");
    target.btnAfter = Utils.castView(view, R.id.btn_after, "field 'btnAfter'", TextView.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAfter();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickBtnOk'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  /**
   * The order matters: target is cleared first, then its view fields, then the listeners, so no
   * view still refers to the fragment afterwards.
   */
  @Override
  public void unbind() {
    CountryDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameConfirm = null;
    target.frameSelect = null;
    target.textCountryName = null;
    target.imgCountryFlag = null;
    target.textResidenceCountry = null;
    target.btnPositive = null;
    target.containerYesNoButtons = null;
    target.btnNegative = null;
    target.btnCancel = null;
    target.btnAfter = null;
    target.btnOk = null;

    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
