package com.soltalio.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class TimelineThreadPlace extends Place {
  public static final long serialVersionUID = 1L;

  @SerializedName("address")
  public String address;
  @SerializedName("description")
  public String description;
  @SerializedName("spot_name")
  public String spotName;
  @SerializedName("image_type")
  public String imageType;

  public TimelineThreadPlace(String googlePlaceId, String name, LatLng latLng) {
    this.googlePlaceId = googlePlaceId;
    this.spotName = name;
    this.imageType = ImageType.USER_PHOTO.toString();
    this.lat = (float) latLng.latitude;
    this.lng = (float) latLng.longitude;
  }

  public String getAddress() {
    return address;
  }

  public String getDescription() {
    return description;
  }

  public ImageType getImageType() {
    return ImageType.valueOf(imageType.toUpperCase());
  }

  public String getSpotName() {
    return spotName;
  }

  public boolean hasMap() {
    return getImageType().equals(ImageType.MAP);
  }

  public void setImageType(ImageType imageType) {
    this.imageType = imageType.toString();
  }


  public enum ImageType {
    NORMAL, USER_PHOTO, MAP;

    @Override
    public String toString() {
      return super.toString().toLowerCase(Locale.ENGLISH);
    }
  }
}
