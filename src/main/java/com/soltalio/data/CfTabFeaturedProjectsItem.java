/*
 * Tab list entry of kind FEATURED that pairs an optional category with a required, mutable project
 * list.
 */
package com.soltalio.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CfTabFeaturedProjectsItem extends Data implements CfTabItem {
    public List<CfSimpleProject> projects;
    public CfCategory category;

    public CfTabFeaturedProjectsItem(List<CfSimpleProject> projects, CfCategory category) {

        // Throws if projects is null; the list is stored by reference, so later changes the caller
        // makes to it show through getProjects.
        Intrinsics.checkNotNullParameter(projects, "projects");

        this.projects = projects;
        this.category = category;
    }

    public CfCategory getCategory() {
        return this.category;
    }

    public CfTabItemType getItemType() {
        return CfTabItemType.FEATURED;
    }

    public List<CfSimpleProject> getProjects() {
        return this.projects;
    }

    public void setCategory(CfCategory value) {
        this.category = value;
    }

    public void setProjects(List<CfSimpleProject> value) {

        // Same non-null rule as the constructor.
        Intrinsics.checkNotNullParameter(value, "<set-?>");

        this.projects = value;
    }
}
