/*
 * A header holding up to two emergency project cards, a top one and a bottom one. bindData takes
 * the first two projects of a list, records their ids and makes the matching card containers
 * visible. It delegates each card's content to an embedded CfEmergencyHeaderView. The two click
 * handlers open the detail screen for the recorded id, so they only act after bindData has filled
 * that slot.
 */
package com.soltalio.ui;

import android.content.Context;
import kotlin.collections.CollectionsKt;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.ItemCfEmergencyHeaderViewBinding;

import java.util.List;

public final class CfEmergencyHeaderViewItem extends ConstraintLayout {
    public final Lazy bindingDelegate;
    /**
     * Id of the first project in the last bound list. Null until a non-empty list is bound.
     */
    public Integer topEmergencyProjectId;
    /**
     * Id of the second project. Null until a list with at least two entries is bound.
     */
    public Integer bottomEmergencyProjectId;

    public CfEmergencyHeaderViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_cf_emergency_header_view,
                        this,
                        true));
        // This forces lazy inflation and exposes the view to the layout for its click handlers.
        getBinding().setCfEmergencyHeaderItem(this);
    }

    /**
     * Entries beyond the second are ignored. For a list of 3, only indices 0 and 1 are shown.
     */
    public final void bindData(List<CfSimpleProject> emergencyProjects) {
        Intrinsics.checkNotNullParameter(emergencyProjects, "emergencyProjects");
        int length = emergencyProjects.size();
        // An empty list changes nothing, so the cards keep whatever visibility they had.
        if (length > 0) {
            CfSimpleProject cfSimpleProject = CollectionsKt.first(emergencyProjects);
            this.topEmergencyProjectId = cfSimpleProject.getId();
            FrameLayout cardViewTop = getBinding().cardViewTop;
            Intrinsics.checkNotNullExpressionValue(cardViewTop, "binding.cardViewTop");
            cardViewTop.setVisibility(View.VISIBLE);
            getBinding().emergencyProjectTop.bindData(cfSimpleProject);
        }
        // With a single project, only the top card is set. The bottom card and its id keep their
        // earlier state.
        if (length > 1) {
            CfSimpleProject cfSimpleProject = emergencyProjects.get(1);
            this.bottomEmergencyProjectId = cfSimpleProject.getId();
            FrameLayout cardViewBottom = getBinding().cardViewBottom;
            Intrinsics.checkNotNullExpressionValue(cardViewBottom, "binding.cardViewBottom");
            cardViewBottom.setVisibility(View.VISIBLE);
            getBinding().emergencyProjectBottom.bindData(cfSimpleProject);
        }
    }

    /**
     * The bottom project's detail screen opens with PROJECT_FIND as its start origin. It does
     * nothing if no bottom project was bound.
     */
    public final void onClickBottomEmergencyProject() {
        Number bottomEmergencyProjectId = this.bottomEmergencyProjectId;
        if (bottomEmergencyProjectId != null) {
            int id = bottomEmergencyProjectId.intValue();
            CfProjectDetailActivity.start(getContext(), id, CfProjectDetailActivity.StartOriginType.PROJECT_FIND);
        }
    }

    /**
     * This mirrors the bottom handler for the top slot.
     */
    public final void onClickTopEmergencyProject() {
        Number topEmergencyProjectId = this.topEmergencyProjectId;
        if (topEmergencyProjectId != null) {
            int id = topEmergencyProjectId.intValue();
            CfProjectDetailActivity.start(getContext(), id, CfProjectDetailActivity.StartOriginType.PROJECT_FIND);
        }
    }

    private final ItemCfEmergencyHeaderViewBinding getBinding() {
        return (ItemCfEmergencyHeaderViewBinding) this.bindingDelegate.getValue();
    }
}
