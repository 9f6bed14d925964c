/*
 * A header row for the notification list that inflates its layout into itself; tapping its
 * use-selfie text fires NotificationUseSelfieEvent through that event's static trigger, and the
 * row keeps no state.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.event.NotificationUseSelfieEvent;

public class NotificationHeader extends LinearLayout {

    public NotificationHeader(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_notification_header, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.txt_notifications_use_selfie)
    void onClickTxtUseSelfie() {
        NotificationUseSelfieEvent.trigger();
    }
}
