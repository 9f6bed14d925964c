/*
 * Searches users through the API with debounced, paged requests, and shows the user's search
 * history above the results. Each text change clears the list, reinserts the history users that
 * match and schedules a timer task. When that task fires, it posts to the main thread and loads
 * page 1 only if the pattern is still the same. API results are prefix-filtered and stripped of
 * history users before being appended. A non-empty page 1 installs an endless scroll listener that
 * asks for later pages. The loading flag blocks overlapping requests, and a response for a
 * replaced pattern is dropped by comparing string identity.
 */
package com.soltalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.SearchMainActivity;
import com.soltalio.adapter.SearchUserAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.User;
import com.soltalio.event.SearchUserHistoryLoadedEvent;
import com.soltalio.event.UserSearchHistoryEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.SearchActionBar;
import com.soltalio.util.SearchHistoryUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchUserPageFragment extends BaseFragment implements TextWatcher {
    public static final String TAG = SearchUserPageFragment.class.getSimpleName();
    /**
     * With 1 as the minimum length, any non-empty pattern calls the API.
     */
    public static final int SEARCH_PATTERN_MINIMUM_CHAR_TO_CALL_API = 1;
    /**
     * The delay is in milliseconds and is passed straight to Timer.schedule.
     */
    public static final int SEARCH_PATTERN_INPUT_DELAY_TO_CALL_API = 1000;


    public SearchActionBar searchActionBar;
    public LoadAndErrorView footer;

    @BindView(R.id.listview_items) public ListView mListView;

    public SearchUserAdapter adapter;
    public boolean loading;
    public String searchPattern;

    /**
     * This field holds the most recently scheduled task, so an older task can tell that it has
     * been superseded.
     */
    public OnTextChangedTask onTextChangedTask;
    public Timer timer = null;
    /**
     * The Handler is bound to the looper of the thread that creates the fragment. The timer task
     * posts here so that the list is changed on that thread and not on the timer thread.
     */
    public Handler handler = new Handler();

    public class OnTextChangedTask extends TimerTask {
        public String currentSearchPattern;
        public OnTextChangedTask(String currentSearchPattern) {
            this.currentSearchPattern = currentSearchPattern;
        }

        @Override
        public void run() {
            handler.post(() -> {
                // A task scheduled for "an" that fires after the user typed "ann" sees a different
                // pattern and skips the load.
                if (currentSearchPattern.equals(searchPattern) && shouldReturnTrueIfSearchMinimumCharactersConditionClear(searchPattern)) {
                    loadFirstPage();
                }
                // Only the latest task may stop the timer, because stopTimerTask cancels whichever
                // Timer is current and would otherwise kill a newer pending task.
                if (onTextChangedTask == OnTextChangedTask.this) {
                    stopTimerTask();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, view);
        initListView();
        // The pattern is set to empty before any history rendering, so every history user passes
        // the filter at first.
        searchPattern = "";
        // A null history means it has not been loaded yet. The history is then rendered by
        // onEvent(SearchUserHistoryLoadedEvent) below instead of here.
        if (SearchHistoryUtility.getHistoricalUsers() == null) {
            SearchHistoryUtility.loadUsers(getActivity(), compositeDisposable);
        } else {
            renderPaginatedUsers(0, SearchHistoryUtility.getHistoricalUsers(), true);
        }
        initSearchListener();
        return view;
    }

    private void initListView() {
        adapter = new SearchUserAdapter(getActivity());
        addFooter();
        mListView.setAdapter(adapter);
    }

    private void addFooter() {
        footer = new LoadAndErrorView(getActivity(), getString(R.string.failure_to_load), getString(R.string.search_history_people_no_results));
        footer.hideAll();
        mListView.addFooterView(footer, null, false);
    }

    private void initScrollListener() {
        EndlessScrollListener scrollListener = new EndlessScrollListener(2) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount) {
                // Page 1 comes only from loadFirstPage. Later pages are requested only when no
                // request is running and the pattern is long enough.
                if (page > 1 && !loading && shouldReturnTrueIfSearchMinimumCharactersConditionClear(searchPattern)) {
                    loading = true;
                    loadUsers(searchPattern, page);
                }
            }

            @Override
            public int getItemCountOffset() {
                return 1;
            }
        };
        // ListView keeps a single scroll listener, so each new page-1 result replaces the previous
        // one and starts its paging over.
        mListView.setOnScrollListener(scrollListener);
    }

    private void initSearchListener() {
        searchActionBar = ((SearchMainActivity) getActivity()).getSearchActionBar();
        searchActionBar.addTextChangedListener(this);
    }

    public void loadFirstPage() {
        if (!loading) {
            loading = true;
            loadUsers(searchPattern, 1);
        }
    }

    /**
     * Both callbacks run on the main thread because of observeOn. The identity check works because
     * the caller passes the searchPattern field itself, and that field is given a new string on
     * each new search. A stale success leaves loading unchanged, and the next search resets it.
     */
    public void loadUsers(final String currentSearchPattern, final int page) {
        footer.showLoading();
        Disposable disposable = MainApplication.API.usersFind(currentSearchPattern, null, page, false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                users -> {
                    // Results are ignored once the search pattern has been replaced
                    if (currentSearchPattern == searchPattern) {
                        renderPaginatedUsers(page, users, false);
                    }
                }, e -> {
                    loading = false;
                    // The error path always clears loading, but shows the error only for the
                    // current pattern.
                    if (currentSearchPattern == searchPattern) {
                        showErrorMessage();
                        Log.e(TAG, "Error in usersFind", e);
                    }
                });
        // Adding the disposable to compositeDisposable ties the request to that container's
        // disposal.
        compositeDisposable.add(disposable);
    }

    @Subscribe public void onEvent(SearchUserHistoryLoadedEvent event) {
        renderPaginatedUsers(0, SearchHistoryUtility.getHistoricalUsers(), true);
    }

    private void renderPaginatedUsers(int page, List<User> users, boolean isHistoryLoad) {
        // mListView is null once the binding is cleared, so a result that arrives after the view
        // is gone is ignored.
        if (mListView == null) {
            return;
        }
        if (isHistoryLoad) {
            // A history render leaves the footer and the loading flag untouched.
            addFilteredHistoricalUsers(users, searchPattern);
        } else {
            footer.hideLoading();
            if (!users.isEmpty()) {
                addFilteredSearchUsers(users);
                adapter.notifyDataSetChanged();
                if (page == 1) {
                    initScrollListener();
                }
            } else if (adapter.isEmpty()) {
                showEmptyMessage();
            }
            loading = false;
        }
    }

    @Subscribe public void onEvent(UserSearchHistoryEvent event) {
        if (event.isAdd()) {
            SearchHistoryUtility.addToHistorical(getActivity(), event.user);
        } else if (event.isRemove()) {
            if (mListView != null) {
                // The user is removed, then appended again while a search is active, so they stay
                // listed as a plain result. With an empty pattern, only history is shown, so the
                // row disappears.
                adapter.remove(event.user);
                if (!TextUtils.isEmpty(searchPattern)) {
                    adapter.add(event.user);
                }
                adapter.notifyDataSetChanged();
            }
            SearchHistoryUtility.removeFromHistorical(getActivity(), event.user);
        }
    }

    private boolean isUserContainedInHistorical(List<User> historicalUsers, User user) {
        for (User historicalUser : historicalUsers) {
            // Matching is by id, so a user object returned by the API is recognised as a history
            // entry even when it is a different instance.
            if (historicalUser.id == user.id) {
                return true;
            }
        }
        return false;
    }

    private boolean filterUserNameBySearchPattern(User user, String search) {
        // The match is a case-insensitive prefix test. For example, "ann" matches "Anna" but not
        // "Joanne".
        return user.name.toLowerCase().startsWith(search.toLowerCase());
    }

    private void addFilteredSearchUsers(List<User> users) {
        List<User> history = SearchHistoryUtility.getHistoricalUsers();
        List<User> filteredUsers = new ArrayList<>();
        for (User user : users) {
            if (filterUserNameBySearchPattern(user, searchPattern)) {
                // History users are skipped here because addFilteredHistoricalUsers already puts
                // them at the top.
                if (history == null || history.isEmpty() || !isUserContainedInHistorical(history, user)) {
                    filteredUsers.add(user);
                }
            }
        }
        adapter.addAll(filteredUsers);
    }

    private void addFilteredHistoricalUsers(List<User> filteredUsers, String searchPattern) {
        if (filteredUsers != null && !filteredUsers.isEmpty()) {
            boolean pattern = !TextUtils.isEmpty(searchPattern);
            for (User user : filteredUsers) {
                // Every history user is flagged, including those that the pattern filters out.
                user.setSavedInHistorical(true);
                if (!pattern || (filterUserNameBySearchPattern(user, searchPattern))) {
                    // Inserting each user at index 0 reverses the order, so history [A, B, C] is
                    // shown as C, B, A above the search results.
                    adapter.insert(user, 0);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void showErrorMessage() {
        footer.showErrorMessage();
    }

    public void showEmptyMessage() {
        footer.showEmptyMessage();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        filterUsersBySearchPattern(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void clearNewSearch(String keyword) {
        adapter.clear();
        addFilteredHistoricalUsers(SearchHistoryUtility.getHistoricalUsers(), keyword);
    }

    public void filterUsersBySearchPattern(String currentSearchPattern) {
        // Repeating the current pattern does nothing, which keeps the list, the timer and any
        // in-flight request as they are.
        if (currentSearchPattern != null && searchPattern.equals(currentSearchPattern)) {
            return;
        }
        // The list is rebuilt with the new keyword before searchPattern is replaced.
        clearNewSearch(currentSearchPattern);
        // Assigning the new string instance makes the identity check in loadUsers drop responses
        // to earlier requests.
        searchPattern = currentSearchPattern;
        stopTimerTask();
        if (shouldReturnTrueIfSearchMinimumCharactersConditionClear(currentSearchPattern)) {
            // Resetting loading keeps loadFirstPage from being blocked by a request still running
            // for the old pattern.
            loading = false;
            launchTimerTask();
            footer.showLoading();
        } else {
            footer.hideLoading();
        }
        // An empty pattern fails the length check and only hides the loading state, so hideAll
        // also clears any error or empty message.
        if (currentSearchPattern.isEmpty()) {
            footer.hideAll();
        }
    }

    private boolean shouldReturnTrueIfSearchMinimumCharactersConditionClear(String currentSearchPattern) {
        // A null pattern also passes this check.
        return currentSearchPattern == null || currentSearchPattern.length() >= SEARCH_PATTERN_MINIMUM_CHAR_TO_CALL_API;
    }

    private void launchTimerTask() {
        // A new Timer is created each time because a cancelled Timer cannot schedule again.
        // Passing true runs it as a daemon thread.
        timer = new Timer(true);
        onTextChangedTask = new OnTextChangedTask(searchPattern);
        timer.schedule(onTextChangedTask, SEARCH_PATTERN_INPUT_DELAY_TO_CALL_API);
    }

    private void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled tasks from the Timer's queue.
            timer.purge();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Events are received only while the fragment is resumed, and this call pairs with the
        // register in onResume.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // The search bar belongs to the activity, so the listener must be detached before the
        // fragment's list goes away.
        if (searchActionBar != null) {
            searchActionBar.editSearch.removeTextChangedListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
