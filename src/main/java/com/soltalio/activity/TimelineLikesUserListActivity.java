/*
 * Lists the users who liked one timeline thread, building on the shared user-list screen it
 * extends. The launching intent supplies the thread, a title and two like counts, and the counts
 * become a summary label. Pages of users come from the thread's likes endpoint and are passed to
 * renderView. The screen also caches the current user's point balance, refreshing it on each
 * resume and whenever a row asks for it through the holder built here. When a login dialog is
 * shown instead, the screen is not launched.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserLikesSummaryAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.util.AppUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.TextUtility;

import java.util.List;

public class TimelineLikesUserListActivity extends AbstractUserListActivity {
    public static final String EXTRA_TIMELINE_THREAD = "extra_timeline_thread";
    public static final String EXTRA_ACTIVITY_COUNTRY_LIKES = "extra_activity_country_likes";
    public static final String EXTRA_ACTIVITY_TOTAL_LIKES = "extra_activity_total_likes";
    public static final String EXTRA_ACTIVITY_TITLE = "extra_activity_title";

    public static final String TAG = TimelineLikesUserListActivity.class.getSimpleName();

    public TimelineThread timelineThread;
    public int countryLikes;
    public int totalLikes;
    public Integer userPoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        timelineThread = (TimelineThread) getIntent().getSerializableExtra(EXTRA_TIMELINE_THREAD);
        // Both counts default to -1 when the extra is missing, which makes getLikesText return
        // null.
        countryLikes = getIntent().getIntExtra(EXTRA_ACTIVITY_COUNTRY_LIKES, -1);
        totalLikes = getIntent().getIntExtra(EXTRA_ACTIVITY_TOTAL_LIKES, -1);
        // The extras are read before the superclass onCreate, so anything that call reaches
        // already sees the thread and the counts.
        super.onCreate(savedInstanceState, true);
    }

    @Override
    public void initCustomActionBar() {
        setSupportActionBar(toolbar);
        initBackActionBar(getIntent().getStringExtra(EXTRA_ACTIVITY_TITLE));
    }

    @Override
    public ArrayAdapter createListAdapter() {
        User user = AppUtility.getUser();
        // sent is true only when the logged-in user wrote the thread; a null user gives false.
        boolean sent = user != null && user.equals(timelineThread.user);
        return new UserLikesSummaryAdapter(this, sent, buildUserPointHoldable());
    }

    private FriendAddButton.UserPointHoldable buildUserPointHoldable() {
        // Each request passes the cached value to refreshUserPointsIfNeeded. When a balance comes
        // back, it is stored in userPoints and handed to the listener that asked for it.
        return listener -> {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, (Integer userPoints) -> {
                this.userPoints = userPoints;
                listener.onUserPointsLoaded(userPoints);
            });
        };
    }

    @Override
    public String getUsersListDescriptionLabelText() {
        return getLikesText();
    }

    @Override
    public void loadUsers(int page) {
        // page is passed straight to the endpoint together with the thread id; on failure the
        // list's error message is shown instead of rendering users.
        Disposable disposable = MainApplication.API.getTimelineLikes(timelineThread.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<User> users) -> {
                            renderView(users);
                        },
                        (Throwable throwable) -> {
                            showErrorMessage();
                            Log.e(TAG, "Error in getTimelineLikes", throwable);
                        });
        compositeDisposable.add(disposable);
    }

    public String getLikesText() {
        String label = null;
        // a label only when both like counts are positive
        if (totalLikes > 0 && countryLikes > 0) {
            // In every branch countryLikes is formatted first and totalLikes second. For example,
            // 1 and 1 picks one_one; country 1 with total 8 picks much_one; country 3 with total
            // 10, or country 2 with total 1, picks much_much.
            if (totalLikes == 1 && countryLikes == 1) {
                label = getString(R.string.likes_activity_label_one_one,
                        TextUtility.getFormattedNumber(countryLikes),
                        TextUtility.getFormattedNumber(totalLikes));
            } else if (countryLikes == 1) {
                label = getString(R.string.likes_activity_label_much_one,
                        TextUtility.getFormattedNumber(countryLikes),
                        TextUtility.getFormattedNumber(totalLikes));
            } else {
                label = getString(R.string.likes_activity_label_much_much,
                        TextUtility.getFormattedNumber(countryLikes),
                        TextUtility.getFormattedNumber(totalLikes));
            }
        }
        return label;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the cached balance can change after the user leaves the
        // screen and returns.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> this.userPoints = userPoints);
    }

    public static void start(Context context, TimelineThread tlt, String title, int countryLikes, int totalLikes) {
        // The context must be a BaseActivity for this cast. When showLoginDialog returns true, the
        // screen is not opened.
        if (new RegistDialogFactory((BaseActivity) context).showLoginDialog()) {
            return;
        }
        Intent intent = new Intent(context, TimelineLikesUserListActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_TITLE, title);
        intent.putExtra(EXTRA_ACTIVITY_COUNTRY_LIKES, countryLikes);
        intent.putExtra(EXTRA_ACTIVITY_TOTAL_LIKES, totalLikes);
        intent.putExtra(EXTRA_TIMELINE_THREAD, tlt);
        // CLEAR_TOP removes the activities above an existing instance of this screen in the task
        // before the intent is delivered.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
