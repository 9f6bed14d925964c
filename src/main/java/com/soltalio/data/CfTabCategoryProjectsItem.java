/*
 * Tab list entry of kind CATEGORIES that pairs one category with its project list; unlike the
 * featured and new variants, it also carries a last-item flag that callers set after construction.
 */
package com.soltalio.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CfTabCategoryProjectsItem extends Data implements CfTabItem {
    public List<CfSimpleProject> projects;
    public CfCategory category;
    /**
     * Starts false; only setLastItem or direct assignment changes it.
     */
    public boolean isLastItem;

    public CfTabCategoryProjectsItem(List<CfSimpleProject> projects, CfCategory category) {

        // Rejects a null list with an exception; category is not checked and may be null.
        Intrinsics.checkNotNullParameter(projects, "projects");

        this.projects = projects;
        this.category = category;
    }

    public CfCategory getCategory() {
        return this.category;
    }

    public CfTabItemType getItemType() {
        return CfTabItemType.CATEGORIES;
    }

    public List<CfSimpleProject> getProjects() {
        return this.projects;
    }

    public final boolean isLastItem() {
        return this.isLastItem;
    }

    public void setCategory(CfCategory value) {
        this.category = value;
    }

    public final void setLastItem(boolean value) {
        this.isLastItem = value;
    }

    public void setProjects(List<CfSimpleProject> value) {

        Intrinsics.checkNotNullParameter(value, "<set-?>");

        this.projects = value;
    }
}
