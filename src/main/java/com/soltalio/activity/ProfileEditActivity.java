/*
 * Shows the signed-in user's profile as a column of section views and lets each section be edited,
 * removed from or linked to a social account. Tapping a section's edit control starts a sub-screen
 * under its own request code. onActivityResult matches that code, reloads the stored user through
 * notifyDataChanged and rebinds only that section. Deletions and social-account saves run in place
 * through User methods whose success callbacks rebind the view, with work tied to
 * compositeDisposable. The static start methods fetch a fresh user from the API and store it
 * before opening the screen, and onCreate then reads it back.
 */
package com.soltalio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.facebook.FacebookCallback;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.CountryTab;
import com.soltalio.data.Place;
import com.soltalio.data.User;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.data.UserSnsAccount.Type;
import com.soltalio.data.UserTogoPlace;
import com.soltalio.event.CountrySelectedEvent;
import com.soltalio.event.ProfileEditTimelineThreadReloadEvent;
import com.soltalio.event.ProfileEditedEvent;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.ui.ProfileBaseInfoView;
import com.soltalio.ui.ProfileCurrentPlaceView;
import com.soltalio.ui.ProfileLanguagesView;
import com.soltalio.ui.ProfileLivingPlaceView;
import com.soltalio.ui.ProfileSimpleView;
import com.soltalio.ui.ProfileTogoPlaceView;
import com.soltalio.ui.ProfileTravelPlaceView;
import com.soltalio.ui.ProfileUserSnsAccountsView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.FileUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TimeUtility;
import com.soltalio.util.TwitterUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import twitter4j.auth.AccessToken;

/**
 * Depends on the shared user store in AppUtility: start writes it, onCreate and notifyDataChanged
 * read it back into the user field.
 */
public class ProfileEditActivity extends BaseActivity {

    public static final String TAG = ProfileEditActivity.class.getSimpleName();

    /**
     * Local snapshot of the stored user, replaced by notifyDataChanged after each successful edit
     * so later binds see the saved values.
     */
    public User user;
    /**
     * Created in initFacebook; the link listener null-checks it before use.
     */
    public FacebookUtility facebookUtility;
    /**
     * Created in initTwitter; onNewIntent uses it to finish the Twitter authorization started from
     * the accounts view.
     */
    public TwitterUtility twitterUtility;

