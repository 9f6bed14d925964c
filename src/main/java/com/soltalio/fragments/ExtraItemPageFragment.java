/*
 * Shows one tab of extra items, either profile picture frames or banners, taken from the store or
 * from the user's collection, and lets the user buy or equip them. onCreateView reads the page
 * index and manage flag, picks the item type and loads the list from the API. Each load builds a
 * fresh ExtraItemAdapter whose callbacks lead to the purchase, equip or unequip flows. The point
 * balance lives in the host activity and is read and written through it. A successful equip fires
 * ExtraItemEquipStateChangedEvent on EventBus, and every registered page of the same type reloads
 * its list and the current user.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.ExtraItemManageActivity;
import com.soltalio.activity.ExtraItemStoreActivity;
import com.soltalio.adapter.ExtraItemAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.ExtraItem;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.EquipExtraItemDialogFragment;
import com.soltalio.dialog.ExtraItemPurchaseConfirmationDialog;
import com.soltalio.event.ExtraItemEquipStateChangedEvent;
import com.soltalio.event.UserExtraItemsUpdatedEvent;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;

import java.util.List;

public class ExtraItemPageFragment extends BaseFragment {

    public static final String TAG = ExtraItemPageFragment.class.getSimpleName();

    public static final String ARG_IS_MANAGE = "is_manage";
    public static final String ARG_PAGE = "page";
    @BindView(R.id.txt_empty)
    public TextView emptyTextView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.container_loading)
    public FrameLayout loadingView;

    @BindView(R.id.group_empty)
    public Group emptyGroup;

    @BindView(R.id.network_error_view)
    public NetworkErrorRetryView newtworkErrorRetryView;

    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter adapter;

    public boolean isManage;
    /**
     * Derived from the page index; it is null for any page other than 0 or 1, and then nothing is
     * loaded.
     */
    public ExtraItem.ExtraItemType extraItemType;

    /**
     * The page index selects the item type (0 for frames, 1 for banners); isManage switches
     * between the collection and the store.
     */
    public static Fragment createPage(int page, boolean isManage) {
        Fragment fragment = new ExtraItemPageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_MANAGE, isManage);
        bundle.putInt(ARG_PAGE, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void equipExtraItem(final ExtraItem extraItem) {
        // The sending dialog stays up until the request ends; doOnTerminate dismisses it on both
        // success and error.
        final Dialog dialog = AppUtility.makeSendingDialog(getContext());
        dialog.show();
        Disposable disposable = MainApplication.API.equipExtraItem(extraItem.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> AppUtility.safelyDismissDialog(dialog))
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Only frames and banners get a toast, but the event fires for any
                        // successful equip.
                        switch (extraItemType) {
                            case BANNER:
                                AppUtility.showToast(R.string.extra_item_banner_equipped, getContext());
                                break;
                            case PROFILE_PICTURE_FRAME:
                                AppUtility.showToast(R.string.extra_item_frame_equipped, getContext());
                                break;
                        }
                        // This page receives the event too, so it refreshes its own list and the
                        // user.
                        ExtraItemEquipStateChangedEvent.trigger(extraItemType);
                    } else {
                        AppUtility.showToast(R.string.fail_to_save, getContext());
                    }
                }, e -> {
                    AppUtility.showToast(R.string.fail_to_save, getContext());
                    Log.e(TAG, "Failed to equip extra item.", e);
                });
        // Tracked in compositeDisposable together with the fragment's other requests.
        compositeDisposable.add(disposable);
    }

    private ExtraItem.ExtraItemType getExtraItemType() {
        // Page 0 maps to frames and page 1 to banners; any other index gives null.
        switch (getArguments().getInt(ARG_PAGE)) {
            case 0:
                return ExtraItem.ExtraItemType.PROFILE_PICTURE_FRAME;
            case 1:
                return ExtraItem.ExtraItemType.BANNER;
            default:
                return null;
        }
    }

    private UserPoint getUserPoint() {
        // The points are held by whichever of the two extra item activities hosts this page; any
        // other host gives null.
        if (getActivity() instanceof ExtraItemStoreActivity) {
            return ((ExtraItemStoreActivity) getActivity()).getUserPoint();
        } else if (getActivity() instanceof ExtraItemManageActivity) {
            return ((ExtraItemManageActivity) getActivity()).getUserPoint();
        } else {
            return null;
        }
    }

    private void initEmptyView() {
        switch (extraItemType) {
            case PROFILE_PICTURE_FRAME:
                emptyTextView.setText(R.string.extra_item_no_profile_picture_frame);
                break;
            case BANNER:
                emptyTextView.setText(R.string.extra_item_no_banner);
                break;
        }
    }

    /**
     * Called on every successful load and replaces the previous adapter.
     */
    private void initRecyclerView(List<ExtraItem> extraItems) {
        adapter = new ExtraItemAdapter(extraItems, extraItemType, isManage, new ExtraItemAdapter.PurchaseListener() {
            @Override
            public void onPurchaseButtonClicked(ExtraItem extraItem) {
                // The purchase proceeds only after the user confirms.
                ExtraItemPurchaseConfirmationDialog.show(getActivity(), () -> {
                    purchaseExtraItem(extraItem);
                });
            }

            @Override
            public void onEquipButtonClicked(ExtraItem extraItem) {
                // Equip is offered only for a valid purchase that is not already equipped;
                // otherwise the tap does nothing.
                if (extraItem.isValidPurchase() && !extraItem.isEquipped()) {
                    EquipExtraItemDialogFragment.show(getChildFragmentManager(), () -> {
                        equipExtraItem(extraItem);
                    });
                }
            }

            @Override
            public void onItemClicked(ExtraItem extraItem) {
                // Tapping an equipped item asks the host, cast to ExtraItemManageActivity, to
                // unequip that type. An unequipped valid purchase opens the equip confirmation
                // instead.
                if (extraItem.isEquipped()) {
                    ((ExtraItemManageActivity) getActivity()).unequipExtraItem(extraItemType);
                } else if (extraItem.isValidPurchase()){
                    EquipExtraItemDialogFragment.show(getChildFragmentManager(), () -> {
                        equipExtraItem(extraItem);
                    });
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadExtraItems() {
        // A page without a type never queries the API.
        if (extraItemType == null) {
            return;
        }
        // When checkNetwork returns false no request is made; the retry listener set in
        // onCreateView calls this method again.
        if (newtworkErrorRetryView.checkNetwork()) {
            emptyGroup.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
            // isManage selects the collection listing, otherwise the store, filtered by the type's
            // string form. The loading indicator is hidden on both success and error.
            Disposable disposable = MainApplication.API.extraItems(isManage ? "collection" : "store", extraItemType.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> loadingView.setVisibility(View.GONE))
                    .subscribe(extraItems -> {
                        initRecyclerView(extraItems);
                        // The empty group was hidden before the request, so it is shown again only
                        // for an empty result.
                        if (extraItems.isEmpty()) {
                            emptyGroup.setVisibility(View.VISIBLE);
                        }
                    }, e -> {
                        newtworkErrorRetryView.show();
                        Log.e(TAG, "Failed to load extra items.", e);
                    });
            compositeDisposable.add(disposable);
        }
    }

    private void purchaseExtraItem(ExtraItem extraItem) {

        // Without a host that holds points, the purchase stops with an error toast.
        if (getUserPoint() == null) {
            AppUtility.showToast(R.string.message_error, getContext());
            return;
        }

        // The purchase runs only when the balance covers the price. With 100 points, a 100-point
        // item is bought, while a 150-point item opens the gift point dialog with both numbers
        // instead.
        if (getUserPoint().getPoint() >= extraItem.getPointPrice()) {
            final Dialog dialog = AppUtility.makeSendingDialog(getContext());
            dialog.show();
            Disposable disposable = MainApplication.API.extraItemPurchase(extraItem.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> AppUtility.safelyDismissDialog(dialog))
                    .subscribe(userPoint -> {
                        // The response carries the new balance, which is pushed to the host
                        // activity before the list is reloaded and the equip offer is shown.
                        setUserPoint(userPoint);
                        loadExtraItems();
                        EquipExtraItemDialogFragment.showAfterPurchase(getChildFragmentManager(), () -> equipExtraItem(extraItem));
                    }, e -> {
                        // A failure is only logged; doOnTerminate still dismisses the sending
                        // dialog.
                        Log.e(TAG, "Failed to purchase extra item.", e);
                    });
            compositeDisposable.add(disposable);
        } else {
            GiftPointDialogFragment.show((FragmentActivity) getContext(), getUserPoint().getPoint(), extraItem.getPointPrice());
        }
    }

    /**
     * Fetches the current user, stores it through AppUtility and fires UserExtraItemsUpdatedEvent
     * with it; a null user is ignored.
     */
    private void reloadUser() {
        Disposable disposable = MainApplication.API.currentUserShow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (user != null) {
                        AppUtility.setUser(user);
                        UserExtraItemsUpdatedEvent.trigger(user);
                    }
                }, e -> {
                    Log.e(TAG, "User load error.", e);
                });
        compositeDisposable.add(disposable);
    }

    private void setUserPoint(UserPoint userPoint) {
        // Any host other than the two extra item activities leaves the balance unchanged.
        if (getActivity() instanceof ExtraItemStoreActivity) {
            ((ExtraItemStoreActivity) getActivity()).setUserPoint(userPoint);
        } else if (getActivity() instanceof ExtraItemManageActivity) {
            ((ExtraItemManageActivity) getActivity()).setUserPoint(userPoint);
        }
    }

    @OnClick(R.id.txt_open_store)
    public void onClickTxtOpenStore() {
        // Opens the store on the tab that matches this page's type.
        switch (extraItemType) {
            case PROFILE_PICTURE_FRAME:
                ExtraItemStoreActivity.start(getContext());
                break;
            case BANNER:
                ExtraItemStoreActivity.startWithBannerTab(getContext());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_extra_item_page, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        isManage = getArguments().getBoolean(ARG_IS_MANAGE);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The type has to be resolved before initEmptyView and loadExtraItems, since both depend
        // on it.
        extraItemType = getExtraItemType();

        newtworkErrorRetryView.setOnRetryListener(this::loadExtraItems);
        // On a network error the loading indicator is hidden.
        newtworkErrorRetryView.setOnErrorListener(() -> {
            loadingView.setVisibility(View.GONE);
        });
        initEmptyView();
        loadExtraItems();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ExtraItemEquipStateChangedEvent event) {
        // Only pages showing the same type as the equipped item reload.
        if (event.getExtraItemType().equals(extraItemType)) {
            loadExtraItems();
            reloadUser();
        }
    }
}
