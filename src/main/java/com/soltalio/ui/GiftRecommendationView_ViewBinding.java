/*
 * Connects a GiftRecommendationView to its inflated layout by looking up each required child by
 * id, storing it in the view's fields, and wiring the two buttons to the view's click handlers
 * through debouncing listeners. unbind reverses this once, clearing the fields and detaching both
 * listeners. A second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftRecommendationView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public GiftRecommendationView target;

  /**
   * The send-gift button, kept so unbind can remove its click listener.
   */
  public View view7f0900fd;

  /**
   * The rewarded-gift button, kept so unbind can remove its click listener.
   */
  public View view7f090100;

  public GiftRecommendationView_ViewBinding(GiftRecommendationView target) {
    this(target, target);
  }

  public GiftRecommendationView_ViewBinding(final GiftRecommendationView target, View source) {
    this.target = target;

    View view;
    // Fails at once if the id is missing or the child has another type; the description string
    // names the field in that error.
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // Looked up untyped first so the same reference serves both the cast field and the click
    // wiring.
    view = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClickBtnSendGift'");
    target.btnSendGift = Utils.castView(view, R.id.btn_send_gift, "field 'btnSendGift'", TextView.class);
    view7f0900fd = view;
    // The debouncing listener stops rapid repeat taps from each reaching onClickBtnSendGift.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSendGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_rewarded_gift, "field 'btnSendRewardedGift' and method 'onClickBtnSendRewardedGift'");
    target.btnSendRewardedGift = Utils.castView(view, R.id.btn_send_rewarded_gift, "field 'btnSendRewardedGift'", TextView.class);
    view7f090100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSendRewardedGift();
      }
    });
  }

  @Override
  public void unbind() {
    GiftRecommendationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGift = null;
    target.rootView = null;
    target.btnSendGift = null;
    target.btnSendRewardedGift = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the unbound view.
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}
