/*
 * Connects the three annotated fields of the confirmation view to their views in the inflated
 * layout, and clears them again on unbind. Lookups fail fast when a required id is missing or has
 * the wrong type.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class MessageTemplateStepConfirmationView_ViewBinding implements Unbinder {
  public MessageTemplateStepConfirmationView target;

  public MessageTemplateStepConfirmationView_ViewBinding(
      MessageTemplateStepConfirmationView target) {
    this(target, target);
  }

  /**
   * When built from a single argument, source is the target itself, so ids are searched within the
   * view's own hierarchy.
   */
  public MessageTemplateStepConfirmationView_ViewBinding(MessageTemplateStepConfirmationView target,
      View source) {
    this.target = target;

    target.messageTemplateBalloonView = Utils.findRequiredViewAsType(source, R.id.balloon_view, "field 'messageTemplateBalloonView'", MessageTemplateBalloonView.class);
    target.txtBackBtn = Utils.findRequiredViewAsType(source, R.id.txt_back_btn, "field 'txtBackBtn'", TextView.class);
    target.txtSendBtn = Utils.findRequiredViewAsType(source, R.id.txt_send_btn, "field 'txtSendBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageTemplateStepConfirmationView target = this.target;
    // A second unbind throws, because target has already been set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTemplateBalloonView = null;
    target.txtBackBtn = null;
    target.txtSendBtn = null;
  }
}
