/*
 * Profile card for one travel place: the plan flag picks the planned or visited label, and
 * setPlace shows the country id and name, adds a date only when a start date exists, and ignores a
 * null place.
 */
package com.soltalio.ui;

import android.content.Context;

import com.soltalio.R;
import com.soltalio.data.UserTravelPlace;

public class ProfileTravelPlaceCardView extends ProfileCardView {

  public ProfileTravelPlaceCardView(Context context, boolean editable, boolean plan) {
    super(context, editable);

    setLabel(plan ? R.string.profile_travel_planned : R.string.profile_travel_visited);
  }

  public void setPlace(UserTravelPlace travelPlace) {
    if (travelPlace == null) {
      return;
    }
    setContent(travelPlace.getCountryId(), travelPlace.getName());
    if (travelPlace.getStartOn() != null) {
      setDate(travelPlace.getStartOn());
    }
  }

}
