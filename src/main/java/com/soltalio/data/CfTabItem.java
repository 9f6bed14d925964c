/*
 * Shared shape of tab list entries: a category, a fixed item type and a replaceable project list.
 */
package com.soltalio.data;

import java.util.List;

public interface CfTabItem {
    CfCategory getCategory();

    CfTabItemType getItemType();

    List<CfSimpleProject> getProjects();

    void setCategory(CfCategory value);

    void setProjects(List<CfSimpleProject> value);
}
