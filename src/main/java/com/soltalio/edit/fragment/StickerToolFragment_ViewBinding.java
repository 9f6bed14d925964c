/*
 * Connects StickerToolFragment's four button fields to views in the inflated layout by id, and
 * gives each view a click listener that calls the matching fragment handler. ButterKnife.bind in
 * the fragment creates this class with the fragment and its root view. unbind sets the fields back
 * to null.
 */
package com.soltalio.edit.fragment;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageButton;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class StickerToolFragment_ViewBinding implements Unbinder {
  private final StickerToolFragment target;
  public StickerToolFragment_ViewBinding(final StickerToolFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView fails with an error naming this field and method if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ic_category_close_btn, "field 'icCategoryCloseBtn' and method 'onClickCloseButton'");
    target.icCategoryCloseBtn = (ImageButton) view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCloseButton();
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_sticker_tool_lock_btn, "field 'photoEditorStickerToolLockBtn' and method 'onClickLockButton'");
    target.photoEditorStickerToolLockBtn = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view, which is the lock button bound above; the fragment passes it
          // to setUnselectedAll as the button to leave alone.
          target.onClickLockButton((AppCompatButton) p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_sticker_tool_layer_btn, "field 'photoEditorStickerToolLayerBtn' and method 'onClickLayerButton'");
    target.photoEditorStickerToolLayerBtn = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLayerButton((AppCompatButton) p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_sticker_tool_copy_btn, "field 'photoEditorStickerToolCopyBtn' and method 'onClickCopyButton'");
    target.photoEditorStickerToolCopyBtn = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickCopyButton((AppCompatButton) p0);
        }
      });
  }

  @Override public void unbind() { reset(target); }
  /**
   * After this, the fragment's button fields are null until the views are bound again.
   */
  public static void reset(StickerToolFragment target) {
    target.icCategoryCloseBtn = null;
    target.photoEditorStickerToolLockBtn = null;
    target.photoEditorStickerToolLayerBtn = null;
    target.photoEditorStickerToolCopyBtn = null;
  }
}
