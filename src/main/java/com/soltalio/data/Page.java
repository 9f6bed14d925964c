/*
 * Carries a page number read from the page JSON key.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Page extends Data {
    @SerializedName(value="page")
    public int page;

    public int getPage() {
        return page;
    }
}
