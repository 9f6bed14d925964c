package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class TimelineThreadTranslation extends Data {

  public static final long serialVersionUID = 1L;
  @SerializedName("language_id")
  public String languageId;

  public String text;

  @SerializedName("timeline_comment_id")
  public int timelineCommentId;

  @SerializedName("timeline_thread_id")
  public int timelineThreadId;
  @SerializedName("city")
  public String city;



}
