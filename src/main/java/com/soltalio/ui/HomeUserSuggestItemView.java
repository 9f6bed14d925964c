/*
 * Shows one suggested user as a row with an icon, a name with a residence flag, a friend-add
 * button and one optional caption line. bindData fills the row and picks the caption in priority
 * order: ranking badge, server label, shared dream country, or nothing. A tap on the row opens
 * that user's profile.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

public class HomeUserSuggestItemView extends FrameLayout {

    @BindView(R.id.user_icon)
    UserIconView userIcon;
    @BindView(R.id.txt_user_name)
    CountryTextView userName;
    @BindView(R.id.txt_user_dream_country)
    TextView txtUserDreamCountry;
    @BindView(R.id.txt_popular_user)
    TextView txtPopularUser;
    @BindView(R.id.add_to_friends_button)
    FriendAddButton friendAddButton;

    /**
     * Kept so the click handler can open the profile of the user bound last.
     */
    private UserDigestWithPhotos userDigest;

    public HomeUserSuggestItemView(Context context) {
        this(context, null);
    }

    public HomeUserSuggestItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeUserSuggestItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_summary_view, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(UserDigestWithPhotos userDigest, @NonNull FriendAddButton.UserPointHoldable userPointHolder) {
        this.userDigest = userDigest;

        final User user = userDigest.getUser();
        // Made visible on every bind because the parent hides unused slots.
        setVisibility(VISIBLE);
        userIcon.setUser(user);
        userName.setCountry(user.residence_country_id, false);
        userName.setText(user.name);
        friendAddButton.setUser(user);
        friendAddButton.setUserPointHolder(userPointHolder);
        // Turns off the gift suggestion on this button for suggestion rows.
        friendAddButton.setShouldShowSuggestGift(false);

        // The signed-in user, used only for the dream-country check.
        final User u = AppUtility.getUser();
        // Ranking users show only the popular-user badge, and the caption line is hidden.
        if (userDigest.isRankingType()) {
            txtUserDreamCountry.setVisibility(GONE);
            txtPopularUser.setVisibility(VISIBLE);

        } else if (userDigest.shouldUseLabel()) {
            // The label text is set even when empty, but the line is hidden, so a blank label
            // takes no space.
            final int visibility = TextUtils.isEmpty(userDigest.getLabel()) ? GONE : VISIBLE;
            txtUserDreamCountry.setText(userDigest.getLabel());
            txtUserDreamCountry.setVisibility(visibility);
            txtPopularUser.setVisibility(GONE);

        } else if (shouldShowDreamCountry(user, u)) {
            // Only reached when the suggested user's dream country equals the signed-in user's
            // residence, so the caption names the viewer's own country.
            final String placeName = CountryUtility.getCountryName(user.getUserDream().getCountryId(), getContext());
            txtUserDreamCountry.setText(getContext().getString(R.string.recommended_users_like_country, placeName));
            txtUserDreamCountry.setVisibility(VISIBLE);
            txtPopularUser.setVisibility(GONE);

        } else {
            // Clears text left over from an earlier bind so a reused row shows no stale caption.
            txtUserDreamCountry.setText("");
            txtUserDreamCountry.setVisibility(GONE);
            txtPopularUser.setVisibility(GONE);
        }
    }

    /**
     * True only when the signed-in user has a residence country, the suggested user has a dream,
     * and the dream's country id equals that residence.
     */
    private boolean shouldShowDreamCountry(User user, User currentUser) {
        return currentUser.residence_country_id != null &&
                user.getUserDream() != null &&
                currentUser.residence_country_id.equals(user.getUserDream()
                        .getCountryId());
    }

    @OnClick(R.id.clicker_user)
    public void onClickUser() {
        ProfileActivity.start(getContext(), userDigest.getUser());
    }
}
