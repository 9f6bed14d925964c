/*
 * Fills CountryFeedsView's five view fields by looking each id up in the source view and casting
 * it, and clears them again on unbind.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class CountryFeedsView_ViewBinding implements Unbinder {
  public CountryFeedsView target;

  public CountryFeedsView_ViewBinding(CountryFeedsView target) {
    this(target, target);
  }

  public CountryFeedsView_ViewBinding(CountryFeedsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing or has the
    // wrong type, so the layout must contain all five views.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", FrameLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.networkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'networkErrorView'", NetworkErrorRetryView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.feedSendGiftView = Utils.findRequiredViewAsType(source, R.id.view_feed_send_gift, "field 'feedSendGiftView'", FeedSendGiftView.class);
  }

  @Override
  public void unbind() {
    CountryFeedsView target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.listView = null;
    target.networkErrorView = null;
    target.refresh = null;
    target.feedSendGiftView = null;
  }
}
