package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class NewsItemListActivity_ViewBinding implements Unbinder {
  private final NewsItemListActivity target;
  /**
   * Binds the toolbar, list, loading view and ad container by resource id.
   */
  public NewsItemListActivity_ViewBinding(final NewsItemListActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, 2131689617, "field 'toolbar'");
    target.mListView = (ListView) Utils.findRequiredView(source, 2131689707, "field 'mListView'");
    target.mLoading = Utils.findRequiredView(source, 2131689942, "field 'mLoading'");
    target.adContainer = (FrameLayout) Utils.findRequiredView(source, 2131689708, "field 'adContainer'");
  }

  /**
   * Nulls every bound view, which is why the load callback checks mListView before rendering.
   */
  public static void reset(NewsItemListActivity target) {
    target.toolbar = null;
    target.mListView = null;
    target.mLoading = null;
    target.adContainer = null;
  }
  @Override public void unbind() { reset(target); }
}
