/*
 * Builds help-site web addresses in the user's language and opens them in a browser. Each open
 * method appends an id to the articles, categories or sections base, which is HELP_URL followed by
 * the language id from LanguageUtility. All of them end in openHelpPage.
 */
package com.soltalio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class HelpUtility {
    /**
     * Ids of specific pages on the help site, passed by callers to openHelpArticle or
     * openHelpCategory.
     */
    public static final String ARTICLE_ITEM_MANAGEMENT = "360000201882";
    public static final String ARTICLE_GIFT_BANK = "360000175461";
    public static final String ARTICLE_ITEM_STORE = "360000200561";
    public static final String ARTICLE_WHAT_IS_AIRFUNDING = "360000175162";
    public static final String HELP_URL = "https://support.helpdesk.example/hc";
    public static final String CATEGORY_ANDROID = "360000047701";

    public static String localizedHelpArticlesUrl() {
        return localizedHelpUrl() + "/articles";
    }

    public static String localizedHelpCategoriesUrl() {
        return localizedHelpUrl() + "/categories";
    }

    public static String localizedHelpSectionsUrl() {
        return localizedHelpUrl() + "/sections";
    }

    public static String localizedHelpUrl() {
        // Example: with language id ja, the article base becomes HELP_URL + "/ja/articles".
        return  HELP_URL + "/" + LanguageUtility.getUserLanguageId();
    }

    public static void openHelp(Context context) {
        openHelpCategory(context, CATEGORY_ANDROID);
    }

    public static void openHelpArticle(Context context, String id) {
        openHelpPage(context, localizedHelpArticlesUrl() + "/" + id);
    }

    public static void openHelpCategory(Context context, String id) {
        openHelpPage(context, localizedHelpCategoriesUrl() + "/" + id);
    }

    public static void openHelpPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // the browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // One browser package is tried first. When it is not installed, startActivity throws
            // ActivityNotFoundException and the catch retries without a package.
            intent.setPackage("com.android.chrome");
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome is not available, let any browser handle it
            intent.setPackage(null);
            // If no app can view the URL at all, this second call throws and the exception reaches
            // the caller.
            context.startActivity(intent);
        }
    }

    public static void openHelpSection(Context context, String id) {
        openHelpPage(context, localizedHelpSectionsUrl() + "/" + id);
    }
}
