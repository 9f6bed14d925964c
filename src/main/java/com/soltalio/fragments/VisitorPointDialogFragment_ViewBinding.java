/*
 * Binds the visitor point dialog's views and its three click actions: pay with points, show for
 * free and show after a rewarded video. The constructor stores eight views as fields. It attaches
 * anonymous listeners that call the matching fragment methods. unbind clears the fields through
 * reset.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.UserPointRowView;

/**
 * findRequiredView throws when an id is missing from the layout, naming the field or method. Each
 * debouncing listener drops further clicks until the main thread has run once more.
 */
public class VisitorPointDialogFragment_ViewBinding implements Unbinder {
  private final VisitorPointDialogFragment target;
  /**
   * target is declared final so the anonymous listeners below can capture it. They keep calling
   * this fragment even after reset has nulled its fields.
   */
  public VisitorPointDialogFragment_ViewBinding(final VisitorPointDialogFragment target, View source) {
    this.target = target;
    target.txtPayPoint = ((TextView) Utils.findRequiredView(source, R.id.txt_pay_point, "field 'txtPayPoint'"));
    // Reused for each view that is both a field and a click source. The same reference is cast
    // into the field and then gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay_point, "field 'btnPayPoint' and method 'onClickBtnPayPoint'");
    target.btnPayPoint = ((FrameLayout) view);
    // The clicked view p0 is ignored, and every accepted click calls onClickBtnPayPoint on the
    // captured fragment.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPayPoint();
        }
      });
    // A view of another class under this id makes the cast throw ClassCastException during
    // binding.
    target.userPointRowView = ((UserPointRowView) Utils.findRequiredView(source, R.id.user_point_row, "field 'userPointRowView'"));
    target.containerPointLoading = ((FrameLayout) Utils.findRequiredView(source, R.id.container_point_loading, "field 'containerPointLoading'"));
    target.containerPoint = ((RelativeLayout) Utils.findRequiredView(source, R.id.container_point, "field 'containerPoint'"));
    view = Utils.findRequiredView(source, R.id.btn_show_for_free, "field 'btnShowForFree' and method 'onClickBtnShowForFree'");
    target.btnShowForFree = ((TextView) view);
    // Like the pay listener, this ignores p0 and forwards only to onClickBtnShowForFree.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnShowForFree();
        }
      });
    target.containerRewardedVideoAd = ((LinearLayout) Utils.findRequiredView(source, R.id.container_rewarded_video_ad, "field 'containerRewardedVideoAd'"));
    target.txtUnlockedByPoint = ((TextView) Utils.findRequiredView(source, R.id.txt_unlocked_by_point, "field 'txtUnlockedByPoint'"));
    // Bound only to a method, so there is no field to set here or to clear in reset.
    view = Utils.findRequiredView(source, R.id.btn_show_for_rewarded, "method 'onClickBtnShowForRewarded'");
    // This listener keeps the fragment reachable from the button even though no field refers to
    // the button.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnShowForRewarded();
        }
      });
  }

  /**
   * There is no guard here, so a second unbind only writes nulls again and does not throw.
   */
  @Override public void unbind() { reset(target); }
  /**
   * Clears only the view fields; the click listeners stay on their views.
   */
  public static void reset(VisitorPointDialogFragment target) {
    target.txtPayPoint = null;
    target.btnPayPoint = null;
    target.userPointRowView = null;
    target.containerPointLoading = null;
    target.containerPoint = null;
    target.btnShowForFree = null;
    target.containerRewardedVideoAd = null;
    target.txtUnlockedByPoint = null;
  }
}
