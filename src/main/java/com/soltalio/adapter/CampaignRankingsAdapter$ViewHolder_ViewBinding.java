package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserFeedPhotosView;
import com.soltalio.ui.UserIconView;

/**
 * Fills the nine view fields of a CampaignRankingsAdapter.ViewHolder from a row view, and unbind
 * sets them back to null. Most lookups also check the view's class, but clicker is taken as a
 * plain View. The constructor needs the row view as its source, and unbind may run only once.
 */
public class CampaignRankingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CampaignRankingsAdapter.ViewHolder target;

  public CampaignRankingsAdapter$ViewHolder_ViewBinding(CampaignRankingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing, and the quoted field name goes into the error
    // message.
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txt_new, "field 'txtNew'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    // clicker is only a click target, so it is looked up as a plain View with no class check.
    target.clicker = Utils.findRequiredView(source, R.id.clicker, "field 'clicker'");
    target.txtUserCountry = Utils.findRequiredViewAsType(source, R.id.txt_user_country, "field 'txtUserCountry'", CountryTextView.class);
    target.txtTotalPoint = Utils.findRequiredViewAsType(source, R.id.txt_total_point, "field 'txtTotalPoint'", TextView.class);
    target.userFeedPhotos = Utils.findRequiredViewAsType(source, R.id.user_feed_photos, "field 'userFeedPhotos'", UserFeedPhotosView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CampaignRankingsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is emptied so that the holder no longer keeps the row's views.
    target.txtRank = null;
    target.imgStatus = null;
    target.txtNew = null;
    target.userIcon = null;
    target.clicker = null;
    target.txtUserCountry = null;
    target.txtTotalPoint = null;
    target.userFeedPhotos = null;
    target.rootLayout = null;
  }
}
