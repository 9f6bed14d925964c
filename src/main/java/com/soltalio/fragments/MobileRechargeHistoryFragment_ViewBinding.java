/*
 * Binds a MobileRechargeHistoryFragment to its list, empty text, loading container and network
 * error view. List item clicks are forwarded, with all four arguments, to onClickListViewItem.
 * reset nulls the four fields on unbind.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class MobileRechargeHistoryFragment_ViewBinding implements Unbinder {
  private final MobileRechargeHistoryFragment target;
  public MobileRechargeHistoryFragment_ViewBinding(final MobileRechargeHistoryFragment target, View source) {
    this.target = target;
    View view;
    // The list view is both the field and the item-click source. Item clicks use a plain
    // OnItemClickListener rather than the debouncing one, so every tap reaches the handler.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onClickListViewItem'");
    target.listView = (ListView) view;
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Passes the adapter view, clicked row view, position and row id through unchanged.
          target.onClickListViewItem(p0,p1,p2,p3);
        }
      });
    target.txtEmpty = (TextView) Utils.findRequiredView(source, R.id.txt_empty, "field 'txtEmpty'");
    // containerLoading is kept as a plain View; the lookups on either side are cast and throw on a
    // type mismatch.
    target.containerLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
    target.containerNetworkError = (NetworkErrorRetryView) Utils.findRequiredView(source, R.id.container_network_error, "field 'containerNetworkError'");
  }

  public static void reset(MobileRechargeHistoryFragment target) {
    target.listView = null;
    target.txtEmpty = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
  }
  @Override public void unbind() { reset(target); }
}
