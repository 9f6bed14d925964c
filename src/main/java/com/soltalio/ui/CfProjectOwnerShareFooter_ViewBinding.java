/*
 * Binds nine share buttons in the footer's inflated layout to one click handler on the footer. The
 * constructor looks up each button by id and attaches a ButterKnife DebouncingOnClickListener that
 * forwards the clicked View to onViewClicked. unbind runs reset, which clears nothing, because the
 * binding stores no views in the footer's fields.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Holds the footer only so that unbind can pass it to reset, since no view references are stored.
 */
public class CfProjectOwnerShareFooter_ViewBinding implements Unbinder {
  private final com.soltalio.ui.CfProjectOwnerShareFooter target;
  /**
   * The buttons are looked up in a fixed order. findRequiredView throws as soon as an id is
   * missing from source, so the buttons after that one get no listener. The description string
   * only goes into that error message.
   */
  public CfProjectOwnerShareFooter_ViewBinding(final com.soltalio.ui.CfProjectOwnerShareFooter target, View source) { this.target = target;
    View view;
    // Each button reuses the local view, and each anonymous listener captures only the final
    // target, so reassigning view does not change which handler earlier buttons call.
    view = Utils.findRequiredView(source, R.id.btn_whatsapp, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // All nine listeners call the same method and differ only in the View they pass. That
          // View is therefore the target's only way to tell which share button was pressed.
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_line, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_fb_messenger, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_sms, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_mail, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_facebook, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_twitter, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_others, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * unbind adds no logic of its own and delegates to reset.
   */
  @Override public void unbind() { reset(target); }

  /**
   * The body is empty because the constructor assigned no fields on target. The click listeners
   * stay attached to the buttons after unbind.
   */
  public static void reset(com.soltalio.ui.CfProjectOwnerShareFooter target) {
  }
}
