/*
 * Draws the header above a feed post: the author's avatar, name and residence flag, an optional
 * add-friend button, and one of several secondary lines. The secondary line is a birthday caption,
 * a timestamp with an image-post label, or a timestamp with either the author's dream country or
 * their languages. Only the attribute-set constructor reads the XML flag for the friend button and
 * looks up the logged-in user, which the dream-country colouring needs. All bindData overloads
 * funnel into the six-argument version, which stores the user, picks the secondary line and makes
 * the user area open that user's profile.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Date;

public class UserHeaderPostView extends RelativeLayout {

    @BindView(R.id.user_icon)
    public UserIconView mUserIcon;
    @BindView(R.id.user_name)
    public CountryTextView mUserName;
    @BindView(R.id.txt_separator)
    public View txtSeparator;
    @BindView(R.id.txt_feed_timestamp)
    public TextView mTxtFeedTimestamp;
    @BindView(R.id.user_languages)
    public UserLanguagesView userLanguages;
    @BindView(R.id.btn_add_to_friends)
    public FriendAddButton mAddToFriendsButton;
    @BindView(R.id.txt_birthday_date)
    public TextView txtBirthdayDate;
    @BindView(R.id.clicker_user)
    public View clickerUser;
    @BindView(R.id.txt_user_image_post)
    public TextView txtUserImagePost;

    @BindView(R.id.txt_dream_country)
    public CountryTextView txtDreamCountry;

    /**
     * Set only from XML by initView; the one-argument constructor leaves it false, so there the
     * button shows only when bindData is asked to always show it.
     */
    public boolean addFriendButton = false;

    public User user;
    /**
     * Read once at construction through the attribute-set constructor and null otherwise; it is
     * compared with the bound user to choose the dream-country label and colour.
     */
    public User loginUser;

    public UserHeaderPostView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_user_header_post_view, this, true);
        ButterKnife.bind(this);
    }

    public UserHeaderPostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_user_header_post_view, this, true);
        ButterKnife.bind(this);
        // initView runs after binding, and it is the only place loginUser and addFriendButton are
        // set.
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        loginUser = AppUtility.getUser();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderPostView);
        try {
            addFriendButton = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    /**
     * Shows no timestamp and no birthday, so the dream-country or languages line appears, and the
     * friend button is shown only if the XML flag asks for it.
     */
    public void bindData(User user, FriendAddButton.UserPointHoldable userPointHolder) {
        bindData(user, null, null, TimelineThread.ThreadType.NORMAL, userPointHolder, false);
    }

    /**
     * The six-argument bindData installs its own profile listener on the same view, so a listener
     * set here is replaced unless it is set after binding.
     */
    public void setOnClickUser(OnClickListener listener) {
        clickerUser.setOnClickListener(listener);
    }

    public void bindData(User user, String feedTimestamp, FriendAddButton.UserPointHoldable userPointHolder) {
        bindData(user, feedTimestamp, null, TimelineThread.ThreadType.NORMAL, userPointHolder, false);
    }

    /**
     * A non-null birthday overrides everything else. Otherwise a USER_IMAGE thread shows the
     * timestamp and the image-post label. Any other thread type shows the timestamp only when it
     * is non-null and then adds the dream-country or languages line. Each branch sets the
     * visibility of every secondary view, so a recycled header shows no leftovers from an earlier
     * bind.
     */
    public void bindData(User user, String timestamp, Date birthday, TimelineThread.ThreadType threadType,
                         FriendAddButton.UserPointHoldable userPointHolder, boolean alwaysShowFriendButton) {
        // Must be stored before switchUserDreamAndLanguagesView, which reads this.user rather than
        // taking a parameter.
        this.user = user;
        setVisibility(VISIBLE);
        mUserIcon.setUser(user);
        mUserName.setCountry(user.residence_country_id, false);
        mUserName.setText(user.name);
        // When shown, the button receives the user and the caller's point holder; otherwise it is
        // hidden.
        if (addFriendButton || alwaysShowFriendButton) {
            mAddToFriendsButton.setUser(user);
            mAddToFriendsButton.setUserPointHolder(userPointHolder);
        } else {
            mAddToFriendsButton.setVisibility(GONE);
        }
        if (birthday != null) {
            txtBirthdayDate.setVisibility(VISIBLE);
            txtBirthdayDate.setText(getContext().getResources().getString(R.string.feed_birthday_caption,
                    TimeUtility.formatMonthAndDateToLocalFormat(birthday, getContext())));
            txtSeparator.setVisibility(GONE);
            mTxtFeedTimestamp.setVisibility(GONE);
            userLanguages.setVisibility(GONE);
            txtUserImagePost.setVisibility(GONE);
            txtDreamCountry.setVisibility(GONE);
        } else {
            // equals is called on threadType, so the type must not be null on the non-birthday
            // path.
            if(threadType.equals(TimelineThread.ThreadType.USER_IMAGE)) {
                txtBirthdayDate.setVisibility(GONE);
                txtSeparator.setVisibility(VISIBLE);
                mTxtFeedTimestamp.setVisibility(VISIBLE);
                mTxtFeedTimestamp.setText(timestamp);
                userLanguages.setVisibility(GONE);
                txtUserImagePost.setVisibility(VISIBLE);
                txtDreamCountry.setVisibility(GONE);
            } else {
                if (timestamp != null) {
                    txtBirthdayDate.setVisibility(GONE);
                    txtSeparator.setVisibility(VISIBLE);
                    mTxtFeedTimestamp.setVisibility(VISIBLE);
                    mTxtFeedTimestamp.setText(timestamp);
                    txtUserImagePost.setVisibility(GONE);
                    switchUserDreamAndLanguagesView();
                } else {
                    txtBirthdayDate.setVisibility(GONE);
                    txtSeparator.setVisibility(GONE);
                    mTxtFeedTimestamp.setVisibility(GONE);
                    txtUserImagePost.setVisibility(GONE);
                    switchUserDreamAndLanguagesView();
                }
            }
        }
        // Set on every bind so the tap opens the profile of the user bound most recently.
        clickerUser.setOnClickListener(view -> ProfileActivity.start(getContext(), user));
    }

    /**
     * A user with a dream shows the dream-country line instead of the languages line, and vice
     * versa. The label text depends on whether the bound user equals the logged-in user.
     */
    private void switchUserDreamAndLanguagesView() {
        final User user = this.user;
        if (user.getUserDream() != null) {
            boolean isLoginUser = user.equals(loginUser);
            userLanguages.setVisibility(GONE);
            txtDreamCountry.setVisibility(VISIBLE);
            txtDreamCountry.setFlagPositionRight(true);
            txtDreamCountry.setText(isLoginUser ? R.string.dream_country_label : R.string.dream_country_label_other);
            final String dreamCountryId = user.getUserDream().getCountryId();
            // The flag and colour are applied only when the viewer's residence and the dream
            // country are both known; otherwise the label shows without a flag and keeps its
            // current colour.
            if (loginUser != null && loginUser.residence_country_id != null && dreamCountryId != null) {
                txtDreamCountry.setCountry(dreamCountryId, false);
                // The accent colour marks a dream country equal to the viewer's own residence
                // country; for example a viewer living in the country the author dreams of sees it
                // highlighted, and everyone else sees grey.
                if (loginUser.residence_country_id.equals(dreamCountryId)) {
                    txtDreamCountry.setTextColor(ContextCompat.getColor(getContext(), R.color.accent500));
                } else {
                    txtDreamCountry.setTextColor(ContextCompat.getColor(getContext(), R.color.grey600));
                }
            }
        } else {
            txtDreamCountry.setVisibility(GONE);
            userLanguages.setVisibility(VISIBLE);
            userLanguages.setUser(user);
        }
    }
}
