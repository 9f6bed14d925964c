/*
 * Connects the chooser activity's views to its fields and click methods: the gallery, root and
 * camera views are stored in activity fields and get click listeners, while container_frame only
 * gets a listener. Each bound view is also kept in a field here so that unbind can detach its
 * listener. unbind clears the activity fields, removes the four listeners and drops the stored
 * views.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserIconPhotoChooserDialogActivity_ViewBinding implements Unbinder {
  public UserIconPhotoChooserDialogActivity target;

  public View containerGalleryView;

  public View rootLayoutView;

  public View containerCameraView;

  public View containerFrameView;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public UserIconPhotoChooserDialogActivity_ViewBinding(UserIconPhotoChooserDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserIconPhotoChooserDialogActivity_ViewBinding(final UserIconPhotoChooserDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the id is missing, and castView checks the view
    // type before assigning it.
    view = Utils.findRequiredView(source, R.id.container_gallery, "field 'containerGallery' and method 'onClickGallery'");
    target.containerGallery = Utils.castView(view, R.id.container_gallery, "field 'containerGallery'", TextView.class);
    containerGalleryView = view;
    // Each click goes through DebouncingOnClickListener, whose doClick forwards to the matching
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onClickRoot'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_camera, "field 'containerCamera' and method 'onClickCamera'");
    target.containerCamera = Utils.castView(view, R.id.container_camera, "field 'containerCamera'", TextView.class);
    containerCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
    // This view has no activity field, so only the reference kept here is needed for unbind.
    view = Utils.findRequiredView(source, R.id.container_frame, "method 'onClickFrame'");
    containerFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrame();
      }
    });
  }

  @Override
  public void unbind() {
    UserIconPhotoChooserDialogActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerGallery = null;
    target.rootLayout = null;
    target.containerCamera = null;

    // Setting the listeners to null drops the anonymous listeners, each of which holds a reference
    // to the activity.
    containerGalleryView.setOnClickListener(null);
    containerGalleryView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    containerCameraView.setOnClickListener(null);
    containerCameraView = null;
    containerFrameView.setOnClickListener(null);
    containerFrameView = null;
  }
}
