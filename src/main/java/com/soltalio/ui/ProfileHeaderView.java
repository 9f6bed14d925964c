/*
 * Renders a user's profile header by inflating a layout into itself, binding its child views with
 * ButterKnife and filling them from a User. The constructor fixes which user is shown and whether
 * that user equals the logged-in user, and that flag decides which edit controls, action buttons
 * and panels appear. notifyDataChanged always redraws the basic fields, and a full refresh also
 * fills ranking, countries, counts, status, dream and project panels and starts two network loads.
 * Those subscriptions share one CompositeDisposable, which is cleared on detach. Click handlers
 * open other screens, casting the view's context to an Activity.
 */
package com.soltalio.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.ExtraItemManageActivity;
import com.soltalio.activity.FriendListActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.activity.PhotoPreviewActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.ProfileEditUserStatusActivity;
import com.soltalio.activity.ProfileOthersDetailActivity;
import com.soltalio.data.GiftSummary;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.data.UserLivingPlace;
import com.soltalio.data.UserRanking;
import com.soltalio.data.UserStatus;
import com.soltalio.dialog.SupportMessageDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.util.List;

public class ProfileHeaderView extends FrameLayout {
    @SuppressWarnings("unused")
    public static final String TAG = ProfileHeaderView.class.getSimpleName();

    /**
     * Each view below is bound by ButterKnife.bind in the constructor, so header_profile must
     * contain every id. The init methods dereference them without null checks, except for
     * userIcon, btnFriend, btnMessage and friendActionButtons.
     */
    @BindView(R.id.user_icon) public UserIconView userIcon;
    @BindView(R.id.user_languages) public UserLanguagesView userLanguages;
    @BindView(R.id.edit_user_icon) public View editUserIcon;
    @BindView(R.id.change_banner_view) public ImageView changeBannerImageView;
    @BindView(R.id.txt_premium_badge) public TextView txtPremiumBadge;
    @BindView(R.id.txt_name) public TextView txtName;
    @BindView(R.id.txt_age_and_gender) public TextView txtAgeAndGender;
    @BindView(R.id.txt_login_time) public TextView txtLoginTime;
    @BindView(R.id.txt_location) public TextView txtLocation;
    @BindView(R.id.txt_rank_category) public TextView txtRankCategory;
    @BindView(R.id.txt_rank) public TextView txtRank;
    @BindView(R.id.container_rank) public LinearLayout containerRank;
    @BindView(R.id.txt_following_count) public TextView txtFollowingCount;
    @BindView(R.id.txt_follower) public TextView txtFollower;
    @BindView(R.id.txt_follower_count) public TextView txtFollowerCount;
    @BindView(R.id.followers_clicker) public View followersClicker;
    @BindView(R.id.following_clicker) public View followingClicker;
    @BindView(R.id.additional_info_container) public View additionalInfoContainer;
    @BindView(R.id.txt_user_status) public TextView txtUserStatus;
    @BindView(R.id.user_status_label) public View userStatusLabel;
    @BindView(R.id.btn_edit_user_status) public View btnEditUserStatus;
    @BindView(R.id.txt_profile_detail_see_all) public View txtProfileDetailSeeAll;
    @BindView(R.id.btn_edit_profile) public View btnEditProfile;
    @BindView(R.id.txt_timeline_threads_count) public TextView txtTimelineThreadsCount;
    @BindView(R.id.living_container) public View livingContainer;
    @BindView(R.id.txt_living_place) public CountryTextView txtLivingPlace;
    @BindView(R.id.nationality_container) public View nationalityContainer;
    @BindView(R.id.txt_nationality) public CountryTextView txtNationality;
    @BindView(R.id.btn_edit_country) public View btnEditCountry;
    @BindView(R.id.friend_action_buttons) public View friendActionButtons;
    @BindView(R.id.btn_message) public IconButtonView btnMessage;
    @BindView(R.id.btn_friend) public FriendAddButton btnFriend;
    @BindView(R.id.user_gift_summary_detail_info) public GiftSummaryView userGiftSummaryDetailInfo;
    @BindView(R.id.user_dream_container) public FrameLayout userDreamContainer;
    @BindView(R.id.user_dream_detail_info) public UserDreamView userDreamDetailInfo;
    @BindView(R.id.cf_others_profile_project) public CfOthersProfileProjectView cfOthersProfileProjectView;
    @BindView(R.id.cf_profile_panel) public CfProfilePanelView cfProfilePanelView;

