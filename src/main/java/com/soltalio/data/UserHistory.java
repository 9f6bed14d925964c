/*
 * Row type for a local SQLite table: userId is the non-null primary key, and each row records when
 * a search was last made and under which UserType.
 */
package com.soltalio.data;

import com.soltalio.sqlite.Annotations.NotNull;
import com.soltalio.sqlite.Annotations.PrimaryKey;

import java.util.Date;

public class UserHistory {

    public static enum UserType {
        SEARCH_CACHE;
    }

    @NotNull
    @PrimaryKey
    public int userId;

    @NotNull
    public Date lastSearch;

    @NotNull
    public UserType type;

    /**
     * Leaves every field unset, unlike the other constructors.
     */
    public UserHistory() {}

    public Date getLastSearch() {
        return lastSearch;
    }

    public UserType getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setLastSearch(Date lastSearch) {
        this.lastSearch = lastSearch;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Stamps lastSearch with the current time at construction.
     */
    public UserHistory(int userId, UserType type) {
        this(userId, new Date(), type);
    }

    public UserHistory(int userId, Date lastSearch, UserType type) {
        this.userId = userId;
        this.type = type;
        this.lastSearch = lastSearch;
    }
}
