/*
 * Holds one support activity record parsed by Gson from JSON, each field bound to the key named in
 * its SerializedName annotation and read through plain getters. The pair to_resource_id and
 * to_resource_type names the target of the activity, and the nested ToResourceType enum supplies
 * type strings to compare against.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CfSupportedActivity extends Data {
  public static final long serialVersionUID = 1L;

  @SerializedName("id")
  public int id;

  @SerializedName("payment")
  public CfPayment payment;

  @SerializedName("project")
  public CfProject project;

  @SerializedName("text")
  public String text;

  @SerializedName("timeline_thread")
  public TimelineThread timelineThread;

  @SerializedName("to_resource_id")
  public String toResourceId;

  @SerializedName("to_resource_type")
  public String toResourceType;

  @SerializedName("updated_at")
  public Date updatedAt;

  /**
   * Each constant carries a type string that toString returns, so PROJECT.toString() is
   * "CfProject" and can be matched against getToResourceType().
   */
  public enum ToResourceType {
    PROJECT("CfProject"),
    TIMELINE_THREAD("TimelineThread"),
    PAYMENT("CfPayment");

    public String text;

    ToResourceType(String text) {
      this.text = text;
    }

    @Override
    public String toString() {
      return text;
    }
  }

  public int getId() {
    return id;
  }

  public CfPayment getPayment() {
    return payment;
  }

  public CfProject getProject() {
    return project;
  }

  public String getText() {
    return text;
  }

  public TimelineThread getTimelineThread() {
    return timelineThread;
  }

  public String getToResourceId() {
    return toResourceId;
  }

  public String getToResourceType() {
    return toResourceType;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }
}
