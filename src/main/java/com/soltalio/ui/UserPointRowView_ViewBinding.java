/*
 * Assigns UserPointRowView's four view fields and wires the premium link and how-to-use link
 * clicks, using views found in a source view. Both clickable views are also kept in view7f0906f4
 * and view7f0906c6 so unbind can remove their listeners. Each listener is a
 * DebouncingOnClickListener forwarding to the target's matching method.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserPointRowView_ViewBinding implements Unbinder {
  public UserPointRowView target;

  /**
   * Premium link view, kept to detach its listener in unbind.
   */
  public View view7f0906f4;

  /**
   * How-to-use link view, kept to detach its listener in unbind.
   */
  public View view7f0906c6;

  public UserPointRowView_ViewBinding(UserPointRowView target) {
    this(target, target);
  }

  public UserPointRowView_ViewBinding(final UserPointRowView target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserPoints = Utils.findRequiredViewAsType(source, R.id.txt_user_points, "field 'txtUserPoints'", TextView.class);
    View view;
    // One lookup serves both the txtPremiumLink field and its click handler; the view is then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.txt_premium_link, "field 'txtPremiumLink' and method 'onClickTxtPremiumLink'");
    target.txtPremiumLink = Utils.castView(view, R.id.txt_premium_link, "field 'txtPremiumLink'", TextView.class);
    view7f0906f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtPremiumLink();
      }
    });
    // Same pattern for txtOtherUsingPoint: look up once, cast, store, attach the listener.
    view = Utils.findRequiredView(source, R.id.txt_other_using_point, "field 'txtOtherUsingPoint' and method 'onClickTxtOtherUsingPoint'");
    target.txtOtherUsingPoint = Utils.castView(view, R.id.txt_other_using_point, "field 'txtOtherUsingPoint'", TextView.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOtherUsingPoint();
      }
    });
  }

  @Override
  public void unbind() {
    UserPointRowView target = this.target;
    // Works once; target is nulled right after, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.txtUserPoints = null;
    target.txtPremiumLink = null;
    target.txtOtherUsingPoint = null;

    // Removing the listeners stops both views from holding the target through the anonymous
    // classes.
    view7f0906f4.setOnClickListener(null);
    view7f0906f4 = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
  }
}
