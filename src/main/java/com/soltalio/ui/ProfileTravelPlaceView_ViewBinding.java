/*
 * Connects a ProfileTravelPlaceView to its two place containers, the others-show and two add
 * links, and the disable overlay, using ButterKnife's Unbinder. Taps on txt_others_show,
 * txt_add_plan and txt_add_visited go through debounced listeners to the target's matching onClick
 * methods. The binding keeps its own reference to each of those three views, so unbind() can
 * remove their listeners after it has cleared the target's fields.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileTravelPlaceView_ViewBinding implements Unbinder {
  public ProfileTravelPlaceView target;

  public View view7f0906c7;

  public View view7f0905a7;

  public View view7f0905a9;

  public ProfileTravelPlaceView_ViewBinding(ProfileTravelPlaceView target) {
    // The target is searched for its own children, so it must contain every id bound below.
    this(target, target);
  }

  public ProfileTravelPlaceView_ViewBinding(final ProfileTravelPlaceView target, View source) {
    this.target = target;

    View view;
    target.containerPlans = Utils.findRequiredViewAsType(source, R.id.container_plans, "field 'containerPlans'", LinearLayout.class);
    target.containerVisited = Utils.findRequiredViewAsType(source, R.id.container_visited, "field 'containerVisited'", LinearLayout.class);
    // A missing or wrongly typed view with any of these ids makes binding fail, so the inflated
    // layout must contain all of them.
    view = Utils.findRequiredView(source, R.id.txt_others_show, "field 'txtOthersShow' and method 'onClickTxtOthersShow'");
    target.txtOthersShow = Utils.castView(view, R.id.txt_others_show, "field 'txtOthersShow'", TextView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOthersShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_plan, "field 'txtAddPlan' and method 'onClickTxtAddPlan'");
    target.txtAddPlan = Utils.castView(view, R.id.txt_add_plan, "field 'txtAddPlan'", TextView.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtAddPlan();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_visited, "field 'txtAddVisited' and method 'onClickTxtAddVisited'");
    target.txtAddVisited = Utils.castView(view, R.id.txt_add_visited, "field 'txtAddVisited'", TextView.class);
    view7f0905a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtAddVisited();
      }
    });
    // The overlay is bound as a plain View with no click listener attached here.
    target.disableView = Utils.findRequiredView(source, R.id.disable_view, "field 'disableView'");
  }

  @Override
  public void unbind() {
    ProfileTravelPlaceView target = this.target;
    // Calling unbind() a second time fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerPlans = null;
    target.containerVisited = null;
    target.txtOthersShow = null;
    target.txtAddPlan = null;
    target.txtAddVisited = null;
    target.disableView = null;

    // The listeners capture the target, so they are detached here so the child views no longer
    // hold it.
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f0905a9.setOnClickListener(null);
    view7f0905a9 = null;
  }
}
