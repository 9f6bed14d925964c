/*
 * Holds one section of a campaign page: a type string, title, body and a list of feed categories.
 * isTypeNormal and isTypeCategories compare sectionType with the lowercase SectionType names
 * normal and categories. Both give false when the type is null or unrecognised.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

public class CampaignSection extends Data {

    @SerializedName("section_type")
    public String sectionType;

    @SerializedName("title")
    public String title;

    @SerializedName("body")
    public String body;

    @SerializedName("categories")
    public List<FeedCategory> categories;

    public String getSectionType() {
        return this.sectionType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBody() {
        return this.body;
    }

    public List<FeedCategory> getCategories() {
        return this.categories;
    }

    public boolean isTypeNormal() {
        return SectionType.NORMAL.toString().equals(sectionType);
    }

    public boolean isTypeCategories() {
        return SectionType.CATEGORIES.toString().equals(sectionType);
    }

    /**
     * toString lowercases with the English locale so the comparisons never depend on the device
     * language.
     */
    public enum SectionType {
        NORMAL{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        CATEGORIES{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        };
    }

}
