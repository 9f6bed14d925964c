package com.soltalio.adapter;

import android.support.v7.mi;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;

/**
 * The clicker and aligner fields are plain views and are looked up without a type.
 */
public class FeedCategoryGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FeedCategoryGridAdapter.ViewHolder target;

  public FeedCategoryGridAdapter$ViewHolder_ViewBinding(FeedCategoryGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconUser = mi.d(source, R.id.icon_user, "field 'iconUser'", UserIconView.class);
    target.imgUserAvatarClicker = mi.c(source, R.id.img_user_avatar_clicker, "field 'imgUserAvatarClicker'");
    target.imgThreadPhoto = mi.d(source, R.id.img_thread_photo, "field 'imgThreadPhoto'", PhotoView.class);
    target.imgThreadPhotoClicker = mi.c(source, R.id.img_thread_photo_clicker, "field 'imgThreadPhotoClicker'");
    target.txtCountry = mi.d(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.aligner = mi.c(source, R.id.aligner, "field 'aligner'");
    target.txtCountryNameClicker = mi.c(source, R.id.txt_country_name_clicker, "field 'txtCountryNameClicker'");
  }

  @Override
  public void unbind() {
    FeedCategoryGridAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seven fields. The holder's finalize tolerates this.
    target.iconUser = null;
    target.imgUserAvatarClicker = null;
    target.imgThreadPhoto = null;
    target.imgThreadPhotoClicker = null;
    target.txtCountry = null;
    target.aligner = null;
    target.txtCountryNameClicker = null;
  }
}
