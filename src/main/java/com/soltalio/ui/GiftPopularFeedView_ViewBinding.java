package com.soltalio.ui;

import android.support.v7.mi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

/**
 * Assigns all fifteen bound fields of a GiftPopularFeedView. The photo click listener is set by
 * bindData, not here, so unbind does not remove it.
 */
public class GiftPopularFeedView_ViewBinding implements Unbinder {
  public GiftPopularFeedView target;

  public GiftPopularFeedView_ViewBinding(GiftPopularFeedView target) {
    this(target, target);
  }

  public GiftPopularFeedView_ViewBinding(GiftPopularFeedView target, View source) {
    this.target = target;

    target.userIcon = mi.d(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtCountry = mi.d(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.txtUserName = mi.d(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.imgBestFeed = mi.d(source, R.id.img_best_feed, "field 'imgBestFeed'", PhotoView.class);
    // clickerImgFeedPhoto and border are plain Views because only their visibility and click
    // handling are used.
    target.clickerImgFeedPhoto = mi.c(source, R.id.clicker_img_feed_photo, "field 'clickerImgFeedPhoto'");
    target.txtGiftSummary = mi.d(source, R.id.txt_gift_summary, "field 'txtGiftSummary'", TextView.class);
    target.txtCommentSummary = mi.d(source, R.id.txt_comment_summary, "field 'txtCommentSummary'", TextView.class);
    target.txtLikeSummary = mi.d(source, R.id.txt_like_summary, "field 'txtLikeSummary'", TextView.class);
    target.txtReceivedGiftSummaryPoint = mi.d(source, R.id.txt_received_gift_summary_point, "field 'txtReceivedGiftSummaryPoint'", TextView.class);
    target.border = mi.c(source, R.id.border, "field 'border'");
    target.txtTitleBestFeed = mi.d(source, R.id.txt_title_best_feed, "field 'txtTitleBestFeed'", TextView.class);
    target.txtRankCategory = mi.d(source, R.id.txt_rank_category, "field 'txtRankCategory'", TextView.class);
    target.txtRank = mi.d(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    target.containerRank = mi.d(source, R.id.container_rank, "field 'containerRank'", RelativeLayout.class);
    target.txtReceivedGiftTitle = mi.d(source, R.id.txt_received_gift_title, "field 'txtReceivedGiftTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftPopularFeedView target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A new bound field needs a line in
    // both places.
    target.userIcon = null;
    target.txtCountry = null;
    target.txtUserName = null;
    target.imgBestFeed = null;
    target.clickerImgFeedPhoto = null;
    target.txtGiftSummary = null;
    target.txtCommentSummary = null;
    target.txtLikeSummary = null;
    target.txtReceivedGiftSummaryPoint = null;
    target.border = null;
    target.txtTitleBestFeed = null;
    target.txtRankCategory = null;
    target.txtRank = null;
    target.containerRank = null;
    target.txtReceivedGiftTitle = null;
  }
}
