/*
 * Binds the list, loading container and retry button of RankingDetailFragment, and sends clicks on
 * the retry button to onClickBtnRetry through a DebouncingOnClickListener, which drops rapid
 * repeated clicks. unbind clears the fields, detaches the click listener and drops the stored
 * button view, and throws if it is called twice.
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

public class RankingDetailFragment_ViewBinding implements Unbinder {
  public RankingDetailFragment target;

  /**
   * Keeps the retry button view in its own field, so that unbind can remove the click listener
   * from it.
   */
  public View view7f0900ee;
  public RankingDetailFragment_ViewBinding(final RankingDetailFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);

    view7f0900ee = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    // castView checks that the view found is a TextView before it is stored in btnRetry.
    target.btnRetry = Utils.castView(view7f0900ee, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    view7f0900ee.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnRetry();
      }
    });
  }

  @Override
  public void unbind() {
    RankingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.containerLoading = null;
    target.btnRetry = null;

    // Removing the listener keeps the button from calling back into a fragment that is already
    // unbound.
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
