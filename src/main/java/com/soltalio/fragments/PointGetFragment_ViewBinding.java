/*
 * Connects PointGetFragment to its inflated layout. The constructor looks up each required view,
 * casts it to the field's type and stores it on the fragment, then attaches debounced click
 * listeners that call the fragment's three click handlers. view7f09010f, view7f09064e and
 * view7f090751 keep the clickable views so unbind can detach their listeners, and unbind clears
 * every view field on the fragment and may run only once.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.PointOneTimePurchaseView;

public class PointGetFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value is how unbind detects a second call.
   */
  public PointGetFragment target;

  public View view7f09010f;

  public View view7f09064e;

  public View view7f090751;

  /**
   * Each findRequired call throws if the id is missing from the layout, and the quoted description
   * names the field or method that needed it, so a renamed layout id fails at bind time rather
   * than later.
   */
  public PointGetFragment_ViewBinding(final PointGetFragment target, View source) {
    this.target = target;

    View view;
    target.containerRoot = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'containerRoot'", LinearLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.txtPointUnavailable = Utils.findRequiredViewAsType(source, R.id.txt_point_unavailable, "field 'txtPointUnavailable'", TextView.class);
    target.containerPurchaseViews = Utils.findRequiredViewAsType(source, R.id.container_purchase_views, "field 'containerPurchaseViews'", LinearLayout.class);
    target.containerSubscription = Utils.findRequiredViewAsType(source, R.id.container_subscription, "field 'containerSubscription'", RelativeLayout.class);
    // The register button is both a bound field and a click target, so it is looked up once as a
    // plain View, then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_subscription_regist, "field 'btnSubscriptionRegist' and method 'onClickBtnSubscriptionRegist'");
    target.btnSubscriptionRegist = Utils.castView(view, R.id.btn_subscription_regist, "field 'btnSubscriptionRegist'", TextView.class);
    view7f09010f = view;
    // DebouncingOnClickListener ignores a second click that arrives before the previous one has
    // finished being handled on the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSubscriptionRegist();
      }
    });
    target.txtSubscriptionRegistered = Utils.findRequiredViewAsType(source, R.id.txt_subscription_registered, "field 'txtSubscriptionRegistered'", TextView.class);
    // loadingSubscription is stored as a plain View without a cast, matching its field type.
    target.loadingSubscription = Utils.findRequiredView(source, R.id.loading_subscription, "field 'loadingSubscription'");
    target.txtSubscriptionUnavailable = Utils.findRequiredViewAsType(source, R.id.txt_subscription_unavailable, "field 'txtSubscriptionUnavailable'", TextView.class);
    target.txtPurchaseTitle = Utils.findRequiredViewAsType(source, R.id.txt_purchase_title, "field 'txtPurchaseTitle'", TextView.class);
    target.oneTimePurchaseView = Utils.findRequiredViewAsType(source, R.id.one_time_purchase_view, "field 'oneTimePurchaseView'", PointOneTimePurchaseView.class);
    // txt_free_message and txt_subscription_show_more have no fields on the fragment; they are
    // bound only for clicks.
    view = Utils.findRequiredView(source, R.id.txt_free_message, "method 'onClickTxtFreeMessage'");
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtFreeMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_subscription_show_more, "method 'onClickTxtSubscriptionShowMore'");
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtSubscriptionShowMore();
      }
    });
  }

  /**
   * Leaves every view field on the fragment null, which is what PointGetFragment's null checks on
   * loadingSubscription and oneTimePurchaseView depend on once the view is gone.
   */
  @Override
  public void unbind() {
    PointGetFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRoot = null;
    target.containerLoading = null;
    target.txtPointUnavailable = null;
    target.containerPurchaseViews = null;
    target.containerSubscription = null;
    target.btnSubscriptionRegist = null;
    target.txtSubscriptionRegistered = null;
    target.loadingSubscription = null;
    target.txtSubscriptionUnavailable = null;
    target.txtPurchaseTitle = null;
    target.oneTimePurchaseView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the fragment.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
  }
}
