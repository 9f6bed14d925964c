/*
 * Connects InformationDialogFragment's title, message and OK views and its OK click handler to the
 * inflated layout, and undoes that on unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class InformationDialogFragment_ViewBinding implements Unbinder {
  public InformationDialogFragment target;

  public View txtOkView;

  public InformationDialogFragment_ViewBinding(final InformationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    // One lookup serves both the txtOk field and the click handler, so the OK view must exist for
    // both.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClickBtnOk'");
    // castView throws if the view with this id is not a TextView.
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable so its three view fields can be cleared after
    // this.target is set to null.
    InformationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.txtOk = null;

    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
