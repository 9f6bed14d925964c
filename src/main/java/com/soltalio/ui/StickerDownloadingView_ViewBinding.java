/*
 * Binds StickerDownloadingView's progress text and progress bar to views found by id under a
 * source view, and sends taps on the close button to onClickBtnClose through a debouncing
 * listener. The close button is held in view because the target has no field for it, which lets
 * unbind remove its listener. unbind also nulls the two target fields and throws if it is called
 * again.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class StickerDownloadingView_ViewBinding implements Unbinder {
  public StickerDownloadingView target;

  public View view;

  public StickerDownloadingView_ViewBinding(StickerDownloadingView target) {
    this(target, target);
  }

  public StickerDownloadingView_ViewBinding(final StickerDownloadingView target, View source) {
    this.target = target;

    target.mTxtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'mTxtProgress'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickBtnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnClose();
      }
    });
  }

  @Override
  public void unbind() {
    StickerDownloadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtProgress = null;
    target.mProgress = null;

    view.setOnClickListener(null);
    view = null;
  }
}
