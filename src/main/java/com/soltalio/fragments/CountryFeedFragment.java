/*
 * Builds a country feed screen from a SwitchingListContainerView that holds two inner lists, the
 * country feed and the recommended users, under a country header. create stores the country id and
 * initial position in the arguments, and onCreate reads them back. onCreateView binds the views,
 * wires the lists through bindData and then starts loading. Both adapters share the fragment's
 * compositeDisposable and the single userPointHolder.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.soltalio.adapter.FeedAdapter;
import com.soltalio.adapter.UserDigestWithPhotosAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.ui.CountryRecommendedUsersSwitchingListInnerContent;
import com.soltalio.ui.CountrySwitchingListInnerContent;
import com.soltalio.ui.FeedCountryHeaderView;
import com.soltalio.ui.SwitchingListContainerView;
import com.soltalio.data.UserPoint; import com.soltalio.ui.FriendAddButton;
import com.soltalio.util.CountryUtility;

import java.util.ArrayList;
import java.util.List;
import com.soltalio.R;

public class CountryFeedFragment extends BaseFragment {
    /**
     * Prefix joined with the country id, giving one list key per country: "feed_country_list_"
     * followed by the id.
     */
    public static final String FEED_COUNTRY_LIST = "feed_country_list_";

    private static final String KEY_COUNTRY_ID = "country_id";
    private static final String KEY_INIT_POSITION = "init_position";

    private String countryId;

    private int initPosition;

    SwitchingListContainerView mSwitchListContainerView;

    // Both lists get the login user's points from the API through this holder.
    private final FriendAddButton.UserPointHoldable userPointHolder = listener ->
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, null, listener::onUserPointsLoaded);

    /**
     * The arguments Bundle carries the id and initial position, and onCreate reads them back.
     */
    public static CountryFeedFragment create(String countryId, int initPosition) {
        Bundle args = new Bundle();
        args.putString(KEY_COUNTRY_ID, countryId);
        args.putInt(KEY_INIT_POSITION, initPosition);
        CountryFeedFragment fragment = new CountryFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts at position 0.
     */
    public static CountryFeedFragment create(String countryId) {
        return create(countryId, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        countryId = args.getString(KEY_COUNTRY_ID);
        this.initPosition = getArguments().getInt(KEY_INIT_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_country_feed, container, false);
        ButterKnife.bind(this, view);
        bindData();
        // bindData runs first so the container has its lists and header before load is called.
        mSwitchListContainerView.load();
        return view;
    }

    private void bindData() {
        UserDigestWithPhotosAdapter recommandUserAdapter = new UserDigestWithPhotosAdapter(
                getActivity(), UserDigestWithPhotosAdapter.Type.COUNTRY, compositeDisposable, userPointHolder);
        // The country feed is added first and the recommended users second.
        ArrayList inners = new ArrayList();

        inners.add(new CountrySwitchingListInnerContent(getActivity(), new FeedAdapter(getActivity(), userPointHolder, false, compositeDisposable), countryId));
        inners.add(new CountryRecommendedUsersSwitchingListInnerContent(getActivity(), recommandUserAdapter, countryId));
        FeedCountryHeaderView mFeedHeaderView = new FeedCountryHeaderView(getActivity(),
                CountryUtility.getCountry(countryId, getActivity()),
                initPosition);

        // initPosition goes to both the header and the container.
        mSwitchListContainerView.bindList(inners, mFeedHeaderView,
                FEED_COUNTRY_LIST + countryId, initPosition);
    }

}
