/*
 * Shows a paged list of recommended users, with behaviour chosen by the Stage passed in the
 * intent. In AFTER_REGISTRATION and PROJECT_OWNER_LOGIN, the action bar has a done button and no
 * back arrow; the button is disabled until a page load ends, and pressing it or Back follows the
 * selected users and then finishes. In HOME, a Facebook login header is added and Back behaves
 * normally. Each creation stores the current time in a preference, and startIfNeeded uses it to
 * open the screen at most once a day.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.facebook.FacebookCallback;
import com.annimon.stream.Collectors;
import io.reactivex.Observable;
import com.annimon.stream.Stream;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserDigestWithPhotosAdapter;
import com.soltalio.data.UserPoint;
import com.soltalio.ui.FacebookButton;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.PrefUtility;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserSuggestActivity extends AbstractUserListActivity {
    public static final String EXTRA_STAGE = "extra_stage";

    public static final String TAG = UserSuggestActivity.class.getSimpleName();

    /**
     * Read from EXTRA_STAGE in onCreate. The switch statements below need a non-null value,
     * because switching on a null enum throws NullPointerException.
     */
    public enum Stage {
        AFTER_REGISTRATION,
        HOME,
        PROJECT_OWNER_LOGIN,
    }

    public FacebookUtility facebookUtility;
    public RightBtnActionBar rightBtnActionBar;
    public Stage stage;
    /**
     * Last loaded point count; it is null until a refresh delivers one, and is passed back to
     * UserPoint.refreshUserPointsIfNeeded on later refreshes.
     */
    public Integer userPoints;

    public UserSuggestActivity() {
        super();
    }

    private void followSelectedUsers() {
        if (adapter != null && adapter instanceof UserDigestWithPhotosAdapter) {
            // The button is disabled and a loading dialog is shown so the follow requests are not
            // sent twice.
            rightBtnActionBar.setBtnEnabled(false);
            Dialog dialog = AppUtility.makeLoadingDialog(this);
            dialog.show();

            // One userFriendCreate request is built per selected id, and they are merged with
            // delayed errors so one failed follow does not cancel the rest. doOnTerminate
            // dismisses the dialog and finishes on success or error alike; an empty id list
            // completes at once and simply finishes.
            Disposable observable = Observable.mergeDelayError(Observable.fromIterable(
                    Stream.of(((UserDigestWithPhotosAdapter) adapter).getUserIdsToFollow())
                            .map(MainApplication.API::userFriendCreate)
                            .collect(Collectors.toList())
            )).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> {
                        if (dialog.isShowing()) dialog.dismiss();
                        finish();
                    })
                    .subscribe(actUserFriend -> {
                        Log.d(TAG, "Followed user " + actUserFriend.friendUser.id);
                    }, err -> {
                        Log.e(TAG, "Error following user:", err);
                    });
            compositeDisposable.add(observable);
        } else {
            // With any other adapter there is nothing to follow, so the screen just closes.
            finish();
        }
    }

    public static boolean hasPassedEnoughTimeSinceLastShow() {
        // The threshold is one day, 86,400,000 ms; a missing preference defaults to 0, so a screen
        // that has never been shown always passes.
        long threadhold = TimeUnit.DAYS.toMillis(1);
        long lastShowTime = PrefUtility.getLong("pref_recommended_users_show_time", 0L);
        return System.currentTimeMillis() - lastShowTime >= threadhold;
    }

    public static void start(Context context, Stage stage) {
        Intent starter = new Intent(context, UserSuggestActivity.class);
        starter.putExtra(EXTRA_STAGE, stage);
        // Unlike startIfNeeded, this launch clears any activities above an existing instance.
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    /**
     * Always opens in HOME stage, and returns whether it launched, so callers can tell if the
     * once-a-day limit held it back.
     */
    public static boolean startIfNeeded(Context context) {
        boolean hasPassedEnoughTimeSinceLastShow = hasPassedEnoughTimeSinceLastShow();
        if (hasPassedEnoughTimeSinceLastShow) {
            Intent starter = new Intent(context, UserSuggestActivity.class);
            starter.putExtra(EXTRA_STAGE, Stage.HOME);
            context.startActivity(starter);
        }
        return hasPassedEnoughTimeSinceLastShow;
    }

    private void onErrorCaused(Throwable t) {
        // Re-enables the done button so the user can still leave after a failed load.
        if (rightBtnActionBar != null) rightBtnActionBar.setBtnEnabled(true);
        showErrorMessage();
    }

    @Override
    public ArrayAdapter createListAdapter() {
        // NEW_USER is chosen for the two onboarding stages; HOME, or a missing stage, gets
        // NEW_USER_HOME.
        UserDigestWithPhotosAdapter.Type type =
                Stage.AFTER_REGISTRATION.equals(stage) || Stage.PROJECT_OWNER_LOGIN.equals(stage) ?
                        UserDigestWithPhotosAdapter.Type.NEW_USER :
                        UserDigestWithPhotosAdapter.Type.NEW_USER_HOME;
        return new UserDigestWithPhotosAdapter(this, type, compositeDisposable, listener -> {
            // The adapter's points request goes through the cached userPoints, and the loaded
            // value is stored before it is handed to the adapter's listener.
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, pt -> {
                userPoints = pt;
                listener.onUserPointsLoaded(userPoints);
            });
        });
    }

    @Override
    public View getHeaderView() {
        // The Facebook header exists only in HOME, the same stage in which onCreate creates
        // facebookUtility.
        if (Stage.HOME.equals(stage)) {
            View headerView = getLayoutInflater().inflate(R.layout.header_facebook_button, null);
            FacebookButton button = (FacebookButton) headerView.findViewById(R.id.users_list_fb_button);
            button.setOnClickListener(v -> {
                facebookUtility.loginWithReadPermissions(this);
            });
            return headerView;
        } else {
            return null;
        }
    }

    @Override
    public String getUsersListDescriptionLabelText() {
        switch (stage) {
            case AFTER_REGISTRATION:
            case PROJECT_OWNER_LOGIN:
                return getString(R.string.recommended_become_a_new_friend);
            default:
                return null;
        }
    }

    @Override
    public void initCustomActionBar() {
        setSupportActionBar(toolbar);

        switch (stage) {
            case AFTER_REGISTRATION:
            case PROJECT_OWNER_LOGIN:
                rightBtnActionBar = new RightBtnActionBar(this)
                        .setTitleResId(R.string.recommended_users)
                        .setBtnDrawableResId(R.drawable.ic_done_grey600_24dp)
                        .setBtnTextResId(R.string.register_done)
                        .setOnBtnClickListener(view -> followSelectedUsers())
                        .setBackEnabled(false);
                rightBtnActionBar.inject();
                // Starts disabled; loadUsers enables it when a page load finishes, whether it
                // succeeds or fails.
                rightBtnActionBar.setBtnEnabled(false);

                break;
            default:
                initBackActionBar(getResources().getString(R.string.recommended_users));
                break;
        }
    }

    @Override
    public void loadUsers(int page) {
        // The subscription is tracked in compositeDisposable. On failure, doOnError first
        // re-enables the button and shows the error message, then the subscriber logs it.
        Disposable observable =
                MainApplication.API.getRecommendedUsers(null, 20, 4, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onErrorCaused)
                        .doOnTerminate(() -> {
                            if (rightBtnActionBar != null) rightBtnActionBar.setBtnEnabled(true);
                        })
                        .subscribe(
                                this::renderView,
                                err -> Log.e(TAG, "" + err.getMessage()));
        compositeDisposable.add(observable);
    }

    @Override
    public void showEmptyMessage() {
        txtEmpty.setText(R.string.recommended_users_empty);
        txtEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Facebook login started from the header can finish and reach
        // the callback registered in onCreate.
        facebookUtility.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // In the onboarding stages, Back never leaves directly: it follows the selected users,
        // which then finishes, and only while the done button is enabled; otherwise it is ignored.
        if (rightBtnActionBar != null) {
            if (rightBtnActionBar.isBtnEnabled()) {
                followSelectedUsers();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The stage and the Facebook login callback are set up before the base class's
        // two-argument onCreate runs.
        stage = (Stage) getIntent().getSerializableExtra(EXTRA_STAGE);
        if (Stage.HOME.equals(stage)) {
            facebookUtility = new FacebookUtility();
            facebookUtility.init();
            facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {

                @Override
                public void onSuccess(LoginResult loginResult) {
                    // A successful login loads the user's Facebook friends; a cancelled login does
                    // nothing, and an error shows a toast.
                    facebookUtility.loadFacebookFriendsActivityAndConnectAccountIfNeeded(UserSuggestActivity.this,
                            compositeDisposable);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    AppUtility.showToast(R.string.failure_to_load, UserSuggestActivity.this);
                }
            });
        }
        super.onCreate(savedInstanceState, false);

        // Records the show time on every creation, including launches through start, which is the
        // value hasPassedEnoughTimeSinceLastShow compares against.
        PrefUtility.put("pref_recommended_users_show_time", Long.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached points on every resume, passing the current value so the helper can
        // decide whether a new load is needed.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable,
                userPoints,
                pt -> {
                    userPoints = pt;
                });
    }
}
