/*
 * Binds the left and right TimelineThreadGridItemView fields of
 * TimelineThreadGridAdapter.ViewHolder to views found by id, and nulls them in unbind. The
 * constructor throws if a required id is absent. A second unbind throws because target is already
 * null.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.TimelineThreadGridItemView;

public class TimelineThreadGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimelineThreadGridAdapter.ViewHolder target;

  public TimelineThreadGridAdapter$ViewHolder_ViewBinding(TimelineThreadGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'leftItem'", TimelineThreadGridItemView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'rightItem'", TimelineThreadGridItemView.class);
  }

  @Override
  public void unbind() {
    TimelineThreadGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.rightItem = null;
  }
}
