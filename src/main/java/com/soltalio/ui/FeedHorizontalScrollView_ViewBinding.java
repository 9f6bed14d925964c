/*
 * Fills the strip's four view fields through required lookups by id under the source view,
 * throwing if any is absent or of another type, and nulls them in unbind. No listeners are
 * attached, so unbind only clears fields; calling it twice throws.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedHorizontalScrollView_ViewBinding implements Unbinder {
  public FeedHorizontalScrollView target;

  /**
   * Searches the view's own hierarchy, matching the constructor's inflate-into-self.
   */
  public FeedHorizontalScrollView_ViewBinding(FeedHorizontalScrollView target) {
    this(target, target);
  }

  public FeedHorizontalScrollView_ViewBinding(FeedHorizontalScrollView target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubInfo = Utils.findRequiredViewAsType(source, R.id.txt_sub_info, "field 'txtSubInfo'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerView'", LinearLayout.class);
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'containerRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedHorizontalScrollView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubInfo = null;
    target.containerView = null;
    target.containerRoot = null;
  }
}
