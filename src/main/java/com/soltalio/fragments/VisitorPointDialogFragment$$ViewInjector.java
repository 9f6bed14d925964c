package com.soltalio.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.UserPointRowView;

/**
 * findRequiredView throws when an id is missing from the layout, naming the field or method. Each
 * debouncing listener drops further clicks until the main thread has run once more.
 */
public class VisitorPointDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VisitorPointDialogFragment target, Object source) {
    target.txtPayPoint = ((TextView) finder.findRequiredView(source, R.id.txt_pay_point, "field 'txtPayPoint'"));
    View view;
    view = finder.findRequiredView(source, R.id.btn_pay_point, "field 'btnPayPoint' and method 'onClickBtnPayPoint'");
    target.btnPayPoint = ((FrameLayout) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPayPoint();
        }
      });
    target.userPointRowView = ((UserPointRowView) finder.findRequiredView(source, R.id.user_point_row, "field 'userPointRowView'"));
    target.containerPointLoading = ((FrameLayout) finder.findRequiredView(source, R.id.container_point_loading, "field 'containerPointLoading'"));
    target.containerPoint = ((RelativeLayout) finder.findRequiredView(source, R.id.container_point, "field 'containerPoint'"));
    view = finder.findRequiredView(source, R.id.btn_show_for_free, "field 'btnShowForFree' and method 'onClickBtnShowForFree'");
    target.btnShowForFree = ((TextView) view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnShowForFree();
        }
      });
    target.containerRewardedVideoAd = ((LinearLayout) finder.findRequiredView(source, R.id.container_rewarded_video_ad, "field 'containerRewardedVideoAd'"));
    target.txtUnlockedByPoint = ((TextView) finder.findRequiredView(source, R.id.txt_unlocked_by_point, "field 'txtUnlockedByPoint'"));
    // Bound only to a method, so there is no field to set here or to clear in reset.
    view = finder.findRequiredView(source, R.id.btn_show_for_rewarded, "method 'onClickBtnShowForRewarded'");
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