    /**
     * Filled by ButterKnife.bind in onCreate; callbacks that may arrive after a network call
     * null-check these views before touching them.
     */
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.scrollView) public ScrollView scrollView;
    @BindView(R.id.icon_user) public UserIconView iconUser;
    @BindView(R.id.edit_extra_items) public ProfileSimpleView editExtraItems;
    @BindView(R.id.txt_from_start) public TextView txtFromStart;
    @BindView(R.id.edit_name) public ProfileSimpleView editName;
    @BindView(R.id.edit_intro) public ProfileSimpleView editIntro;
    @BindView(R.id.edit_basic_info) public ProfileBaseInfoView editBasicInfo;
    @BindView(R.id.edit_languages) public ProfileLanguagesView editLanguages;
    @BindView(R.id.edit_living_places) public ProfileLivingPlaceView editLivingPlaces;
    @BindView(R.id.edit_togo_places) public ProfileTogoPlaceView editTogoPlaces;
    @BindView(R.id.edit_travel_places) public ProfileTravelPlaceView editTravelPlaces;
    @BindView(R.id.edit_user_sns_accounts) public ProfileUserSnsAccountsView editUserSnsAccounts;

    @BindView(R.id.edit_current_place) public ProfileCurrentPlaceView editCurrentPlace;

    /**
     * The user is read before inflation, and ButterKnife.bind must come after setContentView
     * because it looks the bound views up in the inflated layout.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = AppUtility.getUser();
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);
    }

    /**
     * Order matters: the SNS utilities exist before initListeners wires buttons that use them, and
     * bindData fills the sections before scroll measures where the target view sits.
     */
    @Override public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.profile_edit_personal_info);
        initFacebook();
        initTwitter();
        initListeners();
        bindData(user);
        scroll();
    }

    private void scroll() {
        // The extra holds a view id's resource name, which getIdentifier turns into an id; an
        // unknown name makes getIdentifier return 0. The null check below ends the method when no
        // view is found.
        String scrollTo = getIntent().getStringExtra(EXTRA_SCROLL_TO);
        if (scrollTo == null) return;
        final View scrollToView = findViewById(getResources().getIdentifier(scrollTo, "id", getPackageName()));
        if (scrollToView == null) return;
        // Posting defers the scroll until after the pending layout pass, when getTop has a
        // laid-out value instead of the pre-layout 0.
        scrollView.post(() -> scrollView.scrollTo(0, scrollToView.getTop()));
    }

    private void bindData(User user) {
        iconUser.setUser(user);
        editName.setContentText(user.name);
        // A user without a status leaves the intro view unset rather than dereferencing null.
        if (user.getUserStatus() != null) {
            editIntro.setContentText(user.getUserStatus().original.text);
        }
        editBasicInfo.bindData(user);
        editLanguages.bindData(user);
        editLivingPlaces.bindData(user.birth_country_id, user.getUserLivingPlaces());
        editTogoPlaces.bindData(user);
        editTravelPlaces.bindData(user.getUserTravelPlacesFuture(), user.getUserTravelPlacesPast());
        editUserSnsAccounts.bindData(user);

        // Day count between the current UTC time and the account's created_at, formatted into the
        // string resource; a difference of 12 fills the placeholder with "12".
        int daysFromStart = TimeUtility.getDiffDays(TimeUtility.getCurrentUTCTime(), user.created_at);
        txtFromStart.setText(getString(R.string.profile_start_from_when, String.valueOf(daysFromStart)));
    }

    /**
     * A successful Facebook login is handed to the user's authentication flow, which reports back
     * through facebookAuthCallback; cancel and error only re-enable the accounts view, and error
     * also shows a toast.
     */
    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                user.createAuthenticationFromFacebook(facebookUtility, ProfileEditActivity.this, facebookAuthCallback(), compositeDisposable);
            }

            @Override public void onCancel() {
                enableEditUserSnsAccountView();
            }

            @Override public void onError(FacebookException exception) {
                enableEditUserSnsAccountView();
                AppUtility.showToast(R.string.point_menu_facebook_link_error, ProfileEditActivity.this);
            }
        });
    }

    private void initTwitter() {
        twitterUtility = new TwitterUtility();
        twitterUtility.initTwitter();
    }

    /**
     * Called from asynchronous callbacks, so the bound view may already be null.
     */
    private void enableEditUserSnsAccountView() {
        if (editUserSnsAccounts != null) editUserSnsAccounts.enableWholeView();
    }

    /**
     * Each edit button starts a sub-screen with a request code that onActivityResult handles;
     * removals, expansion and social-account deletion are handled here without leaving the screen.
     */
    private void initListeners() {
        editExtraItems.setOnClickEditListener(() -> ExtraItemManageActivity.start(ProfileEditActivity.this));
        editName.setOnClickEditListener(() -> ProfileNameEditActivity.start(ProfileEditActivity.this, REQ_EDIT_NAME));
        editIntro.setOnClickEditListener(() -> ProfileEditUserStatusActivity.start(ProfileEditActivity.this, REQ_EDIT_INTRO));
        editBasicInfo.setOnClickEditListener(() -> ProfileEditBasicInformationActivity.start(ProfileEditActivity.this, REQ_EDIT_BASIC_INFO));
        editLanguages.setOnClickEditListener(new ProfileLanguagesView.OnClickEditListener() {
            @Override public void onClickMain() {
                ProfileEditMainLanguageActivity.start(ProfileEditActivity.this, REQ_EDIT_LANGUAGE_MAIN);
            }

            @Override public void onClickSpeaking() {
                ProfileEditSpeakingLanguageActivity.start(ProfileEditActivity.this, REQ_EDIT_LANGUAGE_SPEAKING);
            }

            @Override public void onClickLearning() {
                ProfileEditLearningLanguageActivity.start(ProfileEditActivity.this, REQ_EDIT_LANGUAGE_LEARNING);
            }
        });
        editLivingPlaces.setOnClickEditCountryListener(() -> CountrySearchActivity.start(ProfileEditActivity.this, REQ_EDIT_NATIONALITY));
        editLivingPlaces.setOnClickPlacesListener(new ProfileLivingPlaceView.OnClickPlacesListener() {
            @Override public void onClickExpand() {
                editLivingPlaces.expand(user.getUserLivingPlaces());
            }

            @Override public void onClickRemove(int id) {
                // complete() runs first whatever the outcome; on success the list is rebound from
                // this activity's user object without calling notifyDataChanged.
                user.deleteUserLivingPlace(id, success -> {
                    if (editLivingPlaces != null) editLivingPlaces.complete();
                    if (success) {
                        if (editLivingPlaces != null) editLivingPlaces.bindData(user.getUserLivingPlaces());
                    } else {
                        AppUtility.showToast(R.string.balloon_item_failure_to_delete, ProfileEditActivity.this);
                    }
                }, compositeDisposable);
            }

            @Override public void onClickAdd() {
                // The flag is true when there are no living places or the first one has an id of 0
                // or less, e.g. an empty list gives true, a first id of 0 gives true, a first id
                // of 5 gives false; onClickCurrentAdd always passes true.
                ProfileEditLivingPlaceActivity.start(ProfileEditActivity.this, REQ_EDIT_LIVING_PLACE, user.getUserLivingPlaces().isEmpty() || user.getUserLivingPlaces().get(0).getId() <= 0);
            }

            @Override public void onClickCurrentAdd() {
                ProfileEditLivingPlaceActivity.start(ProfileEditActivity.this, REQ_EDIT_LIVING_PLACE, true);
            }
        });
        editTogoPlaces.setOnClickPlacesListener(new ProfileTogoPlaceView.OnClickPlacesListener() {
            @Override public void onClickExpand() {
                editTogoPlaces.expand(user.getUserToGoPlaces());
            }

            @Override public void onClickRemove(int id) {
                // A failure with a non-empty reason gets the dream-target message, a null or empty
                // reason the generic one; complete() runs after the toast, in either case.
                user.deleteCurrentTogoPlace(id, (success, reason) -> {
                    if (success) {
                        if (editTogoPlaces != null) editTogoPlaces.bindData(user);
                    } else {
                        if(reason == null || reason.isEmpty()) {
                            AppUtility.showToast(R.string.balloon_item_failure_to_delete, ProfileEditActivity.this);
                        } else {
                            AppUtility.showToast(R.string.cannot_delete_since_its_user_dream_target, ProfileEditActivity.this);
                        }
                    }
                    if(editTogoPlaces != null) editTogoPlaces.complete();
                }, compositeDisposable);
            }

            @Override public void onClickAdd() {
                // Country ids of the places already chosen go to the search screen together with
                // the error text shown for an already-registered place.
                List<String> countryIds = Stream.of(user.getUserToGoPlaces()).map(Place::getCountryId).collect(Collectors.toList());
                String errorMessage = getString(R.string.profile_edit_error_already_registered_place);
                CountrySearchActivity.start(ProfileEditActivity.this, REQ_EDIT_TOGO_PLACE, (ArrayList<String>) countryIds, errorMessage);
            }

            @Override public void onClickSearchSuggest(UserTogoPlace userTogoPlace) {
                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity instead of
                // stacking a new one; the country event is posted after that launch with the USER
                // tab, and this screen then finishes.
                Intent intent = new Intent();
                intent.setClass(ProfileEditActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                CountrySelectedEvent.trigger(userTogoPlace.getCountryId(), CountryTab.USER);
                finish();
            }
        });

        editTravelPlaces.setOnClickPlanPlacesListener(new ProfileTravelPlaceView.OnClickPlacesListener() {
            @Override public void onClickAdd() {
                // The boolean selects planned trips here and visited trips in the visited listener
                // below; both results are handled together in onActivityResult.
                ProfileEditTravelPlaceActivity.start(ProfileEditActivity.this, true, REQ_EDIT_TRAVEL_PLANED);
            }

            @Override public void onClickRemove(int id) {
                user.deleteUserTravelPlaceFuture(id, success -> {
                    if (editTravelPlaces != null) editTravelPlaces.complete();
                    if (success) {
                        // Only removing a planned trip fires the timeline reload event; removing a
                        // visited place rebinds the list alone.
                        ProfileEditTimelineThreadReloadEvent.trigger();
                        if (editTravelPlaces != null) editTravelPlaces.bindPlanData(user.getUserTravelPlacesFuture());
                    } else {
                        AppUtility.showToast(R.string.balloon_item_failure_to_delete, ProfileEditActivity.this);
                    }
                }, compositeDisposable);
            }
        });
        editTravelPlaces.setOnClickVisitedPlacesListener(new ProfileTravelPlaceView.OnClickVisitedPlacesListener() {
            @Override public void onClickExpand() {
                editTravelPlaces.expand(user.getUserTravelPlacesPast());
            }

            @Override public void onClickRemove(int id) {
                user.deleteUserTravelPlacePast(id, success -> {
                    if (editTravelPlaces != null) editTravelPlaces.complete();
                    if (success) {
                        if (editTravelPlaces != null) editTravelPlaces.bindVisitedData(user.getUserTravelPlacesPast());
                    } else {
                        AppUtility.showToast(R.string.balloon_item_failure_to_delete, ProfileEditActivity.this);
                    }
                }, compositeDisposable);
            }

            @Override public void onClickAdd() {
                ProfileEditTravelPlaceActivity.start(ProfileEditActivity.this, false, REQ_EDIT_TRAVEL_VISITED);
            }
        });
        editUserSnsAccounts.setOnClickLinkWithTwitterListener(new ProfileUserSnsAccountsView.OnClickLinkWithTwitterListener() {
            @Override public void onClickLinkWithTwitter() {
                // The callback re-enables the accounts view; a completed authorization comes back
                // through onNewIntent, which saves the account.
                if (twitterUtility != null) twitterUtility.startAuthorize(ProfileEditActivity.this, () -> enableEditUserSnsAccountView());
            }

            @Override public void onClickDeleteTwitter() {
                // Every social-account deletion ends in clearUserSnsAccount, which re-enables the
                // view and clears the matching row on success.
                user.deleteUserSnsAccount(Type.TWITTER, success -> clearUserSnsAccount(Type.TWITTER, success), compositeDisposable);
            }
        });
        editUserSnsAccounts.setOnClickLinkWithFacebookListener(new ProfileUserSnsAccountsView.OnClickLinkWithFacebookListener() {
            @Override public void onClickLinkWithFacebook() {
                if (facebookUtility != null) facebookUtility.loginWithReadPermissions(ProfileEditActivity.this);
            }

            @Override public void onClickDeleteFacebook() {
                user.deleteUserSnsAccount(Type.FACEBOOK, success -> clearUserSnsAccount(Type.FACEBOOK, success), compositeDisposable);
            }
        });
        editUserSnsAccounts.setOnClickLinkWithLineListener(new ProfileUserSnsAccountsView.OnClickLinkWithLineListener() {
            @Override public void onClickLinkWithLine() {
                // LINE and WhatsApp are linked by typing the account on a separate input screen,
                // read back in onActivityResult under their own request codes.
                ProfileEditUserSnsAccountInputActivity.start(ProfileEditActivity.this, REQ_EDIT_SNS_LINE_INPUT, Type.LINE);
            }

            @Override public void onClickDeleteLine() {
                user.deleteUserSnsAccount(Type.LINE, success -> clearUserSnsAccount(Type.LINE, success), compositeDisposable);
            }
        });
        editUserSnsAccounts.setOnClickLinkWithWhatsappListener(new ProfileUserSnsAccountsView.OnClickLinkWithWhatsappListener() {
            @Override public void onClickLinkWithWhatsapp() {
                ProfileEditUserSnsAccountInputActivity.start(ProfileEditActivity.this, REQ_EDIT_SNS_WHATSAPP_INPUT, Type.WHATSAPP);
            }

            @Override public void onClickDeleteWhatsapp() {
                user.deleteUserSnsAccount(Type.WHATSAPP, success -> clearUserSnsAccount(Type.WHATSAPP, success), compositeDisposable);
            }
        });
    }

    /**
     * The accounts view is re-enabled before branching, so a failed deletion leaves it usable;
     * success reloads the user before clearing the row for this type.
     */
    private void clearUserSnsAccount(Type type, boolean success) {
        enableEditUserSnsAccountView();
        if (success) {
            notifyDataChanged();
            if (editUserSnsAccounts != null) editUserSnsAccounts.clearAccount(type);
        } else {
            AppUtility.showToast(R.string.balloon_item_failure_to_delete, ProfileEditActivity.this);
        }
    }

    /**
     * Only RESULT_OK results are dispatched by request code; anything else is logged for the two
     * image codes and returns early.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // photo picked from the gallery
                case 10001:
                    // The gallery result carries a content URI that FileUtility turns into a File;
                    // a null URI or a null file both end in the failed-image toast.
                    Uri uri = data.getData();
                    if (uri != null) {
                        File file = FileUtility.getFile(this, uri);
                        if (file != null) {
                            updateUserImage(file);
                        } else {
                            AppUtility.showToast(R.string.failed_get_image, this);
                        }
                    } else {
                        AppUtility.showToast(R.string.failed_get_image, this);
                        AppUtility.logError(TAG, "Unable to obtain media uri in 'onActivityResult'");
                    }
                    break;
                // photo taken with the camera
                case 10002:
                    // The photo file name is read from the preference key with an empty default,
                    // and makePhotoFile rebuilds the File from it.
                    String fileName = PrefUtility.get("uploadPhotoFileName", "");
                    File file = CameraUtility.makePhotoFile(fileName);

                    // A missing photo returns immediately, so this path also skips the Facebook
                    // forwarding at the end.
                    if (file == null || !file.exists()) return;
                    updateUserImage(file);
                    break;
                // Simple edits share a pattern: notifyDataChanged reloads the saved user, then
                // only the affected section is rebound from it.
                case REQ_EDIT_NAME:
                    notifyDataChanged();
                    if (editName != null) editName.setContentText(user.name);
                    break;
                case REQ_EDIT_INTRO:
                    notifyDataChanged();
                    if (editIntro != null) editIntro.setContentText(user.getUserStatus().original.text);
                    break;
                case REQ_EDIT_BASIC_INFO:
                    notifyDataChanged();
                    if (editBasicInfo != null) editBasicInfo.bindData(user);
                    break;
                case REQ_EDIT_LANGUAGE_MAIN:
                case REQ_EDIT_LANGUAGE_SPEAKING:
                case REQ_EDIT_LANGUAGE_LEARNING:
                    notifyDataChanged();
                    if (editLanguages != null) editLanguages.bindData(user);
                    break;
                case REQ_EDIT_NATIONALITY:
                    // The chosen country comes back serialized under its class's simple name;
                    // saveBirthCountry does nothing when it is null.
                    Country country = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    saveBirthCountry(country);
                    break;
                case REQ_EDIT_LIVING_PLACE:
                    notifyDataChanged();
                    if (editLivingPlaces != null) editLivingPlaces.bindData(user.getUserLivingPlaces());
                    break;
                case REQ_EDIT_TOGO_PLACE:
                    Country togoCountry = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    saveTogoPlaces(togoCountry);
                    break;
                case REQ_EDIT_TRAVEL_PLANED:
                case REQ_EDIT_TRAVEL_VISITED:
                    notifyDataChanged();
                    // Both planned and visited results fire the timeline reload event and rebind
                    // both lists at once.
                    ProfileEditTimelineThreadReloadEvent.trigger();
                    if (editTravelPlaces != null) editTravelPlaces.bindData(user.getUserTravelPlacesFuture(), user.getUserTravelPlacesPast());
                    break;
                case REQ_EDIT_SNS_LINE_INPUT:
                    notifyDataChanged();
                    if (editUserSnsAccounts != null) {
                        // The row is rendered only if the reloaded user now has a LINE account;
                        // the view is re-enabled either way.
                        UserSnsAccount userSnsAccount = user.getUserSnsAccountByType(Type.LINE);
                        enableEditUserSnsAccountView();
                        if (userSnsAccount != null) editUserSnsAccounts.renderView(userSnsAccount);
                    }
                    break;
                case REQ_EDIT_SNS_WHATSAPP_INPUT:
                    notifyDataChanged();
                    if (editUserSnsAccounts != null) {
                        UserSnsAccount userSnsAccount = user.getUserSnsAccountByType(Type.WHATSAPP);
                        enableEditUserSnsAccountView();
                        if (userSnsAccount != null) editUserSnsAccounts.renderView(userSnsAccount);
                    }
                    break;
                default:
                    break;

            }
        } else {
            // No toast here; cancelled or failed image picks are logged only, other codes are
            // ignored.
            switch (requestCode) {
                case 10001:
                    AppUtility.logError(TAG, "Internal Gallery error");
                    break;
                case 10002:
                    AppUtility.logError(TAG, "Internal Camera error");
                    break;
            }
            return;
        }

        // for facebook;
        if (facebookUtility != null) facebookUtility.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Twitter authorization returns to this activity as a new intent, from which the access
     * token is requested; success saves the account, failure re-enables the view and shows a
     * toast.
     */
    @Override public void onNewIntent(Intent intent) {
        twitterUtility.requestTwitterAccessToken(intent, new TwitterUtility.TwitterAuthCallback() {
            @Override public void success(AccessToken accessToken) {
                saveTwitterInfo(accessToken);
            }

            @Override public void failure() {
                enableEditUserSnsAccountView();
                AppUtility.showToast(R.string.profile_edit_user_sns_twitter_auth_fail, ProfileEditActivity.this);
            }
        });
    }

    /**
     * Twitter accounts are saved by screen name with a null token, the reverse of the Facebook
     * path, which sends a token and no name.
     */
    private void saveTwitterInfo(AccessToken accessToken) {
        user.createUserSnsAccount(Type.TWITTER, accessToken.getScreenName(), null, success -> {
            enableEditUserSnsAccountView();
            if (success) {
                notifyDataChanged();
                UserSnsAccount userSnsAccount = user.getUserSnsAccountByType(Type.TWITTER);
                if (userSnsAccount != null) {
                    if (editUserSnsAccounts != null) editUserSnsAccounts.renderView(userSnsAccount);
                }
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this);
            }
        }, compositeDisposable);
    }

    private void saveBirthCountry(Country country) {
        if (country == null) return;

        // The sending dialog blocks input during the update and is dismissed first in the
        // callback, whatever the outcome.
        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        user.updateBirthCountry(country.getId(), success -> {
            dialog.dismiss();
            if (success) {
                notifyDataChanged();
                // Only the birth country is rebound here, through the single-argument overload,
                // leaving the living-place list as it was.
                if (editLivingPlaces != null) editLivingPlaces.bindData(user.birth_country_id);
                AppUtility.showToast(R.string.profile_self_introduction_saved, this);
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this.getApplicationContext());
            }
        }, compositeDisposable);
    }

    /**
     * A null country, such as a result without the extra, returns before any dialog or request.
     */
    private void saveTogoPlaces(Country country) {
        if (country == null) return;

        Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        // The new place is sent by country id; on success the user is reloaded and the whole to-go
        // section is rebound from it.
        user.createTogoPlaces(country.getId(), success -> {
            dialog.dismiss();
            if (success) {
                notifyDataChanged();
                if (editTogoPlaces != null) editTogoPlaces.bindData(user);
                AppUtility.showToast(R.string.profile_self_introduction_saved, this);
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this);
            }
        }, this.compositeDisposable);
    }

    /**
     * Central refresh after any successful change: reloads the user from the store, posts
     * ProfileEditedEvent, and sets RESULT_OK, which stays set until finish so the caller's request
     * code sees that something changed.
     */
    private void notifyDataChanged() {
        user = AppUtility.getUser();
        ProfileEditedEvent.trigger();
        setResult(Activity.RESULT_OK);
    }

    /**
     * Opens the account-leaving screen without a result code, so nothing here reacts to its
     * outcome.
     */
    @OnClick public void onClickDeleteUser() {
       UserLeavingActivity.start(this);
    }

    /**
     * The photo chooser is reached through the permission dispatcher rather than directly.
     */
    @OnClick public void onClickEditUserIcon() {
        ProfileEditActivityPermissionsDispatcher.showChooserDialogWithPermissionCheck(this);
    }


    /* --------- Permission dialog ----------- */
    @SuppressLint("NeedOnRequestPermissionsResult") @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are handed to the same dispatcher used in onClickEditUserIcon.
        ProfileEditActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Gallery picks use request code 10001 and camera shots 10002, matching the first two cases in
     * onActivityResult.
     */
    public void showChooserDialog() {
        CameraUtility.showPhotoChooserDialog(
                this,
                () -> startActivityForResult(CameraUtility.createPhotoGalleryIntent(), 10001),
                () -> startActivityForResult(Intent.createChooser(CameraUtility.createCameraIntent(this), null), 10002));
    }

    /**
     * Shows the permission explanation dialog for both the camera and storage permissions.
     */
    public void onPermissionDeniedForChooserDialog() {
        PermissionRequestDialogFragment.show(this,
                                             PermissionRequestDialogFragment.PermissionType.CAMERA,
                                             PermissionRequestDialogFragment.PermissionType.STORAGE);
    }


    /* ----------------- API 呼び出し -------------------- */
    private void updateUserImage(File imageFile) {
        // The upload goes through the static User method; the dialog is dismissed and the timeline
        // reload event fires whether or not it succeeded, and failure shows no message.
        if (imageFile == null) return;

        Dialog progressDialog = AppUtility.makeSendingDialog(this);
        progressDialog.show();
        User.updateCurrentUserImage(imageFile, success -> {
            if(success) {
                notifyDataChanged();
                if(iconUser != null) iconUser.setUser(this.user);
            }
            progressDialog.dismiss();
            ProfileEditTimelineThreadReloadEvent.trigger();
        }, compositeDisposable);
    }


    /* ------------------- コールバック ---------------------- */
    private User.FacebookAuthCallback facebookAuthCallback() {
        // Duplicated and failure only re-enable the accounts view; success and alreadyConnected
        // both go on to save the Facebook account.
        return new User.FacebookAuthCallback() {
            @Override public void duplicated() {
                enableEditUserSnsAccountView();
            }

            @Override public void success() {
                successCreateFacebookAuth();
            }

            @Override public void alreadyConnected() {
                successCreateFacebookAuth();
            }

            @Override public void failure() {
                enableEditUserSnsAccountView();
            }
        };
    }

    /**
     * The current Facebook access token is sent as the account's token with no screen name; a
     * missing token re-enables the view and shows the link-error toast without any request.
     */
    private void successCreateFacebookAuth() {
        com.facebook.AccessToken accessToken = com.facebook.AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            enableEditUserSnsAccountView();
            AppUtility.showToast(R.string.point_menu_facebook_link_error, ProfileEditActivity.this);
            return;
        }

        user.createUserSnsAccount(Type.FACEBOOK, null, accessToken.getToken(), success -> {
            enableEditUserSnsAccountView();
            if (success) {
                notifyDataChanged();
                UserSnsAccount userSnsAccount = user.getUserSnsAccountByType(Type.FACEBOOK);
                if (userSnsAccount != null) {
                    if (editUserSnsAccounts != null) editUserSnsAccounts.renderView(userSnsAccount);
                }
            } else {
                AppUtility.showToast(R.string.point_menu_facebook_link_error, ProfileEditActivity.this);
            }
        }, compositeDisposable);
    }


    /* -------------- リクエストコード ---------------*/
    public static final int REQ_EDIT_NAME = 1;
    /**
     * Request codes 1 to 13 are distinct and sit apart from the image codes 10001 and 10002, so
     * each result reaches exactly one case in onActivityResult.
     */
    public static final int REQ_EDIT_INTRO = 2;
    public static final int REQ_EDIT_BASIC_INFO = 3;
    public static final int REQ_EDIT_LANGUAGE_MAIN = 4;
    public static final int REQ_EDIT_LANGUAGE_SPEAKING = 5;
    public static final int REQ_EDIT_LANGUAGE_LEARNING = 6;
    public static final int REQ_EDIT_NATIONALITY = 7;
    public static final int REQ_EDIT_LIVING_PLACE = 8;
    public static final int REQ_EDIT_TOGO_PLACE = 9;
    public static final int REQ_EDIT_TRAVEL_PLANED = 10;
    public static final int REQ_EDIT_TRAVEL_VISITED = 11;
    public static final int REQ_EDIT_SNS_LINE_INPUT = 12;
    public static final int REQ_EDIT_SNS_WHATSAPP_INPUT = 13;

    /* -------------- extras -----------------*/
    public static final String EXTRA_SCROLL_TO = "extra_scroll_to";

    /* -------------- start activity -----------------*/
    public static void start(Activity activity, CompositeDisposable binder) {
        // Request code 0 and no scroll target; the caller's disposable owns the user fetch.
        start(activity, 0, null, binder);
    }

    /**
     * Same as above with a caller-chosen request code and no scroll target.
     */
    public static void start(Activity activity, int requestCode, CompositeDisposable binder) {
        start(activity, requestCode, null, binder);
    }

    /**
     * With no stored user nothing happens; otherwise a loading dialog covers the user fetch and
     * doOnTerminate dismisses it on success or error. A loaded user is stored before the launch so
     * onCreate reads it, while an error shows a toast and opens nothing. Disposing the caller's
     * binder cancels a pending launch.
     */
    public static void start(Activity activity, int requestCode, String scrollTo, CompositeDisposable binder) {
        User user = AppUtility.getUser();
        if(user == null) return;
        Dialog loadingDialog = AppUtility.makeLoadingDialog(activity);
        loadingDialog.show();
        binder.add(
                MainApplication.API.userShow(user.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(loadingDialog::dismiss)
                        .subscribe((User loadedUser) -> {
                                    AppUtility.setUser(loadedUser);
                                    privateStart(activity, requestCode, scrollTo);
                                }, (Throwable e) -> {
                                    AppUtility.showToast(R.string.failure_to_load, activity);
                                    Log.e(TAG, "Error in userShow", e);
                                })
        );
    }

    /**
     * Opens the screen without the refresh; a null scrollTo is stored as a null extra, so scroll
     * finds nothing and returns.
     */
    public static void privateStart(Activity activity, int requestCode, String scrollTo) {
        Intent intent = new Intent(activity, ProfileEditActivity.class);
        intent.putExtra(EXTRA_SCROLL_TO, scrollTo);
        activity.startActivityForResult(intent, requestCode);
    }
}
