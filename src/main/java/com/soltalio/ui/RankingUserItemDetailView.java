/*
 * Shows one ranking entry as a detailed row in one of two modes. In dummy mode it shows a
 * placeholder with only the rank badge and an empty-rank message. Otherwise it shows the real
 * user's rank, name, country, comment and like counts, feed photos, gift points and a friend-add
 * button. The constructor inflates the layout into this view and binds the fields. bindData then
 * picks the visible layout and records the user that the click handler opens.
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
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserRanking;
import com.soltalio.util.TextUtility;

public class RankingUserItemDetailView extends RelativeLayout {
    // base
    @BindView(R.id.root_layout) public View rootLayout;
    @BindView(R.id.txt_rank) public TextView txtRank;
    @BindView(R.id.user_icon) public UserIconView userIcon;
    @BindView(R.id.clicker) public View clicker;
    @BindView(R.id.txt_user_country) public CountryTextView txtUserCountry;
    @BindView(R.id.btn_friend_add) public FriendAddButton friendAddButton;
    @BindView(R.id.txt_gift_summary) public TextView txtGiftSummary;

    // feeds
    @BindView(R.id.txt_comment_summary) public TextView txtCommentSummary;
    @BindView(R.id.txt_like_summary) public TextView txtLikeSummary;
    @BindView(R.id.user_feed_photos) public UserFeedPhotosView userFeedPhotos;

    // dummy
    @BindView(R.id.dummy_layout) public View dummyLayout;
    @BindView(R.id.txt_rank_dummy) public TextView txtRankDummy;
    @BindView(R.id.txt_empty_rank) public TextView txtEmptyRank;
    @BindView(R.id.dummy_cover) public View dummyCover;

    /**
     * Assigned only in the non-dummy branch of bindData, so it is null until the first real entry
     * is bound, and a later dummy bind leaves the previous value in place.
     */
    public User user;

    public RankingUserItemDetailView(Context context) {
        this(context, null);
    }

    public RankingUserItemDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingUserItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation attaches the children to this view and must come before ButterKnife.bind,
        // because binding looks the fields up by id among those children.
        LayoutInflater.from(context).inflate(R.layout.ui_ranking_user_item_detail, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(UserRanking ranking, FriendAddButton.UserPointHoldable holder) {
        // Each branch sets all three of rootLayout, dummyLayout and dummyCover, so a view reused
        // for a different entry never shows both layouts at once.
        if (ranking.isDummy()) {
            rootLayout.setVisibility(GONE);
            dummyLayout.setVisibility(VISIBLE);
            dummyCover.setVisibility(VISIBLE);

            txtRankDummy.setText(String.valueOf(ranking.getRank()));
            txtRankDummy.setTextColor(ranking.getRankColorResId(getContext()));
            // The large rank drawable goes in the top slot, above the number; the compact row view
            // puts its medium drawable on the left instead.
            txtRankDummy.setCompoundDrawablesWithIntrinsicBounds(
                    0, ranking.getLargeRankDrawableResId(), 0, 0);

            // The rank is passed as the format argument of ranking_empty_rank, so rank 7 fills
            // that string's placeholder with 7.
            txtEmptyRank.setText(getContext().getString(R.string.ranking_empty_rank, ranking.getRank()));
        } else {
            user = ranking.getUser();

            rootLayout.setVisibility(VISIBLE);
            dummyLayout.setVisibility(GONE);
            dummyCover.setVisibility(GONE);

            txtRank.setText(String.valueOf(ranking.getRank()));
            txtRank.setTextColor(ranking.getRankColorResId(getContext()));
            txtRank.setCompoundDrawablesWithIntrinsicBounds(
                    0, ranking.getLargeRankDrawableResId(), 0, 0);

            txtCommentSummary.setText(TextUtility.getFormattedNumber(ranking.getTimelineCommentsCount()));
            txtLikeSummary.setText(TextUtility.getFormattedNumber(ranking.getTimelineLikesCount()));

            // The second argument of setCountry is false; setText then replaces the text with the
            // user's name.
            txtUserCountry.setCountry(ranking.getUser().residence_country_id, false);
            txtUserCountry.setText(ranking.getUser().name);

            userIcon.setUser(ranking.getUser());
            friendAddButton.setUser(ranking.getUser());
            // The holder is only handed through to the friend-add button; this view does not read
            // it.
            friendAddButton.setUserPointHolder(holder);

            userFeedPhotos.bindData(ranking.getTimelineThreads());

            int point = ranking.getPoint();
            // Zero or negative points hide the gift line. For example, 0 gives GONE, while 150
            // makes it visible with the text from getPointString for 150.
            if (point <= 0) {
                txtGiftSummary.setVisibility(GONE);
            } else {
                txtGiftSummary.setVisibility(VISIBLE);
                txtGiftSummary.setText(TextUtility.getPointString(getContext(), point));
            }
        }
    }

    /**
     * Both the row root and the separate clicker view route to the same handler.
     */
    @OnClick({
            R.id.root_layout,
            R.id.clicker
    })
    public void onClickUser() {
        // Opens the profile of whichever user the last non-dummy bindData stored.
        ProfileActivity.start(getContext(), user);
    }
}
