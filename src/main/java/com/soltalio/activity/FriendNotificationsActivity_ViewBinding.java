/*
 * Finds FriendNotificationsActivity's toolbar, list, loading, retry and empty-message views under
 * a root view, stores them in its fields and sends retry clicks to onClickBtnRetry; unbind clears
 * those fields again.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendNotificationsActivity_ViewBinding implements Unbinder {
  public FriendNotificationsActivity target;

  public View btnRetryView;

  public FriendNotificationsActivity_ViewBinding(FriendNotificationsActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FriendNotificationsActivity_ViewBinding(FriendNotificationsActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_users, "field 'listView'", ListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'loadingView'", FrameLayout.class);
    View view;
    // The retry button is also kept as a plain View so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    btnRetryView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnRetry();
      }
    });
    target.containerEmptyMessage = Utils.findRequiredViewAsType(source, R.id.container_empty_message, "field 'containerEmptyMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendNotificationsActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's null checks on listView, loadingView, btnRetry and containerEmptyMessage
    // depend on these fields being nulled here when a response arrives late.
    target.toolbar = null;
    target.listView = null;
    target.loadingView = null;
    target.btnRetry = null;
    target.containerEmptyMessage = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
