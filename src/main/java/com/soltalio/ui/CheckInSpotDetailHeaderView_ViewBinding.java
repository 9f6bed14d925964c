/*
 * Fills the nine bound view fields of a CheckInSpotDetailHeaderView by looking up each id under a
 * source view and checking its class. unbind clears them all again. No listeners are attached, so
 * unbind only sets the fields to null. It may run once; a second call throws
 * IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CheckInSpotDetailHeaderView_ViewBinding implements Unbinder {
  public CheckInSpotDetailHeaderView target;

  public CheckInSpotDetailHeaderView_ViewBinding(CheckInSpotDetailHeaderView target) {
    // The header is its own search root, so every id below must exist in its inflated layout.
    this(target, target);
  }

  public CheckInSpotDetailHeaderView_ViewBinding(CheckInSpotDetailHeaderView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if an id is missing or the view
    // has the wrong class. A layout change therefore fails at bind time instead of leaving a null
    // field to fail later.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", PhotoView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", PhotoView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", PhotoView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", PhotoView.class);
    target.containerPhotos = Utils.findRequiredViewAsType(source, R.id.container_photos, "field 'containerPhotos'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CheckInSpotDetailHeaderView target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtCountry = null;
    target.txtAddress = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.containerPhotos = null;
    target.loadingView = null;
  }
}
