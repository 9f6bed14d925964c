/*
 * Fills the seven view fields of a FeedCategoryGridAdapter.ViewHolder by id from a source view,
 * and nulls them again on unbind. Every lookup is required, so a missing id or wrong type makes
 * construction throw. After one unbind the binding is spent, and a second call throws.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;

public class FeedCategoryGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedCategoryGridAdapter.ViewHolder target;

  public FeedCategoryGridAdapter$ViewHolder_ViewBinding(FeedCategoryGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", UserIconView.class);
    // This is an untyped lookup because the clicker, aligner and name views are used only for
    // click listeners and visibility.
    target.imgUserAvatarClicker = Utils.findRequiredView(source, R.id.img_user_avatar_clicker, "field 'imgUserAvatarClicker'");
    target.imgThreadPhoto = Utils.findRequiredViewAsType(source, R.id.img_thread_photo, "field 'imgThreadPhoto'", PhotoView.class);
    target.imgThreadPhotoClicker = Utils.findRequiredView(source, R.id.img_thread_photo_clicker, "field 'imgThreadPhotoClicker'");
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.aligner = Utils.findRequiredView(source, R.id.aligner, "field 'aligner'");
    target.txtCountryNameClicker = Utils.findRequiredView(source, R.id.txt_country_name_clicker, "field 'txtCountryNameClicker'");
  }

  @Override
  public void unbind() {
    FeedCategoryGridAdapter.ViewHolder target = this.target;
    // The cleared target doubles as the already-unbound flag, so this guard allows only one
    // successful unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.imgUserAvatarClicker = null;
    target.imgThreadPhoto = null;
    target.imgThreadPhotoClicker = null;
    target.txtCountry = null;
    target.aligner = null;
    target.txtCountryNameClicker = null;
  }
}
