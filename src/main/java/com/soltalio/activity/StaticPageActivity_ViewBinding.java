/*
 * Looks up the toolbar, web view and loading view of a StaticPageActivity by id and stores them in
 * its fields, then clears them again on unbind. The one-argument constructor searches the
 * activity's whole window, and unbind may run only once before it throws.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class StaticPageActivity_ViewBinding implements Unbinder {
  public StaticPageActivity target;

  public StaticPageActivity_ViewBinding(StaticPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaticPageActivity_ViewBinding(StaticPageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    // Bound as a plain View with no type check, unlike the two fields above.
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind() {
    StaticPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mWebview = null;
    target.mLoading = null;
  }
}
