/*
 * Binds a MobileRechargeHistoryDetailFragment to nine required views, eight TextViews and one
 * RelativeLayout, stored in its fields. It also binds two handler-only buttons: btn_support calls
 * onClickSupport and btn_copy calls onClickCopy, both through debounced listeners. reset nulls the
 * nine fields, and unbind delegates to it.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class MobileRechargeHistoryDetailFragment_ViewBinding implements Unbinder {
  private final MobileRechargeHistoryDetailFragment target;
  public MobileRechargeHistoryDetailFragment_ViewBinding(final MobileRechargeHistoryDetailFragment target, View source) {
    this.target = target;
    // Each lookup throws when its id is missing from source, and each cast throws if the view is
    // of another type, so the layout must supply all nine ids with matching types.
    target.txtDate = (TextView) Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'");
    target.txtMessage = (TextView) Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage'");
    target.txtPin = (TextView) Utils.findRequiredView(source, R.id.txt_pin, "field 'txtPin'");
    target.txtPinExplanation = (TextView) Utils.findRequiredView(source, R.id.txt_pin_explanation, "field 'txtPinExplanation'");
    target.txtProblemDesc = (TextView) Utils.findRequiredView(source, R.id.txt_problem_desc, "field 'txtProblemDesc'");
    target.txtInstructions = (TextView) Utils.findRequiredView(source, R.id.txt_instructions, "field 'txtInstructions'");
    target.txtOther = (TextView) Utils.findRequiredView(source, R.id.txt_other, "field 'txtOther'");
    target.layoutPin = (RelativeLayout) Utils.findRequiredView(source, R.id.layout_pin, "field 'layoutPin'");
    target.txtTitle = (TextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    View view;
    // The support and copy buttons are not stored, so reset has nothing of theirs to clear.
    view = Utils.findRequiredView(source, R.id.btn_support, "method 'onClickSupport'");
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClickSupport once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClickCopy'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickCopy();
      }
    });
  }

  /**
   * Clears all nine fields set in the constructor; calling it again only assigns null again.
   */
  public static void reset(MobileRechargeHistoryDetailFragment target) {
    target.txtDate = null;
    target.txtMessage = null;
    target.txtPin = null;
    target.txtPinExplanation = null;
    target.txtProblemDesc = null;
    target.txtInstructions = null;
    target.txtOther = null;
    target.layoutPin = null;
    target.txtTitle = null;
  }
  @Override public void unbind() { reset(target); }
}
