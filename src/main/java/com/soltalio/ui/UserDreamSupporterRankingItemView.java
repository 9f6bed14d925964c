/*
 * Row for one entry in a supporter ranking: a user's icon, name with residence country, languages,
 * support points and, for positive ranks, a rank number. bindData fills it from a supporter record
 * and stores the rank that the colour and medal helpers switch on. bindLoginUser fills it from
 * AppUtility.getUser instead. Either bind stores the user that a tap opens in ProfileActivity.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDreamSupporter;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

public class UserDreamSupporterRankingItemView extends FrameLayout {
    @BindView(R.id.txt_rank)
    TextView txtRank;
    @BindView(R.id.user_icon)
    UserIconView userIcon;
    @BindView(R.id.clicker)
    View clicker;
    @BindView(R.id.txt_user_country)
    CountryTextView txtUserCountry;
    @BindView(R.id.txt_support_point)
    TextView txtSupportPoint;
    @BindView(R.id.root_container)
    RelativeLayout rootContainer;
    @BindView(R.id.user_languages)
    UserLanguagesView userLanguages;

    /**
     * Set by either bind method and read by onClickUser.
     */
    private User user;
    /**
     * Set only by bindData; bindLoginUser leaves it unchanged.
     */
    private int rank;

    public UserDreamSupporterRankingItemView(Context context) {
        this(context, null);
    }

    public UserDreamSupporterRankingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamSupporterRankingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_supporter_ranking_item, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(UserDreamSupporter data, int rank) {
        // A null record leaves both fields and all views as they were.
        if(data == null){
            return;
        }
        // The field is assigned before the null check below, so a record without a user still
        // changes what onClickUser opens while the views keep their old content.
        user = data.getUser();
        this.rank = rank;

        // bind user
        if (user != null) {
            userIcon.setUser(user);
            // Zero or negative ranks use INVISIBLE, which unlike GONE keeps the view's space in
            // the layout.
            if(rank > 0){
                txtRank.setVisibility(VISIBLE);
                txtRank.setText(String.valueOf(rank));
                txtRank.setTextColor(getRankColorResId());
                // Ranks 1 to 3 get a medal above the number; other ranks get id 0, which Android
                // treats as no drawable.
                txtRank.setCompoundDrawablesWithIntrinsicBounds(
                        0, getMediumRankDrawableResId(),0, 0);
            }else{
                txtRank.setVisibility(INVISIBLE);
            }
            txtUserCountry.setCountry(user.residence_country_id, false);
            txtUserCountry.setText(user.name);
            userLanguages.setUser(user);

            txtSupportPoint.setText(TextUtility.getFormattedNumber(data.getPoints()));
        }
    }

    public void bindLoginUser(int supportPoint){
        user = AppUtility.getUser();
        if (user != null) {
            userIcon.setUser(user);
            txtUserCountry.setCountry(user.residence_country_id, false);
            txtUserCountry.setText(user.name);
            userLanguages.setUser(user);

            // Unlike bindData, this shows the points unformatted and leaves the rank view as it
            // was; nothing changes when no user is logged in.
            txtSupportPoint.setText(String.valueOf(supportPoint));
        }
    }

    /**
     * Returns a resolved colour int rather than a resource id; e.g. rank 2 gives rank_second and
     * rank 7 gives grey600.
     */
    public int getRankColorResId(){
        switch (rank){
            case 1:
                return ContextCompat.getColor(getContext(),R.color.rank_first);
            case 2:
                return ContextCompat.getColor(getContext(),R.color.rank_second);
            case 3:
                return ContextCompat.getColor(getContext(),R.color.rank_third);
            default:
                return ContextCompat.getColor(getContext(),R.color.grey600);
        }
    }

    public int getMediumRankDrawableResId(){
        switch (rank){
            case 1:
                return R.drawable.ic_rank_gold_24dp;
            case 2:
                return R.drawable.ic_rank_silver_24dp;
            case 3:
                return R.drawable.ic_rank_bronze_24dp;
            default:
                return 0;
        }
    }

    /**
     * A tap on either view opens the profile of the stored user.
     */
    @OnClick({R.id.clicker, R.id.root_container})
    public void onClickUser() {
        ProfileActivity.start(getContext(), user);
    }
}
