/*
 * Connects the sticker package fragment's annotated fields and click handlers to views in its
 * inflated layout. The constructor looks up each required view by id and assigns it to the
 * fragment's fields. It also wraps the add and download buttons in debouncing click listeners that
 * call the fragment's handlers. unbind reverses this: it clears the fragment's fields, detaches
 * both listeners and drops its own references. A second call to unbind throws
 * IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.StickerDownloadingView;

public class StickerPackageFragment_ViewBinding implements Unbinder {
  private StickerPackageFragment target;

  /**
   * Keeps the add button view so unbind can detach its listener after clearing the fragment field.
   */
  private View view7f090094;

  /**
   * Same role for the download button view.
   */
  private View view7f0900ac;

  public StickerPackageFragment_ViewBinding(final StickerPackageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClickBtnAdd'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAdd();
      }
    });
    target.stickerGridLayout = Utils.findRequiredViewAsType(source, R.id.sticker_grid_layout, "field 'stickerGridLayout'", GridView.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.txtStickerName = Utils.findRequiredViewAsType(source, R.id.txt_sticker_name, "field 'txtStickerName'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ProgressBar.class);
    target.txtAdded = Utils.findRequiredViewAsType(source, R.id.txt_added, "field 'txtAdded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClickLayoutDownloadBtn'");
    // No cast is needed because the fragment declares btnDownload as a plain View.
    target.btnDownload = view;
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayoutDownloadBtn();
      }
    });
    target.downloadingView = Utils.findRequiredViewAsType(source, R.id.container_downloading, "field 'downloadingView'", StickerDownloadingView.class);
  }

  @Override
  public void unbind() {
    StickerPackageFragment target = this.target;
    // target is null only after an earlier unbind, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.stickerGridLayout = null;
    target.imgSticker = null;
    target.txtStickerName = null;
    target.loadingView = null;
    target.txtAdded = null;
    target.btnDownload = null;
    target.downloadingView = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
  }
}
