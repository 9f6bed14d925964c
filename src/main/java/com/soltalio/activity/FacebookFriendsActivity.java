/*
 * Lists the current user's Facebook friends by fetching pages from the API with the access token
 * passed in the start intent. onCreate reads the token before the base class setup. loadUsers
 * fetches a page off the main thread, renders it and updates a count header. The adapter and
 * onResume share the cached userPoints value through UserPoint.refreshUserPointsIfNeeded, and
 * every subscription is added to compositeDisposable.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.UserFacebookFriendAdapter;
import com.soltalio.data.UserPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FacebookFriendsActivity extends AbstractUserListActivity {
    public static final String GOOGLE_ANALYTICS_ACTION = "count";
    public static final String EXTRA_FB_ACCESS_TOKEN = "extra_fb_access_token";

    public String fbAccessToken;
    public TextView headerView;
    public Integer userPoints;

    /**
     * CLEAR_TOP finishes any activities above an existing instance in the task instead of stacking
     * another copy on top.
     */
    public static void start(Context context, String fbAccessToken) {
        Intent intent = new Intent(context, FacebookFriendsActivity.class);
        intent.putExtra(EXTRA_FB_ACCESS_TOKEN, fbAccessToken);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public ArrayAdapter createListAdapter() {
        // The adapter requests points through this callback. The refreshed value is cached in
        // userPoints before it is passed on, so later refreshes receive it as the current value.
        return new UserFacebookFriendAdapter(this, listener -> UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, newUserPoints->{
            userPoints = newUserPoints;
            listener.onUserPointsLoaded(newUserPoints);
        }));
    }

    @Override
    public View getHeaderView() {
        // Starts hidden, and setHeaderContents shows it once a page with users arrives. The text
        // size is set in raw pixels because getDimensionPixelSize has already converted the sp
        // value.
        headerView = new TextView(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.spacing_16dp);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.grey600));
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_14sp));
        headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        headerView.setVisibility(View.GONE);
        return headerView;
    }

    @Override
    public void initCustomActionBar() {
        setSupportActionBar(toolbar);
        String title = getResources().getString(R.string.register_facebook_friend);
        initBackActionBar(title);
    }

    @Override
    public void loadUsers(int offset) {
        // Without a token no request is made, and the error state is shown instead.
        if(TextUtils.isEmpty(fbAccessToken)){
            showErrorMessage();
            return;
        }
        Disposable disposable = MainApplication.API.currentUserFacebookFriendUsers(offset, fbAccessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(users -> {
                    renderView(users);
                    // The header reflects only the size of the page just loaded. For example, a
                    // page of 12 users shows 12, and an empty page hides the header.
                    setHeaderContents(users.size());
                }, throwable -> showErrorMessage());
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read first so the token is in place before the base class setup runs.
        fbAccessToken = getIntent().getStringExtra(EXTRA_FB_ACCESS_TOKEN);
        super.onCreate(savedInstanceState, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        //up-to-date userPoint
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, newUserPoints->userPoints = newUserPoints);
    }

    public void setHeaderContents(int usersSize){
        // Zero or negative counts hide the header. The null checks cover calls made before
        // getHeaderView has built it.
        if(usersSize <= 0){
            if(headerView != null) {
                headerView.setVisibility(View.GONE);
            }
            return;
        }
        if(headerView != null) {
            headerView.setText(getString(R.string.register_facebook_friend_find_using_number, usersSize));
            headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyMessage() {
        txtEmpty.setText(R.string.register_facebook_friend_friends_empty);
        txtEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public String getUsersListDescriptionLabelText() {
        return null;
    }

}
