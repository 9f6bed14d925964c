/*
 * Binds the views of PremiumFeatureActivity's layout to its public fields and connects the
 * register button to onClickBtnRegist; unbind undoes both. The one-argument constructor looks
 * views up in the activity window's decor view, while the two-argument one takes any root view.
 * The button view is kept in view7f0900e8 so that unbind can remove its click listener.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.ViewIndicator;
import com.soltalio.ui.WrapContentViewPager;

public class PremiumFeatureActivity_ViewBinding implements Unbinder {
  public PremiumFeatureActivity target;

  public View view7f0900e8;

  @UiThread
  public PremiumFeatureActivity_ViewBinding(PremiumFeatureActivity target) {
    // Uses the whole window content as the root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumFeatureActivity_ViewBinding(final PremiumFeatureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // a layout missing any of these views cannot be bound.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", WrapContentViewPager.class);
    target.viewIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'viewIndicator'", ViewIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onClickBtnRegist'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    view7f0900e8 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled,
    // adding to the clickedRegistButton guard in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnRegist();
      }
    });
    target.cancelReminderTextView = Utils.findRequiredViewAsType(source, R.id.txt_cancel_reminder, "field 'cancelReminderTextView'", TextView.class);
    target.renewReminderTextView = Utils.findRequiredViewAsType(source, R.id.txt_renew_reminder, "field 'renewReminderTextView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", FrameLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.txtSubscriptionUnavailable = Utils.findRequiredViewAsType(source, R.id.txt_subscription_unavailable, "field 'txtSubscriptionUnavailable'", TextView.class);
    target.txtRegistered = Utils.findRequiredViewAsType(source, R.id.txt_registered, "field 'txtRegistered'", TextView.class);
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumFeatureActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtPrice = null;
    target.pager = null;
    target.viewIndicator = null;
    target.btnRegist = null;
    target.cancelReminderTextView = null;
    target.renewReminderTextView = null;
    target.loadingView = null;
    target.footer = null;
    target.border = null;
    target.txtSubscriptionUnavailable = null;
    target.txtRegistered = null;
    target.containerTitle = null;

    // Removing the listener stops the button from holding a reference to the activity through the
    // anonymous listener.
    view7f0900e8.setOnClickListener(null);
    view7f0900e8 = null;
  }
}
