/*
 * Assigns the three views of a LeadingCfProjecViewHolder from a row root view by resource id, and
 * clears them again on unbind, which may run only once per binding.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class NotificationAdapter$LeadingCfProjecViewHolder_ViewBinding implements Unbinder {
  public NotificationAdapter.LeadingCfProjecViewHolder target;

  public NotificationAdapter$LeadingCfProjecViewHolder_ViewBinding(NotificationAdapter.LeadingCfProjecViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type; the
    // string names the field in that error.
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", UserIconView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.showDetail = Utils.findRequiredViewAsType(source, R.id.show_detail, "field 'showDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.LeadingCfProjecViewHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserIcon = null;
    target.txtDescription = null;
    target.showDetail = null;
  }
}
