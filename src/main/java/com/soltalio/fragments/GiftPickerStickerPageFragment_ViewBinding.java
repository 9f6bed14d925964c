/*
 * Connects a GiftPickerStickerPageFragment to its layout. The grid, the download button and the
 * downloading view are looked up by id and assigned to the fragment, and clicks on the download
 * button call onClickLayoutDownloadBtn. unbind clears those fields and the click listener, and may
 * run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.HeaderGridView;
import com.soltalio.ui.StickerDownloadingView;

public class GiftPickerStickerPageFragment_ViewBinding implements Unbinder {
    public GiftPickerStickerPageFragment target;

    public View view7f0900ac;

    public GiftPickerStickerPageFragment_ViewBinding(final GiftPickerStickerPageFragment target, View source) {
        this.target = target;

        View view;
        target.gridView = Utils
                .findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
        // One lookup serves both the btnDownload field and the click handler. castView then
        // requires the view to be a FrameLayout, or the binding fails.
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClickLayoutDownloadBtn'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", FrameLayout.class);
        // Holds the button so that unbind can remove its listener after the fragment's field has
        // been nulled.
        view7f0900ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLayoutDownloadBtn();
            }
        });
        target.downloadingView = Utils
                .findRequiredViewAsType(source, R.id.container_downloading, "field 'downloadingView'", StickerDownloadingView.class);
    }

    @Override
    public void unbind() {
        GiftPickerStickerPageFragment target = this.target;
        // The first unbind clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.btnDownload = null;
        target.downloadingView = null;

        view7f0900ac.setOnClickListener(null);
        view7f0900ac = null;
    }
}
