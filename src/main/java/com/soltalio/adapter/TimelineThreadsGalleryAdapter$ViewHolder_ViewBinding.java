/*
 * Binds the PhotoView and the click overlay of TimelineThreadsGalleryAdapter.ViewHolder to views
 * found by id, and nulls both in unbind. A missing required id makes the constructor throw.
 * Calling unbind twice throws because target has been cleared.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class TimelineThreadsGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimelineThreadsGalleryAdapter.ViewHolder target;

  public TimelineThreadsGalleryAdapter$ViewHolder_ViewBinding(TimelineThreadsGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.image, "field 'photoView'", PhotoView.class);
    target.imageClicker = Utils.findRequiredView(source, R.id.image_clicker, "field 'imageClicker'");
  }

  @Override
  public void unbind() {
    TimelineThreadsGalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.imageClicker = null;
  }
}
