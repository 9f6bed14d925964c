/*
 * Binds MessageGroupFragment's annotated fields to views in the inflated layout and routes search
 * button clicks to onClickButtonSearch. The fragment keeps the returned binding as its unbinder,
 * and unbind clears every field and the click listener.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class MessageGroupFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which lets a second unbind call detect that the bindings are already gone.
   */
  public MessageGroupFragment target;

  public View btnSearchView;

  public MessageGroupFragment_ViewBinding(final MessageGroupFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type, with a message naming the
    // field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'listView'", ListView.class);
    target.loadingContainer = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingContainer'");
    target.emptyContainer = Utils.findRequiredView(source, R.id.container_empty, "field 'emptyContainer'");
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.txtEmptySearch = Utils.findRequiredViewAsType(source, R.id.txt_empty_search, "field 'txtEmptySearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClickButtonSearch'");
    target.btnSearch = view;
    // Kept separately so unbind can still detach the listener after the fragment's own field has
    // been nulled.
    btnSearchView = view;
    // The debouncing listener drops a second click that comes in right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonSearch();
      }
    });
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", NetworkErrorRetryView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageGroupFragment target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.loadingContainer = null;
    target.emptyContainer = null;
    target.txtEmpty = null;
    target.txtEmptySearch = null;
    target.btnSearch = null;
    target.retryView = null;
    target.nativeAdContainer = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
