/*
 * Wires the basic information screen's views and click handlers to its activity fields and
 * methods, and undoes that wiring on unbind. The constructor looks up every required view under a
 * root view, assigns it to the activity's field, and attaches a click listener that forwards to
 * the matching handler. unbind clears those fields and listeners, and it may be called only once.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.OrangeIconLayoutButton;

public class ProfileEditBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity and reset to null by unbind, which is how a second unbind is
   * detected.
   */
  public ProfileEditBasicInformationActivity target;

  /**
   * Each view with a click listener is also kept in its own field, so unbind can remove the
   * listener later.
   */
  public View view7f0902dd;

  public View view7f090419;

  public View view7f090538;

  public View view7f090539;

  public View view7f090537;

  public View view7f0903f3;

  public View view7f0904bb;

  public ProfileEditBasicInformationActivity_ViewBinding(
      ProfileEditBasicInformationActivity target) {
    // When only the activity is given, lookups start from its window's decor view, which covers
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditBasicInformationActivity_ViewBinding(
      final ProfileEditBasicInformationActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type makes the lookup throw, so layout and
    // fields must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.checkSelectGender = Utils.findRequiredViewAsType(source, R.id.check_select_gender, "field 'checkSelectGender'", CheckedTextView.class);
    target.checkSelectLove = Utils.findRequiredViewAsType(source, R.id.check_select_love, "field 'checkSelectLove'", CheckedTextView.class);
    target.checkSelectBirthday = Utils.findRequiredViewAsType(source, R.id.check_select_birthday, "field 'checkSelectBirthday'", CheckedTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // One lookup serves both the field assignment and the click binding, and the description
    // string names both for error messages.
    view = Utils.findRequiredView(source, R.id.female_btn, "field 'femaleBtn' and method 'onClickFemaleBtn'");
    target.femaleBtn = Utils.castView(view, R.id.female_btn, "field 'femaleBtn'", OrangeIconLayoutButton.class);
    view7f0902dd = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFemaleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.male_btn, "field 'maleBtn' and method 'onClickMaleBtn'");
    target.maleBtn = Utils.castView(view, R.id.male_btn, "field 'maleBtn'", OrangeIconLayoutButton.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.target_female_btn, "field 'targetFemaleBtn' and method 'onClickTargetFemaleBtn'");
    target.targetFemaleBtn = Utils.castView(view, R.id.target_female_btn, "field 'targetFemaleBtn'", OrangeIconLayoutButton.class);
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTargetFemaleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.target_male_btn, "field 'targetMaleBtn' and method 'onClickTargetMaleBtn'");
    target.targetMaleBtn = Utils.castView(view, R.id.target_male_btn, "field 'targetMaleBtn'", OrangeIconLayoutButton.class);
    view7f090539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTargetMaleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.target_both_btn, "field 'targetBothBtn' and method 'onClickTargetBothBtn'");
    target.targetBothBtn = Utils.castView(view, R.id.target_both_btn, "field 'targetBothBtn'", OrangeIconLayoutButton.class);
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTargetBothBtn();
      }
    });
    // The date link and save button bind only a click method, not a field, so only their listener
    // holder fields keep them.
    view = Utils.findRequiredView(source, R.id.link_choose, "method 'clickDateChooseLink'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDateChooseLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_button, "method 'saveBasicInformation'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBasicInformation();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditBasicInformationActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.checkSelectGender = null;
    target.checkSelectLove = null;
    target.checkSelectBirthday = null;
    target.txtDate = null;
    target.femaleBtn = null;
    target.maleBtn = null;
    target.targetFemaleBtn = null;
    target.targetMaleBtn = null;
    target.targetBothBtn = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
  }
}
