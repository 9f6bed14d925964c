/*
 * Looks up each of PhotoEditorActivity's views in the inflated layout by resource id, casts it to
 * the field's declared type and stores it on the activity, and gives the swap button a click
 * listener that forwards to the activity. unbind later sets the seven fields back to null, while
 * the listener stays on its view.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.edit.ui.EditView;

public class PhotoEditorActivity_ViewBinding implements Unbinder {
  private final PhotoEditorActivity target;
  /**
   * Each view is looked up by id and cast to the field's declared type; the swap button also gets
   * a debounced listener that calls onClickBtnSwap, so rapid repeat taps are dropped.
   */
  public PhotoEditorActivity_ViewBinding(final com.soltalio.activity.PhotoEditorActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    target.containerRoot = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.edit_view, "field 'editView'");
    target.editView = (EditView) view;
    // One lookup serves both the swapBtn field and the click binding, so this view is found once
    // and used twice.
    view = Utils.findRequiredView(source, R.id.btn_swap, "field 'swapBtn' and method 'onClickBtnSwap'");
    target.swapBtn = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Unlike handlers that take no arguments, onClickBtnSwap receives the tapped view
          // itself.
          target.onClickBtnSwap(view);
        }
      });
    view = Utils.findRequiredView(source, R.id.photo_edit_footer, "field 'photoEditFooter'");
    target.photoEditFooter = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.photo_edit_progress, "field 'photoEditProgress'");
    target.photoEditProgress = (FrameLayout) view;
    view = Utils.findRequiredView(source, R.id.cover_photo_editor_footer, "field 'coverPhotoEditorFooter'");
    // No cast here: the field takes a plain View, so any view type at this id is accepted.
    target.coverPhotoEditorFooter = view;
  }

  /**
   * Clears every field that inject set.
   */
  @Override public void unbind() { reset(target); }

  /**
   * Static, so it can null the fields of any PhotoEditorActivity; unbind calls it with the
   * activity stored at construction.
   */
  public static void reset(com.soltalio.activity.PhotoEditorActivity target) {
    target.toolbar = null;
    target.containerRoot = null;
    target.editView = null;
    target.swapBtn = null;
    target.photoEditFooter = null;
    target.photoEditProgress = null;
    target.coverPhotoEditorFooter = null;
  }
}
