/*
 * Binds the error dialog's message text and retry button. The constructor finds both required
 * views, assigns the message view to the fragment and sends retry clicks to onClickButtonOk
 * through a debouncing listener. unbind nulls the field, detaches the listener and refuses a
 * second call.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class NearbyUserSearchErrorDialogFragment_ViewBinding implements Unbinder {
  public NearbyUserSearchErrorDialogFragment target;

  public View txtRetryView;

  public NearbyUserSearchErrorDialogFragment_ViewBinding(
      final NearbyUserSearchErrorDialogFragment target, View source) {
    this.target = target;

    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    View view;
    // The retry view is not a fragment field; it is held here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_retry, "method 'onClickButtonOk'");
    txtRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonOk();
      }
    });
  }

  @Override
  public void unbind() {
    NearbyUserSearchErrorDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bindData reads this field, so it must not run after unbind.
    target.txtMessage = null;

    txtRetryView.setOnClickListener(null);
    txtRetryView = null;
  }
}
