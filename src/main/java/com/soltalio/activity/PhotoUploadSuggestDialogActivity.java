/*
 * Shows a dialog suggesting the user take a photo, greeting them by name when one is known. It
 * offers take-picture, close and a "don't show again" toggle. The toggle only flips a flag and its
 * icon. That flag is acted on in onDestroy: a checked box logs an event and stops EventScheduler's
 * schedule, whichever button closed the dialog.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.EventScheduler;

public class PhotoUploadSuggestDialogActivity extends Activity {

    TextView mDontShowAgainButton;

    TextView mTxtHello;

    /**
     * State of the "don't show again" toggle, read when the activity is destroyed.
     */
    private boolean checkboxChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_upload_suggest_dialog);
        ButterKnife.bind(this);
        sendAnalyticsEvent( "Viewed");
        initilizeHelloText();
    }

    private void initilizeHelloText() {
        User user = AppUtility.getUser();
        // The greeting is hidden when there is no user or the user has no name.
        if (user != null && user.name != null) {
            mTxtHello.setText(getString(R.string.photo_upload_suggest_hello, user.name));
        } else {
            mTxtHello.setVisibility(View.GONE);
        }
    }

    public void onClickCloseButton() {
        finish();
    }

    public void onClickDontShowAgainButton() {
        // The icon is picked from the state before the flip. For example, with the flag false the
        // checked icon is shown, and the flag then becomes true.
        int drawable = checkboxChecked
                ? R.drawable.ic_checkbox_unchecked
                : R.drawable.ic_checkbox_checked;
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
        // finish() from either button leads here, so the opt-out applies whichever way the dialog
        // was left.
        if (checkboxChecked) {
            sendAnalyticsEvent("ClickedNeverOpen");
            EventScheduler.stopSchedule(this);
        }
    }


    private void sendAnalyticsEvent(String eventName) {
        AnalyticsUtility.sendEvent("31_NewUserSuggestDialog", eventName, this);
    }
}
