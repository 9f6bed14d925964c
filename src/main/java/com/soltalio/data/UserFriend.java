package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserFriend extends Data{

    public static final long serialVersionUID = 1L;

    @SerializedName("following_limit")
    public int followingLimit;

    @SerializedName("over_limit")
    public boolean isOverLimit;

    @SerializedName("friend_user")
    public User friendUser;

    public int id;

    public int getFollowingLimit() {
        return followingLimit;
    }

    public boolean isOverLimit() {
        return isOverLimit;
    }
}
