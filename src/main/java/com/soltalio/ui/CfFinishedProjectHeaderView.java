/*
 * A header for the finished projects section, with a "see all" button that opens the finished
 * projects activity. The constructor inflates the data-binding layout lazily and registers the
 * view with it, so the layout can reach onClickSeeMoreProjects. hideButtonSeeAll lets the owner
 * remove that button.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.activity.CfFinishedProjectsActivity;
import com.soltalio.databinding.UiCfFinishedProjectHeaderViewBinding;

public final class CfFinishedProjectHeaderView extends ConstraintLayout {
    public final Lazy bindingDelegate;

    public CfFinishedProjectHeaderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.ui_cf_finished_project_header_view,
                        this,
                        true));
        // This forces inflation during construction and exposes the click handler to the layout.
        getBinding().setCfFinishedProjectHeaderView(this);
    }

    /**
     * GONE removes the button from layout entirely instead of leaving an empty gap.
     */
    public final void hideButtonSeeAll() {
        TextView btnSeeFinishedProjects = getBinding().btnSeeFinishedProjects;
        Intrinsics.checkNotNullExpressionValue(btnSeeFinishedProjects, "binding.btnSeeFinishedProjects");
        btnSeeFinishedProjects.setVisibility(View.GONE);
    }

    /**
     * The finished projects screen is launched through the Kotlin companion object, using this
     * view's context.
     */
    public final void onClickSeeMoreProjects() {
        CfFinishedProjectsActivity.Companion companion = CfFinishedProjectsActivity.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        companion.start(context);
    }

    private final UiCfFinishedProjectHeaderViewBinding getBinding() {
        return (UiCfFinishedProjectHeaderViewBinding) this.bindingDelegate.getValue();
    }
}
