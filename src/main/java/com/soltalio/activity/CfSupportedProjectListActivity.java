/*
 * Shows the list of supported CF projects. The screen has a toolbar with a back action and a
 * CfSupportedProjectFragment placed in list_view. Its data-binding layout is inflated lazily, and
 * the first getBinding call, made in onCreate, both inflates it and sets it as the content view.
 * Callers launch it through the static start or Companion.start, and both send a plain Intent with
 * no extras.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.databinding.ActivityCfSupportedProjectListBinding;
import com.soltalio.fragments.CfSupportedProjectFragment;

public final class CfSupportedProjectListActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * The delegate runs BindingFactory once on the first getValue and then returns the cached
     * binding, so setContentView happens only once per activity instance.
     */
    public final Lazy bindingDelegate = LazyKt.lazy(new BindingFactory());
    public final String TAG;

    // Lazily inflates the data-binding layout on first access
    private final class BindingFactory extends Lambda<ActivityCfSupportedProjectListBinding> implements Function0<ActivityCfSupportedProjectListBinding> {
        public BindingFactory() {
            super(0);
        }

        @Override
        public final ActivityCfSupportedProjectListBinding invoke() {
            return (ActivityCfSupportedProjectListBinding) DataBindingUtil.setContentView(CfSupportedProjectListActivity.this, R.layout.activity_cf_supported_project_list);
        }
    }

    /**
     * Companion carries the launch helper, and the static start at the bottom forwards to it.
     */
    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, CfSupportedProjectListActivity.class));
        }

        /**
         * The marker argument is ignored, and the field initializer passes null for it.
         */
        public Companion(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }
    }

    public CfSupportedProjectListActivity() {
        // TAG is the simple class name and also serves as the fragment tag in onCreate.
        String simpleName = CfSupportedProjectListActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "CfSupportedProjectListAc…ty::class.java.simpleName");
        this.TAG = simpleName;
    }

    private final ActivityCfSupportedProjectListBinding getBinding() {
        return (ActivityCfSupportedProjectListBinding) this.bindingDelegate.getValue();
    }

    @Override // com.soltalio.base.BaseActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This first getBinding call inflates the layout, which must exist before the toolbar is
        // read on the next line; it also hands this activity to the layout's variable.
        getBinding().setCfSupportedProjectList(this);
        setSupportActionBar(getBinding().toolbar);
        initBackActionBar(R.string.cf_project_list);
        // This runs on every onCreate, including recreation with a saved bundle. Only when there
        // is no saved bundle does it supply a new CfSupportedProjectFragment for list_view under
        // TAG.
        if (bundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
            // replace removes whatever fragment already sits in list_view before adding the new
            // one.
            transaction.replace(R.id.list_view, new CfSupportedProjectFragment(), this.TAG);
            transaction.commit();
        }
    }

    /**
     * Gives callers a direct static entry point without going through Companion.
     */
    public static final void start(Context context) {
        Companion.start(context);
    }
}
