/*
 * Shows a notification as a popup dialog, filling its text and optional image from the launching
 * intent's extras, and lets the user dismiss it or open the home screen. The text and image extras
 * shape the view at creation, while the id and model id extras are read only when the user accepts
 * and are passed on to HomeActivity. Viewing, cancelling and accepting each send an analytics
 * event under one fixed category.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.util.AnalyticsUtility;

public class NotificationPopupDialogActivity extends Activity {

    TextView mPopupString;

    ImageView mPopupImage;

    /**
     * Read as an int that falls back to 0 when the sender did not set it.
     */
    public static final String NOTIFICATION_ID_EXTRA = "notification_callback_id";
    public static final String NOTIFICATION_MODEL_ID_EXTRA = "notification_callback_model_id";
    public static final String NOTIFICATION_TEXT_EXTRA = "notification_text";
    public static final String NOTIFICATION_IMAGE_EXTRA = "notification_image";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_popup_dialog);
        ButterKnife.bind(this);
        // Logged before any extra is read, so the view is counted whatever the intent carries.
        sendAnalyticsEvent("Viewed");
        initilizeView();
    }

    private void initilizeView() {
        String popupString = getIntent().getStringExtra(NOTIFICATION_TEXT_EXTRA);
        String popupImageUri = getIntent().getStringExtra(NOTIFICATION_IMAGE_EXTRA);
        // Without an image extra the image view is hidden at once. With one, Picasso loads it
        // asynchronously and the image view is hidden only if loading fails.
        if (popupImageUri != null) {

            Picasso.with(this)
                    .load(popupImageUri)
                    .noFade()
                    .into(mPopupImage, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // Runs later on Picasso's callback, so the view is checked before use.
                            if (mPopupImage != null) mPopupImage.setVisibility(View.GONE);
                        }
                    });
        } else {
            mPopupImage.setVisibility(View.GONE);
        }
        mPopupString.setText(popupString);
    }

    public void onClickCancelNotificationButton() {
        sendAnalyticsEvent("ClickedCancel");
        finish();
    }

    public void onClickAcceptNotificationButton() {
        sendAnalyticsEvent("ClickedOK");
        Intent homeIntent = new Intent(this, HomeActivity.class);
        // A missing notification type arrives at HomeActivity as 0, and a missing model id arrives
        // as null.
        homeIntent.putExtra("notification_type", getIntent().getIntExtra(NOTIFICATION_ID_EXTRA, 0));
        homeIntent.putExtra("model_id", getIntent().getStringExtra(NOTIFICATION_MODEL_ID_EXTRA));
        // CLEAR_TOP removes any activities above an existing HomeActivity in its task instead of
        // stacking a second copy.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    private void sendAnalyticsEvent(String eventName) {
        AnalyticsUtility.sendEvent("32_NotificationPopupDialog", eventName, this);
    }
}
