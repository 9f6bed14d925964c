/*
 * Models a conversation with other users, holding the unread count, latest message and lock state
 * sent by the server. Native ad slots in a list of groups are instances whose id is NATIVE_AD_ID,
 * with nativeAdIndex choosing the ad.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageGroup extends Data  {
    public static final long serialVersionUID = 1L;

    /**
     * Negative, so isExisted is false for ad slots as well as for unsaved groups with id 0.
     */
    public static final int NATIVE_AD_ID = -9995;

    public int id;
    public int unread_messages_count;
    public Date created_at;
    public Date updated_at;
    public List<User> other_users;
    public Message recent_message;
    public int nativeAdIndex;
    @SerializedName("locked")
    public boolean locked;
    @SerializedName("locked_for_other_user")
    public boolean lockedForOtherUser;
    @SerializedName("error_message")
    public String errorMessage;

    public MessageGroup() {

    }

    public MessageGroup(User user) {
        setOtherUser(user);
    }

    public void setOtherUser(User user) {
        // Replaces any existing list with a one-element list.
        other_users = new ArrayList<>(1);
        other_users.add(user);
    }

    public boolean isExisted() {
        return id > 0;
    }

    public boolean isLockedForOtherUser() {
        return lockedForOtherUser;
    }

    public void setLockedForOtherUser(boolean locked) {
        this.lockedForOtherUser = locked;
    }

    public boolean isFirstOrLocked() {
        return isFirstNotFriendsMessage() || isLocked();
    }

    public boolean isFirstNotFriendsMessage() {
        // Any non-null error_message counts as this state; the text itself is not inspected.
        return errorMessage != null;
    }

    public boolean isLocked() { return locked; }

    public boolean isNativeAd() {
        return id == NATIVE_AD_ID;
    }

    public static MessageGroup createNativeAdInstance(int adIndex) {
        MessageGroup messageGroup = new MessageGroup();
        messageGroup.id = NATIVE_AD_ID;
        messageGroup.nativeAdIndex = adIndex;
        return messageGroup;
    }
}
