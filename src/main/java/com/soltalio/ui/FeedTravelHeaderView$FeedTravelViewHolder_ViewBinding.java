/*
 * Fills a travel ViewHolder with the user icon, flag, travel image, place and status texts, and
 * the enclosing container, all found in its item layout. Each lookup is required and each cast is
 * checked. reset nulls all six fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * This is the binding for the nested class FeedTravelHeaderView.FeedTravelViewHolder.
 */
public class FeedTravelHeaderView$FeedTravelViewHolder_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedTravelHeaderView.FeedTravelViewHolder target;
  public FeedTravelHeaderView$FeedTravelViewHolder_ViewBinding(final com.soltalio.ui.FeedTravelHeaderView.FeedTravelViewHolder target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser'");
    target.iconUser = (com.soltalio.ui.UserIconView) view;
    view = Utils.findRequiredView(source, R.id.img_country_flag, "field 'imgCountryFlag'");
    target.imgCountryFlag = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.img_travel, "field 'imgTravel'");
    target.imgTravel = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.txt_travel_place, "field 'txtTravelPlace'");
    // txtTravelPlace must be a TranslationToggleTextView, not a plain TextView, or the cast
    // throws.
    target.txtTravelPlace = (com.soltalio.ui.TranslationToggleTextView) view;
    view = Utils.findRequiredView(source, R.id.txt_status, "field 'txtStatus'");
    target.txtStatus = (TextView) view;
    // The id container must resolve to a RelativeLayout in this item's layout.
    view = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (RelativeLayout) view;
  }

  /**
   * Clears the same six fields the constructor set.
   */
  public static void reset(com.soltalio.ui.FeedTravelHeaderView.FeedTravelViewHolder target) {
    target.iconUser = null;
    target.imgCountryFlag = null;
    target.imgTravel = null;
    target.txtTravelPlace = null;
    target.txtStatus = null;
    target.container = null;
  }
  @Override public void unbind() { reset(target); }
}
