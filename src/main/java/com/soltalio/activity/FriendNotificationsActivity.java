/*
 * Shows, page by page, the users listed in one friend-add notification, picked by the resource id
 * passed to start. initView puts a spam-warning header on the list, attaches the adapter and
 * requests page 1, and an EndlessScrollListener requests later pages as the user scrolls. Page 1
 * also sets the toolbar title, and if it has no users it swaps the header for the empty message. A
 * failed page is kept in failedPage so the retry button asks for that same page, and userPoints is
 * a point cache shared by onResume and the adapter callback.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserAddedAsFriendSummaryAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.FriendNotifications;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Date;
import java.util.List;

public class FriendNotificationsActivity extends BaseActivity {
    /**
     * Intent key for the notification resource id; onCreate reads it with -1 as the default when
     * it is absent.
     */
    public static final String EXTRA_NOTIFICATION_RESOURCE_ID = "notification_resource_id";
    public static final String TAG = FriendNotificationsActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.list_view_users) public ListView listView;
    @BindView(R.id.container_loading) public FrameLayout loadingView;
    @BindView(R.id.btn_retry) public TextView btnRetry;
    @BindView(R.id.container_empty_message) public RelativeLayout containerEmptyMessage;

    public int notificationResourceId;
    public TextView headerView;
    public UserAddedAsFriendSummaryAdapter adapter;
    /**
     * Cached point total, null until a refresh callback stores a value, and passed back into every
     * refresh call.
     */
    public Integer userPoints;
    /**
     * Page to request again on retry, set by the error handler in loadUsers; for example, a
     * failure on page 3 makes the retry button load page 3.
     */
    private int failedPage = 1;

    public static void start(int notificationResourceId, Context context) {
        Intent intent = new Intent(context, FriendNotificationsActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_RESOURCE_ID, notificationResourceId);
        // FLAG_ACTIVITY_CLEAR_TOP brings an instance already in the task to the top and finishes
        // the activities above it, rather than stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notificationResourceId = getIntent().getIntExtra(EXTRA_NOTIFICATION_RESOURCE_ID, -1);
        setContentView(R.layout.activity_friend_notifications);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cached total goes into the helper, and whatever it delivers replaces the cache that
        // the adapter callback also reads.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, point -> {
            userPoints = point;
        });
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.notification_friend_add);
        // The header is added before setAdapter below, and its reference is kept so loadUsers can
        // remove it when page 1 is empty.
        renderHeaderView(getString(R.string.notification_friend_spam_user_message));
        // The adapter asks for points through this callback; the result updates the shared cache
        // and is handed back to the adapter's listener.
        adapter = new UserAddedAsFriendSummaryAdapter(this, listener -> {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, point -> {
                userPoints = point;
                listener.onUserPointsLoaded(point);
            });
        });

        listView.setAdapter(adapter);
        // The spinner stays up until renderView receives a non-null list, or until the error
        // handler in loadUsers hides it.
        loadingView.setVisibility(View.VISIBLE);
        loadUsers(1);
        // The listener supplies the next page number; page 1 is already requested just above.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadUsers(page);
            }
        });
    }

    private void loadUsers(int page) {
        // The request runs on the io scheduler and results come back on the main thread, so the
        // view calls in both callbacks run on the UI thread.
        Disposable disposable =
                MainApplication.API.getFriendNotifications(notificationResourceId, page)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notifications -> {
                            List<User> users = notifications.getUserFriends();
                            // A null user list skips rendering, which also leaves the loading view
                            // visible.
                            if (users != null) {
                                renderView(users);
                            }
                            // Only the first page sets the title and decides the empty state;
                            // later pages only append users.
                            if (page == 1) {
                                setActionBarTitle(notifications);
                                // An empty first page removes the header and shows the empty
                                // message; the null check covers a response that arrives after the
                                // views were unbound.
                                if (users != null && users.isEmpty() && containerEmptyMessage != null) {
                                    listView.removeHeaderView(headerView);
                                    containerEmptyMessage.setVisibility(View.VISIBLE);
                                }
                            }
                        }, error -> {
                            AppUtility.showToast(this, error.getMessage());
                            Log.e(TAG, "Error in getFriendNotifications", error);
                            failedPage = page;
                            // Bound views become null on unbind, so they are checked before use.
                            if (loadingView != null && btnRetry != null) {
                                loadingView.setVisibility(View.GONE);
                                btnRetry.setVisibility(View.VISIBLE);
                                btnRetry.setText(R.string.retry);
                            }
                        });
        compositeDisposable.add(disposable);
    }

    private void renderView(List<User> users) {
        // listView is null after unbinding, so returning early keeps a late response from touching
        // released views.
        if (listView == null) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        // Empty pages add nothing, so the adapter only grows.
        if (!users.isEmpty()) {
            adapter.addAll(users);
        }
    }

    public void renderHeaderView(String spamUserMessage) {
        headerView = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_16dp);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.grey600));
        // The dimension is read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_14sp));
        headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        headerView.setText(spamUserMessage);

        listView.addHeaderView(headerView);
    }

    @OnClick(R.id.btn_retry)
    public void onClickBtnRetry() {
        // Retry reloads the page that failed and hides the empty message and the retry button first.
        containerEmptyMessage.setVisibility(View.GONE);
        btnRetry.setVisibility(View.GONE);
        // Load again
        loadUsers(failedPage);
    }

    private void setActionBarTitle(FriendNotifications notifications) {
        Date date = notifications.getDate();
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }
        // With a date, the title includes it in local format; without one, it falls back to the
        // plain notification title.
        if (date != null) {
            actionBar.setTitle(getString(R.string.notification_friend_add_date, TimeUtility.formatDateToLocalFormat(date)));
        } else {
            actionBar.setTitle(getString(R.string.notification_friend_add));
        }
    }
}
