/*
 * Finds the icon, name text and address text in a place item's layout and stores them in the
 * view's fields. reset later sets those fields back to null. Each lookup throws if its id is
 * absent, and each cast throws ClassCastException if the found view has another type.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class CheckInPlaceItemView_ViewBinding implements Unbinder {
  private final CheckInPlaceItemView target;
  public CheckInPlaceItemView_ViewBinding(final com.soltalio.ui.CheckInPlaceItemView target, View source) {
    this.target = target;
    View view;
    // The description names the field so that a failed lookup reports which binding was missing.
    view = Utils.findRequiredView(source, R.id.img_spot_icon, "field 'imgSpotIcon'");
    target.imgSpotIcon = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.txt_place, "field 'txtPlace'");
    target.txtPlace = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_place_address, "field 'txtPlaceAddress'");
    target.txtPlaceAddress = (TextView) view;
  }

  /**
   * Clears exactly the three fields the constructor filled, so the item no longer holds its child
   * views.
   */
  public static void reset(com.soltalio.ui.CheckInPlaceItemView target) {
    target.imgSpotIcon = null;
    target.txtPlace = null;
    target.txtPlaceAddress = null;
  }
  @Override public void unbind() { reset(target); }
}
