/*
 * Wraps one count parsed from the JSON key count; it stays 0 when the key is absent.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Count extends Data {
  @SerializedName("count")
  public int count;

  public int getCount() {
    return count;
  }
}
