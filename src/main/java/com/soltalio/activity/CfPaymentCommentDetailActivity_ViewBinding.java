/*
 * Fills CfPaymentCommentDetailActivity's five view fields with views looked up by id, and clears
 * them again on unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CFPaymentView;
import com.soltalio.ui.NetworkErrorRetryView;

public class CfPaymentCommentDetailActivity_ViewBinding implements Unbinder {
  public CfPaymentCommentDetailActivity target;

  @UiThread
  public CfPaymentCommentDetailActivity_ViewBinding(CfPaymentCommentDetailActivity target) {
    // With no root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfPaymentCommentDetailActivity_ViewBinding(CfPaymentCommentDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.paymentView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'paymentView'", CFPaymentView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    // Every lookup is required: a missing id or a view of another class throws, naming the field
    // in the message.
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfPaymentCommentDetailActivity target = this.target;
    // Because this.target is nulled just below, calling unbind twice always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity is null again.
    target.toolbar = null;
    target.paymentView = null;
    target.progressBar = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
  }
}
