/*
 * Gives the ranking view its grid and its network-error view, looked up by id in source and cast
 * to their concrete types. reset nulls both fields again.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

public class CountryRankingView_ViewBinding implements Unbinder {
  private final CountryRankingView target;
  public CountryRankingView_ViewBinding(final com.soltalio.ui.CountryRankingView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    // The cast is to the library's HeaderFooterGridView, so a plain GridView at grid_view would
    // fail here with ClassCastException.
    target.gridView = (HeaderFooterGridView) view;
    view = Utils.findRequiredView(source, R.id.network_error_view, "field 'networkErrorView'");
    target.networkErrorView = (com.soltalio.ui.NetworkErrorRetryView) view;
  }

  /**
   * The order matches the constructor. Any field added there must also be cleared here.
   */
  public static void reset(com.soltalio.ui.CountryRankingView target) {
    target.gridView = null;
    target.networkErrorView = null;
  }
  @Override public void unbind() { reset(target); }
}
