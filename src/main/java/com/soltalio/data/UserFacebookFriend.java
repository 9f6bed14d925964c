package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserFacebookFriend {

    @SerializedName("friends_counts")
    public FriendsCounts friendsCounts;
    @SerializedName("user")
    public User user;
    @SerializedName("user_status")
    public UserStatus userStatus;

    public FriendsCounts getFriendsCounts() {
        return friendsCounts;
    }

    public User getUser() {
        return user;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public class FriendsCounts {
        @SerializedName("countries")
        public int countriesCount;

        @SerializedName("users")
        public int usersCount;

        public int getCountriesCount() {
            return countriesCount;
        }

        public int getUsersCount() {
            return usersCount;
        }
    }


}
