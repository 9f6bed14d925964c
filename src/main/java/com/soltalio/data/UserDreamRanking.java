package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserDreamRanking extends Data {

  @SerializedName("country_id")
  public String countryId;

  @SerializedName("point")
  public int point;

  @SerializedName("rank")
  public int rank;

  @SerializedName("ranked_at")
  public Date rankedAt;

  @SerializedName("user")
  public User user;


  public String getCountryId() {
    return countryId;
  }

  public int getPoint() {
    return point;
  }

  public int getRank() {
    return rank;
  }

  public Date getRankedAt() {
    return rankedAt;
  }

  public User getUser() {
    return user;
  }
}
