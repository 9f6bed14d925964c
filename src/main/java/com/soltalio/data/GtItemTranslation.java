/*
 * Holds one caption translation of a give/take item as deserialized by Gson. getText exposes the
 * caption through BalloonTranslationData, so getText and getCaption return the same field.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class GtItemTranslation extends Data implements BalloonTranslationData {
    @SerializedName("id")
    private int id;

    @SerializedName("gt_item_id")
    private int gtItemId;

    @SerializedName("caption")
    private String caption;

    @SerializedName("language_id")
    private String languageId;

    public int getId() {
        return id;
    }

    public String getLanguageId() {
        return languageId;
    }

    @Override
    public String getText() {
        return caption;
    }

    public int getGtItemId() {
        return gtItemId;
    }

    public String getCaption() {
        return caption;
    }
}
