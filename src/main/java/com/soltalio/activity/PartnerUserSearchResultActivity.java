/*
 * Shows partner search results filtered by an age range, a gender code and a country ID. Those
 * four conditions arrive as intent extras, are copied into fields, and then feed the API search,
 * the results footer and the "other search" suggestion view. Editing them opens the condition
 * screen for a result. When that result comes back, the fields are overwritten, the list is
 * reloaded and the footer is rebound. Every intent built through the static helpers also bumps a
 * stored click counter.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.Observable;
import android.view.View;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.SearchedUser;
import com.soltalio.ui.OtherSearchSuggestView;
import com.soltalio.ui.UserSearchResultItemView;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.PrefUtility;

import java.util.List;

public final class PartnerUserSearchResultActivity extends AbstractUserSearchResultActivity {
    /**
     * Request code for the condition screen. onActivityResult applies new conditions only when
     * this code comes back together with RESULT_OK.
     */
    public static final int REQ_CHANGE_CONDITION = 1;

    public static final String EXTRA_MIN_AGE = "extra_min_age";

    public static final String EXTRA_MAX_AGE = "extra_max_age";

    public static final String EXTRA_GENDER = "extra_gender";

    public static final String EXTRA_COUNTRY = "extra_country";

    public static final String TYPE_PARTNER = "partner";

    /**
     * Each condition defaults to the same fallbacks (18, 200, 2) wherever it is read. countryId
     * has no fallback and stays null when the extra is absent.
     */
    public int minAge;

    public int maxAge;

    public int gender;

    public String countryId;

    @Override
    public boolean shouldShowTitleSpinner() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they already hold the conditions while
        // the base class runs its own creation.
        final Intent intent = getIntent();
        minAge = intent.getIntExtra(EXTRA_MIN_AGE, 18);
        maxAge = intent.getIntExtra(EXTRA_MAX_AGE, 200);
        gender = intent.getIntExtra(EXTRA_GENDER, 2);
        countryId = intent.getStringExtra(EXTRA_COUNTRY);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which is assumed to set up userSearchResultFoundFooter.
        bindConditionData();

        userSearchResultFoundFooter.setOnClickEditConditionsListener(this::showSearchConditions);
    }

    private void bindConditionData() {
        userSearchResultFoundFooter.bindConditionsData(minAge, maxAge, gender, countryId);
    }

    @Override
    public UserSearchResultItemView.Type getType() {
        return UserSearchResultItemView.Type.PARTNER;
    }

    @Override
    public Observable<List<SearchedUser>> loadUsers() {
        // Besides the current conditions, the base class's prevUserIds is passed along with every
        // request.
        return MainApplication.API.usersSearch(TYPE_PARTNER, prevUserIds, countryId, gender, minAge, maxAge);
    }

    @Override
    public void getTitleString(CountryUtility.CountryNameListener listener) {
        // The title is a fixed string rather than a country name, and the title spinner is
        // switched off above.
        listener.onCountryName(getString(R.string.search_panel_partner));
    }

    @Override
    public void showEmptyMessage() {
        containerOtherSearchSuggestView.setVisibility(View.VISIBLE);
        // Both the empty-result view and the footer suggestion use the same conditions and the
        // same edit callback; only the message differs.
        otherSearchSuggestView.bindConditionsData(minAge, maxAge, gender, countryId, this::showSearchConditions);
        otherSearchSuggestView.bindData(getString(R.string.leading_to_search_no_partner_result), true);
    }

    @Override
    public void bindOtherSearchSuggestFooterView(OtherSearchSuggestView otherSearchSuggestView) {
        otherSearchSuggestView.bindConditionsData(minAge, maxAge, gender, countryId, this::showSearchConditions);
        otherSearchSuggestView.bindData(getString(R.string.leading_to_search_not_enough_partner_result), true);
    }

    @Override
    public void finish() {
        // Every finish reports RESULT_OK with the launching intent, whose extras still hold the
        // conditions this screen was started with.
        setResult(RESULT_OK, getIntent());
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CHANGE_CONDITION) {
                // With RESULT_OK, data is read without a null check. The same fallbacks as
                // onCreate apply, for example a missing min age gives 18.
                minAge = data.getIntExtra(EXTRA_MIN_AGE, 18);
                maxAge = data.getIntExtra(EXTRA_MAX_AGE, 200);
                gender = data.getIntExtra(EXTRA_GENDER, 2);
                countryId = data.getStringExtra(EXTRA_COUNTRY);

                // The search is reloaded with the new conditions before the footer is rebound to
                // show them.
                loadSearchedUsers(true, true);
                bindConditionData();
            }
        }
    }

    private void showSearchConditions() {
        UserSearchPartnerConditionActivity.start(this, PartnerUserSearchResultActivity.REQ_CHANGE_CONDITION, 2,
                minAge, maxAge, gender, countryId);
    }

    /**
     * Returns true only when all four preference keys exist; a single missing key returns false.
     */
    public static boolean hasOldSearchConditions() {
        return PrefUtility.contains("min_age")
                && PrefUtility.contains("max_age")
                && PrefUtility.contains("gender")
                && PrefUtility.contains("country");
    }

    /**
     * Launches from the stored preferences, using the same fallbacks as the extras. If no country
     * is stored, the country is null.
     */
    public static void start(Context context) {
        context.startActivity(
                createIntent(context,
                        PrefUtility.getInt("min_age", 18),
                        PrefUtility.getInt("max_age", 200),
                        PrefUtility.getInt("gender", 2),
                        PrefUtility.get("country", null)));
    }

    public static void start(Activity activity, int requestCode,
                             int minAge, int maxAge, int gender, String countryId) {
        activity.startActivityForResult(
                createIntent(activity, minAge, maxAge, gender, countryId), requestCode);
    }

    public static Intent createIntent(Context context,
                                      int minAge, int maxAge, int gender, String countryId) {
        Intent intent = new Intent(context, PartnerUserSearchResultActivity.class);
        intent.putExtra(EXTRA_MIN_AGE, minAge);
        intent.putExtra(EXTRA_MAX_AGE, maxAge);
        intent.putExtra(EXTRA_GENDER, gender);
        intent.putExtra(EXTRA_COUNTRY, countryId);
        // The counter is bumped here, so each call to createIntent counts once, whichever start
        // overload triggered it.
        incrementPartnerSearchClick();
        return intent;
    }

    public static void incrementPartnerSearchClick() {
        // Reads the current count, starting from 0 when unset, adds one and stores it again.
        PrefUtility.put("pref_search_partner_click_count",
                PrefUtility.getInt("pref_search_partner_click_count", 0) + 1);
    }
}
