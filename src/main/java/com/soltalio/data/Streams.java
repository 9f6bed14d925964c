/*
 * Wraps a parsed stream description holding an MPEG-DASH URL.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Streams extends Data {

    public static final long serialVersionUID = 1L;

    @SerializedName("mpdash")
    public MpegDash mpdash;

    public Streams() {
        // Use gson
    }

    /**
     * Returns null, not an empty string, when mpdash is missing or its url is null or empty.
     */
    public String getMpegDashURL() {
        if (mpdash != null && mpdash.url != null && !mpdash.url.isEmpty()) {
            return mpdash.url;
        }
        return null;
    }

    public class MpegDash extends Data {

        public static final long serialVersionUID = 1L;

        @SerializedName("url")
        public String url;
    }
}
