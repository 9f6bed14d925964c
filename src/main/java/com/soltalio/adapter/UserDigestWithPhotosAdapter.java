/*
 * Fills list rows or cards that summarise a user: icon, name with residence flag, one sub-line, a
 * self-introduction with translation toggle, up to four timeline photos and a follow control. The
 * Type given at construction picks the layout and each per-mode choice. getView reuses the
 * ViewHolder kept in a recycled row's tag, so the bind methods set visibility and listeners for
 * every item. The one state that outlives rows is userIdsNotToFollow: check-box taps add and
 * remove ids in it, and getUserIdsToFollow subtracts it from the ids of all current items.
 */
package com.soltalio.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.data.UserStatus;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserDigestWithPhotosAdapter extends ArrayAdapter<UserDigestWithPhotos> {

    /**
     * Holds the ids of users whose follow box was unchecked; every other user counts as followed.
     * The set is keyed by user id, not by view, so choices survive row recycling.
     */
    public Set<Integer> userIdsNotToFollow = new HashSet<>();
    /**
     * Set once in the constructor; getView inflates type.getLayoutResId() and the bind methods
     * branch on its flags.
     */
    public Type type;
    /**
     * Handed to CountryUtility.getCountryName in bindDreamCountry together with the callback that
     * writes the country label.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Given to every FriendAddButton shown in the friend-button style.
     */
    public FriendAddButton.UserPointHoldable userPointHolder;

    /**
     * These are the values returned by getItemViewType; an item flagged as a native ad reports 1.
     */
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_NATIVE_AD = 1;

    public UserDigestWithPhotosAdapter(Context context, Type type, CompositeDisposable compositeDisposable, FriendAddButton.UserPointHoldable userPointHolder) {
        // Only a layout id is passed, so ArrayAdapter starts with its own empty list.
        super(context, type.getLayoutResId());
        this.type = type;
        this.compositeDisposable = compositeDisposable;
        this.userPointHolder = userPointHolder;
    }

    private void bindData(UserDigestWithPhotos userDigestWithPhotos, ViewHolder holder) {
        // A null item renders as an empty row by hiding the container and, where the layout has
        // one, the root view. The else branch shows them again for rows reused after showing a
        // null item.
        if (userDigestWithPhotos == null) {
            // empty view
            if (holder.rootView != null) {
                holder.rootView.setVisibility(View.GONE);
            }
            holder.userDigestContainer.setVisibility(View.GONE);
            return;
        } else {

            if (holder.rootView != null) {
                holder.rootView.setVisibility(View.VISIBLE);
            }
            holder.userDigestContainer.setVisibility(View.VISIBLE);
        }

        // From here on the item's user is expected to be non-null, since its fields are read
        // directly.
        User user = userDigestWithPhotos.getUser();

        holder.userIcon.setUser(user);
        holder.userName.setCountry(user.residence_country_id, false);
        holder.userName.setText(user.name);

        bindSubInformation(userDigestWithPhotos, holder);
        bindSelfIntroduction(userDigestWithPhotos.getUserStatus(), holder);
        bindTimelineThreads(userDigestWithPhotos.getTimelineThreads(), holder);

        // The follow control is bound after the text parts, and the profile listener comes last;
        // their order does not matter, because each touches different views.
        bindFollowControls(userDigestWithPhotos.getUser(), holder);
        initListenerUserProfile(user, holder);
    }

    /**
     * In label-using types the flag is cleared. The text is then the item's own label, or, when
     * the item has no label, a "recommended, likes country" line built from the user's dream
     * country. In other types the flag sits on the right and shows the dream country, or is
     * cleared when there is none. The text is the "mine" label when the user equals me and the
     * "other" label otherwise.
     */
    private void bindDreamCountry(UserDigestWithPhotos userDigestWithPhotos, User me, ViewHolder holder) {
        User you = userDigestWithPhotos.getUser();

        if (type.shouldUseLabel()) {
            holder.txtDreamCountry.setCountry(null);

            if (userDigestWithPhotos.shouldUseLabel()) {
                holder.txtDreamCountry.setText(userDigestWithPhotos.getLabel());
            } else {
                if (you.getUserDream() != null) {
                    // The country name is looked up asynchronously, so the text is set when the
                    // callback runs, not when this call returns.
                    CountryUtility.getCountryName(
                            you.getUserDream().getCountryId(),
                            getContext(),
                            compositeDisposable,
                            countryName -> holder.txtDreamCountry.setText(getContext().getString(R.string.recommended_users_like_country, countryName)));
                }
            }
        } else {
            // me comes from AppUtility.getUser() through bindSubInformation, so this is true only
            // on the signed-in user's own digest.
            boolean isMe = you.equals(me);

            holder.txtDreamCountry.setFlagPositionRight(true);
            holder.txtDreamCountry.setText(isMe ? R.string.dream_country_label : R.string.dream_country_label_other);
            if (you.getUserDream() != null) {
                holder.txtDreamCountry.setCountry(you.getUserDream().getCountryId(), false);
            } else {
                holder.txtDreamCountry.setCountry(null);
            }
        }
    }

    /**
     * Only NEW_USER uses the check box. For it, the layout must contain checktxt_follow, or the
     * calls below meet a null field. Every other type hides the check box if present and
     * configures the friend button instead.
     */
    private void bindFollowControls(User user, ViewHolder holder) {
        if (type.isCheckBoxFollowStyle()) {
            holder.friendButton.setVisibility(View.GONE);
            holder.followCheckedTextView.setVisibility(View.VISIBLE);
            setFollowCheckState(shouldFollowUser(user), holder);
            // The listener is replaced on each bind so that it captures the user now shown in this
            // row.
            holder.followCheckedTextView.setOnClickListener(view -> onFollowCheckStateChanged(user, holder));

        } else {
            if (holder.followCheckedTextView != null) {
                holder.followCheckedTextView.setVisibility(View.GONE);
            }
            holder.friendButton.setVisibility(View.VISIBLE);
            holder.friendButton.setUser(user);
            holder.friendButton.setUserPointHolder(userPointHolder);
            holder.friendButton.setShouldShowSuggestGift(type.shouldShowGiftSuggest());
        }
    }

    /**
     * Returns early with the description hidden when there is no status. A translation is used
     * only when it exists and the original language is translatable. For manually translatable
     * languages, original() is also called on the view. Otherwise the original text fills both
     * slots, so toggling shows the same text.
     */
    private void bindSelfIntroduction(UserStatus userStatus, ViewHolder holder) {
        if (userStatus == null) {
            holder.txtUserDescription.setVisibility(View.GONE);
            return;
        }
        holder.txtUserDescription.setVisibility(View.VISIBLE);
        UserStatus.StatusText original = userStatus.original;
        String languageId = original.languageId;
        holder.txtUserDescription.setOriginalText(original.text);
        if (userStatus.translated != null && LanguageUtility.isTranslatableLanguageId(languageId)) {
            holder.txtUserDescription.setTranslatedText(userStatus.translated.text);
            if (LanguageUtility.isManualTranslatableLanguageId(languageId)) {
                holder.txtUserDescription.original();
            }
        } else {
            holder.txtUserDescription.setTranslatedText(userStatus.original.text);
        }
    }

    /**
     * Exactly one sub-line is shown, chosen in priority order: the popular badge for ranking
     * items, then the label when both type and item use one (hidden if the label is empty), then
     * the dream country when it matches my residence, else the languages view. For example, a
     * non-ranking COUNTRY item whose dream country id equals my residence_country_id shows the
     * dream country and hides the languages.
     */
    private void bindSubInformation(UserDigestWithPhotos userDigestWithPhotos, ViewHolder holder) {
        User you = userDigestWithPhotos.getUser();
        // shouldShowDreamCountry reads me.residence_country_id, so a signed-in user must be
        // available here.
        User me = AppUtility.getUser();

        if (holder.languages != null) {
            holder.languages.setUser(you);
        }

        // Text and flag are bound before any visibility is decided, so the dream country line is
        // ready whichever branch shows it.
        bindDreamCountry(userDigestWithPhotos, me, holder);

        if (userDigestWithPhotos.isRankingType()) {
            holder.txtPopularUser.setVisibility(View.VISIBLE);
            holder.txtDreamCountry.setVisibility(View.GONE);
            if (holder.languages != null) {
                holder.languages.setVisibility(View.GONE);
            }
        } else if (type.shouldUseLabel() && userDigestWithPhotos.shouldUseLabel()) {
            holder.txtPopularUser.setVisibility(View.GONE);
            holder.txtDreamCountry.setVisibility(TextUtils.isEmpty(userDigestWithPhotos.getLabel()) ? View.GONE : View.VISIBLE);
            if (holder.languages != null) {
                holder.languages.setVisibility(View.GONE);
            }
        } else if (shouldShowDreamCountry(you, me)) {
            holder.txtPopularUser.setVisibility(View.GONE);
            holder.txtDreamCountry.setVisibility(View.VISIBLE);
            if (holder.languages != null) {
                holder.languages.setVisibility(View.GONE);
            }
        } else {
            holder.txtPopularUser.setVisibility(View.GONE);
            holder.txtDreamCountry.setVisibility(View.GONE);
            if (holder.languages != null) {
                holder.languages.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * All four slots are first reset to INVISIBLE with no listener, so a reused row keeps no
     * earlier clicks. INVISIBLE keeps each slot's space, so photos stay in fixed positions. For n
     * threads, the first min(n, 4) slots are filled, and any threads past the fourth are ignored.
     * With two threads, slots 1 and 2 show photos while slots 3 and 4 stay blank but keep their
     * space. The container stays GONE for a null or empty list.
     */
    private void bindTimelineThreads(List<TimelineThread> timelineThreads, ViewHolder holder) {
        holder.imgTimelineContainer.setVisibility(View.GONE);

        holder.imgTimelineDigest1.setVisibility(View.INVISIBLE);
        holder.imgTimelineDigest2.setVisibility(View.INVISIBLE);
        holder.imgTimelineDigest3.setVisibility(View.INVISIBLE);
        holder.imgTimelineDigest4.setVisibility(View.INVISIBLE);

        holder.imgTimelineDigest1.setOnClickListener(null);
        holder.imgTimelineDigest2.setOnClickListener(null);
        holder.imgTimelineDigest3.setOnClickListener(null);
        holder.imgTimelineDigest4.setOnClickListener(null);

        if (timelineThreads != null && !timelineThreads.isEmpty()) {
            holder.imgTimelineContainer.setVisibility(View.VISIBLE);

            if (timelineThreads.size() >= 1) {
                holder.imgTimelineDigest1.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(timelineThreads.get(0).getSmallFirstPhotoUrl())
                        .into(holder.imgTimelineDigest1);

                initListenerTimelineThread(holder.imgTimelineDigest1, timelineThreads.get(0));
            }

            if (timelineThreads.size() >= 2) {
                holder.imgTimelineDigest2.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(timelineThreads.get(1).getSmallFirstPhotoUrl())
                        .into(holder.imgTimelineDigest2);

                initListenerTimelineThread(holder.imgTimelineDigest2, timelineThreads.get(1));
            }

            if (timelineThreads.size() >= 3) {
                holder.imgTimelineDigest3.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(timelineThreads.get(2).getSmallFirstPhotoUrl())
                        .into(holder.imgTimelineDigest3);

                initListenerTimelineThread(holder.imgTimelineDigest3, timelineThreads.get(2));
            }

            if (timelineThreads.size() >= 4) {
                holder.imgTimelineDigest4.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(timelineThreads.get(3).getSmallFirstPhotoUrl())
                        .into(holder.imgTimelineDigest4);

                initListenerTimelineThread(holder.imgTimelineDigest4, timelineThreads.get(3));
            }
        }
    }

    /**
     * In the non-clickable type, the photo is marked unclickable; in others, a tap opens the
     * comment screen for that thread's id.
     */
    private void initListenerTimelineThread(PhotoView imgTimelineDigest, TimelineThread timelineThread) {
        if (type.isClickable()) {
            imgTimelineDigest.setClickable(true);
            imgTimelineDigest.setOnClickListener(view -> FeedCommentActivity.start(timelineThread.id, getContext(), null, false));
        } else {
            imgTimelineDigest.setClickable(false);
        }
    }

    /**
     * The container is clickable in every mode. Clickable types also get the highlight background
     * and a listener that opens the profile. Others have their listener cleared so a reused row
     * does not keep an earlier one.
     */
    private void initListenerUserProfile(final User user, ViewHolder holder) {
        holder.userDigestContainer.setClickable(true);
        if (type.isClickable()) {
            holder.userDigestContainer.setBackgroundResource(R.drawable.clickable_white);
            holder.userDigestContainer.setOnClickListener(view -> ProfileActivity.start(getContext(), user));
        } else {
            holder.userDigestContainer.setOnClickListener(null);
        }
    }

    /**
     * The state is read before toggling: a box that is checked now is being unchecked, so its id
     * joins the set. For example, user 42 checked, then tapped: 42 is added and the box unchecks.
     * Tapping again removes 42 and checks the box.
     */
    private void onFollowCheckStateChanged(User user, ViewHolder holder) {
        // toggle check state and add to set
        if (holder.followCheckedTextView.isChecked()) {
            userIdsNotToFollow.add(user.id);
        } else {
            userIdsNotToFollow.remove(user.id);
        }

        setFollowCheckState(!holder.followCheckedTextView.isChecked(), holder);
    }

    /**
     * The text color follows the check state: the accent color when checked, grey otherwise.
     */
    private void setFollowCheckState(boolean isChecked, ViewHolder holder) {
        holder.followCheckedTextView.setChecked(isChecked);
        holder.followCheckedTextView.setTextColor(ContextCompat.getColor(getContext(), isChecked ? R.color.accent500 : R.color.grey600));
    }

    private boolean shouldFollowUser(User you) {
        return !userIdsNotToFollow.contains(you.id);
    }

    /**
     * False when my residence or their dream is missing; otherwise the two country ids are
     * compared with equals.
     */
    private boolean shouldShowDreamCountry(User you, User me) {
        return me.residence_country_id != null && you.getUserDream() != null && me.residence_country_id.equals(you.getUserDream().getCountryId());
    }

    /**
     * Null items count as normal rows; only an item flagged as a native ad gets
     * VIEW_TYPE_NATIVE_AD.
     */
    @Override
    public int getItemViewType(int position) {
        UserDigestWithPhotos item = getItem(position);
        if (item != null && item.isNativeAd()) {
            return VIEW_TYPE_NATIVE_AD;
        }
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Collects the distinct user ids of all items that have a user, then drops the unchecked ones.
     * Ids in the set that match no current item have no effect. Because a HashSet is used, the
     * order is not defined. For example, items for users 1, 2 and 3 with the set {2} give [1, 3]
     * in some order.
     */
    public List<Integer> getUserIdsToFollow() {
        Set<Integer> userIds = new HashSet<>();

        for (int i = 0; i < getCount(); i++) {
            UserDigestWithPhotos item = getItem(i);
            if (item != null && item.getUser() != null) {
                userIds.add(item.getUser().id);
            }
        }

        userIds.removeAll(userIdsNotToFollow);

        return new ArrayList<>(userIds);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        UserDigestWithPhotos item = getItem(position);
        ViewHolder holder = null;
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // A fresh row uses the layout chosen by type, the same id given to the constructor.
            view = LayoutInflater.from(getContext()).inflate(type.getLayoutResId(), parent, false);
            holder = new ViewHolder(view);
        }

        bindData(item, holder);
        // The tag is set on reused rows too, which is harmless because it is the same holder.
        view.setTag(holder);
        return view;
    }

    /**
     * Fields are filled by ButterKnife.bind. rootView, languages and followCheckedTextView may
     * stay null when the inflated layout lacks them.
     */
    public static class ViewHolder {
        @BindView(R.id.root_view)
        public View rootView;
        @BindView(R.id.user_digest_container)
        public RelativeLayout userDigestContainer;
        @BindView(R.id.user_icon)
        public UserIconView userIcon;
        @BindView(R.id.txt_user_name)
        public CountryTextView userName;
        @BindView(R.id.txt_languages)
        public UserLanguagesView languages;
        @BindView(R.id.btn_friend)
        public FriendAddButton friendButton;
        @BindView(R.id.checktxt_follow)
        public CheckedTextView followCheckedTextView;
        @BindView(R.id.txt_popular_user)
        public TextView txtPopularUser;
        @BindView(R.id.txt_dream_country)
        public CountryTextView txtDreamCountry;
        @BindView(R.id.txt_user_description)
        public TranslationToggleTextView txtUserDescription;
        @BindView(R.id.img_timeline_digest1)
        public PhotoView imgTimelineDigest1;
        @BindView(R.id.img_timeline_digest2)
        public PhotoView imgTimelineDigest2;
        @BindView(R.id.img_timeline_digest3)
        public PhotoView imgTimelineDigest3;
        @BindView(R.id.img_timeline_digest4)
        public PhotoView imgTimelineDigest4;
        @BindView(R.id.img_timeline_container)
        public LinearLayout imgTimelineContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Per mode: NEW_USER uses the list layout, the check box, no gift suggestion, no clicks, and
     * labels. NEW_USER_HOME uses the list layout, the friend button, no gift suggestion, clicks,
     * and labels. NOTIFICATION is the same as NEW_USER_HOME but with the gift suggestion. COUNTRY
     * uses the card layout, the friend button, the gift suggestion, clicks, and no labels.
     */
    public enum Type {
        NEW_USER,
        NEW_USER_HOME,
        COUNTRY,
        NOTIFICATION;

        public int getLayoutResId() {
            switch (this) {
                case NEW_USER:
                case NOTIFICATION:
                case NEW_USER_HOME:
                    return R.layout.ui_user_digest_with_photos_list_item_view;
                default:
                    return R.layout.ui_user_digest_with_photos_card_view;
            }
        }

        public boolean isCheckBoxFollowStyle() {
            switch (this) {
                case NEW_USER:
                    return true;
                default:
                    return false;
            }
        }

        public boolean shouldShowGiftSuggest() {
            switch (this) {
                case NEW_USER:
                case NEW_USER_HOME:
                    return false;
                default:
                    return true;
            }
        }

        public boolean isClickable() {
            switch (this) {
                case NEW_USER:
                    return false;
                default:
                    return true;
            }
        }

        public boolean shouldUseLabel() {
            switch (this) {
                case NEW_USER:
                case NOTIFICATION:
                case NEW_USER_HOME:
                    return true;
                default:
                    return false;
            }
        }
    }
}
