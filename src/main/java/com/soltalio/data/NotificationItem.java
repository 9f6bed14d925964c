/*
 * Row contract for a notification list; isLeadingCfProject and isFacebookAd tell the placeholder
 * rows apart from real server notifications.
 */
package com.soltalio.data;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface NotificationItem {

    boolean isLeadingCfProject();

    boolean isRead();

    boolean isFacebookAd();

    String getActionName();

    String getText();

    int getId();

    String getResourceType();

    int getTypeIconResource();

    String getTypeText(Context context);

    Map<String, String> getOptions();

    List<String> getImages();

    int getResourceId();

    CfProject getCfProject();

    void setIsRead(boolean isRead);

    void read(int itemId);
}
