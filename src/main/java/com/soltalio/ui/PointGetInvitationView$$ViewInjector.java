package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Assigns each view field of PointGetInvitationView by resource id and wires its two click
 * handlers. Field types must match the views in point_get_invitation_view.
 */
public class PointGetInvitationView$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.ui.PointGetInvitationView target, Object source) {
    View view;
    view = finder.a(source, 2131689684, "field 'txtInvitationCount'");
    target.txtInvitationCount = (TextView) view;
    view = finder.a(source, 2131690600, "field 'txtPoint'");
    target.txtPoint = (TextView) view;
    view = finder.a(source, 2131690175, "field 'txtDescription'");
    target.txtDescription = (TextView) view;
    view = finder.a(source, 2131690609, "field 'btnInvitation' and method 'onClickBtnInvitation'");
    target.btnInvitation = (TextView) view;
    // The debouncing listener collapses rapid repeated taps, so one burst opens InvitationActivity
    // once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnInvitation();
        }
      });
    view = finder.a(source, 2131690612, "field 'txtDescriptionCompleted'");
    target.txtDescriptionCompleted = (TextView) view;
    view = finder.a(source, 2131689677, "field 'loading'");
    target.loading = view;
    // A retry tap requests the count again through onClickBtnRetry.
    view = finder.a(source, 2131689842, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = (TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnRetry();
        }
      });
    view = finder.a(source, 2131690610, "field 'containerCompleted'");
    target.containerCompleted = view;
    view = finder.a(source, 2131690607, "field 'containerInvitation'");
    target.containerInvitation = view;
  }

  /**
   * Nulls every field. The success callback checks txtInvitationCount for null to detect this.
   */
  public static void reset(com.soltalio.ui.PointGetInvitationView target) {
    target.txtInvitationCount = null;
    target.txtPoint = null;
    target.txtDescription = null;
    target.btnInvitation = null;
    target.txtDescriptionCompleted = null;
    target.loading = null;
    target.btnRetry = null;
    target.containerCompleted = null;
    target.containerInvitation = null;
  }
}
