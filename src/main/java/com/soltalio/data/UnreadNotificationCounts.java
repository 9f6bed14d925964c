package com.soltalio.data;

import android.content.Context;


import com.soltalio.util.AppUtility;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnreadNotificationCounts extends Data {
  public static final String KEY_PREFIX = "unreadcounts_";

  public static final String KEY_PREF_UNREADS = "unreads";

  public static final long serialVersionUID = -9189315755395149473L;
  public Map<String, Integer> counts;

  public UnreadNotificationCounts() {
    counts = new HashMap<>();
  }

  private void clearUnreadNotificationCounts(Context context, Integer... notificationIds){

    Map<String, Integer> newCounts = new HashMap<>(counts);
    for (Map.Entry<String, Integer> entry : counts.entrySet()) {
      int notificationId = getNotificationIdFromKey(entry.getKey());
      for (Integer notificationIdParam : notificationIds) {
        if (notificationId == notificationIdParam) {
          newCounts.remove(entry.getKey());
        }
      }
    }

    this.counts = newCounts;
    PrefUtility.put(KEY_PREF_UNREADS, serializeToString());
    NotificationUtility.refreshLauncherIconBadge(context);
  }

  // Keys look like "unreadcounts_<notificationId>_<value>"
  private String generateKey(int notificationId, String value) {
    return KEY_PREFIX + notificationId + "_" + value;
  }

  public static UnreadNotificationCounts getInstance() {
    String unreadCountsStr = PrefUtility.get(KEY_PREF_UNREADS, null);
    UnreadNotificationCounts unreadNotificationCounts = (UnreadNotificationCounts) Data.deSerializeFromString(unreadCountsStr);
    if (unreadNotificationCounts == null) {
      unreadNotificationCounts = new UnreadNotificationCounts();
      PrefUtility.put(KEY_PREF_UNREADS, unreadNotificationCounts.serializeToString());
    }
    return unreadNotificationCounts;
  }

  private int getNotificationIdFromKey(String key){
    try {
      String[] splitedStr = key.split("_", 0);
      return Integer.valueOf(splitedStr[1]);
    } catch (Exception e) {
      return -1;
    }
  }

  public void clear(int notificationId, String value) {
    String key = generateKey(notificationId, value);
    counts.remove(key);
    PrefUtility.put(KEY_PREF_UNREADS, serializeToString());
  }

  public void clear(int notificationId, int value) {
    clear(notificationId, value + "");
  }

  public void clearAll() {
    counts = new HashMap<>();
    PrefUtility.put(KEY_PREF_UNREADS, serializeToString());
  }

  public void clearExceptMessages(Context context){
    List<Integer> messageNotifications = Arrays.asList(NotificationUtility.ID_MESSAGE_INCOMING, NotificationUtility.ID_MESSAGE_OTHERS);
    Map<String, Integer> newCounts = new HashMap<>(counts);
    for (Map.Entry<String, Integer> entry : counts.entrySet()) {
      if (!messageNotifications.contains(getNotificationIdFromKey(entry.getKey()))) {
        newCounts.remove(entry.getKey());
      }
    }
    this.counts = newCounts;
    PrefUtility.put(KEY_PREF_UNREADS, serializeToString());
    NotificationUtility.refreshLauncherIconBadge(context);
  }

  public void clearFriendNotifications(Context context){
    clearUnreadNotificationCounts(context, NotificationUtility.ID_ADDED_AS_FRIEND);
  }

  public void clearMessages(Context context){
    clearUnreadNotificationCounts(context, NotificationUtility.ID_MESSAGE_INCOMING, NotificationUtility.ID_MESSAGE_OTHERS);
  }

  // Community chat comment notifications count once in total; message notifications are not counted
  public int getAllCounts() {
    int count = 0;
    boolean hasChatComment = false;
    for (Map.Entry<String, Integer> entry : counts.entrySet()) {
      int notificationId = getNotificationIdFromKey(entry.getKey());
      if (notificationId == NotificationUtility.ID_COMMUNITIES_CHAT_COMMENT_POSTED) {
        hasChatComment = true;
      } else if (notificationId != NotificationUtility.ID_MESSAGE_INCOMING && notificationId != NotificationUtility.ID_MESSAGE_OTHERS) {
        count++;
      }
    }
    return (hasChatComment ? count + 1 : count);
  }

  private int getMessageCount(int messageType) {
    int count = 0;
    for (Map.Entry<String, Integer> entry : counts.entrySet()) {
      int notificationId = getNotificationIdFromKey(entry.getKey());
      if (notificationId == messageType) {
        count++;
      }
    }
    return count;
  }


  public int getMessageCount() {
    return getMessageCount(NotificationUtility.ID_MESSAGE_INCOMING);
  }


  public int getMessageLockedCount() {
    return getMessageCount(NotificationUtility.ID_MESSAGE_OTHERS);
  }

  public void putCount(int notificationId, String value, int userId) {
    String notificationType = NotificationUtility.getTag(notificationId);
    if ("cf_supported_activity".equals(notificationType)) {
      return;
    }
    if (userId != 0 && !AppUtility.isLoginUser(userId)) return;
    if (!NotificationUtility.isAppFCMID(notificationId)) return;
    String key = this.generateKey(notificationId, value);
    int addedCount = 1;
    if (counts.get(key) != null) {
      addedCount = counts.get(key);
    }
    counts.put(key, addedCount);

    PrefUtility.put(KEY_PREF_UNREADS, serializeToString());
  }
}
