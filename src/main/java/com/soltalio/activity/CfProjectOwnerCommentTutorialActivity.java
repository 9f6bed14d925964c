/*
 * Shows a tutorial screen once, tracked by the preference flag
 * pref_key_pj_owner_warning_comment_tutorial_shown. start opens the activity only while that flag
 * is false. onCreate inflates the layout lazily through the binding, hands the activity to the
 * binding and sets the flag to true, so later start calls do nothing. Opening and closing both use
 * a fade transition.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.databinding.ActivityCfProjectOwnerCommentTutorialBinding;
import com.soltalio.util.PrefUtility;

public final class CfProjectOwnerCommentTutorialActivity extends TranslucentActivity {

    public static final void start(Context context) { Companion.start(context); }

    /**
     * The layout is inflated and set as the content view on the first getBinding call, not at
     * construction; DataBindingUtil.setContentView both sets the view and returns the binding.
     */
    public final Lazy bindingDelegate = LazyKt.lazy((Function0) new ActivityBindingInitializer());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final ActivityCfProjectOwnerCommentTutorialBinding getBinding() {
        return (ActivityCfProjectOwnerCommentTutorialBinding) bindingDelegate.getValue();
    }

    public final class ActivityBindingInitializer extends Lambda<ActivityCfProjectOwnerCommentTutorialBinding> implements Function0<ActivityCfProjectOwnerCommentTutorialBinding> {
        @Override
        public final ActivityCfProjectOwnerCommentTutorialBinding invoke() {
            return (ActivityCfProjectOwnerCommentTutorialBinding) DataBindingUtil.setContentView(CfProjectOwnerCommentTutorialActivity.this, R.layout.activity_cf_project_owner_comment_tutorial);
        }

        public ActivityBindingInitializer() {
            super(0);
        }
    }

    public static final class Companion {
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A flag that has never been set counts as false, so the tutorial opens until onCreate
            // stores true.
            if (!PrefUtility.getBoolean("pref_key_pj_owner_warning_comment_tutorial_shown", false)) {
                context.startActivity(new Intent(context, CfProjectOwnerCommentTutorialActivity.class));
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the fade replaces the default closing animation.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void initView() {
        // Applies the same fade to the opening transition.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout; the activity is passed to the binding as
        // its projectOwnerCommentTutorial variable.
        getBinding().setProjectOwnerCommentTutorial(this);
        // The flag is stored as soon as the screen is created, not when it is dismissed, so the
        // tutorial is not shown again even if the user leaves at once.
        PrefUtility.put("pref_key_pj_owner_warning_comment_tutorial_shown", Boolean.TRUE);
    }
}
