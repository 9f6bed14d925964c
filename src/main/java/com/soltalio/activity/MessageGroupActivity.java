/*
 * Opens the message inbox by starting this activity with a MessageGroupFragment.Type extra, then
 * places one MessageGroupFragment built from that type into the container layout. The start
 * overloads build the intent. initView reads the extra back and adds the fragment only when none
 * with its tag exists yet.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.MessageGroupFragment;

/**
 * Message inbox: hosts one MessageGroupFragment of the given type (unlocked unless told).
 */
public class MessageGroupActivity extends BaseActivity {

    public static final String EXTRA_TYPE = "extra_type";

    public static void start(Context context) {
        start(context, MessageGroupFragment.Type.UNLOCKED);
    }

    public static void start(Context context, MessageGroupFragment.Type type) {
        Intent intent = new Intent(context, MessageGroupActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
    }

    @Override
    public void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        initBackActionBar(R.string.nameMessage);
        // After recreation the fragment manager already holds the tagged fragment, so this check
        // keeps it instead of replacing it with a fresh one.
        if (getSupportFragmentManager().findFragmentByTag(MessageGroupFragment.TAG) == null) {
            MessageGroupFragment.Type type = (MessageGroupFragment.Type) getIntent().getSerializableExtra(EXTRA_TYPE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_root, MessageGroupFragment.create(type), MessageGroupFragment.TAG)
                    .commit();
        }
    }
}
