/*
 * Describes an item category whose display texts come from AppUtility.getString, keyed by its key
 * plus optional example suffixes. createAllDummyCategory builds an "all" pseudo-category with
 * DUMMY_ID and KEY_ALL. Equality and hashing use id and key together, while CategoryComparator
 * orders by id alone.
 */
package com.soltalio.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;
import com.soltalio.util.AppUtility;

public class GtCategory extends Data {
    /**
     * Marks the "all" pseudo-category; GtItemDao treats a category with this id as no category
     * filter.
     */
    public static final int DUMMY_ID = -1;
    private static final String KEY_TAKE_EXAMPLE = "_take_example";
    public static final String KEY_GIVE_EXAMPLE = "_give_example";
    public static final String KEY_ALL = "gt_category_all";

    @SerializedName("id")
    private int id;
    private String key;
    private String name;
    private int imgId;
    private int iconId;
    private String example;

    public GtCategory() {}

    public GtCategory(int id, String key, String name, int imgId, int iconId, String example) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.imgId = imgId;
        this.iconId = iconId;
        this.example = example;
    }

    public static GtCategory createAllDummyCategory(Context context) {
        // The image and icon ids are -1 and the example is empty, since this pseudo-category has
        // none of them.
        return new GtCategory(DUMMY_ID, KEY_ALL, context.getString(R.string.category_all), -1, -1, "");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName(Context context) {
        return AppUtility.getString(context, key);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getGiveExample(Context context) {
        // The lookup key is the category key plus a suffix. Key "food" asks for
        // "food_give_example", and getTakeExample asks for "food_take_example".
        return AppUtility.getString(context, key + KEY_GIVE_EXAMPLE);
    }

    public String getTakeExample(Context context) {
        return AppUtility.getString(context, key + KEY_TAKE_EXAMPLE);
    }

    public boolean isAll() {
        return KEY_ALL.equals(key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GtCategory that = (GtCategory) o;

        if (id != that.id) return false;
        // key must be non-null on both objects, here and in hashCode.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + key.hashCode();
        return result;
    }

    public static class CategoryComparator implements java.util.Comparator<GtCategory> {
        @Override
        public int compare(GtCategory c1, GtCategory c2) {
            // Orders by id ascending, so the dummy category with -1 sorts before any category with
            // a non-negative id.
            if (c1.getId() > c2.getId()) {
                return 1;
            } else if (c1.getId() == c2.getId()) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}
