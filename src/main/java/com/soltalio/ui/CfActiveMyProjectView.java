/*
 * Builds its layout through a kotlin Lazy, but the constructor forces it at once, so the binding
 * exists from construction on. Each bindActiveMyProject call rebuilds the ongoing-project slot
 * with a new item view and shows or hides the finished-projects button.
 * onClickSeeAllFinishedProjects opens the finished projects screen.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.activity.CfFinishedProjectsActivity;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.UiCfActiveMyProjectViewBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Top of the my-projects list: the ongoing project, and a button to the finished projects.
 */
public final class CfActiveMyProjectView extends ConstraintLayout {
    /**
     * LazyKt.lazy without a mode initializes under synchronization. The first getValue inflates
     * the layout, and later calls return the same binding.
     */
    public final Lazy<UiCfActiveMyProjectViewBinding> bindingDelegate;

    public CfActiveMyProjectView(Context context) {
        super(context);
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.ui_cf_active_my_project_view,
                        this,
                        true));
        // This first getBinding call performs the inflation.
        getBinding().setCfActiveMyProjectView(this);
    }

    /**
     * Without an active project the ongoing part is hidden. The button shows only when there are
     * finished projects to see.
     */
    public final void bindActiveMyProject(CfSimpleProject activeProject, List<CfSimpleProject> finishedProjects) {
        UiCfActiveMyProjectViewBinding binding = getBinding();
        // Clearing first keeps repeated binds from stacking rows. Two calls with a project leave
        // one item view, not two.
        binding.layoutProjectItem.removeAllViews();
        if (activeProject != null) {
            CfActiveMyProjectItemView itemView = new CfActiveMyProjectItemView(getContext());
            itemView.bindData(activeProject);
            binding.layoutProjectItem.addView(itemView);
            binding.txtOngoingProject.setVisibility(View.VISIBLE);
            binding.layoutProjectItem.setVisibility(View.VISIBLE);
        } else {
            binding.txtOngoingProject.setVisibility(View.GONE);
            binding.layoutProjectItem.setVisibility(View.GONE);
        }
        // Null and empty are treated alike. For example, an empty list sets the button to GONE,
        // and one finished project sets it to VISIBLE.
        boolean hasFinished = finishedProjects != null && !finishedProjects.isEmpty();
        binding.btnSeeFinishedProjects.setVisibility(hasFinished ? View.VISIBLE : View.GONE);
    }

    public final void onClickSeeAllFinishedProjects() {
        // Opens the screen through the Kotlin companion object, with only this view's context.
        CfFinishedProjectsActivity.Companion.start(getContext());
    }

    /**
     * Every access goes through the Lazy, so no caller ever sees an uninflated binding.
     */
    private UiCfActiveMyProjectViewBinding getBinding() {
        return this.bindingDelegate.getValue();
    }
}
