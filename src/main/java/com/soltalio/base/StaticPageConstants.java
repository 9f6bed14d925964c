package com.soltalio.base;

import com.soltalio.util.HelpUtility;
import com.soltalio.util.LanguageUtility;

/**
 * Addresses of the static pages opened in StaticPageActivity. Help and FAQ pages are on the help
 * center, the other pages on the app's site; each is in the user's language.
 */
public final class StaticPageConstants {

    public static final String WEB_URL = "https://www.app.example";

    private static String localizedWebUrl() {
        return WEB_URL + "/" + LanguageUtility.getUserLanguageId();
    }

    public static String getHelpUrl() {
        return HelpUtility.localizedHelpCategoriesUrl() + "/" + HelpUtility.CATEGORY_ANDROID;
    }

    public static String getFaqWhatIsAirtrippFunding() {
        return HelpUtility.localizedHelpArticlesUrl() + "/" + HelpUtility.ARTICLE_WHAT_IS_AIRFUNDING;
    }

    public static String getFaqWhatIsTheRankingUrl() {
        return localizedWebUrl() + "/faq/ranking";
    }

    public static String getFaqWhatAreGifts() {
        return localizedWebUrl() + "/faq/gifts";
    }

    public static String getTermsOfUseUrl() {
        return localizedWebUrl() + "/terms";
    }

    public static String getActOnSpecifiedCommercialTransactionsUrl() {
        return localizedWebUrl() + "/law";
    }
}
