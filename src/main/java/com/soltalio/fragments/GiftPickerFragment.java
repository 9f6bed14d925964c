/*
 * Shows a gift and sticker picker inside the host activity, which must implement
 * GiftPickerListener. The static show methods pack the reply and tour-guide extras into arguments
 * and put the fragment in the R.id.gift_picker container. onCreateView reads those arguments,
 * registers for EventBus events and builds the pager, the point balance, the sticker tabs and the
 * free-gift button. The send button sends the current page's selection: a paid gift goes to the
 * listener only when the loaded balance covers its cost, and otherwise a point dialog opens. Page
 * fragments post events that enable the send button and show or hide the free-gift button.
 * userPoint, replyId and isVisibleForFreeGiftButton are the state these paths share.
 */
package com.soltalio.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.fragment.app.FragmentManager;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.GiftPickerPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Gift;
import com.soltalio.data.Sticker;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.dialog.RewardedVideoAdDroppedOutConfirmDialogFragment;
import com.soltalio.dialog.RewardedVideoAdNoInventoryDialogFragment;
import com.soltalio.event.GiftPickerSelectedPaidGiftItemEvent;
import com.soltalio.event.GiftPickerSendButtonAvailabilityEvent;
import com.soltalio.event.PointPurchasedEvent;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

import java.util.List;

public class GiftPickerFragment extends BaseFragment {

    /**
     * Serves as the fragment tag, the back-stack entry name and the log tag.
     */
    public static final String TAG = GiftPickerFragment.class.getSimpleName();
    public static final String EXTRA_REPLY_USER    = "extra_reply_user";
    public static final String EXTRA_REPLY_ID      = "extra_reply_id";
    public static final String EXTRA_IS_GIFT_TOUR_GUIDE      = "extra_is_gift_tour_guide";

