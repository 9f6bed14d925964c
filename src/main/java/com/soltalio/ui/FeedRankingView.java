/*
 * Fills a horizontally scrolling feed section with one cell per ranked user in a category,
 * followed by a trailing cell that opens the full ranking. bindData checks the category and its
 * list, sets the title and sub-info, then calls addRanking for each entry and insertSeeAllView
 * once at the end. Both kinds of cell are inflated from the same layout through ViewHolder.create
 * and differ only in which of its two containers is shown.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.RankingDetailActivity;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.UserRanking;

import java.util.List;

public class FeedRankingView extends FeedHorizontalScrollView {
    public FeedRankingView(Context context) {
        this(context, null);
    }

    public FeedRankingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null category or a null or empty ranking list hides the whole section and adds no cells.
     */
    public void bindData(RankingCategory rankingCategory, FriendAddButton.UserPointHoldable userPointHolder) {
        if (rankingCategory == null) {
            setVisibility(GONE);
            return;
        }

        List<UserRanking> userRankings = rankingCategory.getUserRankings();
        if (userRankings == null || userRankings.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // The category name is substituted into the feed_ranking_title format string.
        setTitle(getContext().getString(R.string.feed_ranking_title, rankingCategory.getName()));
        setSubInfo(rankingCategory.getRankedAt());

        for (UserRanking userRanking : userRankings) {
            addRanking(userRanking, userPointHolder);
        }
        insertSeeAllView(rankingCategory);
    }

    /**
     * The user is read from the ranking several times, so getUser must not return null here;
     * tapping the cell opens that user's profile.
     */
    private void addRanking(final UserRanking userRanking, FriendAddButton.UserPointHoldable userPointHolder) {
        FeedRankingView.ViewHolder viewHolder = FeedRankingView.ViewHolder.create(getContext());
        int rankDrawableId = userRanking.getLargeRankDrawableResId();
        Drawable rankDrawable = ResourcesCompat.getDrawable(getResources(), rankDrawableId, null);
        viewHolder.containerView.setVisibility(VISIBLE);
        viewHolder.containerSeeAllView.setVisibility(GONE);
        viewHolder.userIcon.setUser(userRanking.getUser());
        viewHolder.userNameTextView.setCountry(userRanking.getUser().residence_country_id);
        viewHolder.userNameTextView.setText(userRanking.getUser().name);
        viewHolder.friendAddButton.setUser(userRanking.getUser());
        viewHolder.friendAddButton.setUserPointHolder(userPointHolder);
        viewHolder.rankImageView.setImageDrawable(rankDrawable);
        viewHolder.containerView.setOnClickListener(v ->
                ProfileActivity.start(getContext(), userRanking.getUser()));
        addChildView(viewHolder.view);
    }

    private void insertSeeAllView(final RankingCategory rankingCategory) {
        FeedRankingView.ViewHolder viewHolder = FeedRankingView.ViewHolder.create(getContext());
        // INVISIBLE rather than GONE keeps the ranking container's space in the layout, so the
        // see-all cell still takes up its size.
        viewHolder.containerView.setVisibility(INVISIBLE);
        viewHolder.containerSeeAllView.setVisibility(VISIBLE);
        viewHolder.containerSeeAllView.setOnClickListener(v ->
                RankingDetailActivity.start(getContext(), rankingCategory.getKey(), null));
        addChildView(viewHolder.view);
    }

    public static class ViewHolder {
        @BindView(R.id.container) public View containerView;
        @BindView(R.id.icon_user) public UserIconView userIcon;
        @BindView(R.id.img_rank) public ImageView rankImageView;
        @BindView(R.id.txt_user_name) public CountryTextView userNameTextView;
        @BindView(R.id.btn_friend_add) public FriendAddButton friendAddButton;
        @BindView(R.id.container_see_all) public FrameLayout containerSeeAllView;

        public View view;

        public ViewHolder(View layout) {
            // ButterKnife.bind fills the BindView fields above through the generated binding class
            // for this holder.
            ButterKnife.bind(this, layout);
            this.view = layout;
        }

        public static ViewHolder create(Context context) {
            // Inflating with a null parent leaves the view detached until it is passed to
            // addChildView.
            View view = View.inflate(context, R.layout.part_feed_ranking, null);
            return new ViewHolder(view);
        }
    }
}
