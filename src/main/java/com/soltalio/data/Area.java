package com.soltalio.data;

import android.content.Context;

import com.soltalio.util.AppUtility;

/**
 * A world area read from the areas asset by AreaUtility.
 */
public class Area extends Data {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Looks up a string resource named from the id, e.g. id "asia" gives "area_asia"; without one
     * the name from the asset is used.
     */
    public String getName(Context context) {
        String translated = AppUtility.getString(context, "area_" + id);
        return translated.isEmpty() ? name : translated;
    }
}
