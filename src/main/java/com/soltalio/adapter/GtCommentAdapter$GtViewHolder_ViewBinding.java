/*
 * Binds the views of a GtCommentAdapter holder's row for its points section (the 10, 50 and 100
 * point buttons, the gifter's icon, country flag and point texts) on top of the parent binding,
 * and clears them again on unbind. The constructor hands the same holder and row view to the
 * parent binding first, then looks up each id in source and casts it to the field's type. unbind
 * lets the parent run first and then nulls these fields through reset.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class GtCommentAdapter$GtViewHolder_ViewBinding extends AbstractBalloonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private final GtCommentAdapter.GtViewHolder target;
  public GtCommentAdapter$GtViewHolder_ViewBinding(final GtCommentAdapter.GtViewHolder target, View source) {
    // The parent binding is built before any lookup here, so its part of the holder is set first.
    super(target, source); this.target = target;

    View view;
    // findRequiredView throws when the row layout lacks the id, with the quoted field description
    // in its message, so a missing view shows at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_points10, "field 'btnPoints10'");
    target.btnPoints10 = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.btn_points50, "field 'btnPoints50'");
    target.btnPoints50 = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.btn_points100, "field 'btnPoints100'");
    target.btnPoints100 = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.user_point_gifter, "field 'userPointGifter'");
    target.userPointGifter = (UserIconView) view;
    view = Utils.findRequiredView(source, R.id.user_country, "field 'userCountry'");
    target.userCountry = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.txt_people_gave_points, "field 'txtPeopleGavePoints'");
    target.txtPeopleGavePoints = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_user_points_given, "field 'txtUserPointsGiven'");
    target.txtUserPointsGiven = (TextView) view;
    view = Utils.findRequiredView(source, R.id.layout_points_summary, "field 'layoutPointsSummary'");
    target.layoutPointsSummary = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.point_layout, "field 'pointLayout'");
    target.pointLayout = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.user_point_sender_clicker, "field 'userPointSenderClicker'");
    target.userPointSenderClicker = (RelativeLayout) view;
  }

  @Override public void unbind() { super.unbind(); reset(target); }

  public static void reset(GtCommentAdapter.GtViewHolder target) {
    target.btnPoints10 = null;
    target.btnPoints50 = null;
    target.btnPoints100 = null;
    target.userPointGifter = null;
    target.userCountry = null;
    target.txtPeopleGavePoints = null;
    target.txtUserPointsGiven = null;
    target.layoutPointsSummary = null;
    target.pointLayout = null;
    target.userPointSenderClicker = null;
  }
}
