/*
 * Binds a PointGetInvitationView to its layout. Nine fields are looked up under source: texts for
 * the invitation count, point and descriptions, the invitation and retry buttons, a loading view
 * and two containers. The invitation and retry buttons get debounced listeners that call
 * onClickBtnInvitation and onClickBtnRetry. reset nulls every field, and unbind, declared after
 * it, simply calls it.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class PointGetInvitationView_ViewBinding implements Unbinder {
  private final PointGetInvitationView target;
  public PointGetInvitationView_ViewBinding(final com.soltalio.ui.PointGetInvitationView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.txt_invitation_count, "field 'txtInvitationCount'");
    target.txtInvitationCount = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_point, "field 'txtPoint'");
    target.txtPoint = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'");
    target.txtDescription = (TextView) view;
    // btnInvitation is both stored and clicked. It is cast to TextView, so the layout must supply
    // a TextView or subclass here.
    view = Utils.findRequiredView(source, R.id.btn_invitation, "field 'btnInvitation' and method 'onClickBtnInvitation'");
    target.btnInvitation = (TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnInvitation();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_description_completed, "field 'txtDescriptionCompleted'");
    target.txtDescriptionCompleted = (TextView) view;
    // loading, containerCompleted and containerInvitation are kept as plain View, so any view
    // class under these ids is accepted.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = view;
    // Like the invitation button, the retry button gets a listener whose doClick ignores the
    // clicked view and calls a no-argument handler.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = (TextView) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickBtnRetry();
        }
      });
    view = Utils.findRequiredView(source, R.id.container_completed, "field 'containerCompleted'");
    target.containerCompleted = view;
    view = Utils.findRequiredView(source, R.id.container_invitation, "field 'containerInvitation'");
    target.containerInvitation = view;
  }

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
  @Override public void unbind() { reset(target); }
}
