/*
 * Error body parsed by Gson from JSON.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse extends Data {
  public static final int DEFAULT_ERROR_CODE = 0;

  @SerializedName("error_code")
  public int errorCode;
  @SerializedName("error_message")
  public String errorMessage;

  /**
   * Returns the message only for a non-zero code; when error_code is absent it stays 0 and null is
   * returned.
   */
  public String getErrorMessage() {
    if (errorCode != DEFAULT_ERROR_CODE) {
      return errorMessage;
    } else {
      return null;
    }
  }
}
