/*
 * Shows one country's content in three views (feeds, users, ranking) and keeps them in contentMap
 * keyed by CountryTab. The country id and default tab come from the fragment arguments. When the
 * view is created, the fragment binds the views, registers on the EventBus, fills the map,
 * initialises each view and applies the default tab. Tab-switch events are applied only when their
 * countryId matches this fragment's. The user points are cached in userPoints. They are refreshed
 * on resume and on demand through the holdables given to the feed and users views.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.CountryTab;
import com.soltalio.data.UserPoint;
import com.soltalio.event.CountryContentTabSwitchEvent;
import com.soltalio.ui.CountryContentView;
import com.soltalio.ui.CountryFeedsView;
import com.soltalio.ui.CountryRankingView;
import com.soltalio.ui.CountryUsersView;
import com.soltalio.ui.FriendAddButton;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class CountryContentFragment extends BaseFragment {
    public static final String TAG = CountryContentFragment.class.getSimpleName();

    private static final String KEY_COUNTRY_ID = "country_id";
    private static final String KEY_DEFAULT_TAB = "default_tab";

    @BindView(R.id.country_feeds_view)
    CountryFeedsView countryFeedsView;

    @BindView(R.id.country_users_view)
    CountryUsersView countryUsersView;

    @BindView(R.id.country_ranking_view)
    CountryRankingView countryRankingView;

    private String countryId;
    private Integer userPoints;
    private CountryTab defaultTab;
    /**
     * Passed whole to CountryTab.changeContentView, so all three entries must be in place before
     * the default tab or any switch event is applied.
     */
    public final Map<CountryTab, CountryContentView> contentMap = new HashMap<>();

    /**
     * Shared by every user point refresh; clear() disposes the held requests but leaves the
     * container usable when the view is created again.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Values go into the arguments Bundle so the fragment can be rebuilt from them; defaultTab is
     * stored as a Serializable.
     */
    public static CountryContentFragment create(@NonNull String countryId, CountryTab defaultTab) {
        CountryContentFragment fragment = new CountryContentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COUNTRY_ID, countryId);
        args.putSerializable(KEY_DEFAULT_TAB, defaultTab);
        fragment.setArguments(args);
        return fragment;
    }

    public static CountryContentFragment create(@NonNull String countryId) {
        return create(countryId, CountryTab.FEED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment must be built through create.
        countryId = getArguments().getString(KEY_COUNTRY_ID);
        defaultTab = (CountryTab) getArguments().getSerializable(KEY_DEFAULT_TAB);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both null checks are needed because onPause can run when the feeds view or its adapter
        // is not bound.
        if (countryFeedsView != null && countryFeedsView.getAdapter() != null) {
            countryFeedsView.getAdapter().stopAndReleaseVideoPlayer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with registering in onCreateView, so tab events reach the
        // fragment only while its views are bound.
        EventBus.getDefault().unregister(this);
        compositeSubscription.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_country_content, container, false);
        ButterKnife.bind(this, root);
        EventBus.getDefault().register(this);

        // The map is filled before bindData, because bindData applies the default tab through this
        // map.
        contentMap.put(CountryTab.FEED, countryFeedsView);
        contentMap.put(CountryTab.USER, countryUsersView);
        contentMap.put(CountryTab.RANKING, countryRankingView);

        bindData();

        return root;
    }

    @Subscribe public void onEvent(final CountryContentTabSwitchEvent event) {
        // Events for other countries are ignored, so several instances for different countries can
        // listen at once; countryId must be non-null here.
        if (countryId.equals(event.countryId)) {
            event.tab.changeContentView(contentMap);
        }
    }

    private void bindData() {
        // The feed and users views get separate holdables, but both write the same userPoints
        // field, so a value fetched by one is handed to later refresh calls from either.
        countryFeedsView.initListView(countryId, buildUserPointHoldable());
        countryUsersView.initListView(countryId, buildUserPointHoldable());
        countryRankingView.initGridView(countryId);
        defaultTab.changeContentView(contentMap);
    }

    private FriendAddButton.UserPointHoldable buildUserPointHoldable() {
        // Passes the cached userPoints to refreshUserPointsIfNeeded, stores the value it returns,
        // then forwards that value to the caller's callback.
        return callback ->
                UserPoint.refreshUserPointsIfNeeded(compositeSubscription, userPoints, user_points -> {
                    userPoints = user_points;
                    callback.onUserPointsLoaded(user_points);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, the result only updates the cache and no callback is invoked.
        UserPoint.refreshUserPointsIfNeeded(compositeSubscription, userPoints, user_points -> {
            userPoints = user_points;
        });
    }
}
