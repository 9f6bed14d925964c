/*
 * Binds the ad card: the card view is stored in the target when constructed, and unbind clears it
 * and drops the target reference.
 */
package com.soltalio.ui;

import android.view.View;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class NativeAdView_ViewBinding implements Unbinder {
  private NativeAdView target;

  public NativeAdView_ViewBinding(NativeAdView target, View source) {
    this.target = target;
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cardView = null;
    target = null;
  }
}
