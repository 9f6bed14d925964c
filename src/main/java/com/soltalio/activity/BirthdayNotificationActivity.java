/*
 * Shows the users who have a birthday for one birthday notification, and opens a single user's
 * birthday feed directly instead of the list. start by id shows a loading dialog, fetches the
 * notification from MainApplication.API off the main thread and passes it to start by object. That
 * method either opens the feed or launches this activity with the notification as a serializable
 * extra. onCreate reads the extra, initView sets the toolbar and calls render, and render fills
 * the list or shows the empty text. onDestroy detaches the adapter before the base teardown.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserBirthdaysAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.BirthdayNotification;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.Date;
import java.util.List;

public class BirthdayNotificationActivity extends BaseActivity {
  public static final String TAG = BirthdayNotificationActivity.class.getSimpleName();
  public static final String EXTRA_BIRTHDAY_NOTIFICATION = "birthday_notification";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.list_view)
  public ListView listView;

  @BindView(R.id.txt_empty)
  public TextView txtEmpty;

  @BindView(R.id.container_loading)
  public View loadingView;

  @BindView(R.id.network_error_view)
  public NetworkErrorRetryView networkErrorView;

  public UserBirthdaysAdapter adapter;
  public BirthdayNotification birthdayNotification;

  /**
   * The request's Disposable goes into the caller's compositeDisposable, so the caller decides
   * when a pending request is cancelled. The dialog is dismissed first on both success and
   * failure.
   */
  public static void start(
      Context context, int birthdayNotificationId, CompositeDisposable compositeDisposable) {
    Dialog dialog = AppUtility.makeLoadingDialog(context);
    dialog.show();
    compositeDisposable.add(
        MainApplication.API
            .birthdayNotificationShow(birthdayNotificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                res -> {
                  dialog.dismiss();
                  start(context, res, compositeDisposable);
                },
                err -> {
                  dialog.dismiss();
                  Log.e(TAG, "" + err.getMessage(), err);
                  if (context != null) {
                    AppUtility.showToast(R.string.failure_to_load, context);
                  }
                }));
  }

  // Opens the birthday feed directly when the notification has exactly one user
  public static boolean showFeedDetailIfNeed(
      Context context, BirthdayNotification res, CompositeDisposable compositeDisposable) {
    // Null users and any count other than one return false, which leaves the caller to open the
    // list screen; for example, two users gives false.
    List<User> users = res.getUsers();
    if (users != null && users.size() == 1) {
      User user = users.get(0);
      TimelineThread.showBirthdayFeed(
          context, res.getDate(), user, false, compositeDisposable);
      return true;
    } else {
      return false;
    }
  }

  public static void start(
      Context context, BirthdayNotification res, CompositeDisposable compositeDisposable) {
    // A notification with one user never reaches this activity: its feed is opened and no Intent
    // is built.
    if (showFeedDetailIfNeed(context, res, compositeDisposable)) return;

    Intent intent = new Intent(context, BirthdayNotificationActivity.class);
    intent.putExtra(EXTRA_BIRTHDAY_NOTIFICATION, res);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    birthdayNotification =
        (BirthdayNotification) getIntent().getSerializableExtra(EXTRA_BIRTHDAY_NOTIFICATION);

    setContentView(R.layout.activity_birthday_notification);
  }

  @Override
  public void onDestroy() {
    // Detaches the adapter and scroll listener from the list and empties the adapter. The null
    // checks make a second call harmless.
    releaseView();
    super.onDestroy();
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.user_birthday_friends);

    render(birthdayNotification);
  }

  private void releaseView() {
    if (listView != null) {
      listView.setAdapter(null);
      listView.setOnScrollListener(null);
      listView = null;
    }

    if (adapter != null) {
      adapter.clear();
      adapter = null;
    }
  }

  private void hideLoadingView() {
    loadingView.setVisibility(View.GONE);
  }

  private void initListView(BirthdayNotification res) {
    adapter = new UserBirthdaysAdapter(this);

    // add header
    View header = getLayoutInflater().inflate(R.layout.part_user_birthday, null);
    listView.addHeaderView(header);

    listView.setAdapter(adapter);
    listView.setOnItemClickListener(
        (parent, view, position, id) -> {
          User user = adapter.getItem(position);
          Date date = res.getDate();
          // Switches on the id of the clicked row view. All three cases open the birthday feed,
          // and only txt_comment passes true as the fourth argument.
          switch (view.getId()) {
            case R.id.root:
              TimelineThread.showBirthdayFeed(this, date, user, false, compositeDisposable);
              break;
            case R.id.txt_comment:
              TimelineThread.showBirthdayFeed(this, date, user, true, compositeDisposable);
              break;
            case R.id.txt_send_gift:
              TimelineThread.showBirthdayFeed(this, date, user, false, compositeDisposable);
              break;
          }
        });
  }

  private void render(BirthdayNotification res) {
    initListView(res);

    hideLoadingView();

    Date date = res.getDate();
    // When the notification has no date, the title stays as initBackActionBar set it.
    if (date != null) {
      toolbar.setTitle(
          getString(
              R.string.user_birthday_date_title,
              TimeUtility.formatMonthAndDateToLocalFormat(date, this)));
    }

    List<User> users = res.getUsers();

    // Null and empty user lists both lead to the empty view, which also hides the list.
    if (users == null || users.isEmpty()) {
      showEmptyView();
    } else {
      listView.setVisibility(View.VISIBLE);
      adapter.addAll(users);
    }
  }

  private void showEmptyView() {
    loadingView.setVisibility(View.GONE);
    txtEmpty.setVisibility(View.VISIBLE);
    listView.setVisibility(View.GONE);
  }
}
