/*
 * Shows a translucent full-screen tutorial overlay that fades in and closes with a fade on the
 * first touch anywhere on its root layout.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;

public class FeedCommentTutorialActivity extends TranslucentActivity {
    static final String TAG = FeedCommentTutorialActivity.class.getSimpleName();

    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedCommentTutorialActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_comment_tutorial);
    }

    @Override
    public void initView() {
        // The same fade pair is applied on entry here and again on exit in finish, so both
        // directions animate alike.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        FeedCommentTutorialActivity self = this;

        // Returning false leaves the touch unconsumed, and finish runs on the first event
        // received, so any touch dismisses the screen, not only a completed tap.
        mLayoutRoot.setOnTouchListener((view, event) -> {
            self.finish();
            return false;
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
