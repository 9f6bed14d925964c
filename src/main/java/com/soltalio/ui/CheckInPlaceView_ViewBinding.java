/*
 * Wires a CheckInPlaceView to the views in its layout. The constructor finds the place text, the
 * location button and the spot-info container by id and stores them in the target's fields. Clicks
 * on the button and on the container both go to the target's onClickPlace. unbind undoes this once
 * by clearing the fields and the click listeners, and a second call throws.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class CheckInPlaceView_ViewBinding implements Unbinder {
  public CheckInPlaceView target;

  /**
   * Kept so unbind can take the click listener off the location button; view7f090231 does the same
   * for the spot-info container.
   */
  public View view7f0900cc;

  public View view7f090231;

  public CheckInPlaceView_ViewBinding(CheckInPlaceView target) {
    // The target itself is the root searched for ids, so all three views must be inside its own
    // inflated layout.
    this(target, target);
  }

  public CheckInPlaceView_ViewBinding(final CheckInPlaceView target, View source) {
    this.target = target;

    View view;
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", CountryTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'locationButton' and method 'onClickPlace'");
    target.locationButton = Utils.castView(view, R.id.btn_location, "field 'locationButton'", ImageView.class);
    view7f0900cc = view;
    // Both clickable views call the same handler, so tapping the button or tapping the container
    // has the same effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_spot_info, "field 'containerSpotInfo' and method 'onClickPlace'");
    target.containerSpotInfo = Utils.castView(view, R.id.container_spot_info, "field 'containerSpotInfo'", RelativeLayout.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPlace();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInPlaceView target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes any later call
    // fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlace = null;
    target.locationButton = null;
    target.containerSpotInfo = null;

    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
  }
}
