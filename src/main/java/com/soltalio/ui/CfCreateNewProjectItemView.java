/*
 * A tappable list item that sends the signed-in user to their project menu. It inflates its
 * data-binding layout lazily in the constructor and registers itself with the binding so the
 * layout can call onClickCreateNewProject. That handler reads the current user from AppUtility and
 * opens the URL in an external viewer.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.databinding.ItemCfCreateNewProjectViewBinding;
import com.soltalio.util.AppUtility;

public final class CfCreateNewProjectItemView extends ConstraintLayout {
    public final Lazy bindingDelegate;

    public CfCreateNewProjectItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(() ->
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_cf_create_new_project_view,
                        this,
                        true));
        // Calling getBinding here forces the lazy inflation while the view is constructed.
        getBinding().setCfCreateNewProjectItem(this);
    }

    /**
     * Nothing happens when there is no user or the user has no project menu URL.
     */
    public final void onClickCreateNewProject() {
        User user = AppUtility.getUser();
        if (user != null) {
            String projectMenuUrl = user.getProjectMenuUrl();
            if (projectMenuUrl != null) {
                // An implicit VIEW intent lets the system choose the app for the URL, such as a
                // browser.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(projectMenuUrl));
                getContext().startActivity(intent);
            }
        }
    }

    private final ItemCfCreateNewProjectViewBinding getBinding() {
        return (ItemCfCreateNewProjectViewBinding) this.bindingDelegate.getValue();
    }
}
