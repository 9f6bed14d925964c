/*
 * Connects VisitorUserRowItemView to its inflated layout. The constructor finds the three visitor
 * cards and the row container by id, checks each one against its expected class, and stores them.
 * unbind clears them again and refuses a second call.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class VisitorUserRowItemView_ViewBinding implements Unbinder {
  public VisitorUserRowItemView target;

  public VisitorUserRowItemView_ViewBinding(VisitorUserRowItemView target) {
    this(target, target);
  }

  /**
   * The row views are matched by id. The order of the cards inside containerRow is what decides
   * which card gets which visitor.
   */
  public VisitorUserRowItemView_ViewBinding(VisitorUserRowItemView target, View source) {
    this.target = target;

    target.visitorFriend1 = Utils.findRequiredViewAsType(source, R.id.visitor_friend_1, "field 'visitorFriend1'", VisitorUserItemView.class);
    target.visitorFriend2 = Utils.findRequiredViewAsType(source, R.id.visitor_friend_2, "field 'visitorFriend2'", VisitorUserItemView.class);
    target.visitorFriend3 = Utils.findRequiredViewAsType(source, R.id.visitor_friend_3, "field 'visitorFriend3'", VisitorUserItemView.class);
    target.containerRow = Utils.findRequiredViewAsType(source, R.id.container_row, "field 'containerRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorUserRowItemView target = this.target;
    // A repeated unbind throws here, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitorFriend1 = null;
    target.visitorFriend2 = null;
    target.visitorFriend3 = null;
    target.containerRow = null;
  }
}
