/*
 * A search-result row for one country. bindData shows the country's name and flag through
 * CountryTextView and posts a SearchCountryCacheEvent on tap. For a country saved in history, it
 * also shows a history icon and a remove button that opens a delete confirmation dialog.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.dialog.DeleteCountryFromHistoryConfirmDialogFragment;
import com.soltalio.event.SearchCountryCacheEvent;

public class CountrySearchableView extends RelativeLayout {
	@BindView(R.id.txt_country_name)
	public CountryTextView mCountryTextView;
	@BindView(R.id.img_history_icon)
	public ImageView mImgHistoryIcon;
	@BindView(R.id.img_remove_from_history_icon)
	public ImageView mImgRemoveFromHistoryIcon;
	@BindView(R.id.clicker_country)
	public View mViewClickerCountry;
	public Country country;

	public CountrySearchableView(Context context) {
		super(context);
		// Both constructors inflate with attachToRoot true before binding, since the bound ids
		// live in the inflated children.
		LayoutInflater.from(context).inflate(R.layout.ui_country_searchable_view, this, true);
		ButterKnife.bind(this);
	}

	public CountrySearchableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.ui_country_searchable_view, this, true);
		ButterKnife.bind(this);
	}

	/**
	 * Can be called again when the row is reused; the text, click listener and history icon
	 * visibility are applied again for the new country.
	 */
	public void bindData(Country country) {
		this.country = country;
		mCountryTextView.setCountry(country.getId());
		mViewClickerCountry.setOnClickListener(v -> {
			SearchCountryCacheEvent.add(country.getId());
		});

		initHistoricalFunctions(country);
	}

	private void initHistoricalFunctions(Country country) {
		if (country.getSavedInHistorical()) {
			mImgHistoryIcon.setVisibility(VISIBLE);
			mImgRemoveFromHistoryIcon.setVisibility(VISIBLE);
			// The view's context must be a BaseActivity; the cast happens when the remove icon is
			// tapped.
			mImgRemoveFromHistoryIcon.setOnClickListener((View v) ->
					DeleteCountryFromHistoryConfirmDialogFragment.show((BaseActivity) getContext(), this));
		} else {
			// Both icons are hidden together for a country not in history.
			mImgHistoryIcon.setVisibility(GONE);
			mImgRemoveFromHistoryIcon.setVisibility(GONE);
		}
	}

	public Country getCountry() {
		return country;
	}

}
