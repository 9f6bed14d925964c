package com.soltalio.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Only a click handler is bound and no field keeps the view, so reset has nothing to clear.
 */
public class NotificationHeader$$ViewInjector {
  public static void inject(Finder finder, final NotificationHeader target, Object source) {
    View view;
    // This fails if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.txt_notifications_use_selfie, "method 'onClickTxtUseSelfie'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTxtUseSelfie();
        }
      });
  }

  public static void reset(NotificationHeader target) {
  }
}
