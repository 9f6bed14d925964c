/*
 * Card that shows one user's summary, self-introduction and up to four photo thumbnails taken from
 * their timeline threads. The Type given at construction picks the full or mini layout, and
 * COUNTRY also hides the friend button's text. bindData can be called again on the same card: it
 * rewrites every field, resets the four thumbnails before filling them, and replaces or clears
 * click listeners according to isClickable. When isClickable is true, the user area opens the
 * profile and each thumbnail opens its thread's comments.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.data.UserStatus;
import com.soltalio.util.LanguageUtility;

import java.util.List;

public class UserDigestWithPhotosView extends CardView {

    /**
     * COUNTRY selects the mini layout and a friend button without text; ALL uses the full layout.
     */
    public static enum Type {
        ALL,
        COUNTRY
    }

    RelativeLayout userDigestContainer;

    UserIconView mUserIcon;

    CountryTextView mUserName;

    UserLanguagesView mTxtLanguages;

    FriendAddButton mAddToFriendsButton;

    TextView txtUserCategory;

    TranslationToggleTextView txtUserDescription;

    PhotoView imgTimelineDigest1;

    PhotoView imgTimelineDigest2;

    PhotoView imgTimelineDigest3;

    PhotoView imgTimelineDigest4;

    LinearLayout imgTimelineContainer;

    /**
     * Fixed at construction and read again in bindData to decide whether to hide the friend button
     * text.
     */
    private Type type;

    public UserDigestWithPhotosView(Context context, Type type) {
        super(context);
        LayoutInflater.from(context)
            .inflate(type.equals(Type.COUNTRY) ? R.layout.view_user_digest_with_photos_mini :
                R.layout.view_user_digest_with_photos, this, true);
        ButterKnife.bind(this);
        this.type = type;
    }

    /**
     * Inflates the same way as the other constructor, but also passes the XML attributes on to the
     * CardView.
     */
    public UserDigestWithPhotosView(Context context, AttributeSet attrs, Type type) {
        super(context, attrs);
        LayoutInflater.from(context)
            .inflate(type.equals(Type.COUNTRY) ? R.layout.view_user_digest_with_photos_mini :
                R.layout.view_user_digest_with_photos, this, true);
        ButterKnife.bind(this);
        this.type = type;
    }

    public void bindData(UserDigestWithPhotos userDigestWithPhotos, boolean isClickable) {
        User user = userDigestWithPhotos.getUser();

        setVisibility(View.VISIBLE);
        mUserIcon.setUser(user);
        mUserName.setCountry(user.residence_country_id, false);
        mUserName.setText(user.name);
        mTxtLanguages.setUser(user);
        // The category label is a fixed string resource and does not come from the user.
        txtUserCategory.setText(getContext().getString(R.string.user_with_category));
        bindSelfIntroduction(userDigestWithPhotos.getUserStatus());
        bindTimelinethreads(userDigestWithPhotos.getTimelineThreads(), isClickable);
        mAddToFriendsButton.setUser(user);

        if (Type.COUNTRY.equals(type)) {
            mAddToFriendsButton.hideText();
        }
        initListenerUserProfile(user, isClickable);
    }

    /**
     * A null status hides the description. If a translation exists and the language is
     * translatable, the translated text is set, and original() is then called for
     * manual-translation languages. Otherwise the original text is also used as the translated
     * text, so the toggle has text on both sides.
     */
    private void bindSelfIntroduction(UserStatus userStatus) {
        if (userStatus != null) {
            String languageId = userStatus.original.languageId;
            txtUserDescription.setVisibility(View.VISIBLE);
            txtUserDescription.setOriginalText(userStatus.original.text);
            if (userStatus.translated != null
                && LanguageUtility.isTranslatableLanguageId(languageId)) {
                txtUserDescription.setTranslatedText(userStatus.translated.text);
                if (LanguageUtility.isManualTranslatableLanguageId(languageId)) {
                    txtUserDescription.original();
                }
            } else {
                txtUserDescription.setTranslatedText(userStatus.original.text);
            }
        } else {
            txtUserDescription.setVisibility(View.GONE);
        }
    }

    private void bindTimelinethreads(List<TimelineThread> timelineThreads, boolean isClickable) {
        // Everything is reset first, so a card bound with four threads and then with two does not
        // keep the old third and fourth slots visible or their click listeners.
        imgTimelineContainer.setVisibility(View.GONE);

        // INVISIBLE rather than GONE, so unused slots keep their space and the filled slots stay
        // in fixed positions.
        imgTimelineDigest1.setVisibility(View.INVISIBLE);
        imgTimelineDigest2.setVisibility(View.INVISIBLE);
        imgTimelineDigest3.setVisibility(View.INVISIBLE);
        imgTimelineDigest4.setVisibility(View.INVISIBLE);

        imgTimelineDigest1.setOnClickListener(null);
        imgTimelineDigest2.setOnClickListener(null);
        imgTimelineDigest3.setOnClickListener(null);
        imgTimelineDigest4.setOnClickListener(null);

        if (timelineThreads != null && !timelineThreads.isEmpty()) {

            imgTimelineContainer.setVisibility(View.VISIBLE);

            // TimelineThreads might have less than 4 items
            if (timelineThreads.size() >= 1) {
                // With two threads, for example, slots one and two get photos and listeners while
                // slots three and four stay invisible.
                imgTimelineDigest1.setVisibility(View.VISIBLE);
                // noFade draws the loaded image straight away, without Picasso's fade-in.
                Picasso.with(getContext())
                    .load(timelineThreads.get(0).getSmallFirstPhotoUrl())
                    .noFade()
                    .into(imgTimelineDigest1);
                initListenerTimelineThread(imgTimelineDigest1, timelineThreads.get(0), isClickable);
            }

            if (timelineThreads.size() >= 2) {
                imgTimelineDigest2.setVisibility(View.VISIBLE);
                Picasso.with(getContext())
                    .load(timelineThreads.get(1).getSmallFirstPhotoUrl())
                    .noFade()
                    .into(imgTimelineDigest2);
                initListenerTimelineThread(imgTimelineDigest2, timelineThreads.get(1), isClickable);
            }

            if (timelineThreads.size() >= 3) {
                imgTimelineDigest3.setVisibility(View.VISIBLE);
                Picasso.with(getContext())
                    .load(timelineThreads.get(2).getSmallFirstPhotoUrl())
                    .noFade()
                    .into(imgTimelineDigest3);
                initListenerTimelineThread(imgTimelineDigest3, timelineThreads.get(2), isClickable);
            }

            // Threads after the fourth are ignored.
            if (timelineThreads.size() >= 4) {
                imgTimelineDigest4.setVisibility(View.VISIBLE);
                Picasso.with(getContext())
                    .load(timelineThreads.get(3).getSmallFirstPhotoUrl())
                    .noFade()
                    .into(imgTimelineDigest4);
                initListenerTimelineThread(imgTimelineDigest4, timelineThreads.get(3), isClickable);
            }

        }
    }

    private void initListenerUserProfile(User user, boolean isClickable) {
        // The old listener is removed first. When isClickable is false no new listener is set, but
        // the container stays clickable and its background is left unchanged.
        userDigestContainer.setOnClickListener(null);
        userDigestContainer.setClickable(true);
        if (isClickable) {
            View.OnClickListener onClickListener =
                (View view) -> ProfileActivity.start(getContext(), user);

            // The ripple background is only applied in the clickable case.
            userDigestContainer.setBackgroundResource(R.drawable.bg_transparent_rippleable);
            userDigestContainer.setOnClickListener(onClickListener);
        }
    }

    private void initListenerTimelineThread(PhotoView photoView, TimelineThread timelineThread,
        boolean isClickable) {
        if (isClickable) {

            photoView.setBackgroundResource(R.drawable.bg_transparent_rippleable);
            photoView.setClickable(true);
            // The lambda captures this slot's thread, so each thumbnail opens the comments for its
            // own thread.
            photoView.setOnClickListener(
                (View view) -> FeedCommentActivity.start(timelineThread.id, getContext(), null, false));
        } else {
            // Only clickability is turned off here; bindTimelinethreads already removed the
            // listener.
            photoView.setClickable(false);
        }
    }
}
