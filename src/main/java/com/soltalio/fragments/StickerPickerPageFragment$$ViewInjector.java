package com.soltalio.fragments;

import android.widget.GridView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.StickerDownloadingView;

public class StickerPickerPageFragment$$ViewInjector {
    /**
     * Binds the three layout views onto the fragment and routes btn_download clicks to
     * onClickDownload.
     */
    public static void inject(Finder finder, final StickerPickerPageFragment target, Object source) {
        View view;
        view = finder.a(source, R.id.gridView, "field 'gridView'");
        target.gridView = (GridView)view;
        view = finder.a(source, R.id.btn_download, "field 'btnDownload' and method 'onClickDownload'");
        target.btnDownload = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts one download.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClickDownload();
              }
            });
        view = finder.a(source, R.id.loadingView, "field 'downloadingView'");
        target.downloadingView = (StickerDownloadingView)view;
    }

    /**
     * Nulls the bound views so the fragment keeps no references to views after they are released.
     */
    public static void reset(StickerPickerPageFragment target) {
        target.gridView = null;
        target.btnDownload = null;
        target.downloadingView = null;
    }
}
