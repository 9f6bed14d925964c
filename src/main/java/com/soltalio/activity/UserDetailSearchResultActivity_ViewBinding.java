/*
 * Connects the detail activity to its layout by looking up each annotated view by id and storing
 * it in the matching public field of the activity. It also attaches debounced click listeners that
 * forward to the activity's click handlers. The constructor has to run before the activity's bind
 * methods touch any field. unbind reverses all of this: it nulls the view fields, which the
 * activity's load callback checks, and removes the listeners.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserFeedPhotosView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.ui.UserOnlineView;

public class UserDetailSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which marks the binding as cleared.
     */
    public UserDetailSearchResultActivity target;

    /**
     * The views that received click listeners are kept here so unbind can remove those listeners
     * later.
     */
    public View btnMessageView;
    public View txtProfileShowMoreView;
    public View clickerUserIconView;
    public View containerCoverDialogView;
    public View dummyLayoutView;

    public UserDetailSearchResultActivity_ViewBinding(UserDetailSearchResultActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public UserDetailSearchResultActivity_ViewBinding(final UserDetailSearchResultActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has another type. The quoted
        // text names the field in that error.
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'",
                CountryTextView.class);
        target.imgOnlineView = Utils.findRequiredViewAsType(source, R.id.img_online_view, "field 'imgOnlineView'",
                UserOnlineView.class);
        target.txtAgeAndGender = Utils.findRequiredViewAsType(source, R.id.txt_age_and_gender, "field 'txtAgeAndGender'",
                TextView.class);
        target.txtLoginTime = Utils.findRequiredViewAsType(source, R.id.txt_login_time, "field 'txtLoginTime'",
                TextView.class);
        target.containerAgeAndGender = Utils.findRequiredViewAsType(source, R.id.container_age_and_gender,
                "field 'containerAgeAndGender'", RelativeLayout.class);
        target.containerUserStatusLabel = Utils.findRequiredViewAsType(source, R.id.container_user_status_label,
                "field 'containerUserStatusLabel'", FrameLayout.class);
        target.txtUserStatus = Utils.findRequiredViewAsType(source, R.id.txt_user_status, "field 'txtUserStatus'",
                TextView.class);
        target.userFeedPhotos = Utils.findRequiredViewAsType(source, R.id.user_feed_photos, "field 'userFeedPhotos'",
                UserFeedPhotosView.class);
        target.txtCurrentPlace = Utils.findRequiredViewAsType(source, R.id.txt_current_place, "field 'txtCurrentPlace'",
                TextView.class);
        target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
        target.containerNearType = Utils.findRequiredViewAsType(source, R.id.container_near_type,
                "field 'containerNearType'", RelativeLayout.class);
        target.txtInterestCountryLabel = Utils.findRequiredViewAsType(source, R.id.txt_interest_country_label,
                "field 'txtInterestCountryLabel'", TextView.class);
        target.txtInterestCountry = Utils.findRequiredViewAsType(source, R.id.txt_interest_country,
                "field 'txtInterestCountry'", CountryTextView.class);
        target.txtCountryTerm = Utils.findRequiredViewAsType(source, R.id.txt_country_term, "field 'txtCountryTerm'",
                TextView.class);
        target.containerCountryType = Utils.findRequiredViewAsType(source, R.id.container_country_type,
                "field 'containerCountryType'", LinearLayout.class);
        target.txtMainLanguagesLabel = Utils.findRequiredViewAsType(source, R.id.txt_main_languages_label,
                "field 'txtMainLanguagesLabel'", TextView.class);
        target.userLanguageMain = Utils.findRequiredViewAsType(source, R.id.user_language_main, "field 'userLanguageMain'",
                UserLanguagesView.class);
        target.txtSpokenLanguagesLabel = Utils.findRequiredViewAsType(source, R.id.txt_spoken_languages_label,
                "field 'txtSpokenLanguagesLabel'", TextView.class);
        target.userLanguagesSpeaking = Utils.findRequiredViewAsType(source, R.id.user_languages_speaking,
                "field 'userLanguagesSpeaking'", UserLanguagesView.class);
        target.txtLearningLanguagesLabel = Utils.findRequiredViewAsType(source, R.id.txt_learning_languages_label,
                "field 'txtLearningLanguagesLabel'", TextView.class);
        target.userLanguagesLearning = Utils.findRequiredViewAsType(source, R.id.user_languages_learning,
                "field 'userLanguagesLearning'", UserLanguagesView.class);
        target.containerLanguageType = Utils.findRequiredViewAsType(source, R.id.container_language_type,
                "field 'containerLanguageType'", LinearLayout.class);
        target.txtLoveInterestLabel = Utils.findRequiredViewAsType(source, R.id.txt_love_interest_label,
                "field 'txtLoveInterestLabel'", TextView.class);
        target.txtLoveInterest = Utils.findRequiredViewAsType(source, R.id.txt_love_interest, "field 'txtLoveInterest'",
                TextView.class);
        target.containerPartnerType = Utils.findRequiredViewAsType(source, R.id.container_partner_type,
                "field 'containerPartnerType'", RelativeLayout.class);
        target.containerMainLanguage = Utils.findRequiredViewAsType(source, R.id.container_main_language,
                "field 'containerMainLanguage'", UserLanguagesView.class);
        target.addToFriendsButton = Utils.findRequiredViewAsType(source, R.id.add_to_friends_button, "field 'addToFriendsButton'",
                FriendAddButton.class);
        // loadingView is declared as a plain View, so it needs no type check.
        target.loadingView = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingView'");
        // btn_message is used both as a field and as a click target. The same view is therefore
        // stored on the activity and kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClickBtnMessage'");
        target.btnMessage = view;
        btnMessageView = view;
        // The debouncing listener drops a click that comes right after another. This stops a
        // double tap from opening the message screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnMessage();
            }
        });
        // This view and the ones after it are click targets only and are never stored on the
        // activity. They are kept only so their listeners can be removed.
        view = Utils.findRequiredView(source, R.id.txt_profile_show_more,
                "method 'onClickTxtProfileShowMore'");
        txtProfileShowMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTxtProfileShowMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.clicker_user_icon,
                "method 'onClickUserIcon'");
        clickerUserIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.container_cover_dialog,
                "method 'onClickCoverDialog'");
        containerCoverDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCoverDialog();
            }
        });
        // The dummy layout gets a listener even though its handler does nothing, so clicks on it
        // are handled here.
        view = Utils.findRequiredView(source, R.id.dummy_layout,
                "method 'onClickDummyLayout'");
        dummyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDummyLayout();
            }
        });
    }

    @Override
    public void unbind() {
        UserDetailSearchResultActivity target = this.target;
        // A second call fails fast instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity is cleared before its fields, so a later call hits the check above.
        this.target = null;

        // Nulling each view field releases the views. The activity's load callbacks test these
        // fields to spot a screen that was already torn down.
        target.userIcon = null;
        target.txtUserName = null;
        target.imgOnlineView = null;
        target.txtAgeAndGender = null;
        target.txtLoginTime = null;
        target.containerAgeAndGender = null;
        target.containerUserStatusLabel = null;
        target.txtUserStatus = null;
        target.userFeedPhotos = null;
        target.txtCurrentPlace = null;
        target.txtDistance = null;
        target.containerNearType = null;
        target.txtInterestCountryLabel = null;
        target.txtInterestCountry = null;
        target.txtCountryTerm = null;
        target.containerCountryType = null;
        target.txtMainLanguagesLabel = null;
        target.userLanguageMain = null;
        target.txtSpokenLanguagesLabel = null;
        target.userLanguagesSpeaking = null;
        target.txtLearningLanguagesLabel = null;
        target.userLanguagesLearning = null;
        target.containerLanguageType = null;
        target.txtLoveInterestLabel = null;
        target.txtLoveInterest = null;
        target.containerPartnerType = null;
        target.containerMainLanguage = null;
        target.addToFriendsButton = null;
        target.loadingView = null;
        target.btnMessage = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        btnMessageView.setOnClickListener(null);
        btnMessageView = null;
        txtProfileShowMoreView.setOnClickListener(null);
        txtProfileShowMoreView = null;
        clickerUserIconView.setOnClickListener(null);
        clickerUserIconView = null;
        containerCoverDialogView.setOnClickListener(null);
        containerCoverDialogView = null;
        dummyLayoutView.setOnClickListener(null);
        dummyLayoutView = null;
    }
}
