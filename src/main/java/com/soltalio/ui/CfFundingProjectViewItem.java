/*
 * Renders one tab section of crowdfunding projects: a header chosen by the section's item type and
 * up to three project cards, each filled through CfFundingProjectView.bindData. bindData stores
 * the item and its type, and the two click handlers read them later to choose which list screen to
 * start. Category sections show the category name and icon, and reveal the see-all-categories
 * button only on the item marked as last. The see-more text appears once the section holds at
 * least three projects.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.soltalio.R;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.CfSimpleProjectListActivity;
import com.soltalio.data.CfCategory;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.CfTabCategoryProjectsItem;
import com.soltalio.data.CfTabItem;
import com.soltalio.data.CfTabItemType;
import com.soltalio.data.Image;
import com.soltalio.databinding.ItemCfFundingProjectViewBinding;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CfFundingProjectViewItem extends ConstraintLayout {
    /**
     * Last bound tab item. It is null before the first bindData call.
     */
    public CfTabItem item;
    /**
     * Number of card slots: top, center and bottom. The visibility thresholds below are derived
     * from it, but each slot is bound by fixed index, so changing this value alone does not add or
     * remove slots.
     */
    public final int maximumNumberOfContents = 3;
    public final Lazy bindingDelegate;
    /**
     * Item type copied at bind time. onClickSeeAllCfProjects throws an uninitialized-property
     * exception if it reads this before any bind.
     */
    public CfTabItemType type;

    private final ItemCfFundingProjectViewBinding getBinding() {
        return (ItemCfFundingProjectViewBinding) this.bindingDelegate.getValue();
    }

    public final void bindData(CfTabItem cfTabItem) {
        TextView textView;
        int size;
        Intrinsics.checkNotNullParameter(cfTabItem, "item");
        this.item = cfTabItem;
        this.type = cfTabItem.getItemType();
        // Kept for indexing into the cards; the size is read again from getProjects further down.
        List projects = cfTabItem.getProjects();
        // NEW and FEATURED get a fixed title and hide the
        // see-all-categories button. Types not listed leave the header unchanged.
        switch (cfTabItem.getItemType()) {
            case NEW:
                textView = getBinding().btnSeeAllCategories;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSeeAllCategories");
                textView.setVisibility(View.GONE);
                textView = getBinding().txtTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitle");
                textView.setVisibility(View.VISIBLE);
                textView.setText(getContext().getString(R.string.cf_new_project_title));
                break;
            case FEATURED:
                textView = getBinding().btnSeeAllCategories;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSeeAllCategories");
                textView.setVisibility(View.GONE);
                textView = getBinding().txtTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitle");
                textView.setVisibility(View.VISIBLE);
                textView.setText(getContext().getString(R.string.cf_feature_project_title));
                break;
            // The title view shows the category name, and the text becomes null when the item
            // carries no category. In that case the icon load is still issued, with a null URL.
            case CATEGORIES:
                ImageView imageView = getBinding().imgCategoryFlag;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgCategoryFlag");
                imageView.setVisibility(View.VISIBLE);
                textView = getBinding().txtTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTitle");
                CfCategory category = cfTabItem.getCategory();
                textView.setText(category != null ? category.getName() : null);
                RequestManager with = Glide.with(this);
                category = cfTabItem.getCategory();
                String iconUrl = null;
                if (category != null) {
                    Image icon = category.getIcon();
                    if (icon != null) {
                        iconUrl = icon.url;
                    }
                }
                with.load(iconUrl).into(getBinding().imgCategoryFlag);
                // The cast requires every CATEGORIES item to be a CfTabCategoryProjectsItem; any
                // other class throws ClassCastException here.
                if (((CfTabCategoryProjectsItem) cfTabItem).isLastItem()) {
                    textView = getBinding().btnSeeAllCategories;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSeeAllCategories");
                    textView.setVisibility(View.VISIBLE);
                    break;
                }
                textView = getBinding().btnSeeAllCategories;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSeeAllCategories");
                textView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Each card slot is shown only when the list has an element at its index. For size 2 the
        // top and center cards are bound, the bottom card is hidden and see-more stays hidden.
        // Hidden cards keep their last bound data.
        size = cfTabItem.getProjects().size();
        if (size > 0) {
            FrameLayout frameLayout = getBinding().cardViewTop;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cardViewTop");
            frameLayout.setVisibility(View.VISIBLE);
            getBinding().cfProjectItemTop.bindData((CfSimpleProject) CollectionsKt.first(projects));
        } else {
            getBinding().cardViewTop.setVisibility(View.GONE);
        }
        // With maximumNumberOfContents at 3 this test is size > 1, which guarantees that index 1
        // exists.
        if (size > this.maximumNumberOfContents - 2) {
            FrameLayout frameLayout = getBinding().cardViewCenter;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cardViewCenter");
            frameLayout.setVisibility(View.VISIBLE);
            getBinding().cfProjectItemCenter.bindData((CfSimpleProject) projects.get(1));
        } else {
            getBinding().cardViewCenter.setVisibility(View.GONE);
        }
        // This test is size > 2, so index 2 exists. Lists longer than three show only their first
        // three projects.
        if (size > this.maximumNumberOfContents - 1) {
            FrameLayout frameLayout = getBinding().cardViewBottom;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cardViewBottom");
            frameLayout.setVisibility(View.VISIBLE);
            getBinding().cfProjectItemBottom.bindData((CfSimpleProject) projects.get(2));
        } else {
            getBinding().cardViewBottom.setVisibility(View.GONE);
        }
        // See-more appears at three or more projects, the same point at which every slot is
        // filled.
        if (size >= this.maximumNumberOfContents) {
            textView = getBinding().txtSeeMore;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.txtSeeMore");
            textView.setVisibility(View.VISIBLE);
        } else {
            getBinding().txtSeeMore.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the category projects screen with a null category id.
     */
    public final void onClickSeeAllCategoriesProjects() {
        CfCategoryProjectsActivity.Companion companion = CfCategoryProjectsActivity.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        companion.start(context, null);
    }

    /**
     * Picks the target screen from the bound item's type. Categories go to the category projects
     * screen with that category's id; every other type goes to the simple project list with the
     * stored type. With no item bound it falls back to the stored type, and that throws if
     * bindData has never run.
     */
    public final void onClickSeeAllCfProjects() {
        CfTabItemType cfTabItemType;
        Integer categoryId = null;
        CfSimpleProjectListActivity.Companion companion;
        Context context;
        if (this.item != null) {
            cfTabItemType = this.item.getItemType();
        } else {
            cfTabItemType = null;
        }
        if (cfTabItemType == null) {
            companion = CfSimpleProjectListActivity.Companion;
            context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            cfTabItemType = this.type;
            if (cfTabItemType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
            }
            companion.start(context, cfTabItemType);
            return;
        }
        switch (cfTabItemType) {
            case CATEGORIES:
                CfTabItem cfTabItem = this.item;
                // A category section without a category starts nothing.
                if ((cfTabItem != null ? cfTabItem.getCategory() : null) != null) {
                    CfCategoryProjectsActivity.Companion categoryCompanion = CfCategoryProjectsActivity.Companion;
                    context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    cfTabItem = this.item;
                    CfCategory category = cfTabItem != null ? cfTabItem.getCategory() : null;
                    if (category != null) {
                        categoryId = category.getId();
                    }
                    categoryCompanion.start(context, categoryId);
                    return;
                }
                return;
            // NEW, FEATURED and every other non-category type pass this.type, which bindData sets
            // from the same item as this.item.
            default:
                companion = CfSimpleProjectListActivity.Companion;
                context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                cfTabItemType = this.type;
                if (cfTabItemType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                }
                companion.start(context, cfTabItemType);
                return;
        }
    }

    public CfFundingProjectViewItem(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(new Function0<ItemCfFundingProjectViewBinding>() {
            @Override
            public final ItemCfFundingProjectViewBinding invoke() {
                return (ItemCfFundingProjectViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_funding_project_view, CfFundingProjectViewItem.this, true);
            }
        });
        // Calling getBinding inflates the layout immediately and sets this view as the binding's
        // variable.
        getBinding().setCfFundingProjectViewItem(this);
    }
}
