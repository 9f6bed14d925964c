/*
 * Displays one supporter's icon, name with country, formatted support points and a medal for ranks
 * 1 to 3; tapping the clicker opens that supporter's profile. bindData stores the user in a field
 * so the later click handler can read it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDreamSupporter;
import com.soltalio.util.TextUtility;

public class UserDreamSupporterItemView extends FrameLayout {

    @BindView(R.id.user_icon)
    UserIconView userIcon;
    @BindView(R.id.img_rank)
    ImageView imgRank;
    @BindView(R.id.txt_user_name)
    CountryTextView txtUserName;

    @BindView(R.id.txt_support_point)
    TextView txtSupportPoint;

    private User user;

    public UserDreamSupporterItemView(Context context) {
        this(context, null);
    }

    public UserDreamSupporterItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamSupporterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_supporter_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * With a null supporter the user from an earlier bind is kept and its icon and name are
     * redrawn while the points stay as they were; if no user was ever set, the method returns
     * without changing any view.
     */
    public void bindData(UserDreamSupporter userDreamSupporter, int rank) {
        if (userDreamSupporter != null) {
            user = userDreamSupporter.getUser();
        }
        if (user == null) {
            return;
        }
        userIcon.setUser(user);
        txtUserName.setText(user.name);
        if (userDreamSupporter != null) {
            txtSupportPoint.setText(TextUtility.getFormattedNumber(userDreamSupporter.getPoints()));
        }
        // A null residence country skips setCountry, so the country from an earlier bind stays on
        // the name view.
        if (user.residence_country_id != null) {
            txtUserName.setCountry(user.residence_country_id, false);
        }
        int rankResId = getRankDrawableResId(rank);
        // Ranks outside 1 to 3 give 0 and a null drawable, so rank 4 clears any medal left from an
        // earlier bind.
        Drawable rankDrawable = rankResId != 0 ? ResourcesCompat.getDrawable(getResources(), rankResId, null) : null;
        imgRank.setImageDrawable(rankDrawable);
    }

    @OnClick(R.id.clicker)
    void onClickUserIconClicker() {
        ProfileActivity.start(getContext(), user);
    }

    /**
     * Returns 0, meaning no resource, for every rank except 1, 2 and 3.
     */
    public int getRankDrawableResId(int rank) {
        switch (rank) {
            case 1:
                return R.drawable.ic_rank_gold_28dp;
            case 2:
                return R.drawable.ic_rank_silver_28dp;
            case 3:
                return R.drawable.ic_rank_bronze_28dp;
            default:
                break;
        }
        return 0;
    }
}
