/*
 * Shows user search results for the current user's birth country by filling the country-specific
 * hooks of AbstractUserSearchResultActivity. The static start methods first check the login and
 * country dialogs. They then look up the Country from the user's birth_country_id and put it into
 * the intent, together with an optional preloaded result list and a tutorial flag. onCreate reads
 * the country back before the superclass runs, and the title, load, empty-message and footer hooks
 * all build on that field.
 */
package com.soltalio.activity;

import android.content.Intent;
import android.os.Bundle;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import android.view.View;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;
import com.soltalio.ui.OtherSearchSuggestView;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.RegistDialogFactory;

import java.util.ArrayList;
import java.util.List;

public final class CountryUserSearchResultActivity extends AbstractUserSearchResultActivity
{
	public static final String EXTRA_COUNTRY = "extra_country";
	public static final String EXTRA_DEFAULT_LIST = "extra_default_list";
	public static final String EXTRA_FROM_TUTORIAL = "extra_from_tutorial";

	public static final String TYPE_COUNTRY = "country";

	public Country country;

	public static void start(BaseActivity fromActivity, CompositeDisposable compositeDisposable)
	{
		// Passes no preloaded results and isFromTutorial false, so onCreate will open the tutorial
		// screen.
		start(fromActivity, compositeDisposable, null, false);
	}

	public static void start(BaseActivity fromActivity, CompositeDisposable compositeDisposable, ArrayList<SearchedUser> resultList, boolean isFromTutorial)
	{
		User user = AppUtility.getUser();

		RegistDialogFactory factory = new RegistDialogFactory(fromActivity);
		// The screen opens only when neither dialog was shown; because && short-circuits, the
		// country dialog is tried only when the login dialog was not shown.
		if (!factory.showLoginDialog() && !factory.showCountryDialog()) {
			final Intent intent = new Intent(fromActivity, CountryUserSearchResultActivity.class);

			// The intent is filled and started inside the callback, so nothing launches until the
			// country lookup delivers its result.
			CountryUtility.getCountry(user.birth_country_id, fromActivity, compositeDisposable, country1 -> {
				intent.putExtra(EXTRA_COUNTRY, country1);

				// An empty list is left out, so getDefaultSearchedUsers then returns null rather
				// than an empty list.
				if (resultList != null && !resultList.isEmpty()) {
					intent.putExtra(EXTRA_DEFAULT_LIST, resultList);
				}

				intent.putExtra(EXTRA_FROM_TUTORIAL, isFromTutorial);

				fromActivity.startActivity(intent);
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Read before super.onCreate so country is already set for anything the superclass setup
		// triggers.
		country = (Country) getIntent().getSerializableExtra(EXTRA_COUNTRY);

		// The tutorial opens when the extra is absent or false, which is the case for the short
		// start overload.
		if (!getIntent().getBooleanExtra(EXTRA_FROM_TUTORIAL, false)) {
			SearchTutorialChangingCategoryActivity.start(this);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public void bindOtherSearchSuggestFooterView(OtherSearchSuggestView v)
	{
		v.bindData(getString(R.string.leading_to_search_not_enough_like_country_result, country.getTranslatedName(this)));
	}

	@Override
	public List<SearchedUser> getDefaultSearchedUsers()
	{
		// Null when start was given no list or an empty one.
		return (List<SearchedUser>) getIntent().getSerializableExtra(EXTRA_DEFAULT_LIST);
	}

	@Override
	public void getTitleString(CountryUtility.CountryNameListener listener)
	{
		// With no country, the listener gets a null title and no lookup is made.
		if (country != null) {
			CountryUtility.getCountryName(country.getId(), this, compositeDisposable, listener);
		} else {
			listener.onCountryName(null);
		}
	}

	@Override
	public UserSearchResultItemView.Type getType()
	{
		return UserSearchResultItemView.Type.COUNTRY;
	}

	@Override
	public Observable<List<SearchedUser>> loadUsers()
	{
		// prevUserIds is the superclass's list, sent with the "country" search type and the
		// country id.
		return MainApplication.API.usersSearch(TYPE_COUNTRY, prevUserIds, country.getId(), null, null, null);
	}

	@Override
	public void showEmptyMessage()
	{
		// The suggestion container is only made visible here, and its title is built from the
		// translated country name.
		containerOtherSearchSuggestView.setVisibility(View.VISIBLE);
		String title = getString(R.string.leading_to_search_no_like_country_result, country.getTranslatedName(this));
		otherSearchSuggestView.bindData(title);
	}
}
