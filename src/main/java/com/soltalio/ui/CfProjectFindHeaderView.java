/*
 * Builds a header from an inflated layout holding three child views: a group of new projects, a
 * category group and a title. Construction binds the fields with ButterKnife, so bindData can then
 * feed each child its part of the data and seed the title with the first category. resetTitleView
 * later swaps only the title, leaving both groups as they were bound.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.data.CfCategory;
import com.soltalio.data.CfProject;

import java.util.List;

public class CfProjectFindHeaderView extends FrameLayout {

    @BindView(R.id.cf_project_new_group_view)
    CfProjectNewGroupView cfProjectNewGroupView;

    @BindView(R.id.cf_category_group_view)
    CfCategoryGroupView cfCategoryGroupView;

    @BindView(R.id.cf_project_find_title_view)
    CfProjectFindTitleView cfProjectFindTitleView;

    public CfProjectFindHeaderView(Context context) {
        this(context, null);
    }

    public CfProjectFindHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CfProjectFindHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true adds the layout's views as children of this
        // FrameLayout, which is what lets ButterKnife.bind(this) find them by id on the next line.
        LayoutInflater.from(context).inflate(R.layout.header_cf_project_find, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(@NonNull List<CfProject> newProjects, @NonNull List<CfCategory> cfCategories) {
        // An empty list sets the new-project group to GONE, so it takes no space, and skips
        // binding it.
        if (newProjects.isEmpty()) {
            cfProjectNewGroupView.setVisibility(View.GONE);
        } else {
            cfProjectNewGroupView.setVisibility(View.VISIBLE);
            cfProjectNewGroupView.bindData(newProjects);
        }
        // cfCategories must hold at least one entry, because get(0) below throws on an empty list.
        cfCategoryGroupView.bindData(cfCategories);

        // bind first item as default title
        cfProjectFindTitleView.bindData(cfCategories.get(0));

    }

    public void resetTitleView(@NonNull CfCategory cfCategory) {
        cfProjectFindTitleView.bindData(cfCategory);
    }


}
