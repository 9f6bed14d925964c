/*
 * Connects VideoCameraActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and routes record-button touches and the switch-camera and gallery
 * clicks to the activity's handlers. The three views that carry listeners are kept in fields so
 * that unbind can detach those listeners and clear every reference; unbind may run only once.
 */
package com.soltalio.activity;

import android.annotation.SuppressLint;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class VideoCameraActivity_ViewBinding implements Unbinder {
  public VideoCameraActivity target;

  public View view7f0900e7;

  public View view7f090112;

  public View view7f0900bd;

  public VideoCameraActivity_ViewBinding(VideoCameraActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Suppresses the accessibility lint warning about a touch listener that never calls
   * performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public VideoCameraActivity_ViewBinding(final VideoCameraActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", SurfaceView.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlayView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'recordButton' and method 'onTouchRecordButton'");
    target.recordButton = Utils.castView(view, R.id.btn_record, "field 'recordButton'", ImageView.class);
    view7f0900e7 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The activity's return value is passed back unchanged, so returning false lets the view
        // run its own touch handling.
        return target.onTouchRecordButton(touchedView, event);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "method 'onClickSwitchCameraButton'");
    view7f090112 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not restart the
    // camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchCameraButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onClickGalleryButton'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickGalleryButton();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCameraActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cameraPreview = null;
    target.overlayView = null;
    target.recordButton = null;
    target.progressBar = null;

    // Detaching the listeners drops the views' references to the activity before the fields are
    // cleared.
    view7f0900e7.setOnTouchListener(null);
    view7f0900e7 = null;
    view7f090112.setOnClickListener(null);
    view7f090112 = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
  }
}
