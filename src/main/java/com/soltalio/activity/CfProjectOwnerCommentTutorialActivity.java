package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.jv1;
import android.support.v7.la;
import android.support.v7.mw1;
import android.support.v7.pw1;
import android.support.v7.qw1;
import android.support.v7.us1;
import android.support.v7.vs1;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.databinding.ActivityCfProjectOwnerCommentTutorialBinding;
import com.soltalio.util.PrefUtility;

/**
 * A fade-in tutorial shown to a project owner at most once, gated by a stored boolean flag.
 */
public final class CfProjectOwnerCommentTutorialActivity extends TranslucentActivity {

    public static final void start(Context context) { Companion.start(context); }

    /**
     * The binding is created on the first getBinding() call, through ActivityBindingInitializer.
     * That first call is in onCreate, after super.onCreate.
     */
    public final us1 binding$delegate = vs1.a((jv1) new ActivityBindingInitializer());
    public static final Companion Companion = new Companion((mw1) null);

    private final ActivityCfProjectOwnerCommentTutorialBinding getBinding() {
        return (ActivityCfProjectOwnerCommentTutorialBinding) binding$delegate.getValue();
    }

    public final class ActivityBindingInitializer extends qw1<ActivityCfProjectOwnerCommentTutorialBinding> implements jv1<ActivityCfProjectOwnerCommentTutorialBinding> {
        @Override
        public final ActivityCfProjectOwnerCommentTutorialBinding invoke() {
            return (ActivityCfProjectOwnerCommentTutorialBinding) la.g(CfProjectOwnerCommentTutorialActivity.this, R.layout.activity_cf_project_owner_comment_tutorial);
        }

        public ActivityBindingInitializer() {
            super(0);
        }
    }

    /**
     * Callers should go through start so the once-only check is applied.
     */
    public static final class Companion {
        public final void start(Context context) {
            pw1.c(context, "context");
            // This key must match the one written in onCreate, or the tutorial would show every
            // time.
            if (!PrefUtility.getBoolean("pref_key_pj_owner_warning_comment_tutorial_shown", false)) {
                context.startActivity(new Intent(context, CfProjectOwnerCommentTutorialActivity.class));
            }
        }

        public Companion() {
        }

        public Companion(mw1 marker) {
            this();
        }
    }

    /**
     * The fade transition is applied after super.finish(), so closing uses the same fade as
     * opening.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getBinding().setProjectOwnerCommentTutorial(this);
        // The flag is set as soon as the screen is created, so it counts as shown even if the user
        // leaves at once.
        PrefUtility.put("pref_key_pj_owner_warning_comment_tutorial_shown", Boolean.TRUE);
    }
}
