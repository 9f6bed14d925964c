/*
 * Binds the sticker page's grid, download button and downloading view to the page fragment and
 * routes download taps to onClickDownload. Each lookup throws if its id is absent, and the message
 * names the field.
 */
package com.soltalio.fragments;

import android.widget.GridView;
import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.StickerDownloadingView;

public class StickerPickerPageFragment_ViewBinding implements Unbinder {
    private final StickerPickerPageFragment target;
    public StickerPickerPageFragment_ViewBinding(final StickerPickerPageFragment target, View source) {
        this.target = target;
        // One local is reused for each lookup, so the cast and the listener both apply to the view
        // just found.
        View view;
        view = Utils.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = (GridView)view;
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClickDownload'");
        target.btnDownload = view;
        // The anonymous debouncing listener captures the final target, so it still calls the same
        // fragment after reset has cleared its fields.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                View p0
              ) {
                target.onClickDownload();
              }
            });
        view = Utils.findRequiredView(source, R.id.loadingView, "field 'downloadingView'");
        target.downloadingView = (StickerDownloadingView)view;
    }

    @Override public void unbind() { reset(target); }
    public static void reset(StickerPickerPageFragment target) {
        target.gridView = null;
        target.btnDownload = null;
        target.downloadingView = null;
    }
}
