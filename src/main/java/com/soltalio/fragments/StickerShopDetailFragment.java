/*
 * Shows one sticker package: a header with its name, price and main image, a grid of its stickers,
 * the user's point balance, and buy or download controls. onCreateView binds views and builds the
 * three DAOs with this fragment as their callback. When a package was given, it runs initView,
 * which fills the header, loads stickers from the local sticker table or asks stickerDao for them,
 * and fetches points when they are unknown. Buying goes through StickerShopDialogFragment, whose
 * OK button leads to the purchase call; a successful purchase deducts the price and starts a
 * StickerDownloadTask. Download callbacks update StickerDownloadingView and restore the purchased
 * text or download button, while userPoints and stickers are replaced by callbacks so later clicks
 * use the latest values.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.adapter.StickerGridAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.data.table.StickerTableDao;
import com.soltalio.service.StickerDao;
import com.soltalio.service.StickerDao.StickerDaoCallable;
import com.soltalio.service.StickerDaoImpl;
import com.soltalio.service.StickerPackageDao;
import com.soltalio.service.StickerPackageDao.StickerPackageListCallable;
import com.soltalio.service.StickerPackageDao.StickerPackagePurchaseCallable;
import com.soltalio.service.StickerPackageDaoImpl;
import com.soltalio.service.UserDao;
import com.soltalio.service.UserDao.UserDaoStickerCallable;
import com.soltalio.service.UserDaoImpl;
import com.soltalio.ui.StickerDownloadingView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.StickerDownloadTask;
import com.soltalio.util.StickerDownloadTask.DownloadingListener;

import java.util.ArrayList;
import java.util.List;

public class StickerShopDetailFragment extends BaseFragment
        implements StickerShopDialogFragment.StickerShopDialogCallable,
        StickerDaoCallable,
        StickerPackageListCallable,
        StickerPackagePurchaseCallable,
        UserDaoStickerCallable,
        DownloadingListener {

    private static final String TAG = StickerShopDetailFragment.class.getSimpleName();
    /**
     * Final and null only under the no-arg constructor; every method below reaches it only after
     * the null check in onCreateView.
     */
    private final StickerPackage stickerPackage;
    StickerDao stickerDao;
    StickerPackageDao stickerPackageDao;
    UserDao userDao;
    private StickerGridAdapter adapter;

    private Dialog dialog;

    TextView mUserPoints;

    TextView mBtnBuy;

    GridView mStickerGridLayout;

    ImageView mSticker;

    TextView mStickerName;

    TextView mStampPrice;

    ProgressBar mLoading;

    View layoutPointStatus;

    TextView mTxtPurchased;

    RelativeLayout layoutDownloadBtn;

    StickerDownloadingView downloadingView;

    UserIconView userIcon;

    /**
     * When false, the point area is hidden and the package is shown as already purchased,
     * regardless of isOwned.
     */
    private boolean showPoint;
    private boolean purchased = false;
    /**
     * -1 marks an unknown balance, which bindUserPoints fetches when showPoint is true.
     */
    private int userPoints;
    /**
     * Starts empty and is replaced by loadData and by stickerDaoOnCallbackSuccess; startDownload
     * does nothing while it is empty.
     */
    private List<Sticker> stickers;
    /**
     * Kept only so onStopDownload can cancel the running download; stays null until the first
     * download.
     */
    private StickerDownloadTask task;

    /**
     * Used by the system when it recreates the fragment; no package is known, so the views stay
     * unbound.
     */
    public StickerShopDetailFragment() {
        this(null, -1, false);
    }


    public StickerShopDetailFragment(StickerPackage pack, int userPoints, boolean showPoint) {
        this.stickerPackage = pack;
        this.stickers = new ArrayList<>();
        this.userPoints = userPoints;
        this.showPoint = showPoint;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sticker_detail, container, false);
        ButterKnife.bind(this, view);
        initializeDao();

        if (stickerPackage != null) {
            initView();
        }
        return view;
    }

    private void initializeDao() {
        stickerDao = new StickerDaoImpl(this, getActivity());
        stickerPackageDao = new StickerPackageDaoImpl(this, getActivity());
        userDao = new UserDaoImpl(this, getActivity());
    }

    private void initView() {
        if(downloadingView != null) {
            // The stop action of the progress view routes to onStopDownload, which also cancels
            // the task.
            downloadingView.setListener(this::onStopDownload);
        }
        bindUserPoints();
        initButtonView();
        bindHeader();
        // The adapter must exist before loadData, because a full local cache is added to it
        // synchronously.
        createAdapter();
        loadData();
        mStickerGridLayout.setAdapter(adapter);
    }

    void bindUserPoints() {
        // -1 means the points are not known yet and have to be fetched
        if (userPoints == -1 && showPoint) {
            // When showPoint is false the branch below shows -1 as text, but bindHeader hides that
            // area anyway.
            loadPointsFromDbAndDisableBuyButton();
        } else {
            mUserPoints.setText(String.valueOf(userPoints));
            userIcon.setUser(AppUtility.getUser());
        }
    }

    private void loadPointsFromDbAndDisableBuyButton() {
        mUserPoints.setText("");
        userDao.getUserStickerPoints(compositeDisposable);
        // Stays disabled until userStickerPointCallableSuccess sets a real balance, so
        // onClickBtnBuy never compares the price with -1.
        mBtnBuy.setEnabled(false);
    }

    private void initButtonView() {
        if (stickerPackage.isOwned()) {
            showAlreadyPurchasedText();
        }
    }

    private void showAlreadyPurchasedText() {
        mTxtPurchased.setVisibility(View.VISIBLE);
        mBtnBuy.setVisibility(View.GONE);
        if(stickerPackage.isDownloaded(getActivity())) {
            layoutDownloadBtn.setVisibility(View.GONE);
        } else {
            layoutDownloadBtn.setVisibility(View.VISIBLE);
            // Shown but disabled until stickers are loaded; stickerDaoOnCallbackSuccess enables
            // it.
            layoutDownloadBtn.setEnabled(false);
            layoutDownloadBtn.setClickable(false);
        }
    }

    public void onClickLayoutDownloadBtn() {
        startDownload();
    }

    private void startDownload() {
        if(!stickers.isEmpty()) {
            mTxtPurchased.setVisibility(View.GONE);
            layoutDownloadBtn.setVisibility(View.GONE);
            // Writes the sticker list to the local table before the files are fetched.
            StickerTableDao.getInstance(getActivity()).updateStickers(stickers);
            downloadStickers(stickers);
        }
    }

    private void downloadStickers(List<Sticker> stickers) {
        if (downloadingView != null) {
            downloadingView.start();
        }
        // Passes this fragment as listener, so progress, success and error come back to the
        // callbacks below.
        task = new StickerDownloadTask(getActivity(), stickerPackage.getId(), stickers, this);
        task.execute();
    }

    public void onClickBtnBuy() {
        // For example, with 100 points and a price of 120, the point purchase dialog opens instead
        // of the confirmation.
        if (userPoints >= stickerPackage.getPrice()) {
            new StickerShopDialogFragment(this, stickerPackage).show(getFragmentManager(), "aa");
        } else {
            PointPurchaseDialogFragment.show((BaseActivity)getActivity(), userPoints);
        }
    }

    private void createAdapter() {
        ArrayList<Sticker> list = new ArrayList<>();
        adapter = new StickerGridAdapter(getActivity(), R.layout.item_sticker, list);
    }


    private void loadData() {
        stickers = StickerTableDao.getInstance(getActivity()).findStickers(stickerPackage.getId());
        // Exactly 20 cached stickers are used directly through the success callback; any other
        // count, such as 19, asks stickerDao for the package.
        if (stickers.size() == 20) {
            stickerDaoOnCallbackSuccess(stickers);
        } else {
            stickerDao.getStickersFromPackage(stickerPackage);
        }
    }

    private void bindHeader() {
        if (!showPoint) {
            layoutPointStatus.setVisibility(View.GONE);
            // Without the point area there is no buy path, so the purchased text or download
            // button is shown instead.
            showAlreadyPurchasedText();
        }

        mStickerName.setText(stickerPackage.getName());
        if (stickerPackage.getPrice() > 0) {
            mStampPrice.setText(String.valueOf(stickerPackage.getPrice()));
        } else {
            mStampPrice.setCompoundDrawables(null, null, null, null);
            mStampPrice.setText(getString(R.string.label_free));
        }

        Picasso.with(getActivity())
                .load(stickerPackage.getMainImage().url)
                .noFade()
                .into(mSticker);

    }

    @Override
    public void stickerDaoOnCallbackSuccess(List<Sticker> stickers) {
        // A null progress bar means views are not bound, so the result is dropped entirely,
        // stickers included.
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
            this.stickers = stickers;
            if (stickers != null && stickers.size() > 0) {
                adapter.addAll(stickers);
            }

            // Enabling here lets the download button work only once stickers are available to
            // download.
            layoutDownloadBtn.setEnabled(true);
            layoutDownloadBtn.setClickable(true);
        }
    }


    @Override
    public void stickerDaoOnCallbackFail() {
        Log.d(TAG, "failed loading sticker");
    }

    @Override
    public void stickerDaoCallbackComplete() {
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDialogOkButtonClick() {
        // The loading dialog is dismissed when the purchase succeeds or fails.
        dialog = AppUtility.makeLoadingDialog(getActivity());
        dialog.show();
        stickerPackageDao.purchaseStickerPackage(stickerPackage.getId());
    }

    @Override
    public void stickerPackageDaoOnCallbackSuccess(UserStickerPackage usp) {
        // Acts only while views are bound; otherwise the loading dialog is also left open.
        if (layoutDownloadBtn != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // For example, 300 points and a price of 120 leave 180, which bindUserPoints shows
            // since the value is no longer -1.
            userPoints -= usp.getStickerPackage().getPrice();
            bindUserPoints();
            showAlreadyPurchasedText();
            layoutDownloadBtn.setEnabled(true);
            layoutDownloadBtn.setClickable(true);
            purchased = true;
            // Starts the download at once, skipped by startDownload when no stickers are loaded.
            startDownload();
        }
    }

    @Override
    public void stickerPackageDaoOnCallbackListSuccess(List<UserStickerPackage> usps) {
        // An empty or null list leaves both the preferences and the sticker table unchanged.
        if (usps != null && usps.size() > 0) {
            PrefUtility.saveUserStickerPackages(usps);
            StickerTableDao.getInstance(getActivity())
                    .updatePackageList(convertToStickerPackageList(usps));
        }
    }

    private List<StickerPackage> convertToStickerPackageList(List<UserStickerPackage> usps) {
        List<StickerPackage> list = new ArrayList<StickerPackage>();
        for(UserStickerPackage usp : usps) {
            list.add(usp.getStickerPackage());
        }
        return list;
    }

    @Override
    public void stickerPackageDaoOnCallbackFail() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public int getUserPoints() {
        return userPoints;
    }

    public boolean isPurchased() {
        return purchased;
    }


    @Override
    public void notifyProgress(int countHaveDownloaded) {
        if(downloadingView != null) {
            downloadingView.updateProgress(countHaveDownloaded);
        }
    }

    @Override
    public void onSuccessDownload() {
        StickerTableDao stickerTableDao = StickerTableDao.getInstance(getActivity());
        // Reads the package row by id and writes it back through updateStickerPackage.
        stickerTableDao.updateStickerPackage(stickerTableDao.findStickerPackage(stickerPackage.getId()));
        if (downloadingView != null) {
            downloadingView.finish();
            mTxtPurchased.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.msg_downloaded_stickers, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorDownload() {
        if(downloadingView != null) {
            downloadingView.finish();
            mTxtPurchased.setVisibility(View.VISIBLE);
            // Shows the download button again so the user can retry.
            layoutDownloadBtn.setVisibility(View.VISIBLE);
            Toast.makeText(getActivity(), R.string.msg_error_download_stickers, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onStopDownload() {
        if(downloadingView != null) {
            downloadingView.finish();
            mTxtPurchased.setVisibility(View.VISIBLE);
            layoutDownloadBtn.setVisibility(View.VISIBLE);
        }
        if(task != null) {
            // Cancels with interruption allowed; the guarded view updates above run even when no
            // task was started.
            task.cancel(true);
        }
    }

    @Override
    public void stickerPackageDaoOnCallbackListFail() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For this request code the "point" extra replaces the balance; a null intent or
            // missing extra keeps the current value before re-binding.
            case 40001:
                if (data != null) {
                    userPoints = data.getIntExtra("point", userPoints);
                }
                bindUserPoints();
                break;
        }
    }

    @Override
    public void userStickerPointCallableSuccess(int point) {
        this.userPoints = point;
        mUserPoints.setText(String.valueOf(point));
        mBtnBuy.setEnabled(true);
    }

    @Override
    public void userStickerPointCallableFail() {

    }

    @Override
    public void userStickerPointCallableComplete() {

    }
}
