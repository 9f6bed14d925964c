/*
 * Binds the two TextView fields of TimelineThreadCategoryAdapter.ViewHolder to views found by id
 * in the given row, and releases them in unbind. The constructor throws if either required id is
 * missing from the row. unbind can run only once: a second call finds target null and throws.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineThreadCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimelineThreadCategoryAdapter.ViewHolder target;

  public TimelineThreadCategoryAdapter$ViewHolder_ViewBinding(TimelineThreadCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineThreadCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategory = null;
    target.txtDescription = null;
  }
}
