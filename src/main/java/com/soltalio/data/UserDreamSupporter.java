/*
 * Holds one dream supporter that Gson deserializes, with its points and User, readable only
 * through getters.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

public class UserDreamSupporter extends Data {

    private static final long serialVersionUID = -7350397414726384554L;

    @SerializedName("points")
    private int points;

    @SerializedName("user")
    private User user;

    public int getPoints() {
        return points;
    }

    public User getUser() {
        return user;
    }
}
