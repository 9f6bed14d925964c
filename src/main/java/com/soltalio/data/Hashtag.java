/*
 * Represents a hashtag from the server, with an optional wiki and a map of translations keyed by
 * language id. getTranslateObservable answers from that map when the language is already present
 * and otherwise asks the API. isNormalType and isWikiType compare hashtagType with lowercase enum
 * names.
 */
package com.soltalio.data;

import io.reactivex.Observable;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Hashtag extends Data {

    public static final String HASH = "#";

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("wiki")
    public Wiki wiki;

    @SerializedName("hashtag_type")
    public String hashtagType;

    /**
     * The outer map goes from a language id to an inner map of field to text. The hashtag's name
     * is kept in the inner map under "name".
     */
    @SerializedName("translations")
    public Map<String, Map<String, String>> translations;

    public static final String KEY_TRANSLATION_NAME = "name";

    public enum HashtagType {
        NORMAL, WIKI;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * Creates and stores an empty map when the JSON had none, so lookups never see a null map.
     */
    private Map<String, Map<String, String>> getTranslations() {
        if (translations == null) {
            translations = new HashMap<>();
        }
        return translations;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameWithHash() {
        return HASH + name;
    }

    /**
     * Checks only whether the language key is present. If the inner map lacks "name", the
     * translation it emits has a null name.
     */
    public Observable<HashtagTranslation> getTranslateObservable(String languageId) {
        return getTranslations().containsKey(languageId)
                ? Observable.just(new HashtagTranslation(languageId, getTranslatedName(languageId)))
                : MainApplication.API.translateHashtag(id, languageId);

    }

    public String getTranslatedName(String languageId) {
        Map<String, String> translations = getTranslations().get(languageId);
        // For example, with {"ja": {"name": "x"}}, the call with "ja" gives "x", and "fr" gives
        // null.
        return translations != null ? translations.get(KEY_TRANSLATION_NAME) : null;
    }

    public Wiki getWiki() {
        return wiki;
    }

    /**
     * A null or unknown hashtagType makes both this method and isWikiType return false.
     */
    public boolean isNormalType() {
        return HashtagType.NORMAL.toString().equals(hashtagType);

    }

    public boolean isWikiType() {
        return HashtagType.WIKI.toString().equals(hashtagType);
    }

}
