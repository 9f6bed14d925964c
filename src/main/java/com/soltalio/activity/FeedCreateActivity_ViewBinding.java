/*
 * Looks up the image and video preview, loading, category, share-switch and check-in views from
 * the layout, and attaches seven debounced click handlers that call back into FeedCreateActivity.
 * The constructor stores twelve views in fields; btn_close and facebook_clicker get only
 * listeners. unbind goes through reset, which nulls those twelve fields.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the activity's view fields and click handlers to the inflated layout.
 */
public class FeedCreateActivity_ViewBinding implements Unbinder {
  private final FeedCreateActivity target;
  /**
   * findRequiredView throws if an id is absent from the layout. DebouncingOnClickListener drops
   * repeat clicks arriving together, so one tap cannot fire a handler twice.
   */
  public FeedCreateActivity_ViewBinding(final FeedCreateActivity target, View source) {
    this.target = target;
    View view;
    // The description string names both the field and the handler, so a missing id reports both in
    // its error message.
    view = Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview' and method 'onClickImgPreview'");
    target.imgPreview = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickImgPreview();
        }
      });
    target.videoPreview = (VideoView) Utils.findRequiredView(source, R.id.video_preview, "field 'videoPreview'");
    // videoController is stored as a plain View with no cast, so any widget type with this id
    // binds.
    view = Utils.findRequiredView(source, R.id.video_controller, "field 'videoController' and method 'onClickVideoController'");
    target.videoController = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickVideoController();
        }
      });
    // loading is also kept as a plain View.
    target.loading = Utils.findRequiredView(source, R.id.loading_panel, "field 'loading'");
    target.categoryContainer = (LinearLayout) Utils.findRequiredView(source, R.id.category_container, "field 'categoryContainer'");
    target.cfProjectUpdateTitleTextVew = (TextView) Utils.findRequiredView(source, R.id.txt_cf_project_update_title, "field 'cfProjectUpdateTitleTextVew'");
    target.txtCategory = (TextView) Utils.findRequiredView(source, R.id.txt_category, "field 'txtCategory'");
    target.mBtnEditCategory = (TextView) Utils.findRequiredView(source, R.id.btn_edit_category, "field 'mBtnEditCategory'");
    // A SwitchCompat toggles its checked state in performClick before the click listener runs, so
    // onClickSwitchFacebook sees the new state.
    view = Utils.findRequiredView(source, R.id.switch_facebook, "field 'mSwitchFacebook' and method 'onClickSwitchFacebook'");
    target.mSwitchFacebook = (SwitchCompat) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickSwitchFacebook();
        }
      });
    view = Utils.findRequiredView(source, R.id.switch_twitter, "field 'mSwitchTwitter' and method 'onClickSwitchTwitter'");
    target.mSwitchTwitter = (SwitchCompat) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickSwitchTwitter();
        }
      });
    // Twitter has a separate clicker layout besides its switch, and each has its own handler.
    view = Utils.findRequiredView(source, R.id.twitter_clicker, "field 'clickerTwitter' and method 'onClickTwitterClicker'");
    target.clickerTwitter = (RelativeLayout) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickTwitterClicker();
        }
      });
    target.txtCheckInPlace = (TextView) Utils.findRequiredView(source, R.id.txt_check_in_place, "field 'txtCheckInPlace'");
    // btn_close and facebook_clicker get click handlers only and no field.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickBtnClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickBtnClose();
        }
      });
    // Unlike the Twitter clicker, the Facebook clicker is not kept in a field, so reset has
    // nothing to clear for it.
    view = Utils.findRequiredView(source, R.id.facebook_clicker, "method 'onClickFacebookClicker'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClickFacebookClicker();
        }
      });
  }

  /**
   * Nulls every bound field but leaves the listeners in place. This is why the preview callbacks
   * in the activity check for null views.
   */
  public static void reset(FeedCreateActivity target) {
    target.imgPreview = null;
    target.videoPreview = null;
    target.videoController = null;
    target.loading = null;
    target.categoryContainer = null;
    target.cfProjectUpdateTitleTextVew = null;
    target.txtCategory = null;
    target.mBtnEditCategory = null;
    target.mSwitchFacebook = null;
    target.mSwitchTwitter = null;
    target.clickerTwitter = null;
    target.txtCheckInPlace = null;
  }
  /**
   * There is no guard here, so a repeated unbind just writes the same nulls again.
   */
  @Override public void unbind() { reset(target); }
}
