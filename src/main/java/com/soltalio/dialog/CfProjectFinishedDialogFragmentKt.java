/*
 * Holds the extra key and fragment tag used for CfProjectFinishedDialogFragment.
 */
package com.soltalio.dialog;

public final class CfProjectFinishedDialogFragmentKt {
    public static final String EXTRA_CF_PROJECT = "cf_project";

    public static final String TAG = CfProjectFinishedDialogFragment.class.getSimpleName();
}
