/*
 * Connects PhotoEditorBottomBarFragment to its inflated layout. The constructor looks up each view
 * by id, stores it in the fragment's package-private field and gives each of the five buttons a
 * debounced listener. Each listener casts the clicked view back to AppCompatButton and calls the
 * matching handler. findRequiredView throws when an id is absent, so the layout must contain all
 * six views. unbind delegates to reset, which nulls the stored fields. The click listeners remain
 * on the views themselves.
 */
package com.soltalio.edit.fragment;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class PhotoEditorBottomBarFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same fragment's fields later.
   */
  private final PhotoEditorBottomBarFragment target;
  public PhotoEditorBottomBarFragment_ViewBinding(final PhotoEditorBottomBarFragment target, View source) {
    this.target = target;
    View view;
    // The text argument only describes the binding for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.container_bottom_bar, "field 'containerBottomBar'");
    target.containerBottomBar = view;
    view = Utils.findRequiredView(source, R.id.photo_editor_layout_btn, "field 'photoEditorLayoutBtn' and method 'onClickLayoutButton'");
    // The cast fails at bind time if the layout declares this id on a view that is not an
    // AppCompatButton.
    target.photoEditorLayoutBtn = (androidx.appcompat.widget.AppCompatButton) view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap triggers the handler
    // only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is the same view stored at the line above, so the cast back to AppCompatButton
          // matches.
          target.onClickLayoutButton(
            (androidx.appcompat.widget.AppCompatButton) p0
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_background_btn, "field 'photoEditorBackgroundBtn' and method 'onClickBackgroundButton'");
    target.photoEditorBackgroundBtn = (androidx.appcompat.widget.AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBackgroundButton(
            (androidx.appcompat.widget.AppCompatButton) p0
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_frame_btn, "field 'photoEditorFrameBtn' and method 'onClickFrameButton'");
    target.photoEditorFrameBtn = (androidx.appcompat.widget.AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFrameButton(
            (androidx.appcompat.widget.AppCompatButton) p0
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_filter_btn, "field 'photoEditorFilterBtn' and method 'onClickFilterButton'");
    target.photoEditorFilterBtn = (androidx.appcompat.widget.AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFilterButton(
            (androidx.appcompat.widget.AppCompatButton) p0
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_editor_sticker_btn, "field 'photoEditorStickerBtn' and method 'onClickStickerButton'");
    target.photoEditorStickerBtn = (androidx.appcompat.widget.AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickStickerButton(
            (androidx.appcompat.widget.AppCompatButton) p0
          );
        }
      });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Only the fragment's fields are nulled. Listeners set in the constructor stay attached to the
   * views.
   */
  public static void reset(PhotoEditorBottomBarFragment target) {
    target.containerBottomBar = null;
    target.photoEditorLayoutBtn = null;
    target.photoEditorBackgroundBtn = null;
    target.photoEditorFrameBtn = null;
    target.photoEditorFilterBtn = null;
    target.photoEditorStickerBtn = null;
  }
}
