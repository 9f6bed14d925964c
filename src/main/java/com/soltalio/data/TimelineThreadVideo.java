package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class TimelineThreadVideo extends Data{

  public static final long serialVersionUID = 1L;

  public class Video extends Data{
    public static final long serialVersionUID = 1L;

    @SerializedName("url")
    public String url;
  }

  @SerializedName("video")
  public Video video;

  public String getVideoURL() {
    if (video != null && video.url != null && !video.url.isEmpty()) {
      return video.url;
    } else {
      return null;
    }
  }

}
