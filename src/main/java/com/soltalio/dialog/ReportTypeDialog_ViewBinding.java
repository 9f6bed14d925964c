/*
 * Wires the report dialog's nine clickable views through debouncing listeners: OK goes to
 * onClickOk, cancel to onClickCancel, and each of the seven category check boxes to onClickChbx
 * with the clicked view. The fragment has no bound view fields, so this binding keeps each view so
 * that unbind can detach its listener. unbind may run only once.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class ReportTypeDialog_ViewBinding implements Unbinder {
  public ReportTypeDialog target;

  public View txtOkView;

  public View txtCancelView;

  public View cbPornoView;

  public View cbViolentView;

  public View cbCopyrightView;

  public View cbInsultView;

  public View cbSpamView;

  public View cbScamView;

  public View cbOtherView;

  /**
   * Each lookup fails if the layout lacks the id, so the layout must contain all nine views.
   */
  public ReportTypeDialog_ViewBinding(final ReportTypeDialog target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, so each view is copied into its own field
    // before the next assignment overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickOk'");
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickCancel'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    // Passing p0 lets onClickChbx tell the boxes apart by id; the OK and cancel handlers take no
    // view.
    view = Utils.findRequiredView(source, R.id.cb_porno, "method 'onClickChbx'");
    cbPornoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_violent, "method 'onClickChbx'");
    cbViolentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_copyright, "method 'onClickChbx'");
    cbCopyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_insult, "method 'onClickChbx'");
    cbInsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_spam, "method 'onClickChbx'");
    cbSpamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_scam, "method 'onClickChbx'");
    cbScamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_other, "method 'onClickChbx'");
    cbOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChbx(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Here target is checked and cleared directly, and there are no fragment fields to null
    // because the dialog binds no view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its field cleared, so a view that outlives the binding no
    // longer calls into the fragment.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    cbPornoView.setOnClickListener(null);
    cbPornoView = null;
    cbViolentView.setOnClickListener(null);
    cbViolentView = null;
    cbCopyrightView.setOnClickListener(null);
    cbCopyrightView = null;
    cbInsultView.setOnClickListener(null);
    cbInsultView = null;
    cbSpamView.setOnClickListener(null);
    cbSpamView = null;
    cbScamView.setOnClickListener(null);
    cbScamView = null;
    cbOtherView.setOnClickListener(null);
    cbOtherView = null;
  }
}
