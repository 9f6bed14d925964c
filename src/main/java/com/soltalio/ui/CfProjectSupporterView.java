/*
 * Shows up to two supporters of the user's crowdfunding project, plus a see-all button that opens
 * the full supporter list. bindData always binds the first payment, shows and binds a second row
 * when there are at least two payments, and from three payments on shows see-all and stores the
 * project id. onClickSeeAll uses that id to start CfSupporterListActivity. The layout is inflated
 * through a lazy data binding that the constructor forces.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.activity.CfSupporterListActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.User;
import com.soltalio.databinding.UiCfProjectSupporterViewBinding;

import java.util.List;

/**
 * クラウドファンディング自分のサポーター表示 View
 */
public final class CfProjectSupporterView extends FrameLayout {

  /**
   * Threshold for the see-all button: with 3 or more payments bindData makes it visible, and with
   * 2 or fewer it leaves it unchanged.
   */
  public static final int SEE_MORE_VISIBILITY_COUNT = 3;

  public static final Companion Companion = new Companion(null);

  public final Lazy bindingDelegate;

  /**
   * Written by bindData only when the see-all button is shown, or through the setter; otherwise it
   * stays null.
   */
  public Integer cfProjectId;

  private final UiCfProjectSupporterViewBinding getBinding() {
    return (UiCfProjectSupporterViewBinding) bindingDelegate.getValue();
  }

  public final Integer getCfProjectId() {
    return this.cfProjectId;
  }

  public final void setCfProjectId(Integer cfProjectId) {
    this.cfProjectId = cfProjectId;
  }

  /**
   * cfPayments needs at least one entry, since the first row is always bound; rows are bound in
   * list order, payment 0 first.
   */
  public final void bindData(CompositeDisposable compositeDisposable, List<? extends CfPayment> cfPayments, User projectUser, int cfProjectId) {
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
    Intrinsics.checkNotNullParameter(cfPayments, "cfPayments");
    Intrinsics.checkNotNullParameter(projectUser, "projectUser");
    // Example: 4 payments show see-all, store the id, show the second row with payment 1 and bind
    // payment 0. 2 payments skip this block and bind both rows, and 1 payment binds only the first
    // row.
    if (cfPayments.size() >= SEE_MORE_VISIBILITY_COUNT) {
      this.cfProjectId = cfProjectId;
      TextView textView = getBinding().btnSeeAll;
      Intrinsics.checkNotNullExpressionValue(textView, "btnSeeAll");
      textView.setVisibility(View.VISIBLE);
    }
    if (cfPayments.size() > 1) {
      FrameLayout frameLayout = getBinding().cfSupporterSecondUser;
      Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cfSupporterSecondUser");
      frameLayout.setVisibility(View.VISIBLE);
      getBinding().cfSupporterSecondUser.bindData(compositeDisposable, cfPayments.get(1), cfProjectId, projectUser);
    }
    getBinding().cfSupporterFirstUser.bindData(compositeDisposable, cfPayments.get(0), cfProjectId, projectUser);
  }

  /**
   * Does nothing while cfProjectId is null, which after bindData alone means fewer than three
   * payments were given.
   */
  public final void onClickSeeAll() {
    Integer cfProjectId = this.cfProjectId;
    if (cfProjectId != null) {
      int id = cfProjectId.intValue();
      CfSupporterListActivity.Companion companion = CfSupporterListActivity.Companion;
      Context context = getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      companion.start(context, id);
    }
  }

  public CfProjectSupporterView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Lazily inflates the layout and attaches it to this view
    this.bindingDelegate = LazyKt.lazy(new Function0<UiCfProjectSupporterViewBinding>() {
      @Override
      public UiCfProjectSupporterViewBinding invoke() {
        return (UiCfProjectSupporterViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
            com.soltalio.R.layout.ui_cf_project_supporter_view, CfProjectSupporterView.this, true);
      }
    });
    getBinding().setCfProjectSupporterView(this);
  }

  /**
   * Has no members; it only provides the object held in the static Companion field.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
