/*
 * Holds per-country counters parsed by Gson, each 0 when its key is absent; description has no
 * SerializedName, so it is matched by its field name.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class CountryInfo extends Data {
  public static final long serialVersionUID = 1L;

  @SerializedName("users_count")
  public int usersCount;
  @SerializedName("during_travel_count")
  public int duringTravelCount;
  @SerializedName("future_travel_count")
  public int futureTravelCount;
  @SerializedName("timeline_threads_count")
  public int timelineThreadsCount;
  @SerializedName("gt_items_count")
  public int gtItemsCount;
  public String description;
}
