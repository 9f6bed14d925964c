/*
 * Looks up the title and description text views of a TimelineFeatureDetailHeaderView by id inside
 * a source view, assigns them to its fields, and unbind sets them back to null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineFeatureDetailHeaderView_ViewBinding implements Unbinder {
  public TimelineFeatureDetailHeaderView target;

  /**
   * Searches the target's own view tree, for a view that has already inflated its layout.
   */
  public TimelineFeatureDetailHeaderView_ViewBinding(TimelineFeatureDetailHeaderView target) {
    this(target, target);
  }

  public TimelineFeatureDetailHeaderView_ViewBinding(TimelineFeatureDetailHeaderView target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineFeatureDetailHeaderView target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;
  }
}
