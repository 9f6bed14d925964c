/*
 * Models a funding project category from the server, plus a locally set Type that marks it as
 * either the featured entry or an ordinary category. The constructor and setType assign that type,
 * and isFeatured reads it, giving false when it was never set.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

/**
 * Category for CFプロジェクト
 */
public class CfCategory extends Data {

    public static final int FEATURED_ID = -1;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    /**
     * Has no SerializedName annotation; the constructor is what sets it here.
     */
    public String featuredTitle;

    @SerializedName("icon")
    public Image icon;

    public Type type;

    /**
     * Create a category of the given type.
     */
    public CfCategory(int id, String name, String featuredTitle, Type type) {
        this.id = id;
        this.name = name;
        this.featuredTitle = featuredTitle;
        this.type = type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFeaturedTitle() {
        return featuredTitle;
    }

    public Image getIcon() {
        return icon;
    }

    public boolean isFeatured() {
        // Constant-first equals keeps a null type from throwing and counts it as not featured.
        return Type.FEATURED.equals(type);
    }

    public enum Type {
        FEATURED,
        CATEGORY
    }
}
