/*
 * Binds a GtItemCreateAreaDialogFragment's single ListView field from the list_view id and clears
 * it on unbind.
 */
package com.soltalio.fragments;

import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtItemCreateAreaDialogFragment_ViewBinding implements Unbinder {
  private final GtItemCreateAreaDialogFragment target;
  public GtItemCreateAreaDialogFragment_ViewBinding(final com.soltalio.fragments.GtItemCreateAreaDialogFragment target, View source) {
    this.target = target;
    // Throws if list_view is absent, or on the cast if that view is not a ListView.
    target.mListView = (ListView) Utils.findRequiredView(source, R.id.list_view, "field 'mListView'");
  }

  public static void reset(com.soltalio.fragments.GtItemCreateAreaDialogFragment target) {
    target.mListView = null;
  }
  @Override public void unbind() { reset(target); }
}
