/*
 * Holds a list of CfProject and a list of CfSupportedActivity side by side. The constructor and
 * both setters throw NullPointerException when given a null list. The getters hand back the stored
 * list objects themselves, cast to an invariant element type.
 */
package com.soltalio.activity;

import kotlin.jvm.internal.Intrinsics;

import com.soltalio.data.CfProject;
import com.soltalio.data.CfSupportedActivity;

import java.util.List;

public final class CfProjectsAndActivities {
    public List<? extends CfProject> cfProjects;
    public List<? extends CfSupportedActivity> cfSupportedActivities;

    public CfProjectsAndActivities(List<? extends CfProject> cfProjects, List<? extends CfSupportedActivity> cfSupportedActivities) {
        // Both lists are checked before either field is assigned, so a failing call leaves nothing
        // half set.
        Intrinsics.checkNotNullParameter(cfProjects, "cfProjects");
        Intrinsics.checkNotNullParameter(cfSupportedActivities, "cfSupportedActivities");
        this.cfProjects = cfProjects;
        this.cfSupportedActivities = cfSupportedActivities;
    }

    public final List<CfProject> getCfProjects() {
        // This is an unchecked cast of the same object, so callers share the list this holder
        // keeps.
        return (List<CfProject>) this.cfProjects;
    }

    public final List<CfSupportedActivity> getCfSupportedActivities() {
        return (List<CfSupportedActivity>) this.cfSupportedActivities;
    }

    public final void setCfProjects(List<? extends CfProject> cfProjects) {
        // The "<set-?>" label appears only in the exception message for a null argument.
        Intrinsics.checkNotNullParameter(cfProjects, "<set-?>");
        this.cfProjects = cfProjects;
    }

    public final void setCfSupportedActivities(List<? extends CfSupportedActivity> cfSupportedActivities) {
        Intrinsics.checkNotNullParameter(cfSupportedActivities, "<set-?>");
        this.cfSupportedActivities = cfSupportedActivities;
    }
}
