/*
 * Home screen action bar that routes notification, message and search taps and shows badge counts
 * on the first two buttons. Notification and message taps first ask a registration dialog helper
 * to show a login prompt and stop if it does; otherwise they open the matching activity, and a
 * message tap also logs an analytics event. Search taps go to a listener that the host must set.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MessageGroupActivity;
import com.soltalio.activity.NotificationActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.RegistDialogFactory;

public class HomeActionBar extends LinearLayout {
    public interface OnClickBtnSearchListener {
        void onClick();
    }

    @BindView(R.id.btn_notification)
    BadgeButton mBtnNotification;

    @BindView(R.id.btn_message)
    MessageBadgeButton mBtnMessage;

    private OnClickBtnSearchListener onClickBtnSearchListener;

    /**
     * Only the context constructor exists, so this bar is created in code and not declared in a
     * layout.
     */
    public HomeActionBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.actionbar_home, this, true);
        ButterKnife.bind(this);
    }

    public void setOnClickBtnSearchListener(OnClickBtnSearchListener onClickBtnSearchListener) {
        this.onClickBtnSearchListener = onClickBtnSearchListener;
    }

    public void setNotificationCount(int number) {
        mBtnNotification.setBadgeCount(number);
    }

    /**
     * If showLoginDialog returns true the dialog is shown and navigation stops, so the
     * notification screen is never opened for that tap.
     */
    @OnClick(R.id.btn_notification)
    void onClickBtnNotification() {
        // The context is cast to BaseActivity, so the bar must be created with a BaseActivity as
        // its context.
        RegistDialogFactory registDialogFactory = new RegistDialogFactory((BaseActivity) getContext());
        if (registDialogFactory.showLoginDialog()) return;

        NotificationActivity.startWithNormalTab(getContext());
    }

    @OnClick(R.id.btn_message)
    void onClickBtnMessage() {
        RegistDialogFactory registDialogFactory = new RegistDialogFactory((BaseActivity) getContext());
        if (registDialogFactory.showLoginDialog()) return;

        // The event is sent only after the login check passes, so taps answered with the login
        // prompt are never counted.
        AnalyticsUtility.sendEvent("24_MessageNoficationButton",
                "Clicked",
                getContext());
        MessageGroupActivity.start(getContext());
    }

    @OnClick(R.id.btn_search)
    void onClickBtnSearch() {
        // No null check is made, so setOnClickBtnSearchListener must be called before the search
        // button can be tapped.
        onClickBtnSearchListener.onClick();
    }

    /**
     * Personal and group counts are passed together to the message button, which shows both
     * badges.
     */
    public void setMessageCount(int personalCount, int groupCount) {
        mBtnMessage.setBadgeCounts(personalCount, groupCount);
    }
}
