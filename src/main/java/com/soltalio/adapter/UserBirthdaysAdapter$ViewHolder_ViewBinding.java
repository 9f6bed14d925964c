/*
 * Connects each view field of a UserBirthdaysAdapter.ViewHolder to its child view in the row, and
 * later clears those fields. The constructor looks up all six views by id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has another type, so the row
 * layout must contain every one of them. unbind may run only once.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserIconView;

public class UserBirthdaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserBirthdaysAdapter.ViewHolder target;

  public UserBirthdaysAdapter$ViewHolder_ViewBinding(UserBirthdaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userIconView = Utils.findRequiredViewAsType(source, R.id.user_icon_view, "field 'userIconView'", UserIconView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.txtYearsOldMessage = Utils.findRequiredViewAsType(source, R.id.txt_years_old_message, "field 'txtYearsOldMessage'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtSendGift = Utils.findRequiredViewAsType(source, R.id.txt_send_gift, "field 'txtSendGift'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserBirthdaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.userIconView = null;
    target.txtUserName = null;
    target.txtYearsOldMessage = null;
    target.txtComment = null;
    target.txtSendGift = null;
    target.root = null;
  }
}
