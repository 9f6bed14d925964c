/*
 * Header view that inflates its layout into itself and binds its views with ButterKnife. Its
 * map-search handler opens the country chooser map for the signed-in user's residence country.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CountryChooserMapActivity;
import com.soltalio.util.AppUtility;

public class CountrySearchableHeaderView extends RelativeLayout {

    public CountrySearchableHeaderView(Context context) {
        super(context);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout
        // before ButterKnife binds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_country_searchable_header, this, true);
        ButterKnife.bind(this);
    }

    public CountrySearchableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void onClickTxtMapSearch() {
        CountryChooserMapActivity.start(getContext(), AppUtility.getUser().residence_country_id, 1);
    }
}
