/*
 * Holds one visit record from JSON: its id, last update time and the user it refers to. isNew
 * compares the update time with a caller-supplied fetch time.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Locale;

public class Visit extends Data {

    public static final long serialVersionUID = 1L;

    public static enum Type {
        FRIENDS, OTHERS;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("id")
    public int id;

    @SerializedName("updated_at")
    public Date updatedAt;

    @SerializedName("user")
    public User user;

    public Visit(int id, boolean isTimelineAdded, Date updatedAt, User user) {
        this.id = id;
        this.updatedAt = updatedAt;
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns false whenever lastFetchedAt is 0 or less. Otherwise it is true only when updatedAt
     * is strictly later: updated at 5000 ms against a fetch at 4000 ms is new, and an update at
     * exactly 4000 ms is not.
     */
    public boolean isNew(long lastFetchedAt) {
        return lastFetchedAt > 0 && updatedAt.getTime() - lastFetchedAt > 0;
    }
}
