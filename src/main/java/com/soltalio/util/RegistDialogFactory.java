/*
 * Shows registration dialogs from the held activity when the current user is missing something.
 * The country dialog appears when a user exists but has no residence country, and the login dialog
 * appears when not logged in. Each method returns true when it judged a dialog to be needed.
 */
package com.soltalio.util;

import androidx.fragment.app.FragmentActivity;

import com.soltalio.data.User;
import com.soltalio.fragments.CountryDialogFragment;
import com.soltalio.fragments.LoginDialogFragment;

public class RegistDialogFactory {
    public static final String TAG_COUNTRY = "country";
    public static final String TAG_LOGIN = "login";
    public FragmentActivity activity;

    public RegistDialogFactory(FragmentActivity activity) {
        this.activity = activity;
    }
    public boolean showCountryDialog() {
        User user = AppUtility.getUser();
        if (user == null) {
            return false;
        }

        if (user.residence_country_id == null) {
            // Looks up an existing dialog by TAG_COUNTRY, so a repeated call does not show a
            // second copy while one is visible; it still returns true.
            CountryDialogFragment countryFragment = (CountryDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_COUNTRY);

            if (countryFragment == null) {
                countryFragment = new CountryDialogFragment();
            }

            if (countryFragment.getDialog() == null || !countryFragment.getDialog().isShowing()) {
                countryFragment.show(activity.getSupportFragmentManager(), TAG_COUNTRY);
            }

            return true;

        } else {
            return false;
        }
    }

    public boolean showLoginDialog() {
        if (!AppUtility.isLogin()) {
            // A new dialog is created and shown on every call made while logged out, without any
            // tag lookup.
            LoginDialogFragment loginDialog = new LoginDialogFragment();
            loginDialog.show(activity.getSupportFragmentManager(), TAG_LOGIN);
            return true;
        } else {
            return false;
        }
    }
}
