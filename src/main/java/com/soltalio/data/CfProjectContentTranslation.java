/*
 * Translated title and body for a project's content, using the same CfProjectContentBodyItem
 * blocks as the original body.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfProjectContentTranslation extends Data {
    @SerializedName("title") public String title;
    @SerializedName("body") public List<CfProjectContentBodyItem> body;

    public List<CfProjectContentBodyItem> getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }
}
