/*
 * Holds a Gson-deserialized summary of the supporters of one user dream: the points they
 * contributed, the dream id, a supporters total and a list of UserDreamSupporter entries. All of
 * these are readable only through getters.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDreamSupporterSummary extends Data {

    private static final long serialVersionUID = -8685721080812373198L;

    @SerializedName("contributed_points")
    private int contributedPoints;

    @SerializedName("user_dream_id")
    private int userDreamId;

    /**
     * Read from its own JSON key rather than computed from the supporter list.
     */
    @SerializedName("user_dream_supporters_total")
    private int total;

    @SerializedName("user_dream_supporters")
    private List<UserDreamSupporter> userDreamSupporters;

    public int getContributedPoints() {
        return contributedPoints;
    }

    public int getUserDreamId() {
        return userDreamId;
    }

    public int getTotal() {
        return total;
    }

    public List<UserDreamSupporter> getUserDreamSupporters() {
        return userDreamSupporters;
    }
}
