/*
 * Carries the translated text the API returns for a payment comment, which CfPaymentComment
 * caches.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class CfPaymentCommentTranslation extends Data {
    @SerializedName("text") public String text;

    public String getText() {
        return text;
    }
}
