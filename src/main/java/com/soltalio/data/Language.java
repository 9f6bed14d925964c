package com.soltalio.data;

import android.content.Context;

import com.soltalio.util.AppUtility;

/**
 * A language read from the languages asset by LanguageUtility; name is its own (original) name.
 */
public class Language extends Data {
    private String id;
    private String name;

    public Language() {}

    public Language(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return name;
    }

    /**
     * Looks up a string resource named from the id, e.g. id "en" gives "language_en"; without one
     * the original name is used.
     */
    public String getName(Context context) {
        String translated = AppUtility.getString(context, "language_" + id);
        return translated.isEmpty() ? name : translated;
    }

    /**
     * Identity is the id alone (LanguageAdapter matches disabled languages with contains()).
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Language && id != null && id.equals(((Language) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
