/*
 * Finds the name and description TextViews by id under a source view and stores them in a
 * TimelineCategoryDetailHeaderView's txtName and txtDescription fields; unbind nulls both fields.
 * Each lookup throws if its id is missing or the view is not a TextView, and unbind throws on a
 * second call.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineCategoryDetailHeaderView_ViewBinding implements Unbinder {
  public TimelineCategoryDetailHeaderView target;

  public TimelineCategoryDetailHeaderView_ViewBinding(TimelineCategoryDetailHeaderView target) {
    this(target, target);
  }

  public TimelineCategoryDetailHeaderView_ViewBinding(TimelineCategoryDetailHeaderView target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineCategoryDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtDescription = null;
  }
}