    /**
     * This is the user being displayed. notifyDataChanged only accepts a User equal to this one,
     * so the view never switches to another user, though it does take the newer object.
     */
    public User user;
    /**
     * Computed once in the constructor by comparing with AppUtility.getUser(). Later refreshes do
     * not recompute it.
     */
    public boolean isLoginUser;
    /**
     * Holds the gift bank and gift summary requests and is also handed to
     * ProfileEditActivity.start. clear() in onDetachedFromWindow disposes the pending work but
     * leaves the container usable for later additions.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public OnClickEditImageListener onClickEditImageListener;
    /**
     * Forwarded to btnFriend in initFriendActionButtons.
     */
    public FriendAddButton.UserPointHoldable userPointHolder;

    /**
     * user must be non-null, and both it and isLoginUser must be set before notifyDataChanged
     * runs. The call passes false, so only basic info is drawn; a caller needs
     * notifyDataChanged(user, true) to fill the rest.
     */
    public ProfileHeaderView(Context context, User user, FriendAddButton.UserPointHoldable userPointHolder) {
        super(context);
        this.user = user;
        this.isLoginUser = user.equals(AppUtility.getUser());
        this.userPointHolder = userPointHolder;
        // Inflates into this view before binding, because ButterKnife looks up the ids in this
        // view's tree.
        LayoutInflater.from(context).inflate(R.layout.header_profile, this, true);
        ButterKnife.bind(this);
        notifyDataChanged(user, false);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_edit_profile)
    public void onClickEditProfile() {
        // getContext() must be an Activity, or the cast throws ClassCastException.
        ProfileEditActivity.start((Activity)getContext(), 1, compositeDisposable);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_edit_user_status)
    public void onClickBtnEditUserStatus() {
        // Ignores the tap when viewing another user; initUserStatus also hides the button in that
        // case.
        if(!isLoginUser) {
            return;
        }
        ProfileEditUserStatusActivity.start((Activity) getContext(), 1);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_edit_country)
    public void onClickBtnEditCountry() {
        if(!isLoginUser) {
            return;
        }
        // Opens the profile editor focused on living places through startEditActivity.
        startEditActivity("edit_living_places");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.img_change_banner)
    public void onClickImgChangeBanner() {
        ExtraItemManageActivity.startWithBannerTab(getContext());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.btn_message)
    public void onClickBtnMessage() {
        // Messaging is offered only for another, non-null user.
        if (user != null && !isLoginUser) {
            // One fixed user id opens a support message dialog instead of a conversation. That
            // path needs the context to be an AppCompatActivity.
            if (user.id == 5203251L) {
                SupportMessageDialogFragment.show((AppCompatActivity)getContext());
            } else {
                MessageDetailActivity.startIfPossible(getContext(), user);
            }
        }
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.edit_user_icon, R.id.clicker_user_icon})
    public void onClickUserIcon() {
        // On the user's own profile, a tap goes to the listener and does nothing if none is set.
        // Other users' icons open a photo preview only when they have an image.
        if(isLoginUser){
            if (onClickEditImageListener != null) {
                onClickEditImageListener.onClickEditUserIcon();
            }
        } else if (user.image != null) {
            PhotoPreviewActivity.start((Activity) getContext(), user.image.url, userIcon.getIconImageView(), user.id, false);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.txt_profile_detail_see_all)
    public void onClickTxtProfileDetailSeeAll() {
        startProfileOthersDetailActivity();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.clicker_txt_premium_badge)
    public void onClickTxtPremiumBadge() {
        PremiumFeatureActivity.start(getContext());
    }

    /**
     * Writes the friend button's screen x and y into outLocation, which Android requires to hold
     * at least two elements.
     */
    public void getFriendButtonLocation(int[] outLocation) {
        btnFriend.getLocationOnScreen(outLocation);
    }

    public void setEditImageListener(OnClickEditImageListener onClickEditImageListener) {
        this.onClickEditImageListener = onClickEditImageListener;
    }

    /**
     * Returns silently when given a different user. With isRefreshAll false, only initBasicInfo
     * runs.
     */
    public void notifyDataChanged(User user, boolean isRefreshAll) {
        if (!user.equals(this.user)) {
            return;
        }
        this.user = user;

        initBasicInfo();

        // Every full refresh starts new requests and adds them to compositeDisposable, alongside
        // any still pending.
        if (isRefreshAll) {
            initAdditionalInfo();

            initProfileView();

            initGiftBank();
            initGiftSummaryInfo();
        }
    }

    /**
     * Uses AppUtility.isSameUser rather than isLoginUser. The own profile gets the panel view;
     * another user gets the project view only when getProject() is non-null. Neither branch hides
     * a view.
     */
    private void initProfileView() {
        User currentUser = AppUtility.getUser();
        if (AppUtility.isSameUser(user, currentUser)) {
            cfProfilePanelView.setVisibility(View.VISIBLE);
            cfProfilePanelView.bindData();
        } else if (this.user.getProject() != null) {
            cfOthersProfileProjectView.setVisibility(View.VISIBLE);
            cfOthersProfileProjectView.bindData(this.user.getProject());
        }
    }

    /**
     * Only for the user's own profile. The request runs on the io scheduler and delivers on the
     * main thread; an error logs and hides the wallet part of the dream view.
     */
    private void initGiftBank() {
        if (isLoginUser) {
            Disposable observable = MainApplication.API.userGiftBankWallet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((UserGiftBankWallet userGiftBankWallet) -> userDreamDetailInfo.setGiftBankWallet(userGiftBankWallet),
                            (Throwable throwable) -> {
                                Log.e(TAG, "Fail to load UserGiftBankWallet.", throwable);
                                userDreamDetailInfo.hideGiftBankWallet();
                            });
            compositeDisposable.add(observable);
        }
    }

    /**
     * The icon edit control appears only on the user's own profile.
     */
    private void initImageEditViewVisibility() {
        int visibility = isLoginUser ? View.VISIBLE : View.GONE;
        editUserIcon.setVisibility(visibility);
    }

    private void initBasicInfo() {
        if (userIcon != null) userIcon.setUser(user);
        txtName.setText(user.name);
        txtAgeAndGender.setText(user.getProfileAgeAndGender(getContext()));
        // Hides the age and gender row when the formatted string is empty, so no blank line
        // remains.
        if(TextUtils.isEmpty(txtAgeAndGender.getText().toString())) {
            txtAgeAndGender.setVisibility(View.GONE);
        } else {
            txtAgeAndGender.setVisibility(View.VISIBLE);
        }
        txtLoginTime.setText(TimeUtility.getDisplayDate(user.getLastLoginDate(), getContext()));

        if(isLoginUser) {
            userLanguages.setLoginUser();
        }else {
            userLanguages.setUser(user);

        }

        // The bottom margin is 28dp on the user's own profile and 16dp on others, converted to
        // pixels. For example, at density 2.0, 28dp becomes 56px.
        if (user.isSubscribing()) {
            txtPremiumBadge.setVisibility(View.VISIBLE);
            int marginBottom = isLoginUser ? 28 : 16;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) txtPremiumBadge.getLayoutParams();
            params.setMargins(0, 0, 0, (int) AppUtility.dipToPixels(getContext(), marginBottom));
            disableHardwareAcceleration(txtPremiumBadge);
            // The badge background must be a LayerDrawable containing a layer with id
            // lower_right_premium, or the cast or replacement fails.
            LayerDrawable background = (LayerDrawable) txtPremiumBadge.getBackground();
            // mutate() stops the layer swap from reaching other views that share the same drawable
            // state.
            background.mutate();
            background.setDrawableByLayerId(R.id.lower_right_premium, new PremiumBadgeBackgroundDrawable(getContext()));
        } else {
            txtPremiumBadge.setVisibility(View.GONE);
        }

        changeBannerImageView.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
    }

    /**
     * additionalInfoContainer is made visible only after all its children are filled.
     */
    private void initAdditionalInfo() {
        initRankingData();

        initImageEditViewVisibility();
        initCountryInfo();
        initFriendsCount();
        initFriendActionButtons();

        initUserStatus();

        initProfileDetailLink();
        initUserDreamView();

        // Inserts the thread count into the profile_timeline_threads_count format string.
        txtTimelineThreadsCount.setText(getResources().getString(R.string.profile_timeline_threads_count, user.getTimelineThreadsCount()));
        txtTimelineThreadsCount.setVisibility(View.VISIBLE);

        additionalInfoContainer.setVisibility(View.VISIBLE);
    }

    // Only the first ranking entry is shown.
    private void initRankingData() {
        // getUserRankings() must not return null. Only the first ranking is shown, and its
        // container expands with an animation.
        List<UserRanking> rankList = user.getUserRankings();
        if (rankList.isEmpty()) {
            containerRank.setVisibility(View.GONE);
        } else {
            expandRankAnimation(containerRank);
            UserRanking rank = rankList.get(0);

            txtRankCategory.setText(rank.getName());

            txtRank.setText(getContext().getString(R.string.ranking_podium, rank.getRank()));
            txtRank.setCompoundDrawablesWithIntrinsicBounds(rank.getSmallRankDrawableResId(), 0, 0, 0);
        }
    }

    /**
     * The container is shown and then set INVISIBLE, which keeps its space. It becomes VISIBLE
     * only when btnFriend's status listener calls changeFriendActionButtonsSize, so it stays
     * hidden until that callback runs.
     */
    private void initFriendActionButtons() {
        if (isLoginUser) {
            friendActionButtons.setVisibility(View.GONE);
        } else {
            friendActionButtons.setVisibility(View.VISIBLE);
            // The follower label appears only when this user follows the current user.
            txtFollower.setVisibility(user.isFollowingCurrentUser() ? View.VISIBLE : View.GONE);
            btnFriend.setOnChaneStatusListener(isCompact -> changeFriendActionButtonsSize(isCompact));
            btnFriend.setUser(user);
            btnFriend.setUserPointHolder(userPointHolder);
            friendActionButtons.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In compact mode the friend button drops its LEFT_OF anchor (0 clears it), the message button
     * sits right of it, and only the message text shows. Otherwise the friend button sits left of
     * the message button and only its own text shows. Reassigning the params applies the new
     * rules.
     */
    private void changeFriendActionButtonsSize(boolean isCompact) {
        if (btnFriend != null && btnMessage != null) {
            RelativeLayout.LayoutParams friendBtnParams = (RelativeLayout.LayoutParams) btnFriend.getLayoutParams();
            RelativeLayout.LayoutParams msgBtnParams = (RelativeLayout.LayoutParams) btnMessage.getLayoutParams();

            if(isCompact) {
                friendBtnParams.addRule(RelativeLayout.LEFT_OF, 0);
                msgBtnParams.addRule(RelativeLayout.RIGHT_OF, btnFriend.getId());
                btnFriend.hideText();
                btnMessage.showText();
            } else {
                friendBtnParams.addRule(RelativeLayout.LEFT_OF, btnMessage.getId());
                msgBtnParams.addRule(RelativeLayout.RIGHT_OF, 0);
                btnFriend.showText();
                btnMessage.hideText();
            }
            btnFriend.setLayoutParams(friendBtnParams);
            btnMessage.setLayoutParams(msgBtnParams);
        }
        if (friendActionButtons != null) {
            friendActionButtons.setVisibility(View.VISIBLE);
        }
    }


    private void initCountryInfo() {
        // Nationality is shown only when birth_country_id is non-null.
        if (user.birth_country_id != null) {
            txtNationality.setCountry(user.birth_country_id, true);
            nationalityContainer.setVisibility(View.VISIBLE);
        } else {
            nationalityContainer.setVisibility(View.GONE);
        }

        // getUserLivingPlaces() must not be null. Only the first place is shown, with its name as
        // the text.
        if (user.getUserLivingPlaces().size() > 0) {
            UserLivingPlace place = user.getUserLivingPlaces().get(0);
            txtLivingPlace.setCountry(place.getCountryId(), false);
            txtLivingPlace.setText(place.getName());
            livingContainer.setVisibility(View.VISIBLE);
        } else {
            livingContainer.setVisibility(View.GONE);
        }

        // The edit country button is hidden when either value exists. It is shown only on the
        // user's own profile when both are missing; otherwise its visibility is left unchanged.
        if (user.birth_country_id != null || user.getUserLivingPlaces().size() > 0) {
            btnEditCountry.setVisibility(View.GONE);
        } else {
            if (isLoginUser) {
                btnEditCountry.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initFriendsCount() {
        txtFollowingCount.setText(TextUtility.getFormattedNumber(user.getFollowingCount()));
        // The listeners read the user field at click time, so they use the latest refreshed user.
        followingClicker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendListActivity.startFollowing(getContext(), user);
            }
        });

        txtFollowerCount.setText(TextUtility.getFormattedNumber(user.getFollowersCount()));
        followersClicker.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendListActivity.startFollowers(getContext(), user);
            }
        });
    }

    private void initUserStatus() {
        UserStatus userStatus = user.getUserStatus();
        // Status text must be non-empty. Manually translatable languages show the original text,
        // other translatable languages show the translation when one exists, and anything else
        // falls back to the original. For example, a translatable but not manual language with a
        // translation shows the translated text.
        if (userStatus != null && !TextUtility.isTextEmpty(user.getUserStatus().original.text)) {
            userStatusLabel.setVisibility(View.VISIBLE);
            txtUserStatus.setVisibility(View.VISIBLE);
            btnEditUserStatus.setVisibility(View.GONE);
            userStatus = user.getUserStatus();
            boolean isTranslatable = LanguageUtility.isTranslatableLanguageId(userStatus.original.languageId);
            if (isTranslatable && LanguageUtility.isManualTranslatableLanguageId(userStatus.original.languageId)) {
                txtUserStatus.setText(userStatus.original.text);
            } else if (userStatus.translated != null && isTranslatable) {
                txtUserStatus.setText(userStatus.translated.text);
            } else {
                txtUserStatus.setText(userStatus.original.text);
            }
        } else {
            // With no status, the label and edit button appear only on the user's own profile.
            txtUserStatus.setVisibility(View.GONE);
            userStatusLabel.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
            btnEditUserStatus.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
        }
    }

    private void initGiftSummaryInfo() {
        // Loads the gift summary for this user. The result is delivered on the main thread to one
        // of the two handlers below.
        Disposable observable = MainApplication.API.usersGiftSummary(user.id, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GiftSummary giftSummary) -> onUsersGiftsSummaryLoadSuccess(giftSummary),
                        (Throwable t) -> onUsersGiftsSummaryLoadFail(t));
        compositeDisposable.add(observable);
    }

    private void onUsersGiftsSummaryLoadFail(Throwable t) {
        // Appending an empty string turns a null message into the text "null".
        Log.e(TAG, t.getMessage() + "");
        userGiftSummaryDetailInfo.setVisibility(GONE);
    }

    private void onUsersGiftsSummaryLoadSuccess(GiftSummary giftSummary) {
        // getGiftSummaryUsers() must not be null. An empty list hides the summary view.
        if (giftSummary.getGiftSummaryUsers().size() > 0) {
            userGiftSummaryDetailInfo.setVisibility(View.VISIBLE);
            userGiftSummaryDetailInfo.bindData(giftSummary, user, true, GiftSummaryView.Type.PROFILE);
        } else {
            userGiftSummaryDetailInfo.setVisibility(View.GONE);
        }
    }

    private void initUserDreamView() {
        UserDream userDream = user.getUserDream();
        // On the user's own profile the dream view is shown even with no dream, and bindData then
        // receives null. For other users it is hidden.
        if (userDream == null && !isLoginUser) {
            userDreamDetailInfo.setVisibility(View.GONE);
        } else {
            userDreamDetailInfo.setVisibility(View.VISIBLE);
            userDreamDetailInfo.bindData(userDream, user);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void disableHardwareAcceleration(View view) {
        // Runtime check matching the TargetApi annotation. Below Honeycomb the view is left
        // unchanged.
        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void initProfileDetailLink() {
        // The user's own profile shows the edit button, and other profiles show the see-all link.
        if (isLoginUser) {
            btnEditProfile.setVisibility(View.VISIBLE);
            txtProfileDetailSeeAll.setVisibility(View.GONE);
        } else {
            btnEditProfile.setVisibility(View.GONE);
            txtProfileDetailSeeAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Implemented by the host to handle taps on the user's own icon.
     */
    public interface OnClickEditImageListener {
        void onClickEditUserIcon();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    private void expandRankAnimation(final LinearLayout rankContainer) {
        rankContainer.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The target height comes from measuring the container before it is collapsed.
        final int targetHeight = rankContainer.getMeasuredHeight();

        // Collapses the container to zero height before showing it, so the animation grows it from
        // nothing.
        rankContainer.getLayoutParams().height = 0;
        rankContainer.setVisibility(View.VISIBLE);

        Animation a = new Animation()
        {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // Height grows with interpolated time, and the last frame switches to WRAP_CONTENT
                // so the container can resize later. For example, with a 120px target at 100ms,
                // the decelerate curve gives 1-(1-0.5)^2 = 0.75, so the height is 90px.
                rankContainer.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                rankContainer.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returns true so the animation system knows each frame changes the view's bounds.
                return true;
            }
        };

        a.setDuration(200);
        a.setInterpolator(new DecelerateInterpolator());
        rankContainer.startAnimation(a);
    }

    private void startEditActivity(String toEdit) {
        // toEdit names the section the editor opens on, such as "edit_living_places".
        ProfileEditActivity.start((Activity)getContext(), 1, toEdit, compositeDisposable);
    }

    private void startProfileOthersDetailActivity() {
        // Opens the full profile details for the displayed user.
        ProfileOthersDetailActivity.start((Activity)getContext(), user);
    }
}
