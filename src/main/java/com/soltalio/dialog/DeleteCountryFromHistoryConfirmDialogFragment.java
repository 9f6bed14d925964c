/*
 * Asks whether to remove a country from search history and, in onConfirm, removes its id through
 * SearchCountryCacheEvent. show() stores the view before adding the dialog, and the base class
 * builds the dialog from the title and message resources given here.
 */
package com.soltalio.dialog;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseConfirmDialogFragment;
import com.soltalio.event.SearchCountryCacheEvent;
import com.soltalio.ui.CountrySearchableView;

/**
 * Confirms removing one country from search history. countryView must be set through show() or
 * setCountryButton() before confirming; onConfirm() removes nothing when it is not set.
 */
public class DeleteCountryFromHistoryConfirmDialogFragment extends BaseConfirmDialogFragment {
    /**
     * A reference to the live view, so onConfirm reads whatever country the view holds at the
     * moment of confirming.
     */
    public CountrySearchableView countryView;

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getMsgResId() {
        return R.string.search_history_delete_text;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public int getTitleResId() {
        return R.string.search_history_delete_title;
    }

    @Override // com.soltalio.base.BaseConfirmDialogFragment
    public void onConfirm() {
        if (this.countryView == null) {
            return;
        }
        // Removal is keyed by country id, so getCountry() must return a country when the user
        // confirms.
        SearchCountryCacheEvent.remove(this.countryView.getCountry().getId());
    }

    public static void show(BaseActivity activityContext, CountrySearchableView view) {
        DeleteCountryFromHistoryConfirmDialogFragment fragmentContext = new DeleteCountryFromHistoryConfirmDialogFragment();
        fragmentContext.setCountryButton(view);
        // The tag is DeleteUserFromHistoryConfirmDialogFragment's class name rather than this
        // class's, so a findFragmentByTag lookup has to use that name.
        fragmentContext.show(activityContext.getSupportFragmentManager(), DeleteUserFromHistoryConfirmDialogFragment.class.getName());
    }

    public void setCountryButton(CountrySearchableView view) {
        this.countryView = view;
    }
}
