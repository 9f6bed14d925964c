/*
 * Fills CfPaymentWriteReplyCommentActivity's four view fields with views looked up by id, and
 * clears them again on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.CommentFooterTextLimiterView;

public class CfPaymentWriteReplyCommentActivity_ViewBinding implements Unbinder {
  public CfPaymentWriteReplyCommentActivity target;

  @UiThread
  public CfPaymentWriteReplyCommentActivity_ViewBinding(CfPaymentWriteReplyCommentActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfPaymentWriteReplyCommentActivity_ViewBinding(CfPaymentWriteReplyCommentActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'paymentView'", CFPaymentView.class);
    // Looked up by id and cast to EditText; a missing or differently typed view throws, naming
    // textComment in the message.
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", EditText.class);
    target.limiter = Utils.findRequiredViewAsType(source, R.id.limiter, "field 'limiter'", CommentFooterTextLimiterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfPaymentWriteReplyCommentActivity target = this.target;
    // this.target is nulled on the next line, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null, so the activity no longer holds these views.
    target.toolbar = null;
    target.paymentView = null;
    target.textComment = null;
    target.limiter = null;
  }
}
