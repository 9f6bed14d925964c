/*
 * Compact ranking row with two modes. A dummy entry shows only a medium rank image under a cover.
 * A real entry shows the user's icon, name, country and a colored rank number with its icon on the
 * left. The constructor inflates and binds the layout, and bindData toggles the two layouts and
 * records the user. A tap on the clicker view opens that user's profile.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserRanking;

public class RankingUserItemView extends RelativeLayout {
    @BindView(R.id.root_layout) public View rootLayout;
    @BindView(R.id.user_icon) public UserIconView userIcon;
    @BindView(R.id.txt_rank) public TextView txtRank;
    @BindView(R.id.txt_user_name) public TextView txtUserName;
    @BindView(R.id.txt_user_country) public CountryTextView txtUserCountry;

    // dummy
    @BindView(R.id.dummy_layout) public View dummyLayout;
    @BindView(R.id.img_rank_dummy) public ImageView imgRankDummy;
    @BindView(R.id.dummy_cover) public View dummyCover;

    /**
     * Set only for non-dummy entries, so it stays null, or keeps the previously bound user, after
     * a dummy bind.
     */
    public User user;

    public RankingUserItemView(Context context) {
        this(context, null);
    }

    public RankingUserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be attached before ButterKnife.bind runs, because bind resolves the
        // fields by id in it.
        LayoutInflater.from(context).inflate(R.layout.ui_ranking_user_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(UserRanking ranking) {
        // All three visibilities are set in both branches, so a recycled row switching between
        // modes never shows both layouts.
        if (ranking.isDummy()) {
            rootLayout.setVisibility(GONE);
            dummyLayout.setVisibility(VISIBLE);
            dummyCover.setVisibility(VISIBLE);

            imgRankDummy.setImageResource(ranking.getMediumRankDrawableResId());
        } else {
            user = ranking.getUser();

            rootLayout.setVisibility(VISIBLE);
            dummyLayout.setVisibility(GONE);
            dummyCover.setVisibility(GONE);

            userIcon.setUser(user);
            txtUserCountry.setCountry(user.residence_country_id, false);
            txtUserName.setText(user.name);

            txtRank.setText(String.valueOf(ranking.getRank()));
            txtRank.setTextColor(ranking.getRankColorResId(getContext()));
            // The medium rank drawable sits in the left slot, beside the number.
            txtRank.setCompoundDrawablesWithIntrinsicBounds(
                    ranking.getMediumRankDrawableResId(), 0, 0, 0);
        }
    }

    /**
     * Only the clicker view is wired here; the root layout itself has no click handler in this
     * row.
     */
    @OnClick(R.id.clicker)
    public void onClickUser() {
        ProfileActivity.start(getContext(), user);
    }
}
