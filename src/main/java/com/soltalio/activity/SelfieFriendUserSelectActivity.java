/*
 * Lets the user pick friends, drawn from the users they follow, and builds the choice in a
 * SelectUserView at the top. The caller's current selection and a blank-visibility flag arrive as
 * extras. List taps hand a user to that view, and the action bar button posts the chosen users as
 * a FriendUserSelectedEvent and closes. The activity is registered on the default EventBus from
 * onCreate to onDestroy, and a SelfieCloseSelectUserActivityEvent also closes it. The followed
 * users are loaded once, in initView.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserFriendArrayAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Friend;
import com.soltalio.data.User;
import com.soltalio.data.UserFriend;
import com.soltalio.event.FriendUserSelectedEvent;
import com.soltalio.event.SelfieCloseSelectUserActivityEvent;
import com.soltalio.ui.RightBtnActionBar;
import com.soltalio.ui.SelectUserView;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Picks the friends (users the current user follows) for a selfie. Taps on the list add or remove
 * a friend in the row on top; the button posts the selection in a FriendUserSelectedEvent.
 */
public class SelfieFriendUserSelectActivity extends BaseActivity {
    /**
     * Serializable ArrayList<User> of users already chosen; when it is absent, the selection
     * starts empty.
     */
    public static final String EXTRA_SELECTED_USERS = "extra_selected_users";
    /**
     * Passed to SelectUserView.setBlankVisibility; defaults to false.
     */
    public static final String EXTRA_BLANK_VISIBLE = "extra_blank_visible";

    private SelectUserView selectUser;
    private UserFriendArrayAdapter adapter;

    public static void start(Activity parent, ArrayList<User> selectedUsers, boolean isBlankVisible) {
        Intent intent = new Intent(parent, SelfieFriendUserSelectActivity.class);
        intent.putExtra(EXTRA_SELECTED_USERS, selectedUsers);
        intent.putExtra(EXTRA_BLANK_VISIBLE, isBlankVisible);
        parent.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie_friend_user_select);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        new RightBtnActionBar(this)
                .setTitleResId(R.string.selfie_select_friend)
                .setBtnTextResId(R.string.done)
                .setOnBtnClickListener(v -> {
                    // The event receives a new list built from the view's users, not the view's
                    // own list.
                    FriendUserSelectedEvent.trigger(new ArrayList<>(selectUser.getUsers()));
                    finish();
                })
                .inject();

        selectUser = (SelectUserView) findViewById(R.id.select_user);
        selectUser.setBlankVisibility(getIntent().getBooleanExtra(EXTRA_BLANK_VISIBLE, false));
        // Unchecked cast of the extra; it is null when the caller passed none, which the next
        // statement handles.
        ArrayList<User> selected = (ArrayList<User>) getIntent().getSerializableExtra(EXTRA_SELECTED_USERS);
        // A copy, so the caller's list changes only when the selection is posted.
        selectUser.setSelectedUsers(selected != null ? new ArrayList<>(selected) : new ArrayList<>());

        adapter = new UserFriendArrayAdapter(this);
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        // The tapped row's friendUser is the user handed to the selection view.
        listView.setOnItemClickListener((parent, view, position, id) ->
                selectUser.addOrRemoveUserView(adapter.getItem(position).friendUser));
        loadFriends();
    }

    private void loadFriends() {
        // One request for the users the current user follows. Each returned Friend is wrapped in a
        // UserFriend so that the adapter rows carry friendUser. On failure, only a toast is shown
        // and the list stays empty.
        compositeDisposable.add(MainApplication.API.getFollowing(AppUtility.getUser().id, 1, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(friends -> {
                    for (Friend friend : friends) {
                        UserFriend userFriend = new UserFriend();
                        userFriend.friendUser = friend.user;
                        adapter.add(userFriend);
                    }
                }, throwable -> AppUtility.showToast(R.string.message_error, this)));
    }

    @Subscribe
    public void onEvent(SelfieCloseSelectUserActivityEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
