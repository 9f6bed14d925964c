/*
 * Holds a Facebook profile: id and name are fixed at construction with no setters, while email,
 * birthday, gender, picture and access token are filled in later through setters.
 */
package com.soltalio.data;

import java.util.Date;

/**
 * The Facebook profile of the signed-in user, built by FacebookUtility from the Graph "me" answer.
 */
public class FacebookUser {
    private long id;
    private String name;
    /**
     * Until their setters run, email, birthday and picture read as null and gender as 0.
     */
    private String email;
    private Date birthday;
    private int gender;
    private String picture;
    private String accessToken;

    public FacebookUser(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
