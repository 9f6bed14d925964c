/*
 * Holds the single key constant EXTRA_CF_PROJECT for use by other classes.
 */
package com.soltalio.activity;

public final class CfProjectFinishedSupportersActivityKt {
    public static final String EXTRA_CF_PROJECT = "cf_project";
}
