package com.soltalio.util;

import android.content.Context;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.util.Log;

import androidx.annotation.NonNull;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * CfProjectUtility is utility class for all logic related to crowdfunding project.
 */
public class CfProjectUtility {

    public static final String TAG = CfProjectUtility.class.getSimpleName();

    /**
     * A project's shown record expires after this many days, after which the suggest dialog may
     * appear again.
     */
    public static final int ELAPSED_DAYS_TO_SHOW_SUGGEST_DIALOG = 1;

    /**
     * The base currency used on our system.
     */
    public static final String BASE_CURRENCY = "USD";

    /**
     * Get number format with USD currency
     *
     * @param context context
     * @return NumberFormat
     */
    @NonNull
    public static NumberFormat getBaseCurrencyNumberFormat(Context context) {
        return getCurrencyNumberFormat(context, BASE_CURRENCY);
    }

    /**
     * Get currency number format with specified currency.
     *
     * @param context      context
     * @param currencyCode currency
     * @return NumberFormat
     */
    public static NumberFormat getCurrencyNumberFormat(final Context context, final String currencyCode) {
        // Digit grouping and symbol placement follow the device locale, with the given currency
        // applied. An unknown currencyCode makes Currency.getInstance throw
        // IllegalArgumentException.
        final NumberFormat numberFormat = NumberFormat
                .getCurrencyInstance(getUserPrimaryLocale(context));
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setCurrency(Currency.getInstance(currencyCode));
        return numberFormat;
    }

    @NonNull
    public static NumberFormat getLocalCurrencyNumberFormat(Context context) {
        return getCurrencyNumberFormat(context, getUserCurrencyCode(context));
    }

    /**
     * Get current currency code depend on user locale.
     *
     * @param context context
     * @return currency code
     */
    public static String getUserCurrencyCode(Context context) {
        // Falls back to USD when the locale has no country, which makes getInstance throw, or when
        // no currency code is found.
        String currencyCode = null;
        try {
            Currency currency = Currency.getInstance(getUserPrimaryLocale(context));
            currencyCode = currency != null ? currency.getCurrencyCode() : BASE_CURRENCY;
        } catch (IllegalArgumentException e) {
            currencyCode = BASE_CURRENCY;
            Log.e(TAG, getUserPrimaryLocale(context) + ": is not supprted in iso 3166");
        }
        if (currencyCode == null) {
            currencyCode = BASE_CURRENCY;
        }
        return currencyCode;
    }

    public static boolean isUserCurrencyEqualToBaseCurrency(Context context) {
        return BASE_CURRENCY.equals(getUserCurrencyCode(context));
    }

    public static Locale getUserPrimaryLocale(Context context) {
        // context is ignored, so this is always the device default locale.
        return Locale.getDefault();
    }

    public static boolean shouldShowCfProjecSuggestDialog(int projectId) {

        // True for projects with no record in the last day. Reading the history also prunes it and
        // saves the result.
        return !getCfProjecSuggestDialogShownHistory().containsKey(projectId);
    }

    /**
     * Drops entries older than the elapsed days, stores the rest and returns them.
     */
    @NonNull
    public static Map<Integer, Long> getCfProjecSuggestDialogShownHistory() {
        Map<Integer, Long> shownHistory = PrefUtility.getMap("pref_key_cf_project_suggest_dialog_shown_history");
        // Nothing stored yet counts as an empty history.
        if (shownHistory == null) {
            shownHistory = new HashMap<>();
        }
        // Cutoff one day back. Example: a record from 25 hours ago is dropped, and one from 23
        // hours ago is kept.
        final long timeDeviation = System.currentTimeMillis() - TimeUnit.DAYS
                .toMillis(ELAPSED_DAYS_TO_SHOW_SUGGEST_DIALOG);
        shownHistory = Stream.of(shownHistory)
                .filter(entry -> entry.getValue() > timeDeviation)
                .collect(Collectors.toMap(Map.Entry<Integer, Long>::getKey, Map.Entry<Integer, Long>::getValue));
        // Saving the pruned map keeps expired projects from piling up in preferences.
        PrefUtility.putMap("pref_key_cf_project_suggest_dialog_shown_history", shownHistory);
        return shownHistory;
    }
}
