/*
 * Holds a card view and a simple project item for one list row. Each getter throws an
 * uninitialized-property error until its setter has run, and each setter rejects null. Both views
 * must therefore be set before either is read, but the two fields are independent and can be set
 * in any order.
 */
package com.soltalio.adapter;

import androidx.cardview.widget.CardView;

import com.soltalio.ui.CfSimpleProjectItem;

import kotlin.jvm.internal.Intrinsics;

public final class CfFinisedhProjectViewHolder {
    public CardView cardView;
    public CfSimpleProjectItem cfFinishedProjectView;

    public final CardView getCardView() {
        CardView cardView = this.cardView;
        // Fails when the view was never assigned
        if (cardView == null) {
            // The error names the property, so the failure points at the unset field.
            Intrinsics.throwUninitializedPropertyAccessException("cardView");
        }

        return cardView;
    }

    public final void setCardView(CardView cardView) {
        Intrinsics.checkNotNullParameter(cardView, "<set-?>");
        this.cardView = cardView;
    }

    public final CfSimpleProjectItem getCfFinishedProjectView() {
        CfSimpleProjectItem cfFinishedProjectView = this.cfFinishedProjectView;
        // Fails when the view was never assigned
        if (cfFinishedProjectView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cfFinishedProjectView");
        }

        return cfFinishedProjectView;
    }

    public final void setCfFinishedProjectView(CfSimpleProjectItem cfFinishedProjectView) {
        Intrinsics.checkNotNullParameter(cfFinishedProjectView, "<set-?>");
        this.cfFinishedProjectView = cfFinishedProjectView;
    }
}
