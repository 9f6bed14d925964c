package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.soltalio.R;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

public class CountryRankingView$$ViewInjector {
  /**
   * Throws if either id is missing from the layout, with the field name in the message.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CountryRankingView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = (HeaderFooterGridView) view;
    view = finder.findRequiredView(source, R.id.network_error_view, "field 'networkErrorView'");
    target.networkErrorView = (com.soltalio.ui.NetworkErrorRetryView) view;
  }

  /**
   * After reset both fields are null, so the view must not be used again.
   */
  public static void reset(com.soltalio.ui.CountryRankingView target) {
    target.gridView = null;
    target.networkErrorView = null;
  }
}
