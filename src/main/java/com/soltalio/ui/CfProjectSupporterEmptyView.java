/*
 * The empty state shown when the user's own crowdfunding project has no supporters, with a button
 * to start a new update post. The data-bound layout is inflated during construction through the
 * lazy binding. bindData later wires the button to open the media picker for the given project,
 * and until bindData is called this class sets no listener on the button.
 */
package com.soltalio.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.soltalio.activity.MediaPickerActivity;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.UiCfProjectSupporterEmptyViewBinding;

/**
 * クラウドファンディング自分のサポーター0人時 View
 */
public final class CfProjectSupporterEmptyView extends FrameLayout {

  /**
   * Lazy holder for the binding; the first getValue inflates the layout, and later calls return
   * the same instance.
   */
  public final Lazy bindingDelegate;

  private final UiCfProjectSupporterEmptyViewBinding getBinding() {
    return (UiCfProjectSupporterEmptyViewBinding) bindingDelegate.getValue();
  }

  public final void bindData(final CfSimpleProject cfProject) {
    Intrinsics.checkNotNullParameter(cfProject, "cfProject");
    // Calling bindData again replaces the previous listener, so the button always targets the most
    // recently bound project.
    getBinding().btnCfCreateNewPostUpdate.setOnClickListener(new OnClickListener() {

      @Override
      public final void onClick(View v) {
        // The id is read on each tap rather than at bind time. A project without an id makes the
        // tap do nothing; otherwise the id is narrowed to an int and passed, with the view's
        // context, to MediaPickerActivity's start.
        Number id = cfProject.getId();
        if (id != null) {
          int projectId = id.intValue();
          MediaPickerActivity.Companion companion = MediaPickerActivity.Companion;
          Context context = getContext();
          Intrinsics.checkNotNullExpressionValue(context, "context");
          companion.start(context, projectId);
        }
      }
    });
  }

  public CfProjectSupporterEmptyView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Lazily inflates the layout and attaches it to this view
    this.bindingDelegate = LazyKt.lazy(new Function0<UiCfProjectSupporterEmptyViewBinding>() {
      @Override
      public UiCfProjectSupporterEmptyViewBinding invoke() {
        return (UiCfProjectSupporterEmptyViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
            com.soltalio.R.layout.ui_cf_project_supporter_empty_view, CfProjectSupporterEmptyView.this, true);
      }
    });
    // Forces inflation now and passes the view to the binding as its layout variable.
    getBinding().setCfProjectSupporterEmptyView(this);
  }
}
