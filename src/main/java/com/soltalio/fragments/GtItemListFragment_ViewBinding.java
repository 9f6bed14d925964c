/*
 * Copies three views from an inflated layout into a GtItemListFragment's fields when it is
 * constructed, and unbind, through reset, nulls exactly those fields. Every lookup is required, so
 * the source view must contain all three ids.
 */
package com.soltalio.fragments;

import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GtItemListFragment_ViewBinding implements Unbinder {
  private final GtItemListFragment target;
  public GtItemListFragment_ViewBinding(final com.soltalio.fragments.GtItemListFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field in its message.
    target.mListview = (ListView) Utils.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mLoading = (FrameLayout) Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mTxtEmpty = (TextView) Utils.findRequiredView(source, R.id.txt_empty, "field 'mTxtEmpty'");
  }

  /**
   * Nulling the views lets the mLoading check in GtItemListFragment's load callback see that the
   * view is no longer bound.
   */
  public static void reset(com.soltalio.fragments.GtItemListFragment target) {
    target.mListview = null;
    target.mLoading = null;
    target.mTxtEmpty = null;
  }
  @Override public void unbind() { reset(target); }
}
