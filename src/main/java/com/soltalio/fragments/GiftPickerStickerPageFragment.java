/*
 * Shows one sticker package as a grid of selectable stickers, and downloads the package first when
 * it is not yet on the device. onCreateView binds the views and builds the grid, then loads the
 * package whose id is in the arguments. A package that is already downloaded fills the grid at
 * once; otherwise the download button is shown. Pressing that button fetches the sticker list and
 * then runs a StickerDownloadTask. The task's callbacks either show progress, save and display the
 * stickers, or go back to the download button through stopDownloading. The chosen sticker stays in
 * selectedSticker for callers to read.
 */
package com.soltalio.fragments;

import android.os.Bundle;
import io.reactivex.disposables.Disposable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.adapter.GiftItemAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.event.GiftPickerSendButtonAvailabilityEvent;
import com.soltalio.service.StickerDownloadTask;
import com.soltalio.ui.GiftPickerPageHeaderView;
import com.soltalio.ui.HeaderGridView;
import com.soltalio.ui.StickerDownloadingView;
import com.soltalio.util.AppUtility;

public class GiftPickerStickerPageFragment extends BaseFragment {
    public static final String ARG_STICKER_PACKAGE_ID = "arg_sticker_package_id";

    @BindView(R.id.grid_view)
    public HeaderGridView gridView;
    @BindView(R.id.btn_download)
    public FrameLayout btnDownload;
    @BindView(R.id.container_downloading)
    public StickerDownloadingView downloadingView;

    public GiftItemAdapter adapter;
    public StickerPackage stickerPackage;
    public Sticker selectedSticker;
    public StickerDownloadTask task;

    /**
     * Use this factory so the arguments always carry the package id. load reads the id with
     * getInt, which gives 0 when the key is missing.
     */
    public static Fragment create(int stickerPackageId) {
        Fragment fragment = new GiftPickerStickerPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STICKER_PACKAGE_ID, stickerPackageId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_picker_sticker_page, container, false);
        ButterKnife.bind(this, view);

        // Any event from the downloading view's listener goes to stopDownloading, which cancels a
        // running task and shows the download button again.
        downloadingView.setListener(() -> stopDownloading());

        initGridView();
        return view;
    }

    private void initGridView() {
        GiftPickerPageHeaderView headerView = new GiftPickerPageHeaderView(getContext());
        headerView.showFreeText();

        gridView.addHeaderView(headerView);

        // The grid and its click handling are set up before load runs, so appendStickers always
        // has an adapter to fill.
        adapter = new GiftItemAdapter(getContext(), false);
        gridView.setAdapter(adapter);
        // The item is read through the grid rather than the adapter. The cast assumes a Sticker,
        // and onSelectSticker ignores a null item.
        gridView.setOnItemClickListener((parent, view, position, id) -> onSelectSticker((Sticker) gridView.getItemAtPosition(position)));

        load();
    }

    private void load() {
        // The package is looked up locally by its id. If it is not found, the only result is an
        // error toast, and the grid stays empty.
        stickerPackage = StickerPackage.findFromLocal(getContext(), getArguments().getInt(ARG_STICKER_PACKAGE_ID));
        if (stickerPackage != null) {
            if (stickerPackage.isDownloaded(getContext())) {
                appendStickers();
            } else {
                btnDownload.setVisibility(View.VISIBLE);
                downloadingView.setVisibility(View.GONE);
            }
        } else {
            AppUtility.showToast(R.string.gift_picker_fragment_error, getContext());
        }
    }

    private void appendStickers() {
        hideDownloadingViews();

        adapter.addAll(stickerPackage.getStickers());

        // Select first item by default
        GiftPickerSendButtonAvailabilityEvent.enabled();
        // The send button is enabled first, and then the package's first sticker becomes the
        // selection, so every filled grid starts with a choice made.
        onSelectSticker(stickerPackage.getStickers().get(0));
    }

    /**
     * The null checks let download callbacks call this after unbind has cleared the bound views.
     */
    private void hideDownloadingViews() {
        if (btnDownload != null) btnDownload.setVisibility(View.GONE);
        if (downloadingView != null) downloadingView.setVisibility(View.GONE);
    }

    /**
     * Only one sticker can be selected: every adapter item is unselected, the new one is flagged
     * and the grid is redrawn. A null sticker leaves the current selection unchanged.
     */
    private void onSelectSticker(Sticker sticker) {
        if (sticker != null) {
            adapter.unSelectAll();
            selectedSticker = sticker;
            sticker.setSelected(true);
            adapter.notifyDataSetChanged();
        }
    }

    public Sticker getSelectedSticker() {
        return selectedSticker;
    }

    @OnClick(R.id.btn_download)
    public void onClickLayoutDownloadBtn() {
        // The button is disabled and hidden before the request starts, so a second tap cannot
        // start a parallel download. stopDownloading brings the button back.
        btnDownload.setEnabled(false);
        btnDownload.setClickable(false);
        btnDownload.setVisibility(View.GONE);

        downloadingView.start();
        // Success only means the sticker list is known; the image files are fetched afterwards in
        // startDownload. On failure the button is restored and an error toast is shown.
        Disposable disposable = stickerPackage.loadStickers(getContext(), new StickerPackage.StickerPackageListener() {
            @Override
            public void onSuccess(StickerPackage sp) {
                startDownload();
            }

            @Override
            public void onFailure(Throwable e) {
                stopDownloading();
                AppUtility.showToast(R.string.download_error, getContext());
            }
        });

        // The subscription is added to the base fragment's compositeDisposable, so it can be
        // disposed together with the fragment's other subscriptions.
        compositeDisposable.add(disposable);
    }

    private void startDownload() {
        // An empty sticker list leaves nothing to fetch, so the UI goes straight back to the
        // download button and no task is created.
        if (!stickerPackage.getStickers().isEmpty()) {
            StickerDownloadTask.DownloadingListener listener = new StickerDownloadTask.DownloadingListener() {
                @Override
                public void notifyProgress(int progress) {
                    if (downloadingView != null) {
                        downloadingView.updateProgress(progress);
                    }
                }

                @Override
                public void onSuccessDownload() {
                    // In order, this saves the stickers locally, closes the progress view, fills
                    // the grid (which also hides the download views and selects the first
                    // sticker), and then shows a toast.
                    stickerPackage.saveStickersToLocal(getContext());
                    if (downloadingView != null) {
                        downloadingView.finish();
                    }

                    appendStickers();

                    AppUtility.showToast(R.string.download_done, getContext());
                }

                @Override
                public void onStopDownload() {
                    stopDownloading();
                }

                @Override
                public void onErrorDownload() {
                    stopDownloading();
                    AppUtility.showToast(R.string.download_error, getContext());
                }
            };
            // The task is kept in a field so that stopDownloading can cancel it later, whether a
            // callback or the downloading view's listener triggers the stop.
            task = new StickerDownloadTask(getActivity(), stickerPackage.getStickers(), listener);
            task.execute();
        } else {
            stopDownloading();
        }
    }

    /**
     * Returns to the not-downloading state. It hides the progress view, cancels a task that is
     * still running (cancel(true) may interrupt it), and shows and re-enables the button. It can
     * be called repeatedly, and when no task exists.
     */
    private void stopDownloading() {
        if (downloadingView != null) {
            downloadingView.finish();
            downloadingView.setVisibility(View.GONE);
        }

        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }

        if (btnDownload != null) {
            btnDownload.setEnabled(true);
            btnDownload.setClickable(true);
            btnDownload.setVisibility(View.VISIBLE);
        }
    }
}
