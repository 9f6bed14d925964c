/*
 * Shows a user's gift profile card. bindUserData fills the icon, country, name and first ranking,
 * and bindData shows the first timeline thread as the best feed with its gift, comment and like
 * counts. bindSummaryPoint reveals the total of received gift points. The three bind methods touch
 * separate views, so their order does not matter once the constructor has inflated the layout and
 * bound the views. The best-feed views and the rank container are switched as groups, so an empty
 * list hides a whole section.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.data.GiftReceivedSummary;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserRanking;
import com.soltalio.util.GlideApp;
import com.soltalio.util.TextUtility;

import java.util.List;

public class GiftPopularFeedView extends RelativeLayout {

  @BindView(R.id.user_icon)
  public UserIconView userIcon;
  @BindView(R.id.txt_country)
  public CountryTextView txtCountry;
  @BindView(R.id.txt_user_name)
  public TextView txtUserName;
  @BindView(R.id.img_best_feed)
  public PhotoView imgBestFeed;
  @BindView(R.id.clicker_img_feed_photo)
  public View clickerImgFeedPhoto;
  @BindView(R.id.txt_gift_summary)
  public TextView txtGiftSummary;
  @BindView(R.id.txt_comment_summary)
  public TextView txtCommentSummary;
  @BindView(R.id.txt_like_summary)
  public TextView txtLikeSummary;
  @BindView(R.id.txt_received_gift_summary_point)
  public TextView txtReceivedGiftSummaryPoint;
  @BindView(R.id.border)
  public View border;
  @BindView(R.id.txt_title_best_feed)
  public TextView txtTitleBestFeed;
  @BindView(R.id.txt_rank_category)
  public TextView txtRankCategory;
  @BindView(R.id.txt_rank)
  public TextView txtRank;
  @BindView(R.id.container_rank)
  public RelativeLayout containerRank;
  @BindView(R.id.txt_received_gift_title)
  public TextView txtReceivedGiftTitle;

  public GiftPopularFeedView(Context context) {
    this(context, null);
  }

  public GiftPopularFeedView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftPopularFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.ui_gift_popular_feed, this, true);
    ButterKnife.bind(this);
  }

  public void bindUserData(final User user) {
    userIcon.setUser(user);
    txtCountry.setCountry(user.residence_country_id, false);
    txtUserName.setText(user.name);
    bindRankingData(user);
  }

  /**
   * Only the first thread is shown; for example, with a list of three threads the first one's
   * photo and counts are displayed and the other two are ignored.
   */
  public void bindData(final List<TimelineThread> timelineThreads) {
    if (timelineThreads.isEmpty()) {
      switchBestFeedVisibility(GONE);
    } else {
      final TimelineThread timelineThread = timelineThreads.get(0);
      switchBestFeedVisibility(VISIBLE);

      GlideApp.with(getContext()).load(timelineThread.getSmallFirstPhotoUrl())
          .placeholder(R.color.grey300)
          .into(imgBestFeed);
      // The listener captures this thread, so a later bindData call replaces it with one for the
      // new first thread.
      clickerImgFeedPhoto.setOnClickListener(view -> FeedCommentActivity.start(timelineThread.id,
          getContext(),
          null,
          false
      ));

      txtGiftSummary.setText(TextUtility.getFormattedNumber(timelineThread.getGiftPoint()));
      txtCommentSummary.setText(TextUtility.getFormattedNumber(timelineThread.timeline_comments_count));
      txtLikeSummary.setText(TextUtility.getFormattedNumber(timelineThread.getTotalLikes()));
    }
  }

  /**
   * The title and point are only ever made visible here; nothing in this view hides them again.
   */
  public void bindSummaryPoint(final GiftReceivedSummary receivedGiftSummary) {
    txtReceivedGiftTitle.setVisibility(VISIBLE);
    txtReceivedGiftSummaryPoint.setVisibility(VISIBLE);
    txtReceivedGiftSummaryPoint.setText(TextUtility.getPointString(getContext(), receivedGiftSummary.getPoint()));
  }

  /**
   * Keeps the seven best-feed views in step, so they appear or vanish together.
   */
  private void switchBestFeedVisibility(final int visibility) {
    border.setVisibility(visibility);
    txtTitleBestFeed.setVisibility(visibility);
    imgBestFeed.setVisibility(visibility);
    clickerImgFeedPhoto.setVisibility(visibility);
    txtGiftSummary.setVisibility(visibility);
    txtCommentSummary.setVisibility(visibility);
    txtLikeSummary.setVisibility(visibility);
  }

  /**
   * Uses only the first ranking. It shows the ranking's name, its rank formatted through the
   * ranking_podium string, and its small rank icon to the left of the rank text. An empty ranking
   * list hides the whole rank container.
   */
  private void bindRankingData(final User user) {
    if (user.getUserRankings().isEmpty()) {
      containerRank.setVisibility(GONE);
    } else {
      containerRank.setVisibility(VISIBLE);

      final UserRanking userRanking = user.getUserRankings().get(0);
      txtRankCategory.setText(userRanking.getName());
      txtRank.setText(getContext().getString(R.string.ranking_podium, Integer.valueOf(userRanking.getRank())));
      txtRank.setCompoundDrawablesWithIntrinsicBounds(userRanking.getSmallRankDrawableResId(), 0, 0, 0);
    }
  }

}
