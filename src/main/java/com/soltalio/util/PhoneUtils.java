/*
 * Checks whether a phone number is valid for a region using libphonenumber's PhoneNumberUtil,
 * returning false when the number cannot be parsed.
 */
package com.soltalio.util;

import android.util.Log;

import java.util.Locale;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

public class PhoneUtils {

    public static final String TAG = PhoneUtils.class.getSimpleName();

    public static boolean isValidNumber(final String number, final String countryCode) {
        boolean isValid = false;
        PhoneNumber phoneNumber;
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // Upper-casing with Locale.ROOT turns "us" into "US" whatever the device locale; a
            // null countryCode throws here and is not caught.
            phoneNumber = phoneNumberUtil.parse(number, countryCode.toUpperCase(Locale.ROOT));
            isValid = phoneNumberUtil.isValidNumber(phoneNumber);
        } catch (NumberParseException e) {
            // The empty string is appended so a null exception message is still logged as text.
            Log.e(TAG, e.getMessage() + "");
        }
        return isValid;
    }
}
