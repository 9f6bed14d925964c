/*
 * Connects RegistActivity's ButterKnife fields and click handlers to views found under a given
 * root, by default the window's decor view. Each required lookup carries a quoted description
 * naming the field or method, used to report a missing id or a wrong type. The click listeners are
 * DebouncingOnClickListener instances that call the matching RegistActivity handler. unbind nulls
 * the activity's view fields, removes the listeners and may run only once.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

public class RegistActivity_ViewBinding implements Unbinder {
  public RegistActivity target;

  /**
   * This view and the ones below are kept only so unbind can remove their listeners.
   */
  public View btnNameClearView;

  public View btnSaveView;

  public View imgUserPhotoClickerView;

  public View imgUserPhotoTitleView;

  public View residenceSelectorView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the decor view, so ids are looked up across the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'imgUserPhoto'", ImageView.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'editUserName'", EditText.class);
    // One lookup serves both the field and its click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_name_clear, "field 'btnNameClear' and method 'onClickBtnNameClear'");
    target.btnNameClear = Utils.castView(view, R.id.btn_name_clear, "field 'btnNameClear'", ImageButton.class);
    btnNameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnNameClear();
      }
    });
    target.txtResidenceTitle = Utils.findRequiredViewAsType(source, R.id.txt_residence_title, "field 'txtResidenceTitle'", TextView.class);
    target.txtCountryTextView = Utils.findRequiredViewAsType(source, R.id.txt_residence_country, "field 'txtCountryTextView'", CountryTextView.class);
    target.txtNoGPS = Utils.findRequiredViewAsType(source, R.id.txt_residence_no_gps, "field 'txtNoGPS'", TextView.class);
    target.txtInfoGPSActivated = Utils.findRequiredViewAsType(source, R.id.txt_info_msg_gps_activated, "field 'txtInfoGPSActivated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_btn_save, "field 'txtBtnSave' and method 'onClickBtnSave'");
    target.txtBtnSave = Utils.castView(view, R.id.txt_btn_save, "field 'txtBtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSave();
      }
    });
    // These two views have no field in the activity; only their listeners are kept, and both call
    // onClickImgUserPhoto.
    view = Utils.findRequiredView(source, R.id.img_user_photo_clicker, "method 'onClickImgUserPhoto'");
    imgUserPhotoClickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgUserPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_photo_title, "method 'onClickImgUserPhoto'");
    imgUserPhotoTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgUserPhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_residence_selector, "method 'onClickBtnResidence'");
    residenceSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnResidence();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgUserPhoto = null;
    target.editUserName = null;
    target.btnNameClear = null;
    target.txtResidenceTitle = null;
    target.txtCountryTextView = null;
    target.txtNoGPS = null;
    target.txtInfoGPSActivated = null;
    target.txtBtnSave = null;

    // Removing the listeners ends the views' references to the activity, which each anonymous
    // listener held through target.
    btnNameClearView.setOnClickListener(null);
    btnNameClearView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imgUserPhotoClickerView.setOnClickListener(null);
    imgUserPhotoClickerView = null;
    imgUserPhotoTitleView.setOnClickListener(null);
    imgUserPhotoTitleView = null;
    residenceSelectorView.setOnClickListener(null);
    residenceSelectorView = null;
  }
}
