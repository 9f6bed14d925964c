/*
 * Holds one funding-project view for a list row. The getter throws an uninitialized-property error
 * until the setter has stored a view, and the setter rejects null, so the setter must run before
 * the getter.
 */
package com.soltalio.adapter;

import com.soltalio.ui.CfFundingProjectView;

import kotlin.jvm.internal.Intrinsics;

public final class CfProjectViewHolder {
    public final CfFundingProjectView getCfFundingProjectView() {
        CfFundingProjectView cfFundingProjectView = this.cfFundingProjectView;
        // Fails when the view was never assigned
        if (cfFundingProjectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cfFundingProjectView");
        }

        return cfFundingProjectView;
    }

    public final void setCfFundingProjectView(CfFundingProjectView cfFundingProjectView) {
        Intrinsics.checkNotNullParameter(cfFundingProjectView, "<set-?>");
        this.cfFundingProjectView = cfFundingProjectView;
    }

    public CfFundingProjectView cfFundingProjectView;
}
