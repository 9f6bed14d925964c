/*
 * Card row for one simple project. The constructor inflates a data-bound layout into this view and
 * hands itself to the binding. bindData passes the project to the nested item view. It also makes
 * a card tap open the detail screen, tagged as started from the active my-project row.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.ItemCfSimpleProjectViewBinding;

/**
 * Row of the ongoing project in my projects; a tap opens its detail screen.
 */
public final class CfActiveMyProjectItemView extends FrameLayout {
    public final ItemCfSimpleProjectViewBinding binding;

    public CfActiveMyProjectItemView(Context context) {
        super(context);
        // attachToParent is true, so the layout's root becomes a child of this FrameLayout.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_simple_project_view, this, true);
        this.binding.setCfActiveMyProjectItemView(this);
    }

    public final void bindData(CfSimpleProject project) {
        binding.cfSimpleProjectItem.bindData(project);
        // With a null id the click does nothing.
        binding.cardView.setOnClickListener(v -> {
            if (project.getId() != null) {
                CfProjectDetailActivity.start(getContext(), project.getId(), CfProjectDetailActivity.StartOriginType.CF_ACTIVE_MY_PROJECT);
            }
        });
    }
}
