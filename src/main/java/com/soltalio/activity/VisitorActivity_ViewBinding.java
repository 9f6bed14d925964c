/*
 * Connects a VisitorActivity to its views. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches a debounced click handler to the feed-post
 * button. unbind empties those fields and removes the handler, and it may be called only once.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

import jp.co.recruit_mp.android.headerfootergridview.HeaderFooterGridView;

public class VisitorActivity_ViewBinding implements Unbinder {
  public VisitorActivity target;

  public View view7f0900b8;

  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // Uses the window's decor view as the source, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from the source,
    // and the quoted field name goes into the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderFooterGridView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.container_empty, "field 'emptyView'");
    target.loadingView = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingView'");
    target.mContainerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'mContainerNetworkError'", NetworkErrorRetryView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_feed_post, "method 'onClickBtnFeedPost'");
    // The button is kept in a field so that unbind can remove its listener later.
    view7f0900b8 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onClickBtnFeedPost twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnFeedPost();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gridView = null;
    target.emptyView = null;
    target.loadingView = null;
    target.mContainerNetworkError = null;
    target.nativeAdContainer = null;

    // Removing the listener drops the button's reference to the old target.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
