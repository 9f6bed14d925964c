/*
 * Shows one user's followers or followed users as a paged list, with a loading/error footer,
 * optional headers and a native ad on odd pages. The factory methods put the user, the mode flag
 * and an optional country id into the arguments, and onCreate reads them back. onCreateView binds
 * the views, then initListView builds the footer and adapter and requests page 1. loadFriends
 * fetches a page off the main thread and hands it to bindFriends on the main thread. bindFriends
 * rebuilds the headers and attaches the endless-scroll listener once page 1 arrives non-empty.
 * userPoints is a cache shared by the adapter callback and onResume.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FriendListAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Friend;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.FriendListHeaderView;
import com.soltalio.ui.LeadingSearchExpandedView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.NativeAdUtility;

import java.util.List;

public class FriendListFragment extends BaseFragment {
    public static final String TAG = FriendListFragment.class.getSimpleName();

    public static final String ARG_USER = "arg_user";
    public static final String ARG_SHOULD_SHOW_FOLLOWERS = "arg_should_show_followers";
    public static final String ARG_COUNTRY_ID = "arg_country_id";
    /**
     * Index passed to NativeAdUtility.insertNativeAd when an odd page's list receives its ad.
     */
    public static final int NATIVE_AD_POS = 4;

    @BindView(R.id.lv_friends)
    public ListView friendsListView;
    @BindView(R.id.txt_empty_list)
    public TextView emptyListText;
    /**
     * Last points value from UserPoint.refreshUserPointsIfNeeded; it is null until the first
     * refresh and is passed back in so the utility can judge whether a refresh is needed.
     */
    public Integer userPoints;

    public User user;
    /**
     * A null value means the list is not filtered by country, and only then are the profile header
     * and search header added.
     */
    public String countryId;

    public LoadAndErrorView footer;
    public FriendListAdapter adapter;

    public boolean shouldShowFollowers = false;

    public FriendListHeaderView friendListHeader;
    public LeadingSearchExpandedView searchExpandedHeader;

    public FriendListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameter.
     *
     * @return A new instance of fragment FriendListFragment.
     */
    public static FriendListFragment createFollowers(User user) {
        return createFollowers(user, null);
    }

    public static FriendListFragment createFollowers(User user, String countryId) {
        return createWithArgs(user, true, countryId);
    }

    public static FriendListFragment createFollowing(User user) {
        return createFollowing(user, null);
    }

    public static FriendListFragment createFollowing(User user, String countryId) {
        return createWithArgs(user, false, countryId);
    }

    /**
     * countryId may be null; the Bundle keeps the null, so onCreate reads back null and the list
     * stays unfiltered.
     */
    public static FriendListFragment createWithArgs(User user, boolean shouldShowFollowers, String countryId) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_USER, user);
        args.putBoolean(ARG_SHOULD_SHOW_FOLLOWERS, shouldShowFollowers);
        args.putString(ARG_COUNTRY_ID, countryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, and the fragment shows the following
        // list.
        if (getArguments() != null) {

            user = (User) getArguments().getSerializable(ARG_USER);
            shouldShowFollowers = getArguments().getBoolean(ARG_SHOULD_SHOW_FOLLOWERS);
            countryId = getArguments().getString(ARG_COUNTRY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_friend_list, container, false);
        ButterKnife.bind(this, view);

        // Must run after ButterKnife.bind, because initListView uses emptyListText and
        // friendsListView.
        initListView();

        return view;
    }

    private void initListView() {

        // The footer must exist before loadFriends runs, because the request's subscribe and
        // finish hooks call showLoading and hideAll on it.
        footer = new LoadAndErrorView(getContext());
        footer.setErrorText(getString(R.string.friends_error));

        emptyListText.setText(getString(shouldShowFollowers ? R.string.friends_empty_followers : R.string.friends_empty));

        footer.hideAll();
        // Passing false makes the footer row unselectable, so taps on the loading or error row do
        // nothing.
        friendsListView.addFooterView(footer, null, false);

        // When the adapter asks for points, the cached value is refreshed if needed, stored in the
        // field, and then passed back to the adapter's listener.
        adapter = new FriendListAdapter(getContext(), listener -> {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
                this.userPoints = userPoints;
                listener.onUserPointsLoaded(userPoints);
            });
        });

        friendsListView.setAdapter(adapter);
        // Only page 1 is requested here; later pages come from the scroll listener, which
        // bindFriends attaches after a non-empty first page.
        loadFriends(1);
    }

    /**
     * Each call installs a new EndlessScrollListener in place of the previous one, and that
     * listener supplies the page number for loadFriends.
     */
    private void initListViewListener() {
        friendsListView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadFriends(page);
            }
        });
    }

    private void bindFriends(List<Friend> friends, int page) {
        // Page 1 is a fresh load, so the rows and both headers are removed before the headers are
        // added again below, which stops them from piling up.
        if (page == 1) {
            adapter.clear();

            if (friendsListView != null) {
                friendsListView.removeHeaderView(friendListHeader);
                friendsListView.removeHeaderView(searchExpandedHeader);
            }

        }

        // Only odd pages get an ad. For example, page 3 gets Friend.createNativeAd(3) inserted at
        // index 4 of its list, and page 2 gets none.
        if (page % 2 != 0) {
            NativeAdUtility.insertNativeAd(friends, NATIVE_AD_POS, Friend.createNativeAd(page));
        }

        adapter.addAll(friends);
        adapter.notifyDataSetChanged();

        // The check runs after the page is added, so it reflects every row loaded so far, not only
        // this page.
        if (adapter.isEmpty()) {
            if (emptyListText != null) {
                emptyListText.setVisibility(View.VISIBLE);
            }

            // On an empty list the search header may still appear, but no profile header or scroll
            // listener is added.
            insertFewFriendsHeader();
        } else {
            if (emptyListText != null) {
                emptyListText.setVisibility(View.GONE);
            }

            // Headers and the scroll listener are set up only once per fresh load, so later pages
            // only append rows.
            if (page == 1 && friendsListView != null) {
                insertFewFriendsHeader();
                insertCountriesHeader();
                initListViewListener();
            }
        }
    }

    /**
     * Adds the profile header only to an unfiltered list. It is added as an unselectable row.
     */
    private void insertCountriesHeader() {
        if (countryId == null) {
            friendListHeader = new FriendListHeaderView(getActivity(), user, shouldShowFollowers);
            friendsListView.addHeaderView(friendListHeader, null, false);

            // Because the header is a list row, growing taller means the list has to lay out its
            // rows again. Shrinking or keeping the same height does not trigger a refresh.
            friendListHeader.addOnLayoutChangeListener((View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
                int newHeight = bottom - top;
                int oldHeight = oldBottom - oldTop;

                // refresh the list when the header grows taller
                if (newHeight > oldHeight) {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The search header appears only on the signed-in user's own unfiltered list, when the
     * relevant count is 3 or fewer. For example, in follower mode, 3 followers shows it and 4 does
     * not; following mode checks the following count instead.
     */
    private void insertFewFriendsHeader() {
        if (AppUtility.getUser().equals(user) && countryId == null) {
            if (shouldShowFollowers) {
                if (AppUtility.getUser().getFollowersCount() <= 3) {
                    insertSearchHeader();
                }
            } else if (AppUtility.getUser().getFollowingCount() <= 3) {
                insertSearchHeader();
            }
        }
    }

    private void insertSearchHeader() {
        searchExpandedHeader = new LeadingSearchExpandedView(getContext(), LeadingSearchExpandedView.Type.FRIENDS);
        // Unlike the profile header, this header uses the default addHeaderView, so its row stays
        // selectable.
        friendsListView.addHeaderView(searchExpandedHeader);
    }

    /**
     * Chooses the followers or following endpoint from the mode flag. The request runs on the io
     * scheduler and results arrive on the main thread. On failure, doOnError runs before
     * doFinally's hideAll, so posting showErrorMessage to the footer's queue delays it until after
     * hideAll and the error stays visible. The error is also logged.
     */
    private void loadFriends(int page) {
        Disposable loadSub = (shouldShowFollowers ?
                MainApplication.API.getFollowers(user.id, page, countryId) :
                MainApplication.API.getFollowing(user.id, page, countryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> footer.showLoading())
                .doFinally(footer::hideAll)
                .doOnError(throwable -> footer.post(footer::showErrorMessage))
                .subscribe(friends -> bindFriends(friends, page), throwable -> Log.e(TAG, "Load failed.", throwable));

        // Adding the subscription to the shared compositeDisposable keeps it with the fragment's
        // other subscriptions.
        compositeDisposable.add(loadSub);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached points on each resume but does not notify the adapter; the adapter
        // gets values only through its own callback.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, userPoints -> {
            this.userPoints = userPoints;
        });
    }
}
