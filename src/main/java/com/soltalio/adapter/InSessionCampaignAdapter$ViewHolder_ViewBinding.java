/*
 * Connects a campaign row holder to its two grid cells: the constructor finds the left and right
 * item views by id and assigns them to the holder, and unbind releases both once.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CampaignGridItemView;

public class InSessionCampaignAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InSessionCampaignAdapter.ViewHolder target;

  public InSessionCampaignAdapter$ViewHolder_ViewBinding(InSessionCampaignAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field name in the
    // message.
    target.leftItem = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'leftItem'", CampaignGridItemView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'rightItem'", CampaignGridItemView.class);
  }

  @Override public void unbind() {
    InSessionCampaignAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.rightItem = null;
  }
}
