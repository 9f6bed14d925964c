/*
 * Binds the views of PrivateSaleActivity's layout to its public fields and clears them again in
 * unbind. The one-argument constructor searches the activity window's decor view, and the other
 * accepts any root view. No click listeners are attached here; the activity attaches purchase
 * clicks to the views it builds in bindData.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class PrivateSaleActivity_ViewBinding implements Unbinder {
  public PrivateSaleActivity target;

  @UiThread
  public PrivateSaleActivity_ViewBinding(PrivateSaleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateSaleActivity_ViewBinding(PrivateSaleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain every one of these views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtRemainTimeCount = Utils.findRequiredViewAsType(source, R.id.txt_remain_time_count, "field 'txtRemainTimeCount'", TextView.class);
    target.txtRemainTimeFinished = Utils.findRequiredViewAsType(source, R.id.txt_remain_time_finished, "field 'txtRemainTimeFinished'", TextView.class);
    target.containerRemainEnabled = Utils.findRequiredViewAsType(source, R.id.container_remain_enabled, "field 'containerRemainEnabled'", RelativeLayout.class);
    target.containerRemainTimeFinished = Utils.findRequiredViewAsType(source, R.id.container_remain_time_finished, "field 'containerRemainTimeFinished'", RelativeLayout.class);
    target.containerRemainTimeDisabled = Utils.findRequiredViewAsType(source, R.id.container_remain_time_disabled, "field 'containerRemainTimeDisabled'", TextView.class);
    target.containerSalePurchaseViews = Utils.findRequiredViewAsType(source, R.id.container_sale_purchase_views, "field 'containerSalePurchaseViews'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtFailToLoad = Utils.findRequiredViewAsType(source, R.id.txt_fail_to_load, "field 'txtFailToLoad'", TextView.class);
    target.coverDisabledContents = Utils.findRequiredView(source, R.id.cover_disabled_contents, "field 'coverDisabledContents'");
    target.txtPointUnable = Utils.findRequiredViewAsType(source, R.id.txt_point_unable, "field 'txtPointUnable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateSaleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating. Afterwards, any
    // activity code reading these fields sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtRemainTimeCount = null;
    target.txtRemainTimeFinished = null;
    target.containerRemainEnabled = null;
    target.containerRemainTimeFinished = null;
    target.containerRemainTimeDisabled = null;
    target.containerSalePurchaseViews = null;
    target.progressBar = null;
    target.txtFailToLoad = null;
    target.coverDisabledContents = null;
    target.txtPointUnable = null;
  }
}
