package com.soltalio.data;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDigestWithPhotos extends Data {

  public static final DiffUtil.ItemCallback<UserDigestWithPhotos> diffcallBack = new DiffUtil.ItemCallback<UserDigestWithPhotos>() {
    @Override
    public boolean areItemsTheSame(UserDigestWithPhotos oldItem, UserDigestWithPhotos newItem) {
      if (oldItem.isNativeAd || newItem.isNativeAd) {
        return oldItem.isNativeAd == newItem.isNativeAd && oldItem.nativeAdIndex == newItem.nativeAdIndex;
      }
      return oldItem.user.id == newItem.user.id;
    }

    @Override
    public boolean areContentsTheSame(UserDigestWithPhotos oldItem, UserDigestWithPhotos newItem) {
      if (oldItem.isNativeAd || newItem.isNativeAd) {
        return oldItem.isNativeAd == newItem.isNativeAd && oldItem.nativeAdIndex == newItem.nativeAdIndex;
      }
      return oldItem.user.equals(newItem.user);
    }
  };

  public static UserDigestWithPhotos createNativeAd(int nativeAdIndex) {
    UserDigestWithPhotos ud = new UserDigestWithPhotos();
    ud.nativeAdIndex = nativeAdIndex;
    ud.isNativeAd = true;
    return ud;
  }

  public static final String RECOMMEND_TYPE_RANKED = "ranked";

  @SerializedName("label")
  public String label;

  @SerializedName("language_id")
  public String languageId;
  @SerializedName("timeline_threads")
  public List<TimelineThread> timelineThreads;
  @SerializedName("user")
  public User user;
  @SerializedName("user_status")
  public UserStatus userStatus;

  @SerializedName("recommend_type")
  public String recommendType;


  public boolean isNativeAd = false;

  public int nativeAdIndex;


  public String getLabel() {
    return label;
  }

  public int getNativeAdIndex() {
    return nativeAdIndex;
  }

  public List<TimelineThread> getTimelineThreads() {
    return timelineThreads;
  }

  public User getUser() {
    return user;
  }

  public UserStatus getUserStatus() {
    return userStatus;
  }

  public boolean isNativeAd() {
    return isNativeAd;
  }

  public boolean isRankingType() {
    return RECOMMEND_TYPE_RANKED.equals(recommendType);
  }

  public boolean shouldUseLabel() {
    return this.label != null;
  }
}
