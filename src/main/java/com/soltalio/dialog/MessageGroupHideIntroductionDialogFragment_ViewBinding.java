/*
 * Wires only the OK view's click to onClickBtnOk, because the fragment declares no bound fields;
 * unbind detaches it.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageGroupHideIntroductionDialogFragment_ViewBinding implements Unbinder {
  public MessageGroupHideIntroductionDialogFragment target;

  public View view7f0906bd;

  public MessageGroupHideIntroductionDialogFragment_ViewBinding(
      final MessageGroupHideIntroductionDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no txt_ok view.
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call; the OK view's listener is removed so it no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
