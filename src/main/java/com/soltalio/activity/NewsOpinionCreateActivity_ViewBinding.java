/*
 * Binds the opinion-writing screen of NewsOpinionCreateActivity. It stores eight views, from the
 * toolbar and header through the photo preview, comment box, send text and two share switches. It
 * also attaches click listeners to seven views that forward to the activity's handlers. Three of
 * those views, send and the two switches, are both stored and clickable, so one lookup serves both
 * roles; the other four clickable views are not kept. unbind nulls the eight fields and leaves
 * every listener in place.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.NewsCommentHeaderNewsInfoView;
import com.soltalio.ui.PhotoView;

public class NewsOpinionCreateActivity_ViewBinding implements Unbinder {
  private final NewsOpinionCreateActivity target;
  public NewsOpinionCreateActivity_ViewBinding(final NewsOpinionCreateActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.layoutHeader, "field 'mLayoutHeader'");
    // Casts to app views from com.soltalio.ui. A layout declaring a different class under this id
    // would throw ClassCastException here.
    target.mLayoutHeader = (NewsCommentHeaderNewsInfoView) view;
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'mImgPhoto'");
    target.mImgPhoto = (PhotoView) view;
    view = Utils.findRequiredView(source, R.id.container_photo, "field 'mContainerPhoto'");
    target.mContainerPhoto = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.edit_comment, "field 'mEditComment'");
    target.mEditComment = (EditText) view;
    // The description names both the field and the method, so a missing id reports both bindings
    // in one error.
    view = Utils.findRequiredView(source, R.id.txt_send, "field 'mTxtSend' and method 'onClickTxtSend'");
    target.mTxtSend = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTxtSend();
        }
      });
    view = Utils.findRequiredView(source, R.id.switch_facebook, "field 'mSwitchFacebook' and method 'onClickSwitchFacebook'");
    target.mSwitchFacebook = (SwitchCompat) view;
    // The switch forwards taps to onClickSwitchFacebook. The separate facebook_clicker view
    // further down has its own handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSwitchFacebook();
        }
      });
    view = Utils.findRequiredView(source, R.id.switch_twitter, "field 'mSwitchTwitter' and method 'onClickSwitchTwitter'");
    target.mSwitchTwitter = (SwitchCompat) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSwitchTwitter();
        }
      });
    // Looked up only to attach its listener. The view is not stored, so reset does not touch it.
    view = Utils.findRequiredView(source, R.id.btn_close_photo, "method 'onClickBtnClosePhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBtnClosePhoto();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_camera, "method 'onClickImgCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickImgCamera();
        }
      });
    // facebook_clicker and twitter_clicker are separate ids from the switches and call different
    // handlers, onClickFacebookClicker and onClickTwitterClicker.
    view = Utils.findRequiredView(source, R.id.facebook_clicker, "method 'onClickFacebookClicker'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFacebookClicker();
        }
      });
    view = Utils.findRequiredView(source, R.id.twitter_clicker, "method 'onClickTwitterClicker'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickTwitterClicker();
        }
      });
  }

  /**
   * Nulls only the eight stored fields, in the same order they were bound.
   */
  public static void reset(NewsOpinionCreateActivity target) {
    target.toolbar = null;
    target.mLayoutHeader = null;
    target.mImgPhoto = null;
    target.mContainerPhoto = null;
    target.mEditComment = null;
    target.mTxtSend = null;
    target.mSwitchFacebook = null;
    target.mSwitchTwitter = null;
  }
  @Override public void unbind() { reset(target); }
}
