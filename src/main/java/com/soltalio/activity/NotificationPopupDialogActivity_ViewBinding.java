/*
 * Binds the notification popup dialog. Its message text and image are stored on
 * NotificationPopupDialogActivity, and the cancel and accept buttons get listeners that call the
 * matching handler. Both buttons are found but not kept, so reset nulls only the two display
 * fields and the listeners outlive unbind.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class NotificationPopupDialogActivity_ViewBinding implements Unbinder
{
    private final NotificationPopupDialogActivity target;
    public NotificationPopupDialogActivity_ViewBinding(final NotificationPopupDialogActivity target, View source)
    {
        this.target = target;
        // Each lookup throws if its id is absent, so a layout lacking popup_image fails before any
        // button is wired.
        target.mPopupString = ((TextView)Utils.findRequiredView(source, R.id.popup_string, "field 'mPopupString'"));
        target.mPopupImage = ((ImageView)Utils.findRequiredView(source, R.id.popup_image, "field 'mPopupImage'"));
        View view = Utils.findRequiredView(source, R.id.btn_cancel_notification, "method 'onClickCancelNotificationButton'");
        // Debounced, so a double tap on cancel calls onClickCancelNotificationButton once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCancelNotificationButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accept_notification, "method 'onClickAcceptNotificationButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickAcceptNotificationButton();
            }
        });
    }

    public static void reset(NotificationPopupDialogActivity target)
    {
        target.mPopupString = null;
        target.mPopupImage = null;
    }
  @Override public void unbind() { reset(target); }
}