    @BindView(R.id.reply_user_icon)      public UserIconView replyUserIcon;
    @BindView(R.id.reply_user_languages) public UserLanguagesView replyUserLanguages;
    @BindView(R.id.reply_layout)         public FrameLayout replyLayout;
    @BindView(R.id.tab_strip)            public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager)           public ViewPager viewPager;
    @BindView(R.id.user_icon)            public UserIconView userIcon;
    @BindView(R.id.txt_user_points)      public TextView txtUserPoints;
    @BindView(R.id.btn_send_gift)        public TextView btnSendGift;
    @BindView(R.id.container_user_point) public RelativeLayout containerUserPoint;
    @BindView(R.id.btn_send_gift_for_free) public TextView btnSendGiftForFree;

    public boolean isVisibleForFreeGiftButton; // whether the selected paid gift offers the free gift button

    /**
     * -1 means no reply; initReplyView shows the reply header only for values above zero, and this
     * value is passed unchanged to every send callback.
     */
    public int replyId = -1;
    public User replyUser;
    /**
     * Stays -1 until loadUserPoint succeeds; sendGift treats a negative value as a balance that is
     * not yet known.
     */
    public int userPoint = -1;
    public GiftPickerListener listener;
    public GiftPickerPagerAdapter pagerAdapter;

    public boolean isGiftTourGuide;

    /*
     * Lifecycle
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity is the only listener, so a host that does not implement the
            // interface fails here with a message naming its class.
            listener = (GiftPickerListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement " + GiftPickerListener.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus.getDefault().register(this) call made in onCreateView.
        EventBus.getDefault().unregister(this);

        // Pairs with the true sent in onCreateView, so the host sees the picker as hidden once its
        // view is gone.
        if(listener != null) {
            listener.onChangePickerVisibility(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift_picker, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Done before initView builds the pages whose events the @Subscribe handlers below receive.
        EventBus.getDefault().register(this);

        if(listener != null) {
            listener.onChangePickerVisibility(true);
        }

        // show(fm) passes no bundle, so in that case the defaults stay: no reply, and not a tour
        // guide.
        if(getArguments() != null) {
            replyId = getArguments().getInt(EXTRA_REPLY_ID, -1);
            replyUser = (User) getArguments().getSerializable(EXTRA_REPLY_USER);
            isGiftTourGuide = getArguments().getBoolean(EXTRA_IS_GIFT_TOUR_GUIDE);
        }

        // Runs after the arguments are read because initReplyView and prepareRewardedVideoAd
        // depend on replyId, replyUser and isGiftTourGuide.
        initView();

        return rootView;
    }


    /*
     * Views
     */

    @OnClick(R.id.reply_user)
    public void onClickReplyClose() {
        // Later sends pass -1, so the host no longer treats them as replies.
        replyId = -1;
        replyUser = null;

        if(listener != null) {
            listener.onCloseReply();
        }

        replyLayout.setVisibility(View.GONE);
    }


    @OnClick(R.id.btn_send_gift)
    public void onClickBtnSendGift() {
        // The type of the current page decides which cast is made; a page whose fragment has not
        // been created yet gets an error toast instead.
        if (pagerAdapter.isPaidPage(viewPager.getCurrentItem())) {
            if(pagerAdapter.getCurrentFragment() != null) {
                GiftPickerPaidPageFragment cur = (GiftPickerPaidPageFragment) pagerAdapter.getCurrentFragment();
                sendGift(cur.getSelectedGift());
            } else {
                AppUtility.showToast(R.string.gift_picker_fragment_error, getContext());
            }
        } else {
            if(pagerAdapter.getCurrentFragment() != null) {
                GiftPickerStickerPageFragment cur = (GiftPickerStickerPageFragment) pagerAdapter.getCurrentFragment();
                sendSticker(cur.getSelectedSticker());
            } else {
                AppUtility.showToast(R.string.gift_picker_fragment_error, getContext());
            }
        }

    }

    @OnClick(R.id.btn_send_gift_for_free)
    public void onClickBtnSendGiftForFree() {
        AdMobUtility adMobUtility = AdMobUtility.getInstance();

        // With no ad loaded, a dialog is shown and no ad listener is set.
        if (!adMobUtility.isLoadedRewardedVideoAd()) {
            RewardedVideoAdNoInventoryDialogFragment.show((BaseActivity) getContext());
            return;
        }

        // Set before showing the ad so that its callbacks reach this picker and its current page.
        adMobUtility.setAdMobRewardedVideoAdListener(new AdMobUtility.AdMobRewardedVideoAdListener() {
            @Override
            public void onDroppedOut() {
                // When the viewer leaves the ad early, the "free" label on the current paid page
                // is hidden, the button is restyled, the next ad is preloaded and a confirmation
                // dialog opens.
                if(pagerAdapter.getCurrentFragment() != null) {
                    GiftPickerPaidPageFragment cur = (GiftPickerPaidPageFragment) pagerAdapter.getCurrentFragment();
                    if (cur != null) {
                        cur.hideTextForFree();
                    }
                }

                prepareRewardedVideoAd();
                AdMobUtility.getInstance().preloadRewardedVideoAd(getContext());
                RewardedVideoAdDroppedOutConfirmDialogFragment.show(
                    (BaseActivity) getContext(),
                    AdMobUtility.RewardedVideoAdDisplayStage.GIFT_PICKER
                );
            }

            @Override
            public void onRewarded(boolean isRewarded) {
                // Preloads the next ad before sending so another free gift can follow.
                if(pagerAdapter.getCurrentFragment() != null) {
                    // Load new rewarded video ad.
                    AdMobUtility.getInstance().preloadRewardedVideoAd(getContext());

                    GiftPickerPaidPageFragment cur = (GiftPickerPaidPageFragment) pagerAdapter.getCurrentFragment();

                    // Set rewarded flag while sending the gift.
                    Gift selectedGift = cur.getSelectedGift();
                    // The flag is set only for the length of the listener call. Example: the gift
                    // is flagged, onClickSendGift sees true, and then the same Gift object goes
                    // back to false.
                    selectedGift.setIsRewarded(true);

                    if(listener != null) {
                        listener.onClickSendGift(selectedGift, replyId);
                    }

                    // Resetting matters because the page keeps this same Gift object as its
                    // selection, and a later paid send would otherwise carry the rewarded flag.
                    selectedGift.setIsRewarded(false);
                }
            }
        });

        adMobUtility.showRewardedVideoAd();
    }


    @OnClick(R.id.btn_setting)
    public void onClickBtnStickerSetting() {
        if(listener != null) {
            listener.onClickStickerSettings();
        }
    }


    @OnClick(R.id.btn_add)
    public void onClickBtnStickerAdd() {
        if(listener != null) {
            listener.onClickStickerAdd();
        }
    }


    /*
     * Public Methods
     */

    public void attachReply(int replyId, User replyUser) {
        // Lets the host set a reply after the picker is open; initReplyView only ever shows the
        // reply header, so this path never hides it.
        this.replyId = replyId;
        this.replyUser = replyUser;
        initReplyView();
    }

    /*
     * Initializers
     */

    private void initView() {
        // The pager must exist before loadUserStickerPackages, because binding the packages writes
        // into pagerAdapter; the point request runs on its own and fills its views later.
        initReplyView();
        loadUserPoint();
        initViewPager();
        loadUserStickerPackages();
        prepareRewardedVideoAd();
    }

    /**
     * Setup reply view if reply user is set and reply id is positive
     */
    private void initReplyView() {
        // Both values are needed; a replyId of 0 or -1, or a null user, leaves the header's
        // visibility as it is.
        if(replyId > 0 &&  replyUser != null) {
            replyUserIcon.setUser(replyUser);
            replyUserLanguages.setUser(replyUser);
            replyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initViewPager() {
        // The child fragment manager makes the page fragments children of this picker; the tab
        // strip is passed in so the adapter can work with its tabs.
        pagerAdapter = new GiftPickerPagerAdapter(getChildFragmentManager(), getContext(), tabStrip);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);

        // Registered through the tab strip, which was bound to the pager on the previous line.
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The free button needs three things: a paid page is current, the last paid-gift
                // event allowed the button, and this is not a tour guide. Example: moving to a
                // sticker page hides it, and moving back after the cheapest gift was picked shows
                // it again.
                if (pagerAdapter.isPaidPage(viewPager.getCurrentItem()) && isVisibleForFreeGiftButton && !isGiftTourGuide) {
                    btnSendGiftForFree.setVisibility(View.VISIBLE);
                } else {
                    btnSendGiftForFree.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void prepareRewardedVideoAd() {
        // In the tour-guide case the button is hidden, and nothing else in this file makes it
        // visible again.
        if (isGiftTourGuide) {
            // Do not show free gift button for tour guide
            btnSendGiftForFree.setVisibility(View.GONE);
        } else {
            AdMobUtility adMobUtility = AdMobUtility.getInstance();

            // A loaded ad gets the accent background with 8dp by 16dp padding. Otherwise the
            // background is the 30% alpha colour and the padding is left alone. Neither branch
            // changes visibility.
            if (adMobUtility.isLoadedRewardedVideoAd()) {
                int paddingVertical = (int) AppUtility.dipToPixels(getContext(), 8.0F);
                int paddingHorizontal = (int) AppUtility.dipToPixels(getContext(), 16.0F);

                btnSendGiftForFree.setBackgroundResource(R.drawable.btn_accent500_no_shadow);
                btnSendGiftForFree.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            } else {
                btnSendGiftForFree.setBackgroundResource(R.color.accent500_alfa_30);
            }
        }
    }

    private void bindUserStickerPackages(List<UserStickerPackage> packages) {
        // The adapter is given the packages first; then the tabs and the pages are refreshed so
        // the new package tabs appear.
        pagerAdapter.setUserStickerPackages(packages);
        tabStrip.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    private void loadUserStickerPackages() {
        // Use stored packages. If empty, load them.
        List<UserStickerPackage> packages = UserStickerPackage.getUserStickerPackages();
        // Uses the stored packages when there are any; only an empty store triggers a network
        // load, and a failed load shows a toast and keeps the current pages.
        if(packages.isEmpty()) {
            UserStickerPackage.loadUserStickerPackages(
                getContext(),
                new UserStickerPackage.UserStickerPackageListListener() {
                    @Override
                    public void onFailure(Throwable tr) {
                        AppUtility.showToast(R.string.gift_picker_fail_loading_free_gift, getContext());
                    }

                    @Override
                    public void onSuccess(List<UserStickerPackage> t) {
                        bindUserStickerPackages(t);
                    }
                }
            );
        } else {
            bindUserStickerPackages(packages);
        }
    }


    private void bindUserPoint(UserPoint userPoint) {
        User user = AppUtility.getUser();
        userIcon.setUser(user);

        // The balance is stored as well as shown, because sendGift compares it with each gift's
        // cost.
        this.userPoint = userPoint.getPoint();
        txtUserPoints.setText(TextUtility.getFormattedNumber(this.userPoint));

        // The icon and balance stay in their initial layout state until the first successful load.
        userIcon.setVisibility(View.VISIBLE);
        txtUserPoints.setVisibility(View.VISIBLE);
    }

    private void loadUserPoint() {
        // The request runs on the IO scheduler and its result arrives on the main thread, because
        // bindUserPoint touches views. An error is only logged, so userPoint keeps its old value,
        // which is -1 if no load has succeeded.
        Disposable disposable = MainApplication.API.currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::bindUserPoint,
                        e -> Log.e(TAG, "" + e.getMessage(), e)
                );

        // Kept in compositeDisposable, which BaseFragment provides.
        compositeDisposable.add(disposable);
    }

    /*
     * Helpers
     */

    private void sendGift(Gift item) {
        // Checks run in order: no selection, unknown balance, then cost. Example: a balance of 120
        // and a cost of 100 sends; a balance of 80 opens the dialog with 80 and 100.
        if(item == null) {
            AppUtility.showToast(R.string.gift_picker_selected_error, getContext());
            return;
        }

        if(this.userPoint < 0) {
            AppUtility.showToast(R.string.gift_picker_fail_loading_user_point, getContext());
            return;
        }

        if(this.userPoint >= item.getPoint()) {
            if(listener != null) {
                listener.onClickSendGift(item, replyId);
            }
        } else {
            showPurchaseOrRedeemingPointDialog(item);
        }
    }

    private void sendSticker(Sticker item) {
        if(item == null) {
            AppUtility.showToast(R.string.gift_picker_selected_error, getContext());
            return;
        }

        if(listener != null) {
            listener.onClickSendSticker(item, replyId);
        }
    }

    private void showPurchaseOrRedeemingPointDialog(Gift item) {
        // The dialog is given both numbers, so it can show how many points are missing.
        GiftPointDialogFragment.show(getActivity(), this.userPoint, item.getPoint());
    }

    /*
     * Static helpers
     */

    public static void show(FragmentManager fm) {
        // Opens with no arguments: no reply, and not a tour guide.
        show(fm, null);
    }

    public static void show(FragmentManager fm, int replyId, User replyUser, boolean isTourGuide) {
        Bundle extra = new Bundle();
        extra.putSerializable(EXTRA_REPLY_USER, replyUser);
        extra.putInt(EXTRA_REPLY_ID, replyId);
        extra.putBoolean(EXTRA_IS_GIFT_TOUR_GUIDE, isTourGuide);
        show(fm, extra);
    }

    public static void show(FragmentManager fm, Bundle data) {
        GiftPickerFragment f = new GiftPickerFragment();
        if(data != null) {
            f.setArguments(data);
        }

        FragmentTransaction transaction = fm.beginTransaction();
        // Replaces whatever is in the R.id.gift_picker container and records a back-stack entry,
        // so Back removes the picker. commitAllowingStateLoss lets this run even after the
        // activity has saved its state.
        transaction.replace(R.id.gift_picker, f, TAG);
        transaction.addToBackStack(TAG);
        transaction.commitAllowingStateLoss();
    }


    /*
     * Event Handler
     */

    @Subscribe
    public void onEvent(GiftPickerSendButtonAvailabilityEvent e) {
        // The paid page disables the button while gifts load and enables it once a non-empty list
        // arrives.
        btnSendGift.setEnabled(e.isEnabled());
    }

    @Subscribe
    public void onEvent(PointPurchasedEvent e) {
        // Fetches the balance again after a purchase, so sendGift compares against the new amount.
        loadUserPoint();
    }

    @Subscribe
    public void onEvent(GiftPickerSelectedPaidGiftItemEvent e) {
        // Stored even when another page is showing, so onPageSelected can use it when the user
        // swipes back to the paid page.
        isVisibleForFreeGiftButton = e.isVisible();
        if (!pagerAdapter.isPaidPage(viewPager.getCurrentItem())) {
            return;
        }

        if (e.isVisible()) {
            btnSendGiftForFree.setVisibility(View.VISIBLE);
            // Restyles the button to match whether an ad is loaded at this moment.
            prepareRewardedVideoAd();
        } else {
            btnSendGiftForFree.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reload pages after returning from the sticker screens
        if (requestCode == MessageDetailActivity.REQ_USER_STICKER_PACKAGE
                || requestCode == FeedCommentActivity.REQ_USER_STICKER_PACKAGE) {

            // Builds a new adapter and pager and reloads the packages, so changes made on the
            // sticker screens show up.
            initViewPager();
            loadUserStickerPackages();
        }
    }

    /*
     * Interfaces
     */

    public interface GiftPickerListener {

        /**
         * Called when a user clicks on send gift button.
         * @param replyId The id of sticker/gift user is replying.
         */
        void onClickSendGift(Gift gift, int replyId);

        /**
         * Called when a user clicks on add button of sticker page.
         */
        void onClickStickerAdd();

        /**
         * Called when a user clicks on setting button of sticker page.
         */
        void onClickStickerSettings();

        /**
         * Called when a user clicks on send button of sticker page.
         * @param replyId The id of sticker/gift user is replying.
         */
        void onClickSendSticker(Sticker sticker, int replyId);

        /**
         * Called when a user close reply of gift picker.
         */
        void onCloseReply();

        /**
         * Called on gift picker state changed
         * Visible = true, hidden = false
         */
        void onChangePickerVisibility(boolean isVisible);

    }

}
