package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitDialogShows;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MobileRechargeActivity;
import com.soltalio.activity.MobileRechargeHistoryDetailActivity;
import com.soltalio.dialog.MobileRechargeChargeConfirmDialogFragment;
import com.soltalio.dialog.MobileRechargeCountryDialogFragment;
import com.soltalio.dialog.MobileRechargeErrorNotSupportedNumberDialogFragment;
import com.soltalio.dialog.MobileRechargeNumberDialogFragment;
import com.soltalio.dialog.MobileRechargeOperatorDialogFragment;
import com.soltalio.data.Country;
import com.soltalio.fragments.CountryListDialogFragment;
import com.soltalio.util.PrefUtility;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 20: mobile recharge: the history and orders the backend holds, and the setup dialogs from country to charge. */
@RunWith(BackendTestRunner.class)
public class MobileRechargeJobsTest {

    @Test
    public void historyTabShowsMyOrders() {
        signInAlice();
        Activity screen = launch(MobileRechargeActivity::startHistoryTab);
        waitShows(screen, "March 12, 2024");
    }

    @Test
    public void orderDetailShowsTheOrder() {
        signInAlice();
        Activity screen = launch(c -> MobileRechargeHistoryDetailActivity.start(c, 1));
        waitShows(screen, "819012345678");
    }

    @Test
    public void orderTabShowsMyPoints() {
        signInAlice();
        Activity screen = launch(MobileRechargeActivity::start);
        waitShows(screen, String.valueOf(MainApplication.API.currentUserPoint().blockingFirst().getPoint()));
    }

    /**
     * A first visit asks for the country (the residence country), then the number, then the
     * operators that the backend finds for it; the chosen operator's lowest package then offers a
     * charge, which asks to confirm its points.
     */
    @Test
    public void setupLeadsFromCountryToNumberToOperatorToACharge() {
        signInAlice();
        FragmentActivity screen = launch(MobileRechargeActivity::start);
        DialogFragment country = dialog(screen, MobileRechargeCountryDialogFragment.class);
        click(country.getDialog().findViewById(R.id.btnNext));

        DialogFragment number = dialog(screen, MobileRechargeNumberDialogFragment.class);
        waitDialogShows(number, "+81");
        ((EditText) number.getDialog().findViewById(R.id.edtNumber)).setText("9012345678");
        click(number.getDialog().findViewById(R.id.btnNext));

        DialogFragment operator = dialog(screen, MobileRechargeOperatorDialogFragment.class);
        waitDialogShows(operator, "Softbank");
        click(operator.getDialog().findViewById(R.id.layoutItem));
        click(operator.getDialog().findViewById(R.id.txt_done));
        assertEquals("9012345678", PrefUtility.get("pref_user_phone_number", null));

        waitShows(screen, "Docomo");
        waitShows(screen, "350");
        click(find(screen.getWindow().getDecorView(), "350"));
        DialogFragment confirm = dialog(screen, MobileRechargeChargeConfirmDialogFragment.class);
        waitDialogShows(confirm, "350 points to recharge 500 JPY");
    }

    /**
     * A country picked from the list whose numbers no operator serves: the operator lookup ends in
     * the unsupported-number error, whose "change number" leads back to the number dialog.
     */
    @Test
    public void numberNoOperatorServesShowsTheErrorAndAsksAgain() {
        signInAlice();
        FragmentActivity screen = launch(MobileRechargeActivity::start);
        MobileRechargeCountryDialogFragment residence = dialog(screen, MobileRechargeCountryDialogFragment.class);
        click(residence.getDialog().findViewById(R.id.btnSelectCountry));
        CountryListDialogFragment list = dialog(screen, CountryListDialogFragment.class);
        waitFor("countries", () -> list.countryListView.getAdapter() != null && list.countryListView.getAdapter().getCount() > 0);
        ListView countries = list.countryListView;
        int us = 0;
        while (!"us".equals(((Country) countries.getItemAtPosition(us)).getId())) us++;
        countries.performItemClick(countries.getChildAt(us), us, us);
        waitFor("the country list to close", () -> !list.isAdded());

        waitFor("the country dialog again", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MobileRechargeCountryDialogFragment && f != residence));
        MobileRechargeCountryDialogFragment country = dialog(screen, MobileRechargeCountryDialogFragment.class);
        click(country.getDialog().findViewById(R.id.btnNext));
        DialogFragment number = dialog(screen, MobileRechargeNumberDialogFragment.class);
        waitDialogShows(number, "+1");
        ((EditText) number.getDialog().findViewById(R.id.edtNumber)).setText("5550100");
        click(number.getDialog().findViewById(R.id.btnNext));

        MobileRechargeErrorNotSupportedNumberDialogFragment error = dialog(screen, MobileRechargeErrorNotSupportedNumberDialogFragment.class);
        waitDialogShows(error, "5550100");
        click(error.mTxtCancel);
        DialogFragment again = dialog(screen, MobileRechargeNumberDialogFragment.class);
        assertEquals("5550100", ((EditText) again.getDialog().findViewById(R.id.edtNumber)).getText().toString());
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            found[0] = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null;
        });
        return type.cast(found[0]);
    }

    private static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) root).getText()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
