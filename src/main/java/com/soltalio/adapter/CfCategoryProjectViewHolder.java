/*
 * Holds a single category-project view for a list row. The getter throws while the view is unset
 * and the setter rejects null, so a holder must be given its view before it is read.
 */
package com.soltalio.adapter;

import com.soltalio.ui.CfCategoryProjectView;

import kotlin.jvm.internal.Intrinsics;

public final class CfCategoryProjectViewHolder {
    public final CfCategoryProjectView getCfCategoryProjectView() {
        CfCategoryProjectView cfCategoryProjectView = this.cfCategoryProjectView;
        // Fails when the view was never assigned
        if (cfCategoryProjectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cfCategoryProjectView");
        }

        return cfCategoryProjectView;
    }

    public final void setCfCategoryProjectView(CfCategoryProjectView cfCategoryProjectView) {
        Intrinsics.checkNotNullParameter(cfCategoryProjectView, "<set-?>");
        this.cfCategoryProjectView = cfCategoryProjectView;
    }

    public CfCategoryProjectView cfCategoryProjectView;
}
