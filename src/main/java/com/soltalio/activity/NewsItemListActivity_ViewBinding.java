/*
 * Binds the focus-news list screen. The toolbar, list view, a loading view and an ad container
 * frame are looked up by id and stored in NewsItemListActivity, and unbind nulls all four. Any id
 * absent from the layout throws with the field name in the message.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class NewsItemListActivity_ViewBinding implements Unbinder {
  private final NewsItemListActivity target;
  public NewsItemListActivity_ViewBinding(final NewsItemListActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.mListView = (ListView) Utils.findRequiredView(source, R.id.listView_focus_news, "field 'mListView'");
    // Kept as a plain View with no cast, unlike the other three fields.
    target.mLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'mLoading'");
    target.adContainer = (FrameLayout) Utils.findRequiredView(source, R.id.ad_container_appwall, "field 'adContainer'");
  }

  public static void reset(NewsItemListActivity target) {
    target.toolbar = null;
    target.mListView = null;
    target.mLoading = null;
    target.adContainer = null;
  }
  @Override public void unbind() { reset(target); }
}
