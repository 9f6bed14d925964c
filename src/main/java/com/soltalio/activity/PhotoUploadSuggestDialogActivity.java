package com.soltalio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.data.User;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EventScheduler;

/**
 * Suggests a photo upload, and lets the user opt out of later scheduled suggestions.
 */
public class PhotoUploadSuggestDialogActivity extends Activity {

    TextView mDontShowAgainButton;

    TextView mTxtHello;

    private boolean checkboxChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903099);
        ButterKnife.bind(this);
        sendAnalyticsEvent( "Viewed");
        initilizeHelloText();
    }

    private void initilizeHelloText() {
        User user = AppUtility.getUser();
        // Hidden rather than shown with a blank name when there is no user or the user has no
        // name.
        if (user != null && user.name != null) {
            mTxtHello.setText(getString(2131165939, user.name));
        } else {
            mTxtHello.setVisibility(View.GONE);
        }
    }

    public void onClickCloseButton() {
        finish();
    }

    public void onClickDontShowAgainButton() {
        // The icon is chosen from the state before the toggle below, so it shows the state the tap
        // switches to.
        int drawable = checkboxChecked
                ? 2130837974
                : 2130837975;
        mDontShowAgainButton.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(drawable),
                null,
                null,
                null);
        checkboxChecked = !checkboxChecked;
    }

    public void onClickTakePictureButton() {
        sendAnalyticsEvent( "ClickedOK");
        HomeActivity.startWithPhotoChooser(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the state at destroy time counts, so tapping the option twice leaves the schedule
        // running.
        if (checkboxChecked) {
            sendAnalyticsEvent("ClickedNeverOpen");
            EventScheduler.stopSchedule(this);
        }
    }


    private void sendAnalyticsEvent(String eventName) {
        AnalyticsUtility.sendEvent("31_NewUserSuggestDialog", eventName, this);
    }
}
