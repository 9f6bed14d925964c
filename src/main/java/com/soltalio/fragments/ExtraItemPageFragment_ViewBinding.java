/*
 * Connects ExtraItemPageFragment to its layout. The constructor looks up the list, loading
 * container, network error view, empty text and empty group by id and assigns them to the
 * fragment's fields. It also routes clicks on the open-store view to onClickTxtOpenStore. Each
 * lookup requires the view to exist with the expected type. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class ExtraItemPageFragment_ViewBinding implements Unbinder {
  public ExtraItemPageFragment target;

  public View txtOpenStoreView;

  public ExtraItemPageFragment_ViewBinding(final ExtraItemPageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'loadingView'", FrameLayout.class);
    target.newtworkErrorRetryView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'newtworkErrorRetryView'", NetworkErrorRetryView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyTextView'", TextView.class);
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.group_empty, "field 'emptyGroup'", Group.class);
    // The open-store view is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_open_store, "method 'onClickTxtOpenStore'");
    txtOpenStoreView = view;
    // The debounced listener ignores quick repeat taps, so a burst of taps opens the store once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOpenStore();
      }
    });
  }

  @Override
  public void unbind() {
    ExtraItemPageFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.newtworkErrorRetryView = null;
    target.emptyTextView = null;
    target.emptyGroup = null;

    txtOpenStoreView.setOnClickListener(null);
    txtOpenStoreView = null;
  }
}
