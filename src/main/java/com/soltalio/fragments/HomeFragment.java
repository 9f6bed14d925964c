/*
 * Hosts the home feed as a ViewPager with a tab strip: fixed pages at positions 0 to 2, followed
 * by one page per country the adapter holds. The factory methods store either a start position or
 * a country id and tab in the arguments. onCreate reads them and registers on the EventBus, and
 * onCreateView binds the views and runs renderView, which builds the pager and opens either the
 * country or the start page. The gallery, camera and video buttons go through a runtime permission
 * check, then login and country dialogs, before starting capture; results come back through
 * onActivityResult. EventBus events switch tabs, open a country or start capture with a preset
 * category.
 */
package com.soltalio.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.FeedCreateActivity;
import com.soltalio.activity.VideoCameraActivity;
import com.soltalio.adapter.HomePagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.CountryTab;
import com.soltalio.data.FeedCategory;
import com.soltalio.event.CountryContentTabSwitchEvent;
import com.soltalio.event.CountrySelectedEvent;
import com.soltalio.event.FeedTabChangeEvent;
import com.soltalio.event.HomeCategoryEntranceClickedEvent;
import com.soltalio.ui.AdmobScrollableViewPager;
import com.soltalio.ui.FixedHomeButton;
import com.soltalio.ui.HomeFabContainerView;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.ui.ScrollDetectableTabStrip;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.AppUtility; import com.soltalio.util.FacebookUtility;
import com.facebook.FacebookCallback; import com.facebook.FacebookException; import com.facebook.login.LoginResult;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.RateUtility;
import com.soltalio.util.RegistDialogFactory;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HomeFragment extends BaseFragment {
    private static final String ARG_DEFAULT_POS = "arg_default_pos";
    private static final String ARG_COUNTRY_ID = "arg_country_id";
    private static final String ARG_COUNTRY_TAB = "arg_country_tab";
    /**
     * Created in initViewPager and dropped in releaseView; it is null before the view is built and
     * after detach.
     */
    private HomePagerAdapter pagerAdapter;
    /**
     * Start page when no known country is given: 0 by default, 1 from createForExploreTab, 2 from
     * createForRankingTab.
     */
    private int defaultPos = 0;
    /**
     * onCreate overwrites this with whatever the arguments hold under ARG_COUNTRY_TAB, which is
     * null when create(String, boolean) was called with false.
     */
    private CountryTab defaultCountryTab = CountryTab.FEED;
    private String defaultCountryId;
    /**
     * Set by HomeCategoryEntranceClickedEvent and cleared by each button click, then passed to the
     * video camera and to FeedCreateActivity.
     */
    private FeedCategory selectedFeedCategory;

    @BindView(R.id.tabstirp_feed) ScrollDetectableTabStrip mTabStrip;
    @BindView(R.id.pager_feed) AdmobScrollableViewPager mViewPager;
    @BindView(R.id.fixed_home_button) FixedHomeButton fixedHomeButton;
    @BindView(R.id.container_home_fab) HomeFabContainerView homeFabContainerView;

    private static final String TAG = "HomeFragment";

    public static Fragment createForExploreTab() {
        return create(1);
    }

    public static Fragment createForRankingTab() {
        return create(2);
    }

    /**
     * Country id and tab stay unset here, so renderView finds no country and falls back to this
     * position.
     */
    private static Fragment create(int defaultPos) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_DEFAULT_POS, defaultPos);
        Fragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the user tab is stored explicitly; with showUserTab false no tab key is written.
     */
    public static Fragment create(String countryId, boolean showUserTab) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COUNTRY_ID, countryId);
        if (showUserTab) {
            bundle.putSerializable(ARG_COUNTRY_TAB, CountryTab.USER);
        }
        Fragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. The subscription outlives the view, so event
        // handlers can run while no view exists and must check for that.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HomeFragment_ViewBinding.reset(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        releaseView();
    }

    private void releaseView() {
        if (mViewPager != null) {
            // Detaches the adapter from the pager before both references are dropped.
            mViewPager.setAdapter(null);
            mViewPager = null;
        }
        pagerAdapter = null;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        ButterKnife.bind(this, view);
        // renderView needs the views bound by the previous line.
        renderView();
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            defaultCountryId = getArguments().getString(ARG_COUNTRY_ID);
            // Falls back to 0 when the key is absent, which is the case for fragments made by the
            // country factory.
            defaultPos = getArguments().getInt(ARG_DEFAULT_POS, 0);
            defaultCountryTab = (CountryTab) getArguments().getSerializable(ARG_COUNTRY_TAB);
        }
    }
    private void initViewPager() {
        // Uses the child fragment manager, so the pages are nested fragments of this one.
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), getActivity());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(1);
    }
    private void initTabstrip() {
        mTabStrip.setViewPager(mViewPager);
        mTabStrip.setOnScrollChangedListener((l, t, oldl, oldt) -> {
            // l is the strip's horizontal scroll offset: past 112 the fixed home button slides in,
            // and at 112 or less it slides out.
            if (l > 112) {
                fixedHomeButton.slideIn();
            } else {
                fixedHomeButton.slideOut();
            }
        });
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switchPostPosition(position);
                homeFabContainerView.inactiveFeedFab();
                toggleFixedHomeButton(position);
                sendAnalyticsScreen(position);
                // Only page 1 preloads the explore native ads.
                if (position == 1) {
                    NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.EXPLORE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void switchPostPosition(int position) {
        // The FABs are shown on every page except page 2, where all of them are hidden.
        if (position != 2) {
            homeFabContainerView.showFeedFab();
        } else {
            homeFabContainerView.hideAllFab();
        }
    }

    private void toggleFixedHomeButton(int position) {
        // Page 2 and every country page show the fixed home button; pages 0 and 1 hide it.
        if (position > 1) {
            fixedHomeButton.slideIn();
        } else {
            fixedHomeButton.slideOut();
        }
    }

    private void renderView() {
        // Skips the whole setup when binding found no pager.
        if (mViewPager == null) {
            return;
        }
        initViewPager();
        initTabstrip();
        // Countries are added before both notify calls, so the pager and the strip see them
        // together.
        pagerAdapter.addCountries(CountryUtility.getWantToGoCountryIds(getContext()));
        pagerAdapter.notifyDataSetChanged();
        mTabStrip.notifyDataSetChanged();
        // A country id that resolves opens that country. Otherwise the start position is used if
        // it is in range. For example, createForRankingTab gives position 2, which is selected
        // when the adapter has more than two pages, and toggleFixedHomeButton(2) slides the button
        // in.
        if (CountryUtility.getCountry(defaultCountryId, getActivity()) != null) {
            showCountry(defaultCountryId, defaultCountryTab);
        } else {
            if (defaultPos >= 0 && defaultPos < pagerAdapter.getCount()) {
                mViewPager.setCurrentItem(defaultPos);
            }
            // Called directly so the button matches the start page even when setCurrentItem does
            // not change the page.
            toggleFixedHomeButton(defaultPos);
        }
    }

    @OnClick({R.id.sub_fab_gallery, R.id.txt_fab_gallery})
    public void onClickFabGallery() {
        // Clears any category left from an entrance event, so a plain button upload carries none.
        selectedFeedCategory = null;
        // The dispatcher runs onClickFabGalleryAfterPermitted once storage is granted, or
        // onPermissionDeniedForGallery when it is refused.
        HomeFragmentPermissionsDispatcher.onClickFabGalleryAfterPermittedWithCheck(this);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onClickFabGalleryAfterPermitted() {
        RegistDialogFactory dialogFactory = new RegistDialogFactory(getActivity());
        // Short-circuit order: the login dialog is tried first, and the country dialog only if
        // that returns false. The gallery starts only when both return false.
        if (!dialogFactory.showLoginDialog() && !dialogFactory.showCountryDialog()) {
            Intent intent = CameraUtility.createGalleryIntent();
            // Started on the activity, so the result first reaches the activity's onActivityResult
            // rather than this fragment's.
            getActivity().startActivityForResult(intent, 10001);
            homeFabContainerView.inactiveFeedFab();
        }
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onPermissionDeniedForGallery() {
        PermissionRequestDialogFragment.show(getActivity(), PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick({R.id.sub_fab_camera, R.id.txt_fab_camera})
    public void onClickFabCamera() {
        selectedFeedCategory = null;
        HomeFragmentPermissionsDispatcher.onClickFabCameraAfterPermittedWithCheck(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onClickFabCameraAfterPermitted() {
        RegistDialogFactory dialogFactory = new RegistDialogFactory(getActivity());
        if (!dialogFactory.showLoginDialog() && !dialogFactory.showCountryDialog()) {
            // Wraps the camera intent in a chooser with no title.
            Intent intent = Intent.createChooser(CameraUtility.createCameraIntent(getContext()), null);
            getActivity().startActivityForResult(intent, 10002);
            homeFabContainerView.inactiveFeedFab();
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDeniedForCamera() {
        PermissionRequestDialogFragment.show(getActivity(), PermissionRequestDialogFragment.PermissionType.CAMERA, PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @OnClick({R.id.sub_fab_video_camera, R.id.txt_fab_video_camera})
    public void onClickFabVideoCamera() {
        selectedFeedCategory = null;
        HomeFragmentPermissionsDispatcher.onClickFabVideoCameraAfterPermittedWithCheck(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void onClickFabVideoCameraAfterPermitted() {
        RegistDialogFactory dialogFactory = new RegistDialogFactory(getActivity());
        if (!dialogFactory.showLoginDialog() && !dialogFactory.showCountryDialog()) {
            // When video is not supported, no activity starts, but the menu is still closed.
            if (VideoCameraActivity.isVideoSupported(getContext())) startActivity(VideoCameraActivity.getStartingIntent(getContext(), selectedFeedCategory, null));
            homeFabContainerView.inactiveFeedFab();
        }
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO})
    public void onPermissionDeniedForVideoCamera() {
        PermissionRequestDialogFragment.show(getActivity(),
                PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE,
                PermissionRequestDialogFragment.PermissionType.MIC);
    }

    @OnClick(R.id.fab_feed)
    void onClickMainFab() {
        homeFabContainerView.onClickMainFab();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call the matching permitted or denied
        // method.
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // facebookUtility is non-null only after facebookLoginWithReadPermissions has run.
        if (facebookUtility != null) facebookUtility.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to FeedCreateActivity.startForResult
        // together with the current category, before the switch below.
        FeedCreateActivity.startForResult(requestCode, resultCode, data, getActivity(), selectedFeedCategory);
        switch (requestCode) {
            case 9786:
                // On RESULT_OK for 9786 the FAB menu is toggled open again; for 10003 the rate
                // dialog may be shown.
                if (resultCode == Activity.RESULT_OK) {
                    homeFabContainerView.onClickMainFab();
                }
                break;
            case 10003:
                if (resultCode == Activity.RESULT_OK) {
                    RateUtility.showRateDialogIfNeeded((BaseActivity) getContext());
                }
                break;
        }
    }

    private void sendAnalyticsScreen(int position) {
        // Pages 0 and 1 have fixed screen names. Later positions use the adapter's country id and
        // send nothing when it returns null.
        switch (position) {
            case 0:
                AnalyticsUtility.sendScreenView("11_FeedHome", getActivity());
                break;
            case 1:
                AnalyticsUtility.sendScreenView("18_FeedWorld", getActivity());
                break;
            case 2:
                AnalyticsUtility.sendScreenView("13_FeedRanking", getActivity());
            default:
                String countryId = pagerAdapter.getCountryId(position);
                if (countryId != null) {
                    AnalyticsUtility.sendScreenView("12_FeedCountry_" + countryId, getActivity());
                }
        }
    }

    @Subscribe public void onEvent(FeedTabChangeEvent event) {
        // Ignores the event once the views have been released.
        if (mViewPager == null || mTabStrip == null) return;
        int pos = event.getPos();
        // Out-of-range positions are dropped silently.
        if (pos >= 0 && pos < pagerAdapter.getCount()) {
            mViewPager.setCurrentItem(event.getPos());
        }
    }
    @Subscribe public void onEvent(CountrySelectedEvent event) {
        if (mViewPager == null || mTabStrip == null) return;
        showCountry(event.getCountryId(), event.tab);
    }
    private void showCountry(String countryId, CountryTab tab) {
        // The country is added and both views are notified before its position is looked up, so
        // the position reflects the new page. The content tab switch always asks for FEED,
        // whatever tab was passed.
        pagerAdapter.addCountry(countryId, tab);
        pagerAdapter.notifyDataSetChanged();
        mTabStrip.notifyDataSetChanged();
        mViewPager.setCurrentItem(pagerAdapter.getPositionByCountryId(countryId));
        CountryContentTabSwitchEvent.trigger(CountryTab.FEED, countryId);
    }
    private void setCurrentViewerPos(int pos) {
        mViewPager.setCurrentItem(pos);
        // Scrolling the strip back to 0 also makes the scroll listener slide the fixed home button
        // out.
        mTabStrip.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.fixed_home_button)
    void onClickFixedHomeButton() {
        setCurrentViewerPos(0);
    }

    public boolean isFabMenuOpen() {
        return homeFabContainerView.isFabFeedSelected();
    }

    /**
     * Returns true only when it actually closed an open FAB menu.
     */
    public boolean inActiveFeedFab() {
        if (homeFabContainerView.isFabFeedSelected()) {
            homeFabContainerView.inactiveFeedFab();
            return true;
        } else {
            return false;
        }
    }

    public boolean isGiftTourGuideMode() {
        // Looks up page 0 and casts it; the result is null when that page has not been created
        // yet.
        FeedPageHomeFragment feedPageHomeFragment = ((FeedPageHomeFragment) pagerAdapter.findFragmentByPosition(mViewPager, 0));
        if (feedPageHomeFragment != null) {
            return feedPageHomeFragment.isGiftTourGuideMode();
        }
        return false;
    }

    private FacebookUtility facebookUtility;

    public void facebookLoginWithReadPermissions() {
        // As on the search result screens: after the login the Facebook friends screen opens.
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        // The callback is registered before the login starts, so the login result has somewhere to
        // go.
        facebookUtility.registerLoginCallback(new FacebookCallback<LoginResult>() {
            @Override public void onSuccess(LoginResult loginResult) {
                facebookUtility.loadFacebookFriendsActivityAndConnectAccountIfNeeded(getContext(), compositeDisposable);
            }
            @Override public void onCancel() {}
            @Override public void onError(FacebookException exception) {
                AppUtility.showToast(R.string.failure_to_load, getContext());
            }
        });
        facebookUtility.loginWithReadPermissions(this);
    }

    @Subscribe public void onEvent(HomeCategoryEntranceClickedEvent event) {
        // The category is kept for the capture flows and FeedCreateActivity. Unlike the button
        // clicks, this path does not clear it. Any type other than CAMERA or VIDEO falls through
        // to the gallery.
        selectedFeedCategory = event.getFeedCategory();
        switch (event.getType()) {
            case CAMERA:
                HomeFragmentPermissionsDispatcher.onClickFabCameraAfterPermittedWithCheck(HomeFragment.this);
                break;
            case VIDEO:
                HomeFragmentPermissionsDispatcher.onClickFabVideoCameraAfterPermittedWithCheck(HomeFragment.this);
                break;
            default:
                HomeFragmentPermissionsDispatcher.onClickFabGalleryAfterPermittedWithCheck(HomeFragment.this);
                break;
        }
    }
}
