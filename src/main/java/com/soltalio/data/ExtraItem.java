/*
 * Describes an extra item parsed from JSON and derives display values from it: the day and hour
 * parts of the remaining seconds, purchase validity, and the item kind matched against the
 * lowercase enum names.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class ExtraItem extends Data {

  @SerializedName("id")
  public int id;

  @SerializedName("title")
  public String title;

  @SerializedName("preview")
  public Image preview;

  @SerializedName("image")
  public Image image;

  @SerializedName("point_price")
  public Integer pointPrice;

  @SerializedName("remaining_seconds_for_current_user")
  public int remainingSecondsForCurrentUser;

  @SerializedName("is_owned_by_current_user")
  public boolean isOwnedByCurrentUser;

  @SerializedName("is_equipped")
  public boolean isEquipped;

  @SerializedName("sellable")
  public boolean sellable;

  @SerializedName("valid_days")
  public int validDays;

  @SerializedName("item_type")
  public String itemType;

  /**
   * toString lowercases the name with a fixed locale so the result does not depend on device
   * language; PROFILE_PICTURE_FRAME becomes profile_picture_frame, the form itemType is compared
   * with.
   */
  public enum ExtraItemType {
    BANNER,
    PROFILE_PICTURE_FRAME,
    SPECIAL_GIFT;

    @Override
    public String toString() {
      return super.toString().toLowerCase(Locale.ENGLISH);
    }
  }

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getPreviewUrl() {
    return preview != null ? preview.url : null;
  }

  public String getImageUrl() {
    return image != null ? image.url : null;
  }

  /**
   * Unboxes pointPrice, so it throws NullPointerException when the JSON has no point_price value.
   */
  public int getPointPrice() {
    return pointPrice;
  }

  public boolean isOwnedByCurrentUser() {
    return isOwnedByCurrentUser;
  }

  public boolean isEquipped() {
    return isEquipped;
  }

  public int getRemainingSecondsForCurrentUser() {
    return remainingSecondsForCurrentUser;
  }

  public int getRemainingDaysForCurrentUser() {
    // Whole days in the remaining time: 200000 seconds gives 200000 / 86400 = 2.
    return remainingSecondsForCurrentUser / (60 * 60 * 24);
  }

  public int getRemainingHoursForCurrentUser() {
    // Hours left after whole days: 200000 % 86400 = 27200, and 27200 / 3600 = 7.
    return (remainingSecondsForCurrentUser % (60 * 60 * 24)) / (60 * 60);
  }

  public boolean isSellable() {
    return sellable;
  }

  public int getValidDays() {
    return validDays;
  }

  public boolean isValidPurchase() {
    // Requires ownership plus either a negative validDays, which passes whatever the remaining
    // time, or remaining seconds above zero.
    return isOwnedByCurrentUser && (validDays < 0 || remainingSecondsForCurrentUser > 0);
  }

  public boolean isBanner() {
    // Exact, case-sensitive match, so BANNER only equals banner; a null itemType gives false.
    return ExtraItemType.BANNER.toString().equals(itemType);
  }

  public boolean isProfilePictureFrame() {
    return ExtraItemType.PROFILE_PICTURE_FRAME.toString().equals(itemType);
  }
}
