/*
 * A ConstraintLayout that shows the post options for a finished crowdfunding project and turns
 * taps into camera, gallery or video events. The layout is inflated through data binding on the
 * first read of bindingDelegate, which the constructor forces, and the constructor then passes the
 * view to the binding as its layout variable.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.databinding.UiCfProjectFinishedPostViewBinding;
import com.soltalio.event.CfProjectFinishedPostClickedEvent;

/**
 * クラウドファンディングポスト終了画面
 */
public final class CfProjectFinishedPostView extends ConstraintLayout {

  /**
   * Kotlin Lazy that holds the binding; its value is built on the first getValue call and reused
   * after that.
   */
  public final Lazy bindingDelegate;

  /**
   * Every call returns the same binding instance, because the Lazy computes it only once.
   */
  private final UiCfProjectFinishedPostViewBinding getBinding() {
    return (UiCfProjectFinishedPostViewBinding) bindingDelegate.getValue();
  }

  /**
   * Each click method only calls the matching companion method on
   * CfProjectFinishedPostClickedEvent; the view keeps no state about which option was chosen.
   */
  public final void onClickCamera() {
    CfProjectFinishedPostClickedEvent.Companion.camera();
  }

  public final void onClickGallery() {
    CfProjectFinishedPostClickedEvent.Companion.gallery();
  }

  public final void onClickVideo() {
    CfProjectFinishedPostClickedEvent.Companion.video();
  }

  public CfProjectFinishedPostView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Lazily inflates the layout and attaches it to this view
    this.bindingDelegate = LazyKt.lazy(new Function0<UiCfProjectFinishedPostViewBinding>() {
      @Override
      public UiCfProjectFinishedPostViewBinding invoke() {
        return (UiCfProjectFinishedPostViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
            com.soltalio.R.layout.ui_cf_project_finished_post_view, CfProjectFinishedPostView.this, true);
      }
    });
    // Reading the binding here forces inflation during construction, so the child views exist
    // before any caller uses the view.
    getBinding().setProjectFinishedPostView(this);
  }
}
