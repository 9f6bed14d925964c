/*
 * Banner of a private sale, holding its id and image as parsed from JSON.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class PrivateSaleBanner extends Data {
  @SerializedName(value = "id")
  public int id;

  @SerializedName(value = "image")
  public Image image;

  public Image getImage() {
    return image;
  }
}
