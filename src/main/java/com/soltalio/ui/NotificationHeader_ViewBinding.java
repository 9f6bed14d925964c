/*
 * Attaches one debounced click listener to the use-selfie text under a NotificationHeader's
 * layout, forwarding taps to onClickTxtUseSelfie. No field is stored, so reset is empty and unbind
 * changes nothing on the target.
 */
package com.soltalio.ui;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class NotificationHeader_ViewBinding implements Unbinder {
  private final NotificationHeader target;
  public NotificationHeader_ViewBinding(final NotificationHeader target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.txt_notifications_use_selfie, "method 'onClickTxtUseSelfie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTxtUseSelfie();
        }
      });
  }

  @Override public void unbind() { reset(target); }
  public static void reset(NotificationHeader target) {
  }
}
