/*
 * Runs the main screen: onCreate builds the toolbar, drawer and bottom navigation, shows the HOME
 * tab, then routes the launch intent through switchView, which also runs on each new intent. Tabs
 * are fragments in container_main tagged by their enum name, except DISCOVER, whose category pager
 * is inflated straight into that container and shown or hidden by visibility. Other screens switch
 * tabs by posting HomeTabChangeEvent on EventBus, which this activity is registered for from
 * onCreate to onDestroy. Each resume may show the country dialog, the home dialogs and the login
 * bonus check.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayoutMediator;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.DiscoverPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.dao.FeedCategoryDao;
import com.soltalio.data.FeedCategory;
import com.soltalio.databinding.ActivityHomeBinding;
import com.soltalio.databinding.FragmentDiscoverBinding;
import com.soltalio.dialog.LoginBonusDialogFragment;
import com.soltalio.event.DiscoverTabClickedEvent;
import com.soltalio.event.HomeTabChangeEvent;
import com.soltalio.event.LoginBonusInfoShownEvent;
import com.soltalio.event.LoginSucceededEvent;
import com.soltalio.event.NewPictureNotificationClickedEvent;
import com.soltalio.fragments.FeedPageHomeFragment;
import com.soltalio.fragments.FundingFragment;
import com.soltalio.fragments.ProfileFragment;
import com.soltalio.fragments.UserAfterDeletedDialogFragment;
import com.soltalio.gms.FcmUtility;
import com.soltalio.ui.HomeActionBar;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.util.AppIndexUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.FirebaseAnalyticsUtil;
import com.soltalio.util.FirebaseAuthUtil;
import com.soltalio.util.LocaleUtility;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.RegistDialogFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * The hub: toolbar with the home action bar, the drawer and the bottom tabs. Notification taps,
 * web links, shared pictures and email sign-in links that open the app are routed from here, on
 * create and on each new intent.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Tag passed to logException for every error logged here.
     */
    public static final String TAG = HomeActivity.class.getSimpleName();

    /**
     * Boolean extra read in switchView and removed there, so it opens the chooser once for a given
     * intent.
     */
    public static final String EXTRA_PHOTO_CHOOSER = "extra_photo_chooser";

    /**
     * Item id of the post entry in the bottom menu; the tabs use their ordinal.
     */
    private static final int MENU_POST = 100;

    /**
     * Set after a registration without residence country; the next resume shows the country
     * dialog once.
     */
    private static boolean shouldShowCountryDialog;

    /**
     * Declaration order matters: a tab's ordinal is its bottom menu item id and its index into
     * values() when an item is tapped, and FUNDING's ordinal decides where the post entry is
     * placed.
     */
    public enum HomeTab {
        HOME(R.string.home, R.drawable.ic_home_grey600_24dp),
        DISCOVER(R.string.discover, R.drawable.ic_discover_grey600_24dp),
        FUNDING(R.string.funding, R.drawable.ic_funding_grey600_24dp),
        PROFILE(R.string.profile, R.drawable.ic_profile_grey600_24dp);

        public final int titleResId;
        public final int iconResId;

        HomeTab(int titleResId, int iconResId) {
            this.titleResId = titleResId;
            this.iconResId = iconResId;
        }
    }

    private ActivityHomeBinding binding;
    private FragmentDiscoverBinding discoverBinding;
    private HomeActionBar homeActionBar;
    /**
     * Lets onResume show the home dialogs only while HOME is the visible tab.
     */
    private HomeTab currentTab;
    /**
     * Null until the categories load; selectDiscoverCategory cannot pick a page before then.
     */
    private List<FeedCategory> discoverCategories;
    /**
     * A category asked for before the categories loaded; initDiscover applies it once they arrive.
     */
    private Integer pendingDiscoverCategoryId;

    /**
     * Static, so the flag set here survives into whichever HomeActivity resumes next.
     */
    public static void setShouldShowCountryDialog(boolean shouldShow) {
        shouldShowCountryDialog = shouldShow;
    }

    /**
     * Returns to home and opens the gallery / camera chooser there.
     */
    public static void startWithPhotoChooser(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_PHOTO_CHOOSER, true);
        // With CLEAR_TOP and SINGLE_TOP, a HomeActivity already in the task has the screens above
        // it closed and receives the intent in onNewIntent, where switchView sees the extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The init methods below all read views from this binding, so it must be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.setHomeActivity(this);
        // Registered before routing, because the routers post HomeTabChangeEvent at once.
        EventBus.getDefault().register(this);
        initToolbar();
        initDrawer();
        initBottomNavigation();
        // HOME is shown before switchView runs, so any routed tab change replaces it.
        showTab(HomeTab.HOME);

        UserAfterDeletedDialogFragment.showIfAfterDeletedAccount(this);
        // A signed-in user's push token reaches the server (FcmUtility returns at once otherwise).
        FcmUtility.updateTokenIfNeeded(this, compositeDisposable);
        // Routing comes last, after the tabs and drawer exist and the bus is registered.
        switchView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in switchView would still return the first launch intent
        // and route it again.
        setIntent(intent);
        switchView();
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationUtility.refreshHomeNotificationBtn(this);
        if (shouldShowCountryDialog) {
            // Cleared before showing, so the dialog appears only once.
            shouldShowCountryDialog = false;
            new RegistDialogFactory(this).showCountryDialog();
        }
        // The home fragment is looked up by its tag; it may not exist yet or may be hidden behind
        // another tab.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeTab.HOME.name());
        if (currentTab == HomeTab.HOME && fragment instanceof FeedPageHomeFragment) {
            ((FeedPageHomeFragment) fragment).showDialogsIfNeeded();
        }
        // Once a UTC day, an hour after the first login, the server says whether today's bonus is due.
        if (AppUtility.isLogin() && LoginBonusDialogFragment.canCheck()) {
            // Recorded before the request is sent, so it counts even when the request fails.
            LoginBonusDialogFragment.registerCheck();
            compositeDisposable.add(MainApplication.API.checkLoginBonusEligibility()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // An unsuccessful result simply shows no dialog.
                        if (result.isSuccess()) LoginBonusDialogFragment.show(this);
                    }, e -> AppUtility.logException(TAG, "Error in checkLoginBonusEligibility", e)));
        }
        // Runs on every resume, whether or not the eligibility check ran.
        createLoginBonusIfRequested();
    }

    /**
     * The dialog or alert that tells of the bonus requests it; it is credited until that succeeds.
     */
    private void createLoginBonusIfRequested() {
        if (!AppUtility.isLogin() || !LoginBonusDialogFragment.shouldCreate()) return;
        compositeDisposable.add(MainApplication.API.createLoginBonus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(point -> {
                    // Recorded only after the server has created the bonus; the drawer's point
                    // total then reloads to include it.
                    LoginBonusDialogFragment.registerCreation();
                    binding.drawerView.loadPoint();
                }, e -> AppUtility.logException(TAG, "Error in createLoginBonus", e)));
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when it is closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Web links first, then notification taps and shared pictures; an email sign-in link is
     * processed in either case.
     */
    private void switchView() {
        Intent intent = getIntent();
        // A true return means the web link was handled, and notification routing is skipped.
        if (!AppIndexUtility.switchView(this, compositeDisposable)) {
            NotificationUtility.switchView(this, compositeDisposable);
        }
        if (intent.getBooleanExtra(EXTRA_PHOTO_CHOOSER, false)) {
            // Removed from the intent so the chooser opens only once for it.
            intent.removeExtra(EXTRA_PHOTO_CHOOSER);
            // Goes through HomeActivityPermissionsDispatcher, which also receives the permission
            // results in onRequestPermissionsResult.
            HomeActivityPermissionsDispatcher.showChooserDialogWithCheck(this);
        }
        processLoginLink(intent);
    }

    private void processLoginLink(Intent intent) {
        // Built on every call but shown only if processing starts; each outcome below closes it
        // again.
        final Dialog dialog = AppUtility.makeLoadingDialog(this);
        FirebaseAuthUtil.processLoginLink(intent, compositeDisposable, new FirebaseAuthUtil.AuthListener() {
            @Override
            public void onProcessingStart() {
                dialog.show();
            }

            @Override
            public void onSignIn() {
                // After the sign-in, the app's own user record is fetched, and the locale and
                // stored user are set from it.
                compositeDisposable.add(MainApplication.API.currentUserShow()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(user -> {
                            AppUtility.finishLoadingAndNotify(HomeActivity.this, dialog, R.string.login_succeeded);
                            AppUtility.setUser(user);
                            LocaleUtility.changeLocale(HomeActivity.this, user);
                            // A fresh home for the signed-in user replaces this one.
                            AppUtility.startHomeActivityForExistingUser(HomeActivity.this);
                            LoginSucceededEvent.trigger();
                            FirebaseAnalyticsUtil.logLoginEvent(HomeActivity.this, "email_link");
                            // This instance finishes, since a new home for the signed-in user has
                            // just been started.
                            finish();
                        }, e -> {
                            AppUtility.finishLoadingAndNotify(HomeActivity.this, dialog, R.string.login_failed);
                            AppUtility.logException(TAG, "Error in currentUserShow", e);
                        }));
            }

            @Override
            public void onNoAccount() {
                AppUtility.safelyDismissDialog(dialog);
                // With no account for the link, the user goes to registration, tagged with source
                // "email_link".
                RegistActivity.start(HomeActivity.this, "email_link");
            }

            @Override
            public void onError() {
                AppUtility.finishLoadingAndNotify(HomeActivity.this, dialog, R.string.login_failed);
            }
        });
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        initHomeDisabledActionBar(null);
        homeActionBar = new HomeActionBar(this);
        // The search button opens the country user search.
        homeActionBar.setOnClickBtnSearchListener(() -> CountryUserSearchResultActivity.start(this, compositeDisposable));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(homeActionBar);
    }

    private void initDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Points, wallet and ad are reloaded on every opening, so the drawer shows current
                // values.
                super.onDrawerOpened(drawerView);
                binding.drawerView.loadPoint();
                binding.drawerView.loadGiftBankWallet();
                binding.drawerView.bindAd();
            }
        };
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        binding.drawerView.initialize();
        // A menu tap in the drawer closes it.
        binding.drawerView.setListener(() -> {
            binding.drawer.closeDrawers();
            // The listener is a Kotlin function type returning Unit, so Unit.INSTANCE must be
            // returned.
            return Unit.INSTANCE;
        });
    }

    private void initBottomNavigation() {
        Menu menu = binding.bottomNavigation.getMenu();
        for (HomeTab tab : HomeTab.values()) {
            // The post entry sits between discover and funding.
            int order = tab.ordinal() < HomeTab.FUNDING.ordinal() ? tab.ordinal() : tab.ordinal() + 1;
            menu.add(Menu.NONE, tab.ordinal(), order, tab.titleResId).setIcon(tab.iconResId);
        }
        // Uses order 2 (FUNDING's ordinal), the slot skipped above; its id 100 cannot clash with a
        // tab ordinal.
        menu.add(Menu.NONE, MENU_POST, HomeTab.FUNDING.ordinal(), R.string.post).setIcon(R.drawable.ic_post_grey600_24dp);
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == MENU_POST) {
                RegistDialogFactory dialogFactory = new RegistDialogFactory(this);
                // The media picker opens only when both dialog calls return false.
                if (!dialogFactory.showLoginDialog() && !dialogFactory.showCountryDialog()) {
                    MediaPickerActivity.start(this);
                }
                // Returning false keeps the current tab selected, so post is never shown as the
                // active item.
                return false;
            }
            // The item id is the tab's ordinal, so it maps straight back to the enum.
            showTab(HomeTab.values()[item.getItemId()]);
            return true;
        });
        binding.bottomNavigation.setOnItemReselectedListener(item -> {
            // Tapping discover again while it is selected posts DiscoverTabClickedEvent.
            if (item.getItemId() == HomeTab.DISCOVER.ordinal()) {
                DiscoverTabClickedEvent.Companion.trigger();
            }
        });
    }

    /**
     * Each tab's page is made on first show and then hidden / shown; discover is the category
     * pager, the others are fragments in container_main.
     */
    private void showTab(HomeTab tab) {
        currentTab = tab;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (HomeTab t : HomeTab.values()) {
            Fragment fragment = fragmentManager.findFragmentByTag(t.name());
            // DISCOVER never gets a fragment, so its tag lookup finds nothing and it is neither
            // added nor hidden here.
            if (fragment == null && t == tab && t != HomeTab.DISCOVER) {
                transaction.add(R.id.container_main, createFragment(t), t.name());
            } else if (fragment != null && t == tab) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Now, so that a tab change right after (the routers in onCreate) finds the page.
        transaction.commitNowAllowingStateLoss();

        // The first time discover is shown its pager is inflated and the category tutorial may
        // start.
        if (tab == HomeTab.DISCOVER && discoverBinding == null) {
            initDiscover();
            OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CATEGORY);
        }
        if (discoverBinding != null) {
            // Discover is a plain view, not a fragment, so it is toggled by visibility while the
            // transaction hides the other tabs.
            discoverBinding.getRoot().setVisibility(tab == HomeTab.DISCOVER ? View.VISIBLE : View.GONE);
        }
        // Sets the checked item here as well, so tab changes from events also update the bottom
        // bar.
        binding.bottomNavigation.getMenu().findItem(tab.ordinal()).setChecked(true);
    }

    private Fragment createFragment(HomeTab tab) {
        switch (tab) {
            case FUNDING:
                return FundingFragment.Companion.create();
            case PROFILE:
                return ProfileFragment.create(AppUtility.getUser(), false);
            default:
                // Covers HOME; DISCOVER never reaches this method because showTab skips it.
                return new FeedPageHomeFragment();
        }
    }

    /**
     * One page per feed category, then the newbie page.
     */
    private void initDiscover() {
        // Attached into container_main beside the tab fragments.
        discoverBinding = FragmentDiscoverBinding.inflate(getLayoutInflater(), binding.containerMain, true);
        compositeDisposable.add(FeedCategoryDao.getFeedCategoriesObservable()
                .subscribe(categories -> {
                    discoverCategories = categories;
                    discoverBinding.pager.setAdapter(new DiscoverPagerAdapter(this, categories));
                    new TabLayoutMediator(discoverBinding.tabLayout, discoverBinding.pager, (t, position) ->
                            t.setText(position < categories.size() ? categories.get(position).getName() : getString(R.string.discover_newbie))
                    ).attach();
                    selectDiscoverCategory(pendingDiscoverCategoryId);
                }, e -> AppUtility.logException(TAG, "Failed to load feed categories", e)));
    }

    /**
     * -1 stands for no category, the newbie page.
     */
    private void selectDiscoverCategory(Integer categoryId) {
        // Stored first, so a request made before the categories arrive is kept for initDiscover.
        pendingDiscoverCategoryId = categoryId;
        if (categoryId == null || discoverCategories == null) {
            return;
        }
        // Cleared once the request can be applied.
        pendingDiscoverCategoryId = null;
        // Worked example with category ids 5, 8, 2: -1 gives position 3 (newbie), 8 gives 1, and 9
        // stays -1, leaving the pager where it was.
        int position = categoryId == -1 ? discoverCategories.size() : -1;
        for (int i = 0; i < discoverCategories.size(); i++) {
            if (discoverCategories.get(i).getId() == categoryId) {
                position = i;
            }
        }
        if (position >= 0) {
            discoverBinding.pager.setCurrentItem(position, false);
        }
    }

    public void refreshNotificationCount(int count) {
        // Forwards the count to the home action bar.
        homeActionBar.setNotificationCount(count);
    }

    public void refreshMessageCount(int personalCount, int groupCount) {
        // Forwards both counts to the home action bar.
        homeActionBar.setMessageCount(personalCount, groupCount);
    }

    public void showChooserDialog() {
        // The gallery result arrives as 10001 and the camera result as 10002 in onActivityResult.
        CameraUtility.showPhotoChooserDialog(
                this,
                () -> startActivityForResult(CameraUtility.createPhotoGalleryIntent(), 10001),
                () -> startActivityForResult(Intent.createChooser(CameraUtility.createCameraIntent(this), null), 10002));
    }

    public void onPermissionDeniedForChooserDialog() {
        // Shown when the chooser cannot open for lack of permission; it names camera and storage.
        PermissionRequestDialogFragment.show(this,
                PermissionRequestDialogFragment.PermissionType.CAMERA,
                PermissionRequestDialogFragment.PermissionType.STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can finish the permission flow for the chooser.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Chooser results open the post screen; the others go to the profile tab, as in
     * ProfileActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 and 10002 are the chooser's request codes; the raw result goes on to the post
        // screen.
        if (requestCode == 10001 || requestCode == 10002) {
            PostCreateActivity.startForResult(this, requestCode, resultCode, data, null, null);
            return;
        }
        // Other results reach the profile tab only if its fragment has been created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(HomeTab.PROFILE.name());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onEvent(LoginBonusInfoShownEvent event) {
        // Bonus creation is tried again once the bonus info has been shown.
        createLoginBonusIfRequested();
    }

    @Subscribe
    public void onEvent(HomeTabChangeEvent event) {
        // The category is applied only when the event targets discover.
        showTab(event.getTab());
        if (event.getTab() == HomeTab.DISCOVER) {
            selectDiscoverCategory(event.getDiscoverCategoryId());
        }
    }

    /**
     * A tapped new-picture notification or a picture shared to the app goes to the post screen.
     */
    @Subscribe
    public void onEvent(NewPictureNotificationClickedEvent event) {
        // An event without a URI is ignored.
        if (event.getUri() != null) {
            PostCreateActivity.Companion.startForResult(this, event.getUri(), null, null, null, null);
        }
    }
}
