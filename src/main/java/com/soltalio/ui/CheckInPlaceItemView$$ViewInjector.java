package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class CheckInPlaceItemView$$ViewInjector {
  /**
   * Each lookup throws if its id is missing, and each cast throws if the layout uses a different
   * view type.
   */
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CheckInPlaceItemView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_spot_icon, "field 'imgSpotIcon'");
    target.imgSpotIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_place, "field 'txtPlace'");
    target.txtPlace = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_place_address, "field 'txtPlaceAddress'");
    target.txtPlaceAddress = (TextView) view;
  }

  /**
   * Nulls the fields so the item no longer holds its child views.
   */
  public static void reset(com.soltalio.ui.CheckInPlaceItemView target) {
    target.imgSpotIcon = null;
    target.txtPlace = null;
    target.txtPlaceAddress = null;
  }
}
