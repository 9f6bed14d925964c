/*
 * Binds the living-place screen's views into the activity's public fields and connects the save
 * text to onClickSave. unbind then releases all of it. The one-argument constructor searches the
 * window's decor view. A missing or wrongly typed view makes a lookup fail with the quoted field
 * or method name.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.ProfileEditPlaceView;
import com.soltalio.ui.ProfileEditTermView;

public class ProfileEditLivingPlaceActivity_ViewBinding implements Unbinder {
  public ProfileEditLivingPlaceActivity target;

  /**
   * Kept so unbind can remove the save click listener after the activity's fields are cleared.
   */
  public View view7f09072e;

  public ProfileEditLivingPlaceActivity_ViewBinding(ProfileEditLivingPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditLivingPlaceActivity_ViewBinding(final ProfileEditLivingPlaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editPlaceView = Utils.findRequiredViewAsType(source, R.id.edit_place, "field 'editPlaceView'", ProfileEditPlaceView.class);
    target.editTermView = Utils.findRequiredViewAsType(source, R.id.edit_term, "field 'editTermView'", ProfileEditTermView.class);
    target.checkCurrentView = Utils.findRequiredViewAsType(source, R.id.check_current, "field 'checkCurrentView'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClickSave'");
    view7f09072e = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one is
    // handled, so a quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditLivingPlaceActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editPlaceView = null;
    target.editTermView = null;
    target.checkCurrentView = null;

    view7f09072e.setOnClickListener(null);
    view7f09072e = null;
  }
}
