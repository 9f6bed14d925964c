/*
 * Binds the views of a ProfileLivingPlaceView's layout to its fields, wires three of them to its
 * click handlers, and undoes all of it on unbind. The constructor finds each required view by id
 * under the source view, casts it and stores it on the target. The clickable views are also kept
 * here so that unbind can detach their listeners. Construction must come before unbind, and unbind
 * may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileLivingPlaceView_ViewBinding implements Unbinder {
  public ProfileLivingPlaceView target;

  public View txtOthersShowView;
  public View txtEditCountryView;
  public View txtAddView;

  /**
   * Uses the target view itself as the root for looking up ids.
   */
  public ProfileLivingPlaceView_ViewBinding(ProfileLivingPlaceView target) {
    this(target, target);
  }

  public ProfileLivingPlaceView_ViewBinding(final ProfileLivingPlaceView target, View source) {
    this.target = target;

    View view;
    target.txtNationalCountry = Utils.findRequiredViewAsType(source, R.id.txt_national_country, "field 'txtNationalCountry'", CountryTextView.class);
    target.containerPlaces = Utils.findRequiredViewAsType(source, R.id.container_places, "field 'containerPlaces'", LinearLayout.class);
    // One lookup serves both the field and the click handler, so the same view is stored on the
    // target and also kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_others_show, "field 'txtOthersShow' and method 'onClickTxtOthersShow'");
    target.txtOthersShow = Utils.castView(view, R.id.txt_others_show, "field 'txtOthersShow'", TextView.class);
    txtOthersShowView = view;
    // ButterKnife's debouncing wrapper filters rapid repeat taps before it calls the target's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOthersShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_country, "field 'txtEditCountry' and method 'onClickTxtEditCountry'");
    target.txtEditCountry = Utils.castView(view, R.id.txt_edit_country, "field 'txtEditCountry'", TextView.class);
    txtEditCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEditCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClickTxtAdd'");
    target.txtAdd = Utils.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtAdd();
      }
    });
    target.disableView = Utils.findRequiredView(source, R.id.disable_view, "field 'disableView'");
  }

  @Override
  public void unbind() {
    ProfileLivingPlaceView target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNationalCountry = null;
    target.containerPlaces = null;
    target.txtOthersShow = null;
    target.txtEditCountry = null;
    target.txtAdd = null;
    target.disableView = null;

    // The listeners are detached through the views kept here, which are still reachable after the
    // target's fields have been nulled.
    txtOthersShowView.setOnClickListener(null);
    txtOthersShowView = null;
    txtEditCountryView.setOnClickListener(null);
    txtEditCountryView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
  }
}
