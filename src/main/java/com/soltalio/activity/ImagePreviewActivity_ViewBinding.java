/*
 * Binds the image container of ImagePreviewActivity as a required LinearLayout and clears it on
 * unbind, which may run only once.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  public ImagePreviewActivity target;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
    this.target = target;

    target.mContainerRoot = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'mContainerRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    // Throws if the binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerRoot = null;
  }
}
