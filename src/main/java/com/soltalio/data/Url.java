package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Url extends Data {

  @SerializedName("url")
  public String url;


  public String getUrl() {
    return url;
  }
}
