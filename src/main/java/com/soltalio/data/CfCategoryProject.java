/*
 * Pairs a funding project category with the list of projects that lead it, as one entry in a
 * listing of new projects.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新着のCFプロジェクトのカテゴリとその先頭のプロジェクト.
 */
public final class CfCategoryProject extends Data {

    @SerializedName("category")
    public CfCategory category;

    @SerializedName("projects")
    public List<CfSimpleProject> projects;

    public final CfCategory getCategory() {
        return this.category;
    }

    public final List<CfSimpleProject> getProjects() {
        return this.projects;
    }
}
