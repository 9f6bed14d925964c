/*
 * Outcome of a server call: the result key maps to success, which reads false when absent, and
 * reason holds an optional explanation.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Result extends Data {
    @SerializedName(value = "result")
    public boolean success;

    @SerializedName(value = "reason")
    public String reason;

    public boolean isSuccess() {
        return success;
    }

    public String getReason() {
        return reason;
    }
}
