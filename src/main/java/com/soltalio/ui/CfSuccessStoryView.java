/*
 * Card for a success story that inflates its layout through data binding and exposes itself to it;
 * a tap goes to the project page for whatever projectId holds at that moment.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soltalio.R;
import com.soltalio.databinding.UiCfSuccessStoryViewBinding;
import com.soltalio.util.AppUtility;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Success-story card: project image and title. A tap opens the project page.
 */
public final class CfSuccessStoryView extends ConstraintLayout {
    /**
     * Null means no project yet; nothing in this class sets it.
     */
    public Integer projectId;
    public final Lazy bindingDelegate;

    private final UiCfSuccessStoryViewBinding getBinding() {
        return (UiCfSuccessStoryViewBinding) this.bindingDelegate.getValue();
    }

    public CfSuccessStoryView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.bindingDelegate = LazyKt.lazy(() -> (UiCfSuccessStoryViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_cf_success_story_view, CfSuccessStoryView.this, true));
        // Forces the lazy binding at once, so the layout is inflated during construction.
        getBinding().setCfSuccessStoryView(this);
    }

    /**
     * Does nothing until a project id is set.
     */
    public final void onClickProjectDetail() {
        if (this.projectId != null) {
            // projectId is read at tap time, so later changes to it take effect without rebinding.
            AppUtility.openCfProjectWeb(getContext(), this.projectId);
        }
    }
}
