/*
 * Shows a paged list of sticker packages beneath a fixed recharge header and reacts to purchases
 * made on the detail screen. Pages are requested through a StickerPackageDao created with this
 * fragment as its callback, and each returned page is appended to the adapter. When the detail
 * screen reports a purchase, the matching list row is swapped for the owned copy and the package
 * is added to the user's stored sticker packages. The hosting activity must implement
 * ActivityNavigator, because item clicks cast it to that interface.
 */
package com.soltalio.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.activity.StickerDetailActivity;
import com.soltalio.adapter.StickerPackageAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.service.StickerPackageDao;
import com.soltalio.service.StickerPackageDaoImpl;
import com.soltalio.ui.MobileRechargeStickerItemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import java.util.ArrayList;
import java.util.List;

public class StickerShopFragment extends BaseFragment implements StickerPackageDao.StickerPackageDaoCallable {
    public final static String TAG = StickerShopFragment.class.getSimpleName();
    public final static int MYSTAMP_REQ_CODE = 232;
    @BindView(R.id.lv_sticker)
    ListView mStickerListView;
    @BindView(R.id.progress_loading)
    View mLoading;
    private StickerPackageAdapter adapter;
    private StickerPackageDao stickerPackageDao;
    /**
     * Implemented by the host activity to open the detail screen for a clicked package.
     */
    public interface ActivityNavigator {
        void showStickerShopDetail(StickerPackage stickerPackage);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound and the DAO created before initializeListView, which loads data and
        // touches the list view.
        View v = initializeMembers(inflater, container);
        initializeListView();
        setHasOptionsMenu(true);

        return v;
    }

    private View initializeMembers(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_sticker_shop, container, false);
        ButterKnife.bind(this, v);
        // `this` implements StickerPackageDaoCallable, so this overload stores the fragment as the
        // list callback.
        stickerPackageDao = new StickerPackageDaoImpl(this, getActivity());
        return v;
    }

    private void initializeListView() {
        adapter = new StickerPackageAdapter(getActivity());
        // The header is added before setAdapter, which older platform versions require, and the
        // final false makes it non-selectable.
        mStickerListView.addHeaderView(new MobileRechargeStickerItemView(getActivity()), null, false);
        mStickerListView.setAdapter(adapter);
        // Page 1 is requested at once; later pages come from the scroll listener.
        loadData(1);
        initializeListViewListeners();
    }

    private void initializeListViewListeners() {
        mStickerListView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The page number comes from EndlessScrollListener as the user nears the end of
                // the list.
                loadData(page);
            }
        });

        mStickerListView.setOnItemClickListener((parent, view, position, id) -> {
            // list positions include the recharge header view
            StickerPackage stickerPackage = adapter.getItem(position - mStickerListView.getHeaderViewsCount());
            if (stickerPackage != null && getActivity() != null) {
                ((ActivityNavigator) getActivity()).showStickerShopDetail(stickerPackage);
            }
        });
    }

    /**
     * Each call starts an asynchronous request whose result returns through the callbacks below.
     */
    final void loadData(int position) {
        stickerPackageDao.getStickerPackages(position);
    }

    @Override
    public void stickerPackageDaoOnCallbackSuccess(List<StickerPackage> data) {
        // A null or empty page adds nothing, so an exhausted catalogue leaves the list unchanged.
        if (data != null && data.size() > 0) {
            adapter.addAll(data);
        }
    }

    @Override
    public void stickerPackageDaoOnCallbackFail() {
        Log.d(TAG, "failed loading sticker package");
    }

    @Override
    public void stickerPackageDaoCallbackComplete() {
        // Runs after either outcome. The guard covers a callback arriving when the view is not
        // bound.
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 50001 with a purchased or downloaded result is handled; every other code is ignored.
        switch(requestCode) {
            case 50001:
                if (resultCode == StickerDetailActivity.RESULT_CODE_PURCHASED || resultCode == StickerDetailActivity.RESULT_CODE_DOWNLOADED) {
                    refreshItem(data);
                }
                break;
        }
    }

    /**
     * The package is updated only when the extras carry "purchased" as true and a serialized
     * StickerPackage under the class name key.
     */
    private void refreshItem(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            boolean purchased = bundle.getBoolean("purchased");
            StickerPackage sp = (StickerPackage) bundle.getSerializable(StickerPackage.class.getName());
            if (purchased && sp != null) {
                // Marked owned before both the list row and the stored preference receive it.
                sp.setOwned(true);
                refreshItemDrawable(sp);
                setPref(sp);
            }
        }
    }

    /**
     * Appends the package to the stored user list unless an entry with the same id already exists,
     * in which case nothing is saved. The new entry's ord is one past the highest ord seen: stored
     * ords 1, 3, 2 give 4, and an empty list gives 1.
     */
    private void setPref(StickerPackage sp) {
        List<UserStickerPackage> usps = PrefUtility.getUserStickersPackages();
        int ord = 0;
        for (UserStickerPackage usp: usps) {
            StickerPackage pref_sp = usp.getStickerPackage();
            if (pref_sp != null && pref_sp.getId() == sp.getId()) return;

            // Keeps the largest ord seen so far; on a duplicate id the loop returns before this
            // matters.
            ord = ord < usp.getOrd() ? usp.getOrd() : ord;
        }
        usps.add(new UserStickerPackage(
                        0
                        , AppUtility.getUser().id
                        , ++ord
                        , sp
        ));
        PrefUtility.saveUserStickerPackages(usps);
    }

    /**
     * Replaces the first adapter item with the same id by the updated package at the same index,
     * so its row keeps its place in the list. If no item matches, the list is left as it is.
     */
    private void refreshItemDrawable(StickerPackage sp) {
        if (adapter == null || sp == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            StickerPackage item = adapter.getItem(i);
            if (sp.getId() == item.getId()) {
                adapter.remove(item);
                adapter.insert(sp, i);
                return;
            }
        }

    }

}
