/*
 * Picks the app language and applies it to a context's resources. getLanguage reduces the device
 * locale to a supported code, defaulting to en. changeLocale sets a context's configuration locale
 * to the user's stored language or a given code, and reports whether anything changed.
 */
package com.soltalio.util;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.soltalio.data.User;

import java.util.Locale;

/**
 * ユーザーロケールのユーティリティクラス
 * <p/>
 * 対応している言語
 * <ul>
 * <li>ar</li>
 * <li>de</li>
 * <li>en</li>
 * <li>es</li>
 * <li>fr</li>
 * <li>hi</li>
 * <li>id</li>
 * <li>it</li>
 * <li>ja</li>
 * <li>ko</li>
 * <li>ms</li>
 * <li>pt</li>
 * <li>ru</li>
 * <li>th</li>
 * <li>tr</li>
 * <li>vi</li>
 * <li>zh</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("deprecation")
public class LocaleUtility {
    public static final String TAG = LocaleUtility.class.getSimpleName();

    /**
     * 対応している言語一覧
     */
    public static final String supportLangRegex = "ar|de|es|en|fr|hi|id|it|ja|ko|ms|pt|ru|th|tr|vi|zh";

    public static boolean changeLocale(Context context, User user) {
        if (user != null) {
            // A signed-in user's stored language takes precedence; otherwise the supported device
            // language from getLanguage is used.
            return changeLocale(context, user.language_id);
        }

        return changeLocale(context, getLanguage());
    }

    public static String getLanguage() {
        String lang = "en";

        try {
            lang = Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);

            // String.matches needs the whole string to equal one alternative, so "en" passes and
            // "eng" does not.
            if (!lang.matches(supportLangRegex)) {
                // any default setting.
                lang = "en";
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            // The finally block makes sure the result is non-empty even if the locale lookup
            // threw.
            if (TextUtils.isEmpty(lang)) {
                lang = "en";
            }
        }

        return lang;
    }

    /**
     * Change Locale
     *
     * @param context Context
     * @param lang    String
     * @return changed
     */
    public static boolean changeLocale(Context context, String lang) {

        boolean changed = false;
        String newLang = null;

        if (TextUtils.isEmpty(lang)) {

            // Here the device language is used as it is, even when it is not supported, where
            // getLanguage would give en.
            newLang = Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
        } else {

            if (lang.matches(supportLangRegex)) {
                newLang = lang;
            } else {
                newLang = Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
            }
        }

        Locale loc = new Locale(newLang);

        // The Configuration returned by the resources is changed in place and then passed to
        // updateConfiguration.
        Configuration config = context.getResources().getConfiguration();

        String languageName = config.locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String targetLanguageName = loc.getLanguage().toLowerCase(Locale.ENGLISH);
        // Only the language part is compared, so en_US against en counts as unchanged and nothing
        // is updated. The method returns true only when an update was made.
        if (!TextUtils.equals(languageName, targetLanguageName)) {
            config.locale = loc;
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
            changed = true;
        }
        return changed;
    }
}
