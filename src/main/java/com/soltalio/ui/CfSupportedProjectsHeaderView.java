/*
 * Shows a header with up to three supported projects, a more label and an activity label, and
 * opens the full supported-project list on request. The constructor forces the lazy data binding,
 * which inflates the layout into this view and passes the view to the binding as a variable.
 * bindData only turns labels visible and adds one CfSupportedProjectHeaderItem per displayed
 * project to the item container. onClickSeeAllProjectList starts the list activity with this
 * view's context.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.activity.CfSupportedProjectListActivity;
import com.soltalio.data.CfProject;
import com.soltalio.databinding.UiCfSupportedProjectsHeaderViewBinding;

import java.util.Iterator;
import java.util.List;

public final class CfSupportedProjectsHeaderView extends ConstraintLayout {
    /**
     * The number of items that is limited to show with layoutSupportedProjectItem
     */
    public final int MAX_DISPLAY_ITEM = 3;

    /**
     * Holds the binding lazily: getBinding reads it, and the first read runs BindingInitializer,
     * which inflates the layout.
     */
    public final Lazy bindingDelegate;

    public CfSupportedProjectsHeaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(new BindingInitializer(context));
        // The first getBinding call happens here, so the layout is inflated during construction
        // and later methods find a ready binding.
        this.getBinding().setCfSupportedHeaderView(this);
    }

    public final void bindData(List<? extends CfProject> cfProjects, int activityCount) {
        Intrinsics.checkParameterIsNotNull(cfProjects, "cfProjects");
        // An empty list leaves txtProject and txtMore at the visibility the layout gives them,
        // because this method never sets a label to anything but VISIBLE.
        if (!cfProjects.isEmpty()) {
            TextView txtProject = this.getBinding().txtProject;
            Intrinsics.checkExpressionValueIsNotNull(txtProject, "binding.txtProject");
            txtProject.setVisibility(View.VISIBLE);
            // MAX_DISPLAY_ITEM - 1 is 2, so txtMore appears from three projects on: with 3 or 5
            // projects it is shown, and with 2 it is left as it was.
            if (cfProjects.size() > MAX_DISPLAY_ITEM - 1) {
                TextView txtMore = this.getBinding().txtMore;
                Intrinsics.checkExpressionValueIsNotNull(txtMore, "binding.txtMore");
                txtMore.setVisibility(View.VISIBLE);
            }
        }

        if (activityCount > 0) {
            TextView txtActivity = this.getBinding().txtActivity;
            Intrinsics.checkExpressionValueIsNotNull(txtActivity, "binding.txtActivity");
            txtActivity.setVisibility(View.VISIBLE);
        }

        LinearLayout layoutSupportedProjectItem = this.getBinding().layoutSupportedProjectItem;
        Intrinsics.checkExpressionValueIsNotNull(layoutSupportedProjectItem, "binding.layoutSupportedProjectItem");
        // take caps the rows at MAX_DISPLAY_ITEM: 5 projects give 3 rows and 2 projects give 2.
        // Rows are appended after any children the container already holds.
        Iterator projectIterator = CollectionsKt.take(cfProjects, MAX_DISPLAY_ITEM).iterator();

        while(projectIterator.hasNext()) {
            CfProject cfProject = (CfProject)projectIterator.next();
            Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // Each row is a new view built with a null AttributeSet and filled with its project
            // before it is added.
            CfSupportedProjectHeaderItem item = new CfSupportedProjectHeaderItem(context, null);
            item.bindData(cfProject);
            layoutSupportedProjectItem.addView(item);
        }
    }


    public final void onClickSeeAllProjectList() {
        CfSupportedProjectListActivity.Companion companion = CfSupportedProjectListActivity.Companion;
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        companion.start(context);
    }

    /**
     * Every access goes through the lazy delegate, which inflates once and then returns the same
     * binding.
     */
    private final UiCfSupportedProjectsHeaderViewBinding getBinding() {
        return (UiCfSupportedProjectsHeaderViewBinding)this.bindingDelegate.getValue();
    }

    final class BindingInitializer extends Lambda<UiCfSupportedProjectsHeaderViewBinding>
            implements Function0<UiCfSupportedProjectsHeaderViewBinding> {
        final Context context;

        public final UiCfSupportedProjectsHeaderViewBinding invoke() {
            // attachToRoot is true, so the inflated layout becomes a child of this view rather
            // than a separate tree.
            return (UiCfSupportedProjectsHeaderViewBinding)DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.ui_cf_supported_projects_header_view, CfSupportedProjectsHeaderView.this, true);
        }

        BindingInitializer(Context context) {
            // The argument 0 is the Kotlin lambda's arity, since invoke takes no parameters.
            super(0);
            this.context = context;
        }
    }
}
