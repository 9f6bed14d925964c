/*
 * Pairs a status text in its original language with a translated copy, each carrying its language
 * id.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserStatus extends Data {

    public StatusText original;
    public StatusText translated;

    public class StatusText extends Data {
        @SerializedName("language_id") public String languageId;
        @SerializedName("text") public String text;
    }

}
