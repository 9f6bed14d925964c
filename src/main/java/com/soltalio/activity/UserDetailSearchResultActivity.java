/*
 * Shows a pop-up style detail card for a user picked from a search result, passed in as a
 * SearchedUser through the intent. The card first fills the header, friend button, feed photos and
 * main language from the search data right away. It then fetches the full user from the API off
 * the main thread, swaps it into the user field, and fills one section chosen by the search type
 * (near, country, language or partner) plus the status line. The view fields are filled and
 * cleared by UserDetailSearchResultActivity_ViewBinding, and the load callback relies on that
 * clearing to detect a dismissed screen.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.data.Place;
import com.soltalio.data.SearchedPlace;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;
import com.soltalio.data.UserStatus;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.UserFeedPhotosView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.ui.UserOnlineView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDetailSearchResultActivity extends TranslucentActivity {
    public static final String TAG = UserDetailSearchResultActivity.class.getSimpleName();

    /**
     * Distances are in kilometres after rounding. Values below this are shown with the "less than"
     * unit string and this number in place of the real value.
     */
    public static final float MIN_DISTANCE = 1.0f;
    /**
     * A rounded distance at or below this many kilometres gets the accent color; anything farther
     * is drawn in black.
     */
    public static final float FOCUS_DISTANCE = 5.0f;
    @BindView(R.id.user_icon) public UserIconView   userIcon;
    @BindView(R.id.txt_user_name) public CountryTextView txtUserName;
    @BindView(R.id.img_online_view) public UserOnlineView imgOnlineView;
    @BindView(R.id.txt_age_and_gender) public TextView txtAgeAndGender;
    @BindView(R.id.txt_login_time) public TextView         txtLoginTime;
    @BindView(R.id.container_age_and_gender) public RelativeLayout   containerAgeAndGender;
    @BindView(R.id.container_user_status_label) public FrameLayout      containerUserStatusLabel;
    @BindView(R.id.txt_user_status) public TextView         txtUserStatus;
    @BindView(R.id.user_feed_photos) public UserFeedPhotosView userFeedPhotos;

    @BindView(R.id.txt_current_place) public TextView txtCurrentPlace;
    @BindView(R.id.txt_distance) public TextView txtDistance;
    @BindView(R.id.container_near_type) public RelativeLayout   containerNearType;

    @BindView(R.id.txt_interest_country_label) public TextView    txtInterestCountryLabel;
    @BindView(R.id.txt_interest_country) public CountryTextView txtInterestCountry;
    @BindView(R.id.txt_country_term) public TextView    txtCountryTerm;
    @BindView(R.id.container_country_type) public LinearLayout containerCountryType;

    @BindView(R.id.txt_main_languages_label) public TextView              txtMainLanguagesLabel;
    @BindView(R.id.user_language_main) public UserLanguagesView      userLanguageMain;
    @BindView(R.id.txt_spoken_languages_label) public TextView              txtSpokenLanguagesLabel;
    @BindView(R.id.user_languages_speaking) public UserLanguagesView      userLanguagesSpeaking;
    @BindView(R.id.txt_learning_languages_label) public TextView              txtLearningLanguagesLabel;
    @BindView(R.id.user_languages_learning) public UserLanguagesView      userLanguagesLearning;
    @BindView(R.id.container_language_type) public LinearLayout          containerLanguageType;
    @BindView(R.id.txt_love_interest_label) public TextView        txtLoveInterestLabel;
    @BindView(R.id.txt_love_interest) public TextView        txtLoveInterest;
    @BindView(R.id.container_partner_type) public RelativeLayout  containerPartnerType;
    @BindView(R.id.container_main_language) public UserLanguagesView containerMainLanguage;
    @BindView(R.id.add_to_friends_button) public FriendAddButton addToFriendsButton;
    @BindView(R.id.container_loading) public View            loadingView;
    @BindView(R.id.btn_message) public View btnMessage;

    public static final String EXTRA_TYPE = "extra_type";

    /**
     * The search data from the intent, as opposed to user below. It feeds the header and the
     * country section, which reads getUserPlace from it.
     */
    public       SearchedUser searchedUser;
    /**
     * Starts as the same object as searchedUser and is replaced by the full API result once it
     * arrives. The type sections, the status and the click handlers read this field.
     */
    public       User         user;
    /**
     * Picks which section bindCustomContainerByType fills: 0 near, 1 country, 2 language, 3
     * partner. Any other value leaves all four hidden.
     */
    public       int          searchType;

    /**
     * A null user starts nothing. The extra key is the User class name, and onCreate must read the
     * same key back.
     */
    public static void start(Context context, SearchedUser searchedUser, int type) {
        if (searchedUser != null) {
            Intent intent = new Intent(context, UserDetailSearchResultActivity.class);
            intent.putExtra(User.class.getName(), searchedUser);
            intent.putExtra(EXTRA_TYPE, type);

            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds because start stores a SearchedUser under this key.
        searchedUser = (SearchedUser) getIntent().getSerializableExtra(User.class.getName());
        user = searchedUser;
        // Defaults to 0 when the extra is missing, which selects the near section.
        searchType = getIntent().getIntExtra(EXTRA_TYPE, 0);

        setContentView(R.layout.activity_user_detail_search_result);

    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        // The basic info needs only the search data, so it is shown before the network call
        // returns.
        bindBasicInfo();
        loadUserAndBindAdditionalData();
    }

    private void bindBasicInfo() {
        userIcon.setUser(searchedUser);
        txtUserName.setCountry(searchedUser.residence_country_id, false);
        txtUserName.setText(searchedUser.name);

        txtAgeAndGender.setText(searchedUser.getProfileAgeAndGender(this));
        if (TextUtility.isTextEmpty(txtAgeAndGender.getText().toString())) {
            containerAgeAndGender.setVisibility(View.GONE);
        } else {
            containerAgeAndGender.setVisibility(View.VISIBLE);
        }
        txtLoginTime.setText(TimeUtility.getDisplayDate(searchedUser.getLastLoginDate(), this));
        imgOnlineView.setUser(searchedUser);

        addToFriendsButton.setUser(searchedUser);
        addToFriendsButton.setShouldShowSuggestGift(false);
        addToFriendsButton.hideText();
        userFeedPhotos.bindData(searchedUser.getTimelineThreads());

        List<String> mainLanguages = Arrays.asList(new String[]{searchedUser.language_id});
        containerMainLanguage.setLanguages(mainLanguages);
    }


    private void loadUserAndBindAdditionalData() {
        loadingView.setVisibility(View.VISIBLE);
        // The fetch runs on an io thread and the callbacks run on the main thread, because they
        // touch views.
        Disposable subscription = MainApplication.API.userShow(searchedUser.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resUser -> {
                            // unbind sets every bound view field to null. A null field here means
                            // the screen was already torn down, so the callback returns before it
                            // touches any view.
                            if (containerMainLanguage == null) {
                                return;
                            }
                            loadingView.setVisibility(View.GONE);
                            // From here on the sections and click handlers use the fetched user
                            // instead of the search copy.
                            user = resUser;
                            bindCustomContainerByType();
                            bindUserStatus();
                        },
                        error -> {
                            Log.e(TAG, "Error in userShow", error);
                            AppUtility.showToast(R.string.failure_to_load, UserDetailSearchResultActivity.this);
                            // Same teardown guard as in the success branch, for the loading view
                            // only.
                            if (loadingView != null) {
                                loadingView.setVisibility(View.GONE);
                            }
                        });
        // The subscription is kept in the compositeDisposable shared through the base class.
        compositeDisposable.add(subscription);
    }

    private void bindCustomContainerByType() {
        // The logged-in user, used to measure the distance to the shown user
        User loginUser = AppUtility.getUser();

        switch (searchType) {
            case 0:
                bindNear(loginUser);
                break;
            case 1:
                bindCountry();
                break;
            case 2:
                bindLanguage();
                break;
            case 3:
                bindPartner();
                break;
        }
    }

    /**
     * The parameter is the logged-in user and this.user is the shown user. Both need a current
     * place before a distance is computed.
     */
    private void bindNear(User user) {

        Place currentPlace = this.user.getUserCurrentPlace();
        containerNearType.setVisibility(View.VISIBLE);
        //Current place
        if (currentPlace != null && this.user.isCurrentPlacePublic()) {
            txtCurrentPlace.setVisibility(View.VISIBLE);
            txtCurrentPlace.setText(getString(R.string.profile_string_at_current_place, currentPlace.getName()));
        } else {
            txtCurrentPlace.setVisibility(View.GONE);
        }

        //Distance
        if (existUserCurrentPlace(user) && currentPlace != null) {
            // distanceBetween writes metres into the first slot, so the division gives kilometres.
            // Example: 4,970 m becomes 4.97 and rounds HALF_UP to 5.0, which is shown as "5.0" in
            // the accent color. 640 m becomes 0.64 and rounds to 0.6, which is below 1.0, so the
            // "less" unit string shows "1.0".
            float[] distance = new float[1];
            Location.distanceBetween(user.getUserCurrentPlace().getLat(),
                    user.getUserCurrentPlace().getLng(),
                    currentPlace.getLat(),
                    currentPlace.getLng(),
                    distance);
            distance[0] = distance[0] / 1000.0f;

            BigDecimal bigDecimal = new BigDecimal(distance[0]).setScale(1, RoundingMode.HALF_UP);

            int     unitStringId;
            String distanceText;
            if (bigDecimal.floatValue() >= MIN_DISTANCE) {
                unitStringId = R.string.user_search_near_distance_unit;
                distanceText = String.valueOf(bigDecimal);

            } else {
                unitStringId = R.string.user_search_near_distance_unit_less;
                distanceText = String.valueOf(MIN_DISTANCE);
            }
            txtDistance.setText(getString(unitStringId, distanceText));
            int txtDistanceColor = bigDecimal.floatValue() <= FOCUS_DISTANCE ? R.color.accent500 : R.color.black;
            txtDistance.setTextColor(ContextCompat.getColor(this, txtDistanceColor));
        } else {
            // Only the distance is hidden; the near container itself stays visible and may still
            // show the place name.
            txtDistance.setVisibility(View.GONE);
        }
    }

    /**
     * bind Country
     */
    private void bindCountry() {
        // Places are keyed by type plus whether they are in the future. When two places share a
        // key, the later one in the list wins.
        List<SearchedPlace> searchedPlaces = searchedUser.getUserPlace();
        Map<String, SearchedPlace> searchedPlaceMap = new HashMap<>();
        for (SearchedPlace searchedPlace : searchedPlaces) {
            searchedPlaceMap.put(searchedPlace.getType() + "_" + searchedPlace.isFuture(), searchedPlace);
        }

        containerCountryType.setVisibility(View.VISIBLE);
        // The checks run in priority order: planned travel first, then past travel, then a place
        // marked as to-go that is not in the future. If none of these match, the whole country
        // section is hidden.
        if (searchedPlaceMap.containsKey(Place.Type.UserTravelPlace + "_" + "true")) {
            SearchedPlace searchedPlace = searchedPlaceMap.get(Place.Type.UserTravelPlace + "_" + "true");
            txtInterestCountryLabel.setText(getString(R.string.profile_travel_planned));
            txtInterestCountry.setCountry(searchedPlace.getCountryId(), false);
            txtInterestCountry.setText(searchedPlace.getName());
            String termText = getDisplayTermTxt(searchedPlace, true);
            if (!TextUtils.isEmpty(termText)) {
                txtCountryTerm.setText(termText);
                txtCountryTerm.setVisibility(View.VISIBLE);
            } else {
                txtCountryTerm.setText("");
                txtCountryTerm.setVisibility(View.GONE);
            }
        } else if (searchedPlaceMap.containsKey(Place.Type.UserTravelPlace + "_" + "false")) {
            SearchedPlace searchedPlace = searchedPlaceMap.get(Place.Type.UserTravelPlace + "_" + "false");
            txtInterestCountryLabel.setText(getString(R.string.profile_travel_visited));
            txtInterestCountry.setCountry(searchedPlace.getCountryId(), false);
            txtInterestCountry.setText(searchedPlace.getName());
            String termText = getDisplayTermTxt(searchedPlace, false);
            if (!TextUtils.isEmpty(termText)) {
                txtCountryTerm.setText(termText);
                txtCountryTerm.setVisibility(View.VISIBLE);
            } else {
                txtCountryTerm.setText("");
                txtCountryTerm.setVisibility(View.GONE);
            }
        } else if (searchedPlaceMap.containsKey(Place.Type.UserTogoPlace + "_" + "false")) {
            // Only Place fields are read here, and to-go places show no date term.
            Place searchedPlace = searchedPlaceMap.get(Place.Type.UserTogoPlace + "_" + "false");
            txtInterestCountryLabel.setText(getString(R.string.profile_others_togo_places));
            txtInterestCountry.setCountry(searchedPlace.getCountryId(), false);
            txtInterestCountry.setText(searchedPlace.getName());
            txtCountryTerm.setText("");
            txtCountryTerm.setVisibility(View.GONE);
        } else {
            containerCountryType.setVisibility(View.GONE);
        }
    }

    /**
     * When there is no start date the result is empty, and callers hide the term view. For a
     * future trip the text is the full start date, then the divider, then the end as month and
     * day. For a past trip it is only the start as year and month, and the end date is ignored.
     */
    private String getDisplayTermTxt(SearchedPlace place, boolean isFuture) {

        StringBuffer termText = new StringBuffer();

        if (place.getStartOn() != null) {

            if (isFuture) {
                termText.append(TimeUtility.formatDateToLocalFormat(place.getStartOn()));
                termText.append(getResources().getString(R.string.profile_term_divider));
            } else {
                termText.append(TimeUtility.formatYearAndMonthToLocalFormat(place.getStartOn(), this));
            }

            if (isFuture) {
                termText.append(TimeUtility.formatMonthAndDateToLocalFormat(place.getEndOn(), this));
            }
        }

        return termText.toString();
    }


    private boolean existUserCurrentPlace(User user) {
        return user != null && user.getUserCurrentPlace() != null;
    }

    /**
     * bind Language
     */
    private void bindLanguage() {
        // Hides the main-language row that bindBasicInfo filled, since the language section shows
        // main languages itself.
        containerMainLanguage.setVisibility(View.GONE);
        containerLanguageType.setVisibility(View.VISIBLE);
        // A one-element list, so this check never finds it empty, even when language_id is null.
        List<String> mainLanguages = Arrays.asList(new String[]{user.language_id});
        List<String> speakingLanguages = user.getSpeakingLanguages();
        List<String> learningLanguages = user.getLearningLanguages();

        if (mainLanguages.isEmpty()) {
            txtMainLanguagesLabel.setVisibility(View.GONE);
            userLanguageMain.setVisibility(View.GONE);
        } else {
            txtMainLanguagesLabel.setVisibility(View.VISIBLE);
            userLanguageMain.setVisibility(View.VISIBLE);
            userLanguageMain.setLanguages(mainLanguages);
        }

        if (speakingLanguages.isEmpty()) {
            txtSpokenLanguagesLabel.setVisibility(View.GONE);
            userLanguagesSpeaking.setVisibility(View.GONE);
        } else {
            txtSpokenLanguagesLabel.setVisibility(View.VISIBLE);
            userLanguagesSpeaking.setVisibility(View.VISIBLE);
            userLanguagesSpeaking.setLanguages(speakingLanguages);
        }

        if (learningLanguages.isEmpty()) {
            txtLearningLanguagesLabel.setVisibility(View.GONE);
            userLanguagesLearning.setVisibility(View.GONE);
        } else {
            txtLearningLanguagesLabel.setVisibility(View.VISIBLE);
            userLanguagesLearning.setVisibility(View.VISIBLE);
            userLanguagesLearning.setLanguages(learningLanguages);
        }
    }

    /**
     * bind Partner
     */
    private void bindPartner() {
        String interestedInGenderStr = user.getInterestedInGenderString(this);
        containerPartnerType.setVisibility(View.VISIBLE);
        // The section shows only when the interest is public and its text is non-empty. Otherwise
        // the whole partner container is hidden again after being made visible above.
        if (user.isInterestedInPublic() && !interestedInGenderStr.equals("")) {
            txtLoveInterestLabel.setVisibility(View.VISIBLE);
            txtLoveInterest.setVisibility(View.VISIBLE);
            txtLoveInterest.setText(interestedInGenderStr);
        } else {
            containerPartnerType.setVisibility(View.GONE);
            txtLoveInterestLabel.setVisibility(View.GONE);
            txtLoveInterest.setVisibility(View.GONE);
        }
    }

    private void bindUserStatus() {
        // With no status or empty original text, both the status text and its label are hidden.
        if (user.getUserStatus() == null || TextUtility.isTextEmpty(user.getUserStatus().original.text)) {
            txtUserStatus.setVisibility(View.GONE);
            containerUserStatusLabel.setVisibility(View.GONE);
        } else {
            txtUserStatus.setVisibility(View.VISIBLE);
            containerUserStatusLabel.setVisibility(View.VISIBLE);

            UserStatus userStatus = user.getUserStatus();

            // If the language is translatable and also manually translatable, the original text is
            // shown. If it is translatable and a translation exists, the translation is shown. In
            // every other case the original is shown.
            boolean needToTranslateStatus = LanguageUtility.isTranslatableLanguageId(userStatus.original.languageId);
            if (needToTranslateStatus && LanguageUtility.isManualTranslatableLanguageId(userStatus.original.languageId)) {
                txtUserStatus.setText(userStatus.original.text);
            } else {
                if (userStatus.translated != null && needToTranslateStatus) {
                    txtUserStatus.setText(userStatus.translated.text);
                } else {
                    txtUserStatus.setText(userStatus.original.text);
                }
            }
        }
    }

    /**
     * The empty body is intended; the listener only needs to be attached.
     */
    @OnClick(R.id.dummy_layout)
    public void onClickDummyLayout() {
        //Do nothing.
    }

    @OnClick(R.id.btn_message)
    public void onClickBtnMessage() {
        MessageDetailActivity.startIfPossible(this, user);
    }

    @OnClick(R.id.container_cover_dialog)
    public void onClickCoverDialog() {
        // Tapping outside the card closes the screen.
        finish();
    }

    @OnClick(R.id.txt_profile_show_more)
    public void onClickTxtProfileShowMore() {
        ProfileActivity.start(this, user);
    }

    @OnClick(R.id.clicker_user_icon)
    public void onClickUserIcon() {
        ProfileActivity.start(this, user);
    }
}
