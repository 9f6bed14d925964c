/*
 * Binds one row of the area list. The row's area_name text view goes into the view holder's
 * mAreaName, and unbind nulls it. A row layout lacking area_name throws on construction.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is the nested ViewHolder, not the adapter.
   */
  private final GtAreaAdapter.ViewHolder target;
  public GtAreaAdapter$ViewHolder_ViewBinding(final GtAreaAdapter.ViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.area_name, "field 'mAreaName'");
    target.mAreaName = (TextView) view;
  }

  @Override public void unbind() { reset(target); }

  public static void reset(GtAreaAdapter.ViewHolder target) {
    target.mAreaName = null;
  }
}
