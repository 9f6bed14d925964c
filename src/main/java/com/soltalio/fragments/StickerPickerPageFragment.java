/*
 * Shows one page of a sticker picker as a grid of stickers for a single package, whose id comes
 * from the fragment arguments. When the view is built it shows either the grid or a download
 * button: package 1 always shows the bundled default stickers, and other packages show only when
 * the local sticker table holds a full set. Pressing download fetches the sticker list from the
 * API, stores it in the table and starts a StickerDownloadTask. That task's progress, success and
 * error callbacks drive the downloading view and finally reveal the grid. A tapped sticker goes to
 * the parent fragment if it implements the listener interface.
 */
package com.soltalio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.StickerAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.data.table.StickerTableDao;
import com.soltalio.ui.StickerDownloadingView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.StickerDownloadTask;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StickerPickerPageFragment extends BaseFragment
        implements StickerDownloadTask.DownloadingListener {
    static final String TAG = StickerPickerPageFragment.class.getName();

    /**
     * Argument key for the package id; getInt returns 0 when the key is absent, and such an id
     * never passes shouldShowGridView.
     */
    public static final String EXTRA_STAMP_PACKAGE_ID = "stamp_package_id";

    GridView gridView;

    View btnDownload;

    StickerDownloadingView downloadingView;

    StickerAdapter adapter;
    private int stickerPackageId;
    private StickerDownloadTask task;
    private Disposable stickersDisposable;

    /**
     * Implemented by the parent fragment and looked up through getListener on each tap.
     */
    public interface StickerPickerPageListener {

        void onSelectSticker(Sticker sticker);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        stickerPackageId = getArguments().getInt(EXTRA_STAMP_PACKAGE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sticker_picker_page, container, false);
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Disposing the pending fetch also dismisses its loading dialog through doOnDispose, and
        // the running download is cancelled along with the view.
        if (stickersDisposable != null) {
            stickersDisposable.dispose();
        }
        if (task != null) {
            task.cancel(true);
        }
        super.onDestroyView();
    }

    private void initView() {
        initGridView();
        // switchView fills the adapter, so initGridView must create it first.
        switchView();

        if (downloadingView != null) {
            // Lets the downloading view's stop control cancel the task through onStopDownload.
            downloadingView.setListener(this::onStopDownload);
        }
    }

    private List<Sticker> getStickers() {
        // Package 1 is read from StickerPackage's default package instead of the sticker table.
        if (stickerPackageId == 1) {
            return StickerPackage.getDefaultPackage().getStickers();
        } else {
            return StickerTableDao.getInstance(getActivity()).findStickers(stickerPackageId);
        }
    }

    private void switchView() {
        StickerTableDao stickerTableDao = StickerTableDao.getInstance(getActivity());
        List<Sticker> stickers = getStickers();
        if (shouldShowGridView(stickers)) {
            adapter.clear();
            adapter.addAll(stickers);
            adapter.notifyDataSetChanged();
            switchGridViewVisibility(true);
        }
        else {
            // When the grid can't be shown, the package row is read and written back to the table
            // before the download button appears.
            StickerPackage stickerPackage = stickerTableDao.findStickerPackage(stickerPackageId);
            stickerTableDao.updateStickerPackage(stickerPackage);
            switchGridViewVisibility(false);
        }
    }

    private void initGridView() {
        adapter = new StickerAdapter(getActivity().getApplicationContext());
        gridView.setAdapter(adapter);
        // The tapped position indexes the adapter directly; the tap is dropped when no parent
        // listener exists.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StickerPickerPageListener listener = getListener();
                if (listener != null) {
                    listener.onSelectSticker(adapter.getItem(position));
                }
            }
        });
    }

    /**
     * For package 5 with 20 rows in the table, both counts are 20 and the grid shows; with 19 rows
     * the download button shows instead. Package 1 always shows the grid, and ids below 1 never
     * do.
     */
    private boolean shouldShowGridView(List<Sticker> stickers) {
        boolean isDefault = stickerPackageId == 1;

        List<Sticker> stickersCache = StickerTableDao.getInstance(getActivity()).findStickers(stickerPackageId);
        boolean isDownloaded = (stickerPackageId > 1 && stickersCache.size() == 20);

        boolean hasStickers = (stickers.size() == 20);
        return isDefault || (isDownloaded && hasStickers);
    }

    public void onClickDownload() {
        loadStickers();
    }

    /**
     * The grid and the download button are kept mutually exclusive.
     */
    private void switchGridViewVisibility(boolean show) {
        gridView.setVisibility(show ? View.VISIBLE: View.GONE);
        btnDownload.setVisibility(!show ? View.VISIBLE: View.GONE);
    }

    private void loadStickers() {
        // Hidden while loading; onError shows it again.
        btnDownload.setVisibility(View.GONE);

        final Dialog dialog = AppUtility.makeLoadingDialog(getActivity());
        dialog.show();

        // Fetches on the io scheduler and delivers on the main thread so the adapter and views can
        // be touched in the observer.
        stickersDisposable = MainApplication.API.stickerPackageStickers(stickerPackageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(dialog::dismiss).subscribeWith(
                new DisposableObserver<List<Sticker>>() {
                    @Override
                    public void onNext(List<Sticker> stickers) {
                        dialog.dismiss();

                        // Cleared here because onSuccessDownload adds the stickers read back from
                        // the table, which would otherwise append to stale items.
                        adapter.clear();
                        // Sticker records are stored before the download task starts, so
                        // onSuccessDownload can read them back by package id.
                        StickerTableDao.getInstance(getActivity()).updateStickers(stickers);
                        downloadStickers(stickers);

                    }

                    @Override
                    public void onError(Throwable error) {
                        dialog.dismiss();
                        Log.e(TAG, "Failed to load stickers", error);
                        btnDownload.setVisibility(View.VISIBLE);

                    }
                    @Override public void onComplete() {}
                });
    }

    final void downloadStickers(List<Sticker> stickers) {
        if (downloadingView != null) {
            downloadingView.start();
        }

        // Kept in the field so onStopDownload and onDestroyView can cancel it.
        task = new StickerDownloadTask(getActivity(), stickerPackageId, stickers, this);
        task.execute();
    }

    StickerPickerPageListener getListener() {
        Fragment f = getParentFragment();
        // Returns null when there is no parent fragment or it does not implement the listener.
        return (StickerPickerPageListener) (f instanceof StickerPickerPageListener ? f: null);
    }

    @Override
    public void notifyProgress(int progress) {
        if (downloadingView != null) {
            downloadingView.updateProgress(progress);
        }
    }

    @Override
    public void onSuccessDownload() {
        // The grid is filled from the table rather than the fetched list, after the package row
        // has been rewritten.
        StickerTableDao dao = StickerTableDao.getInstance(getActivity());
        StickerPackage stickerPackage = dao.findStickerPackage(stickerPackageId);

        dao.updateStickerPackage(stickerPackage);
        List<Sticker> stickers = dao.findStickers(stickerPackageId);

        // The UI is only updated when the downloading view exists, but the order update below runs
        // either way.
        if (downloadingView != null) {
            downloadingView.finish();
            Log.d(TAG, "stickers_size: " + stickers.size());

            adapter.addAll(stickers);
            adapter.notifyDataSetChanged();

            switchGridViewVisibility(true);
            Toast.makeText(getActivity(), R.string.msg_success_download_package,
                    Toast.LENGTH_SHORT).show();
        }

        updateUserStickerPackageOrd(stickerPackage);
    }

    /**
     * Finds the user's stored package entry whose sticker package id equals this one. For example,
     * an entry with id 7 wrapping package 5 yields 7 when package 5 finishes. Entries with package
     * ids of 0 or below are skipped. The -1 start value means no match, and then no API call is
     * made.
     */
    private void updateUserStickerPackageOrd(StickerPackage stickerPackage) {
        int userStickerPackageId = -1;

        List<UserStickerPackage> userStickerPackages = PrefUtility.getUserStickersPackages();
        for (UserStickerPackage userStickerPackage : userStickerPackages) {
            if (userStickerPackage.getStickerPackage().getId() > 0
                && userStickerPackage.getStickerPackage().getId() == stickerPackage.getId()) {
                userStickerPackageId = userStickerPackage.getId();
                break;
            }
        }

        if (userStickerPackageId > 0) {
            // The response body is ignored and failures are only logged; the subscription is not
            // kept, so it is not disposed with the view.
            MainApplication.API.userStickerPackagesUpdateOrd(userStickerPackageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserStickerPackage>() {
                @Override
                public void onNext(UserStickerPackage userStickerPackage) {
                }

                @Override
                public void onError(Throwable error) {
                    Log.e(TAG, "Failed to update the package order", error);

                }
                @Override public void onComplete() {}

            });
        }
    }

    @Override
    public void onErrorDownload() {
        if (downloadingView != null) {
            downloadingView.finish();
            btnDownload.setVisibility(View.VISIBLE);

            Toast.makeText(getActivity(), R.string.msg_error_download_package,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStopDownload() {
        if (downloadingView != null) {
            downloadingView.finish();
            btnDownload.setVisibility(View.VISIBLE);
        }

        if (task != null) {
            task.cancel(true);
        }
    }
}
