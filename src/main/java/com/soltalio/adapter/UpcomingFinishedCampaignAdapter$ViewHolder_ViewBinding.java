/*
 * Binds the left and right CampaignGridItemView fields of
 * UpcomingFinishedCampaignAdapter.ViewHolder to views found by id, and nulls them in unbind. The
 * constructor throws if either id is missing. A second unbind throws because target is already
 * null.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CampaignGridItemView;

public class UpcomingFinishedCampaignAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpcomingFinishedCampaignAdapter.ViewHolder target;

  public UpcomingFinishedCampaignAdapter$ViewHolder_ViewBinding(UpcomingFinishedCampaignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.leftItem = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'leftItem'", CampaignGridItemView.class);
    target.rightItem = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'rightItem'", CampaignGridItemView.class);
  }

  @Override
  public void unbind() {
    UpcomingFinishedCampaignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftItem = null;
    target.rightItem = null;
  }
}
