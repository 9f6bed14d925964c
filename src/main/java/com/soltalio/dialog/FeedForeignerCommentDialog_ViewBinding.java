/*
 * Connects FeedForeignerCommentDialog's view fields and click handlers to its inflated layout, and
 * undoes that on unbind. The constructor looks up five views into the dialog's fields. It gives
 * each of the three share buttons a debouncing listener that calls the matching handler, and keeps
 * those button views so unbind can detach the listeners. unbind clears everything once; a second
 * call throws IllegalStateException.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

public class FeedForeignerCommentDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings are still live.
   */
  public FeedForeignerCommentDialog target;

  public View imgShareView;

  public View imgShareFacebookView;

  public View imgShareTwitterView;

  public FeedForeignerCommentDialog_ViewBinding(final FeedForeignerCommentDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type; the quoted text names
    // the field in that error.
    target.mImgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'mImgUserAvatar'", UserIconView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", CountryTextView.class);
    target.mImgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'mImgStamp'", ImageView.class);
    target.mImgMessagePhoto = Utils.findRequiredViewAsType(source, R.id.img_message_photo, "field 'mImgMessagePhoto'", ImageView.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickImgShare'");
    imgShareView = view;
    // A debouncing listener ignores quick repeat clicks, so one tap cannot start two share flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_facebook, "method 'onClickImgShareFacebook'");
    imgShareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_twitter, "method 'onClickImgShareTwitter'");
    imgShareTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgShareTwitter();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the dialog reachable so its fields can be cleared after this.target is
    // set to null.
    FeedForeignerCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgUserAvatar = null;
    target.mTxtUserName = null;
    target.mImgStamp = null;
    target.mImgMessagePhoto = null;
    target.mTxtMessage = null;

    // Detaching the listeners stops the button views from keeping a reference to the dialog
    // through the anonymous classes.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgShareFacebookView.setOnClickListener(null);
    imgShareFacebookView = null;
    imgShareTwitterView.setOnClickListener(null);
    imgShareTwitterView = null;
  }
}
