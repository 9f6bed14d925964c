/*
 * Looks up every required child of a GiftSummaryView by id and type: the four user slots, the
 * border, both containers, the feed point text and the detail link. It wires the link to
 * onClickLinkGiftDetails through a debouncing listener. unbind runs once, clearing every field,
 * detaching the link's listener and dropping the target; a second call throws
 * IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftSummaryView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind detectable.
   */
  public GiftSummaryView target;

  /**
   * The detail link view, kept so unbind can detach its click listener.
   */
  public View view7f0903f4;

  /**
   * Uses the view as both the target and the root searched for children.
   */
  public GiftSummaryView_ViewBinding(GiftSummaryView target) {
    this(target, target);
  }

  public GiftSummaryView_ViewBinding(final GiftSummaryView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the child is not of the requested type;
    // the string names the field in that error.
    target.giftUser1 = Utils.findRequiredViewAsType(source, R.id.gift_user_1, "field 'giftUser1'", GiftSummaryUserView.class);
    target.giftUser2 = Utils.findRequiredViewAsType(source, R.id.gift_user_2, "field 'giftUser2'", GiftSummaryUserView.class);
    target.giftUser3 = Utils.findRequiredViewAsType(source, R.id.gift_user_3, "field 'giftUser3'", GiftSummaryUserView.class);
    target.giftUser4 = Utils.findRequiredViewAsType(source, R.id.gift_user_4, "field 'giftUser4'", GiftSummaryUserView.class);
    target.borderOutsideRank = Utils.findRequiredView(source, R.id.border_outside_rank, "field 'borderOutsideRank'");
    target.containerGiftSummaryForProfile = Utils.findRequiredViewAsType(source, R.id.container_gift_summary_for_profile, "field 'containerGiftSummaryForProfile'", RelativeLayout.class);
    target.txtSummaryPointForFeed = Utils.findRequiredViewAsType(source, R.id.txt_summary_point_for_feed, "field 'txtSummaryPointForFeed'", TextView.class);
    target.containerGiftSummaryForFeed = Utils.findRequiredViewAsType(source, R.id.container_gift_summary_for_feed, "field 'containerGiftSummaryForFeed'", RelativeLayout.class);
    // Looked up untyped first so one reference serves both the field, cast to TextView, and the
    // click wiring.
    view = Utils.findRequiredView(source, R.id.link_detail, "field 'linkDetail' and method 'onClickLinkGiftDetails'");
    target.linkDetail = Utils.castView(view, R.id.link_detail, "field 'linkDetail'", TextView.class);
    view7f0903f4 = view;
    // The debouncing listener keeps rapid repeat taps from each starting GiftReceivedListActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinkGiftDetails();
      }
    });
  }

  @Override
  public void unbind() {
    GiftSummaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftUser1 = null;
    target.giftUser2 = null;
    target.giftUser3 = null;
    target.giftUser4 = null;
    target.borderOutsideRank = null;
    target.containerGiftSummaryForProfile = null;
    target.txtSummaryPointForFeed = null;
    target.containerGiftSummaryForFeed = null;
    target.linkDetail = null;

    // Detached before the reference is cleared, so the link no longer calls into the unbound view.
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
  }
}
