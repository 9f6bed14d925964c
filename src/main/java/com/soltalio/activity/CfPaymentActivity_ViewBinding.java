/*
 * Fills CfPaymentActivity's four view fields with views looked up by id, and clears them again on
 * unbind.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class CfPaymentActivity_ViewBinding implements Unbinder {
  public CfPaymentActivity target;

  @UiThread
  public CfPaymentActivity_ViewBinding(CfPaymentActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfPaymentActivity_ViewBinding(CfPaymentActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; the quoted field name appears in the
    // exception thrown when the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfPaymentActivity target = this.target;
    // this.target is nulled next, so a second unbind call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webview = null;
    target.progressBar = null;
    target.containerLoading = null;
  }
}
