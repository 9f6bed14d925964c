/*
 * Immutable holder for three project lists that are fetched together. The constructor keeps the
 * given list references, and each getter returns that same reference, so every caller shares one
 * list per kind.
 */
package com.soltalio.fragments;

import com.soltalio.data.CfSimpleProject;

import java.util.List;

/**
 * The three top-project lists that FundingFragment loads together: emergency, featured and new.
 */
public final class CfTopProjects {
    private final List<CfSimpleProject> emergencyProjects;
    private final List<CfSimpleProject> featuredProjects;
    private final List<CfSimpleProject> newProjects;

    /**
     * No argument is checked, so a null list is stored and later returned as null.
     */
    public CfTopProjects(List<CfSimpleProject> emergencyProjects, List<CfSimpleProject> featuredProjects, List<CfSimpleProject> newProjects) {
        this.emergencyProjects = emergencyProjects;
        this.featuredProjects = featuredProjects;
        this.newProjects = newProjects;
    }

    public final List<CfSimpleProject> getEmergencyProjects() {
        return emergencyProjects;
    }

    public final List<CfSimpleProject> getFeaturedProjects() {
        return featuredProjects;
    }

    public final List<CfSimpleProject> getNewProjects() {
        return newProjects;
    }
}
