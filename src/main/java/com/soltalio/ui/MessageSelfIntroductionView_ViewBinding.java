/*
 * Binds MessageSelfIntroductionView's icon and clicker fields by id and routes debounced clicks on
 * the self-introduction button to onClickBtnSelfIntroduction(). The button is not a field, so its
 * view is kept here for unbind(). unbind() runs once, clears the fields and the listener, and
 * throws IllegalStateException on a second call.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageSelfIntroductionView_ViewBinding implements Unbinder {
  public MessageSelfIntroductionView target;

  public View selfIntroductionButton;

  public MessageSelfIntroductionView_ViewBinding(MessageSelfIntroductionView target) {
    this(target, target);
  }

  public MessageSelfIntroductionView_ViewBinding(final MessageSelfIntroductionView target,
      View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.clicker = Utils.findRequiredView(source, R.id.clicker, "field 'clicker'");
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_self_introduction, "method 'onClickBtnSelfIntroduction'");
    selfIntroductionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSelfIntroduction();
      }
    });
  }

  @Override
  public void unbind() {
    MessageSelfIntroductionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.clicker = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    selfIntroductionButton.setOnClickListener(null);
    selfIntroductionButton = null;
  }
}
