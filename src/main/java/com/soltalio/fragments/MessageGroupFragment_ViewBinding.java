package com.soltalio.fragments;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

/**
 * Binds the fragment's views and the search click. unbind nulls every field and may run only once.
 */
public class MessageGroupFragment_ViewBinding implements Unbinder {
  public MessageGroupFragment target;

  public View btnSearchView;

  public MessageGroupFragment_ViewBinding(final MessageGroupFragment target, View source) {
    this.target = target;

    View view;
    target.listView = mi.d(source, R.id.list_message, "field 'listView'", ListView.class);
    target.loadingContainer = mi.c(source, R.id.container_loading, "field 'loadingContainer'");
    target.emptyContainer = mi.c(source, R.id.container_empty, "field 'emptyContainer'");
    target.txtEmpty = mi.d(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    target.txtEmptySearch = mi.d(source, R.id.txt_empty_search, "field 'txtEmptySearch'", TextView.class);
    view = mi.c(source, R.id.btn_search, "field 'btnSearch' and method 'onClickButtonSearch'");
    target.btnSearch = view;
    // Kept here because target.btnSearch is nulled in unbind before the listener is removed.
    btnSearchView = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonSearch();
      }
    });
    target.retryView = mi.d(source, R.id.retry_view, "field 'retryView'", NetworkErrorRetryView.class);
    target.nativeAdContainer = mi.d(source, R.id.native_ad_container, "field 'nativeAdContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageGroupFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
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
