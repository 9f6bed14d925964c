/*
 * Profile card labeled with the to-go places title that shows one place's country and name; a null
 * place leaves the content unchanged.
 */
package com.soltalio.ui;

import android.content.Context;

import com.soltalio.R;
import com.soltalio.data.UserTogoPlace;

public class ProfileToGoPlaceCardView extends ProfileCardView {
    public ProfileToGoPlaceCardView(Context context, boolean editable) {
        super(context, editable);
        setLabel(R.string.profile_togo_places);
    }

    public void setPlace(UserTogoPlace place) {
        if (place == null) return;

        setContent(place.getCountryId(), place.getName());
    }
}
