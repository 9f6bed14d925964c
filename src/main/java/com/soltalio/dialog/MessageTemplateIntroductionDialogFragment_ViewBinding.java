/*
 * Connects the introduction dialog's balloon view and OK button. The constructor finds both in the
 * inflated layout, stores the balloon in the fragment and routes OK clicks to onClickBtnOk through
 * a debouncing listener. unbind clears the field, detaches the listener and throws if it is called
 * twice.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.MessageTemplateBalloonView;

public class MessageTemplateIntroductionDialogFragment_ViewBinding implements Unbinder {
  public MessageTemplateIntroductionDialogFragment target;

  public View txtOkView;

  public MessageTemplateIntroductionDialogFragment_ViewBinding(
      final MessageTemplateIntroductionDialogFragment target, View source) {
    this.target = target;

    target.balloonView = Utils.findRequiredViewAsType(source, R.id.balloon_view, "field 'balloonView'", MessageTemplateBalloonView.class);
    View view;
    // The OK view is not a fragment field, so only this binding holds it, for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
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
    MessageTemplateIntroductionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's balloonView is null, so any use of it after unbind fails.
    target.balloonView = null;

    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
