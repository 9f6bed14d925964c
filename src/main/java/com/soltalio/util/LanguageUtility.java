/*
 * Supplies the language list and the user's language choices. The list comes from languages.xml in
 * the assets; loadLanguages parses it into the static languageMap, which getLanguages fills on
 * first use and every lookup reads. The user-based methods read the current user from AppUtility.
 * When no user is set, they fall back to the device language from LocaleUtility.
 */
package com.soltalio.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.soltalio.data.Language;
import com.soltalio.data.User;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LanguageUtility {
    public static final String TAG = LanguageUtility.class.getSimpleName();
    public static final String LANGUAGE_XML = "languages.xml";
    public static final String LANGUAGE_TAG = "language";
    public static final String ID_TAG = "id";
    public static final String NAME_TAG = "name";

    /**
     * A cache keyed by language id, shared by all callers; it is null until the first getLanguages
     * call.
     */
    public static Map<String, Language> languageMap = null;

    public static Language getLanguage(Context context, String languageId) {
        // Returns null for an id that is not in the list.
        return getLanguages(context).get(languageId);
    }

    public static String getLanguageName(Context context, String languageId) {
        Map<String, Language> languageMap = getLanguages(context);
        if (languageMap.get(languageId) != null) {
            return languageMap.get(languageId).getName(context);
        }

        // Unknown ids fall back to the id itself, so "xx" is shown as "xx".
        return languageId;
    }

    public static Map<String, Language> getLanguages(Context context) {

        if(languageMap == null) {
            // If loading fails before the map is created, languageMap stays null, null is returned
            // and the next call tries to load again.
            loadLanguages(context);
        }
        return languageMap;
    }

    public static List<Language> getSortedLanguageList(Context context) {
        // Builds a new list on each call, ordered by id ignoring case, so callers may change it
        // without touching the cache.
        List<Language> languageList = new ArrayList<>(getLanguages(context).values());
        Collections.sort(languageList, new Comparator<Language>() {
            @Override
            public int compare(Language lhs, Language rhs) {
                return lhs.getId().compareToIgnoreCase(rhs.getId());
            }
        });
        return languageList;
    }

    public static List<String> getUserAllLanguageIds() {
        User user = AppUtility.getUser();
        if(user == null) {
            List<String> languageIds = new ArrayList<>();
            // Without a user, the list holds just the device language.
            languageIds.add(getUserLanguageId());
             return languageIds;
        }

        return user.getAllLanguageIds();
    }

    public static String getUserLanguageId() {
        return getUserLanguageId(AppUtility.getUser());
    }

    /**
     * ユーザーのアプリで使用する母語IDを取得する
     * ・端末のロケールよりDBのを優先する
     */
    public static String getUserLanguageId(User user) {
        if (user != null) {
            // The user's stored language takes precedence over the device locale.
            return user.language_id;
        }

        return LocaleUtility.getLanguage();
    }

    public static Language getUserMainLanguage(Context context) {
        User user = AppUtility.getUser();

        // Requires a current user, since user.language_id is read directly.
        return getLanguage(context, user.language_id);
    }

    public static boolean isManualTranslatableLanguageId(String languageId) {
        User user = AppUtility.getUser();

        if (user != null) {
            // Without a user, no language counts as manually translatable.
            return user.getLanguageIdsManualTranslate().contains(languageId);
        } else {
            return false;
        }
    }

    public static boolean isTranslatableLanguageId(String languageId) {

        User user = AppUtility.getUser();

        List<String> translationExcludeList;

        // ログインしていないか、登録されていない場合は、システムロケールのみ
        if (user == null) {
            translationExcludeList = new ArrayList<>();
            // Example: with no user and a device language of ja, "ja" gives false and "en" gives
            // true.
            translationExcludeList.add(LanguageUtility.getUserLanguageId());
        } else {
            translationExcludeList = user.getNotTranslatableLanguageIds();
        }

        return !translationExcludeList.contains(languageId);
    }

    public static boolean isUserLanguageId(String id) {
        return id != null && id.equals(getUserLanguageId());
    }

    public static void loadLanguages(Context context) {
        AssetManager am = context.getResources().getAssets();
        InputStream is = null;
        // XMLデータをパースする
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            is = am.open(LANGUAGE_XML);
            parser.setInput(is, "UTF-8");

            // The map is created before parsing, so after a parse error it keeps the languages
            // read up to that point.
            languageMap = new HashMap<>();
            int eventType = parser.getEventType();
            // A placeholder, so id or name tags that come before the first language element still
            // have an object to write to.
            Language language = new Language();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        switch (parser.getName()) {
                            case LANGUAGE_TAG:
                                language = new Language();
                                break;
                            case ID_TAG:
                                // nextText returns the element's text and leaves the parser on its
                                // end tag, which the next() below moves past.
                                language.setId(parser.nextText());
                                break;
                            case NAME_TAG:
                                language.setName(parser.nextText());
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (LANGUAGE_TAG.equals(parser.getName())) {
                            // A language is stored when its closing tag is seen, keyed by id; a
                            // repeated id replaces the earlier entry.
                            languageMap.put(language.getId(), language);
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }
}
