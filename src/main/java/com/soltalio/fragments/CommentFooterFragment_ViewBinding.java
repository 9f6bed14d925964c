/*
 * Connects CommentFooterFragment to its inflated layout: ButterKnife.bind in onCreateView creates
 * this object, and the fragment keeps it as its unbinder. The constructor looks up each required
 * view by id, stores it in the fragment's fields and wires four clickable views to the fragment's
 * click handlers. unbind reverses all of this and may run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CommentFooterTextLimiterView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class CommentFooterFragment_ViewBinding implements Unbinder {
  /**
   * A null target means the bindings were already cleared.
   */
  public CommentFooterFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  public View view7f090111;

  public View view7f0900fc;

  public View view7f0904a5;

  public View view7f0900a5;

  public CommentFooterFragment_ViewBinding(final CommentFooterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onClickBtnSwitch'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", ImageButton.class);
    view7f090111 = view;
    // DebouncingOnClickListener filters clicks that come in close succession before they reach the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_comment, "field 'btnSend' and method 'onClickSendComment'");
    target.btnSend = Utils.castView(view, R.id.btn_send_comment, "field 'btnSend'", TextView.class);
    view7f0900fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendComment();
      }
    });
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EditText.class);
    target.imgCommentPhoto = Utils.findRequiredViewAsType(source, R.id.img_comment_photo, "field 'imgCommentPhoto'", ImageView.class);
    target.commentPhotoWrapper = Utils.findRequiredViewAsType(source, R.id.comment_photo_wrapper, "field 'commentPhotoWrapper'", RelativeLayout.class);
    // separator, replyUser, rightButtonsWrapper and adjusterView are plain View fields, so no cast
    // is needed.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.reply_user, "field 'replyUser' and method 'onClickBtnCloseReply'");
    target.replyUser = view;
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnCloseReply();
      }
    });
    target.replyUserIcon = Utils.findRequiredViewAsType(source, R.id.reply_user_icon, "field 'replyUserIcon'", UserIconView.class);
    target.replyUserLanguages = Utils.findRequiredViewAsType(source, R.id.reply_user_languages, "field 'replyUserLanguages'", UserLanguagesView.class);
    target.commentWrapper = Utils.findRequiredViewAsType(source, R.id.comment_wrapper, "field 'commentWrapper'", LinearLayout.class);
    target.limiterView = Utils.findRequiredViewAsType(source, R.id.limiter, "field 'limiterView'", CommentFooterTextLimiterView.class);
    target.leftButtonsWrapper = Utils.findRequiredViewAsType(source, R.id.left_buttons_wrapper, "field 'leftButtonsWrapper'", LinearLayout.class);
    target.rightButtonsWrapper = Utils.findRequiredView(source, R.id.right_buttons_wrapper, "field 'rightButtonsWrapper'");
    target.adjusterView = Utils.findRequiredView(source, R.id.adjuster, "field 'adjusterView'");
    // The close-photo button gets only a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_close_photo, "method 'onClickBtnClosePhoto'");
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClosePhoto();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Nulling the fields drops the fragment's references
   * to the view tree, and null checks such as the one in hideKeyBoard then apply.
   */
  @Override
  public void unbind() {
    CommentFooterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSwitch = null;
    target.btnSend = null;
    target.textComment = null;
    target.imgCommentPhoto = null;
    target.commentPhotoWrapper = null;
    target.separator = null;
    target.replyUser = null;
    target.replyUserIcon = null;
    target.replyUserLanguages = null;
    target.commentWrapper = null;
    target.limiterView = null;
    target.leftButtonsWrapper = null;
    target.rightButtonsWrapper = null;
    target.adjusterView = null;

    // Listeners are detached so these views no longer call back into the fragment.
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
