/*
 * Carries a titled group of CfProject entries mapped from the JSON keys title and projects, and
 * both getters hand back the fields as deserialized.
 */
package com.soltalio.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfProjectFeature extends Data {

    @SerializedName("title")
    private String title;

    @SerializedName("projects")
    private List<CfProject> projects;

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public List<CfProject> getProjects() {
        return projects;
    }
}
