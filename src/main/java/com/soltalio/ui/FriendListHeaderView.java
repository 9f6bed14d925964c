/*
 * Header for a user's following or followers list that loads per-country counts and shows totals
 * plus a grid of country buttons. The constructor starts the load at once, and shouldShowFollowers
 * picks which endpoint is called. Once loaded, bindData fills the counts and splits countries into
 * rows of four FriendCountryRowViews, with only the first row visible. It also shows a show-all
 * button when there are two or more rows. The request is held in compositeDisposable and cleared
 * on detach.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserFriendCountriesStatus;

import java.util.LinkedList;
import java.util.List;

public class FriendListHeaderView extends RelativeLayout {
    public static final String TAG = FriendListHeaderView.class.getSimpleName();

    /**
     * The most countries one row holds; divideCountries cuts the list at this size.
     */
    public static final int COUNTRY_FLAG_COL_COUNT = 4;

    @BindView(R.id.container_friends_count)
    public LinearLayout containerFriendsCount;

    @BindView(R.id.container_country_buttons)
    public LinearLayout containerCountryButtons;

    @BindView(R.id.btn_show_all)
    public TextView btnShowAll;

    @BindView(R.id.txt_countries_count)
    public TextView txtCountriesCount;

    @BindView(R.id.txt_friends_count)
    public TextView txtFriendsCount;

    @BindView(R.id.loading_view)
    public View loadingView;

    public User user;
    public boolean shouldShowFollowers = false;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * loadData reads user.id at once, so user must not be null. The context must also be an
     * Activity, because row creation casts it.
     */
    public FriendListHeaderView(Context context, User user, boolean showFollowers) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.ui_friend_list_header, this, true);
        ButterKnife.bind(this);

        this.user = user;
        this.shouldShowFollowers = showFollowers;

        loadData();
    }

    private void bindCountriesButtons(UserFriendCountriesStatus status) {
        List<List<UserFriendCountriesStatus.FriendCountry>> rows = divideCountries(status.getCountries());
        // Only the first row is shown; later rows stay GONE until show-all is pressed.
        boolean expandRow = true;
        for(List<UserFriendCountriesStatus.FriendCountry> rowCountries: rows) {
            FriendCountryRowView friendCountryRowView =
                    new FriendCountryRowView(((Activity) getContext()), user, shouldShowFollowers, rowCountries);
            containerCountryButtons.addView(friendCountryRowView);

            if(!expandRow) {
                friendCountryRowView.setVisibility(GONE);
            }
            expandRow = false;
        }
        containerCountryButtons.setVisibility(VISIBLE);
    }

    private void bindFriendsCount(UserFriendCountriesStatus status) {
        UserFriendCountriesStatus.Counts counts = status.getCounts();
        // When counts are missing, the texts keep their layout values, but the container is still
        // shown.
        if(counts != null) {
            String countriesStr = getContext().getString(R.string.friends_status_countries, counts.getCountriesCounts());
            String friendsStr = getContext().getString(R.string.friends_status_people, counts.getUserCount());

            txtCountriesCount.setText(countriesStr);
            txtFriendsCount.setText(friendsStr);
        }

        containerFriendsCount.setVisibility(VISIBLE);
    }

    private List<List<UserFriendCountriesStatus.FriendCountry>> divideCountries(List<UserFriendCountriesStatus.FriendCountry> friendCountries) {
        List<List<UserFriendCountriesStatus.FriendCountry>> dividedList = new LinkedList<>();

        // Example with ten countries: i=0 gives subList(0,4), i=4 gives (4,8), and i=8 gives
        // min(4,2)+8=10, so (8,10). That makes rows of 4, 4 and 2; an empty list gives no rows.
        for(int i = 0; i < friendCountries.size(); i+=COUNTRY_FLAG_COL_COUNT) {
            dividedList.add(friendCountries.subList(i, Math.min(COUNTRY_FLAG_COL_COUNT, friendCountries.size() - i) + i));
        }
        return dividedList;
    }

    private void loadData() {
        Disposable subscription = (shouldShowFollowers ? MainApplication.API.getFollowersCountries(user.id) : MainApplication.API.getFollowingCountries(user.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingView.setVisibility(VISIBLE))
                .doFinally(() -> loadingView.setVisibility(GONE))
                .doOnError(throwable -> loadingView.setVisibility(GONE))
                .subscribe(result -> {
                    bindData(result);
                    setVisibility(VISIBLE);

                }, throwable -> Log.e(TAG, "Load friends error occurred.", throwable));
        compositeDisposable.add(subscription);
    }

    private void switchShowAllButtonVisibility() {
        // Two or more rows means some are hidden, so show-all is offered.
        int visibility = containerCountryButtons.getChildCount() >= 2 ? VISIBLE : GONE;
        btnShowAll.setVisibility(visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the load if it is still running.
        compositeDisposable.clear();
    }

    public void bindData(UserFriendCountriesStatus status) {
        // Rows must be added before the show-all check, which counts them.
        bindFriendsCount(status);
        bindCountriesButtons(status);
        switchShowAllButtonVisibility();
    }

    @OnClick(R.id.btn_show_all)
    public void onClickBtnShowAll() {
        // Reveals every row and hides the show-all button.
        for (int i=0; i < containerCountryButtons.getChildCount(); i++) {
            ((FriendCountryRowView) containerCountryButtons.getChildAt(i)).setVisibility(VISIBLE);
            btnShowAll.setVisibility(GONE);
        }
    }
}
