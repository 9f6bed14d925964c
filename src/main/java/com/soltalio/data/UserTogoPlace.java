/*
 * Adds to Place the server id and creation time of one user entry, both read from JSON.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserTogoPlace extends Place {

    public static final long serialVersionUID = 7371145825392381465L;

    @SerializedName("id") public int id;
    @SerializedName("created_at") public Date createdAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }
}
