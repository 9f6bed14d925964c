/*
 * Describes one share target in a pop-up (Facebook, Twitter or other) by an int code plus the
 * Context used to look up its label and icon. The factory methods fix the code, and
 * getTranslationValue and getShareIcon switch on it.
 */
package com.soltalio.data;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.soltalio.R;

public class PopUpShareType {
  public static final int FACEBOOK = 1;
  public static final int TWITTER = 2;
  public static final int OTHER = 3;

  public final int value;

  /**
   * Kept for the object's whole lifetime so resources can be resolved on each call.
   */
  public final Context context;

  /**
   * Accepts any int; codes other than 1 to 3 get an empty label and a null icon.
   */
  public PopUpShareType(Context context, int value) {
    this.context = context;
    this.value = value;
  }

  public static PopUpShareType createFacebookType(Context context) {
    return new PopUpShareType(context, FACEBOOK);
  }

  public static PopUpShareType createTwitterType(Context context) {
    return new PopUpShareType(context, TWITTER);
  }

  public static PopUpShareType createOtherType(Context context) {
    return new PopUpShareType(context, OTHER);
  }

  public String getTranslationValue() {
    String translationValue;
    switch (value) {
      case FACEBOOK:
        translationValue = context.getString(R.string.share_facebook);
        break;
      case TWITTER:
        translationValue = context.getString(R.string.share_twitter);
        break;
      case OTHER:
        translationValue = context.getString(R.string.inquiery_others);
        break;
      // Unknown codes give an empty string rather than null.
      default:
        translationValue = "";
    }
    return translationValue;
  }

  public Drawable getShareIcon() {
    Drawable icon;
    switch (value) {
      case FACEBOOK:
        icon = context.getResources().getDrawable(R.drawable.ic_facebook_24dp);
        break;
      case TWITTER:
        icon = context.getResources().getDrawable(R.drawable.ic_twitter_24dp);
        break;
      case OTHER:
        icon = context.getResources().getDrawable(R.drawable.ic_share_grey600_24dp);
        break;
      // Unknown codes give null, so a caller may receive no icon.
      default:
        icon = null;
    }
    return icon;
  }

  public int getValue() {
    return value;
  }
}
