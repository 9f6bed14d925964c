/*
 * Shows a test screen with a toolbar and four text inputs, binding its views explicitly in
 * onCreate after setting the layout.
 */
package com.soltalio.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

public class NotificationTestActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.txtNotificationId) public EditText txtNotificationId;
    @BindView(R.id.txtMessage) public EditText txtMessage;
    @BindView(R.id.txtModelId) public EditText txtModelId;
    @BindView(R.id.txtTimelineCommentId) public EditText txtTimelineCommentId;

    public static void start(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_test);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // The title is passed as a resolved string rather than as a resource id.
        initBackActionBar(getString(R.string.integration_notification_test));
    }

    @OnClick(R.id.button)
    public void onClick() {

    }
}
