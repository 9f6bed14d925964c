/*
 * Shows one sticker package with its name, main image and a grid of its stickers, and lets the
 * user buy the package and download its stickers. The package arrives serialized in the fragment
 * arguments through create. onCreateView reads it back after binding the views, then runs
 * initView, initGridView and loadData in that order. The purchase, download, stop and sticker-load
 * paths each call switchButtons, which sets the add button, the added label and the download
 * button from the package's owned and downloaded state. The running download task is kept in a
 * field so the stop listener and onDestroyView can cancel it.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.adapter.StickerGridAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.dialog.StickerPackageAddConfirmDialogFragment;
import com.soltalio.service.StickerDownloadTask;
import com.soltalio.ui.StickerDownloadingView;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;
import java.util.List;

public class StickerPackageFragment extends BaseFragment {

    public static final String ARG_STICKER_PACKAGE = "arg_sticker_package";

    @BindView(R.id.btn_add) TextView btnAdd;
    @BindView(R.id.sticker_grid_layout) GridView stickerGridLayout;
    @BindView(R.id.img_sticker) ImageView imgSticker;
    @BindView(R.id.txt_sticker_name) TextView txtStickerName;
    @BindView(R.id.loading) ProgressBar loadingView;
    @BindView(R.id.txt_added) TextView txtAdded;
    @BindView(R.id.btn_download) View btnDownload;
    @BindView(R.id.container_downloading) StickerDownloadingView downloadingView;

    private StickerPackage stickerPackage;

    private StickerGridAdapter adapter;
    /**
     * Replaced on each startDownload call that gets past its guard; cancelled by stopDownloading
     * and onDestroyView.
     */
    private StickerDownloadTask task;

    public static StickerPackageFragment create(StickerPackage stickerPackage) {
        StickerPackageFragment fragment = new StickerPackageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STICKER_PACKAGE, stickerPackage);
        fragment.setArguments(args);
        return fragment;
    }

    public StickerPackage getStickerPackage() {
        return stickerPackage;
    }

    private void initGridView() {
        List<Sticker> stickers = new ArrayList<>();
        // The adapter starts empty; bindStickers adds the stickers once loadStickers succeeds.
        adapter = new StickerGridAdapter(getActivity(), R.layout.item_sticker_grid, stickers);
        Glide.with(getActivity()).load(stickerPackage.getMainImage().url).into(imgSticker);
        stickerGridLayout.setAdapter(adapter);
        loadData();
    }

    private void initView() {
        if (downloadingView == null) {
            // Views are not bound
            return;
        }

        // The downloading view's stop control cancels the task through stopDownloading.
        downloadingView.setListener(this::stopDownloading);

        txtStickerName.setText(stickerPackage.getName());
        // Runs before loadData, so the button state here reflects only what the package already
        // holds; bindStickers runs it again after loading.
        switchButtons();

        initGridView();
    }

    private void loadData() {
        // Both callbacks hide the progress bar, but only success fills the grid; the returned
        // disposable goes into compositeDisposable.
        Disposable disposable = stickerPackage.loadStickers(getContext(), new StickerPackage.StickerPackageListener() {
            @Override
            public void onFailure(Throwable e) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(StickerPackage sp) {
                bindStickers();
                loadingView.setVisibility(View.GONE);
            }
        });
        compositeDisposable.add(disposable);
    }

    private void purchaseStickerPackage() {
        // The loading dialog covers the whole purchase request and is dismissed in both callbacks.
        Dialog dialog = AppUtility.makeLoadingDialog(getActivity());
        dialog.show();

        UserStickerPackage.purchase(stickerPackage, new UserStickerPackage.UserStickerPackageListener() {
            @Override
            public void onFailure(Throwable e) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess(UserStickerPackage usp) {
                dialog.dismiss();
                // Marking the package owned before switchButtons makes it hide the add button and
                // show either the added label or the download button; startDownload then begins
                // fetching right away.
                stickerPackage.setOwned(true);
                switchButtons();
                startDownload();
            }
        });
    }

    private void startDownload() {
        // With no stickers loaded there is nothing to fetch, and a null txtAdded means the views
        // are unbound, so the call does nothing; this also covers a purchase that finishes before
        // loadData does.
        if (stickerPackage.getStickers().isEmpty() || txtAdded == null) {
            return;
        }

        // The added label and the download button stay hidden while the progress view runs;
        // switchButtons sets them again when the download ends.
        txtAdded.setVisibility(View.GONE);
        btnDownload.setVisibility(View.GONE);

        if (downloadingView != null) {
            downloadingView.start();
        }

        StickerDownloadTask.DownloadingListener downloadingListener = new StickerDownloadTask.DownloadingListener() {
            @Override
            public void notifyProgress(int progress) {
                if (downloadingView != null) {
                    downloadingView.updateProgress(progress);
                }
            }

            @Override
            public void onErrorDownload() {
                if (downloadingView != null) {
                    downloadingView.finish();
                }
                switchButtons();
                AppUtility.showToast(R.string.download_error, getContext());
            }

            @Override
            public void onSuccessDownload() {
                // Saving runs before switchButtons, so the isDownloaded check there happens after
                // the save.
                stickerPackage.saveStickersToLocal(getContext());
                if (downloadingView != null) {
                    downloadingView.finish();
                }
                switchButtons();
                AppUtility.showToast(R.string.download_done, getContext());
            }

            @Override
            public void onStopDownload() {
                // Stop requests from the task take the same path as the stop control in the
                // downloading view.
                stopDownloading();
            }
        };
        task = new StickerDownloadTask(getActivity(), stickerPackage.getStickers(), downloadingListener);
        task.execute();
    }

    private void stopDownloading() {
        if (downloadingView != null) {
            downloadingView.finish();
        }
        if (task != null) {
            task.cancel(true);
        }
        switchButtons();
    }

    private void switchButtons() {
        // btnDownload is null while views are unbound, so callbacks arriving then change nothing.
        if (btnDownload == null) {
            return;
        }

        // The button is disabled first, so every branch that does not enable it again leaves it
        // unclickable; the not-owned branch also leaves its visibility unchanged.
        btnDownload.setEnabled(false);
        btnDownload.setClickable(false);

        if (stickerPackage.isOwned()) {
            btnAdd.setVisibility(View.GONE);
            // Owned and downloaded shows only the added label, while owned but not downloaded
            // shows the download button.
            if (stickerPackage.isDownloaded(getActivity())) {
                txtAdded.setVisibility(View.VISIBLE);
                btnDownload.setVisibility(View.GONE);
            } else {
                txtAdded.setVisibility(View.GONE);
                btnDownload.setVisibility(View.VISIBLE);

                // Download is enabled only once the full package of stickers is loaded
                if (stickerPackage.getStickers().size() == 20) {
                    // For example, 19 loaded stickers keep the button visible but disabled; it
                    // becomes clickable only when the count is exactly 20.
                    btnDownload.setEnabled(true);
                    btnDownload.setClickable(true);
                }
            }
        } else {
            txtAdded.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_add)
    public void onClickBtnAdd() {
        // The purchase starts only when the confirmation dialog runs its callback.
        StickerPackageAddConfirmDialogFragment.show(this, () -> purchaseStickerPackage());
    }

    @OnClick(R.id.btn_download)
    public void onClickLayoutDownloadBtn() {
        startDownload();
    }

    public void bindStickers() {
        List<Sticker> stickers = stickerPackage.getStickers();
        // A null or empty list adds nothing, but switchButtons still runs so the download button
        // is set again after loading.
        if (stickers != null && stickers.size() > 0) {
            adapter.addAll(stickers);
        }
        switchButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sticker_package, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The package is read after binding and before initView, which needs both the views and
        // the package.
        stickerPackage = (StickerPackage) getArguments().getSerializable(ARG_STICKER_PACKAGE);

        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        // The task is cancelled before super.onDestroyView, so any download stops whenever this
        // view is destroyed.
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroyView();
    }
}
