/*
 * Connects VisitorUserItemView to its inflated layout. The constructor finds six views by id and
 * stores them in the card's public fields, checking each one against its expected class. unbind
 * clears the same fields again and refuses to run twice.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class VisitorUserItemView_ViewBinding implements Unbinder {
  public VisitorUserItemView target;

  public VisitorUserItemView_ViewBinding(VisitorUserItemView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with the quoted description if its id is missing or has the wrong type. The
   * clicker is looked up as a plain View, with no type check.
   */
  public VisitorUserItemView_ViewBinding(VisitorUserItemView target, View source) {
    this.target = target;

    target.clicker = Utils.findRequiredView(source, R.id.clicker, "field 'clicker'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.imgOnlineView = Utils.findRequiredViewAsType(source, R.id.img_online_view, "field 'imgOnlineView'", UserOnlineView.class);
    target.txtVisitedTime = Utils.findRequiredViewAsType(source, R.id.txt_visited_time, "field 'txtVisitedTime'", TextView.class);
    target.txtNewVisitor = Utils.findRequiredViewAsType(source, R.id.txt_new_visitor, "field 'txtNewVisitor'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitorUserItemView target = this.target;
    // Throws on a second call, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so any later access on the card fails.
    target.clicker = null;
    target.userIcon = null;
    target.txtUserName = null;
    target.imgOnlineView = null;
    target.txtVisitedTime = null;
    target.txtNewVisitor = null;
  }
}
