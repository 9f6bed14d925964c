/*
 * Holds one entry of a friend list: a user plus the current user's relation to them, or a
 * placeholder row that marks an ad slot.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class Friend extends Data {

    public static final long serialVersionUID = 1L;

    public User user;

    @SerializedName("user_friend")
    public UserFriend userFriend;

    public boolean isNativeAd = false;

    public int adIndex;

    /**
     * The placeholder has a null user and a null userFriend, so list code must check isNativeAd
     * before it reads either field.
     */
    public static Friend createNativeAd(int adIndex) {
        Friend nativeAd = new Friend();
        nativeAd.isNativeAd = true;
        nativeAd.adIndex = adIndex;
        return nativeAd;
    }

    public int getAdIdx() {
        return adIndex;
    }

    public boolean isCurrentUserFriend() {
        return userFriend != null;
    }

    public boolean isNativeAd() {
        return isNativeAd;
    }

    public void setCurrentUserFriend(UserFriend userFriend) {
        this.userFriend = userFriend;
    }

}
