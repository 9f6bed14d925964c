/*
 * Looks up the two count TextViews in source by id and assigns them to the target's fields. unbind
 * nulls both fields and may run only once; a second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class TravelPlanHeaderView_ViewBinding implements Unbinder {
  public TravelPlanHeaderView target;

  public TravelPlanHeaderView_ViewBinding(TravelPlanHeaderView target) {
    this(target, target);
  }

  public TravelPlanHeaderView_ViewBinding(TravelPlanHeaderView target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing from source or the view is not a TextView.
    target.txtPersonOfTravelPlan = Utils.findRequiredViewAsType(source, R.id.txt_person_of_travel_plan, "field 'txtPersonOfTravelPlan'", TextView.class);
    target.txtPersonOfTraveling = Utils.findRequiredViewAsType(source, R.id.txt_person_of_traveling, "field 'txtPersonOfTraveling'", TextView.class);
  }

  @Override
  public void unbind() {
    TravelPlanHeaderView target = this.target;
    // Clearing this.target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPersonOfTravelPlan = null;
    target.txtPersonOfTraveling = null;
  }
}
