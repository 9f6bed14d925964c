package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The message button of the home action bar: one badge for the unread personal and group messages
 * together.
 */
public class MessageBadgeButton extends BadgeButton {

  public MessageBadgeButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBadgeCounts(int personalCount, int groupCount) {
    setBadgeCount(personalCount + groupCount);
  }
}
