/*
 * Connects ProfileBaseInfoView's nine widget fields to views under a source view and routes taps
 * on the edit text to onClickTxtEdit. The edit view is kept in a field so that unbind can remove
 * its listener. unbind nulls the target's fields and then detaches that listener.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileBaseInfoView_ViewBinding implements Unbinder {
  public ProfileBaseInfoView target;

  public View txtEdit;

  public ProfileBaseInfoView_ViewBinding(ProfileBaseInfoView target) {
    this(target, target);
  }

  public ProfileBaseInfoView_ViewBinding(final ProfileBaseInfoView target, View source) {
    this.target = target;

    target.containerGender = Utils.findRequiredView(source, R.id.container_gender, "field 'containerGender'");
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.containerLoveInterest = Utils.findRequiredView(source, R.id.container_love_interest, "field 'containerLoveInterest'");
    target.txtLoveInterest = Utils.findRequiredViewAsType(source, R.id.txt_love_interest, "field 'txtLoveInterest'", TextView.class);
    target.containerBirthDate = Utils.findRequiredView(source, R.id.container_birth_date, "field 'containerBirthDate'");
    target.txtBirthDate = Utils.findRequiredViewAsType(source, R.id.txt_birth_date, "field 'txtBirthDate'", TextView.class);
    target.txtGenderOnlyMe = Utils.findRequiredViewAsType(source, R.id.txt_gender_only_me, "field 'txtGenderOnlyMe'", TextView.class);
    target.txtLoveInterestOnlyMe = Utils.findRequiredViewAsType(source, R.id.txt_love_interest_only_me, "field 'txtLoveInterestOnlyMe'", TextView.class);
    target.txtBirthDateOnlyMe = Utils.findRequiredViewAsType(source, R.id.txt_birth_date_only_me, "field 'txtBirthDateOnlyMe'", TextView.class);
    // The description names the method, so a missing edit view fails with an exception pointing at
    // onClickTxtEdit.
    View view = Utils.findRequiredView(source, R.id.txt_edit, "method 'onClickTxtEdit'");
    txtEdit = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has run
    // the re-enable step posted after the previous click, so a fast double tap calls
    // onClickTxtEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEdit();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileBaseInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerGender = null;
    target.txtGender = null;
    target.containerLoveInterest = null;
    target.txtLoveInterest = null;
    target.containerBirthDate = null;
    target.txtBirthDate = null;
    target.txtGenderOnlyMe = null;
    target.txtLoveInterestOnlyMe = null;
    target.txtBirthDateOnlyMe = null;

    // Removing the listener drops the anonymous class's reference to the target, which would
    // otherwise keep the target reachable through the edit view.
    txtEdit.setOnClickListener(null);
    txtEdit = null;
  }
}
