/*
 * Card for one living place that shows its country and name as content and its start year as the
 * date when one is known; a null place leaves the card unchanged.
 */
package com.soltalio.ui;

import android.content.Context;

import com.soltalio.R;
import com.soltalio.data.UserLivingPlace;

public class ProfileLivingPlaceCardView extends ProfileCardView {

  public ProfileLivingPlaceCardView(Context context, boolean editable) {
    super(context, editable);
    setLabel(R.string.profile_living_places);
  }

  public void setPlace(UserLivingPlace place) {
    if (place == null) return;
    setContent(place.getCountryId(), place.getName());
    if (place.getStartYear() != null) {
      setDate(place.getStartYear());
    }
  }
}
