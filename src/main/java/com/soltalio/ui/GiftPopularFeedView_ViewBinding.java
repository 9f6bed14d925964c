/*
 * Looks up the fifteen child views of GiftPopularFeedView by id on construction and assigns them
 * to the target's public fields, casting each to its declared type; unbind nulls the same fifteen
 * fields. It sets no listeners, since the photo click is set up in bindData instead. All lookups
 * are required, so the layout must define every one of these ids.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftPopularFeedView_ViewBinding implements Unbinder {
  public GiftPopularFeedView target;

  /**
   * Uses the view itself as the search root, which works because the view inflates its layout into
   * itself.
   */
  public GiftPopularFeedView_ViewBinding(GiftPopularFeedView target) {
    this(target, target);
  }

  /**
   * source is the view tree searched for each id; construction fails at the first id that is
   * missing or whose view has an incompatible type.
   */
  public GiftPopularFeedView_ViewBinding(GiftPopularFeedView target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.imgBestFeed = Utils.findRequiredViewAsType(source, R.id.img_best_feed, "field 'imgBestFeed'", PhotoView.class);
    // clickerImgFeedPhoto, like border, is used only as a plain View, so it is fetched without a
    // type cast.
    target.clickerImgFeedPhoto = Utils.findRequiredView(source, R.id.clicker_img_feed_photo, "field 'clickerImgFeedPhoto'");
    target.txtGiftSummary = Utils.findRequiredViewAsType(source, R.id.txt_gift_summary, "field 'txtGiftSummary'", TextView.class);
    target.txtCommentSummary = Utils.findRequiredViewAsType(source, R.id.txt_comment_summary, "field 'txtCommentSummary'", TextView.class);
    target.txtLikeSummary = Utils.findRequiredViewAsType(source, R.id.txt_like_summary, "field 'txtLikeSummary'", TextView.class);
    target.txtReceivedGiftSummaryPoint = Utils.findRequiredViewAsType(source, R.id.txt_received_gift_summary_point, "field 'txtReceivedGiftSummaryPoint'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.txtTitleBestFeed = Utils.findRequiredViewAsType(source, R.id.txt_title_best_feed, "field 'txtTitleBestFeed'", TextView.class);
    target.txtRankCategory = Utils.findRequiredViewAsType(source, R.id.txt_rank_category, "field 'txtRankCategory'", TextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    target.containerRank = Utils.findRequiredViewAsType(source, R.id.container_rank, "field 'containerRank'", RelativeLayout.class);
    target.txtReceivedGiftTitle = Utils.findRequiredViewAsType(source, R.id.txt_received_gift_title, "field 'txtReceivedGiftTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftPopularFeedView target = this.target;
    // Guards against a second unbind: target is cleared before the fields are, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
