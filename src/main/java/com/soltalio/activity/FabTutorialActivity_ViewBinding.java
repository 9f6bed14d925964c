/*
 * Binds the activity's container view field and routes clicks on the root layout and the feed
 * button to the activity's onClickView through debouncing listeners. The constructor looks up each
 * view under a source view. unbind clears the field and both listeners, and a second call throws.
 */
package com.soltalio.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.HomeFabContainerView;

public class FabTutorialActivity_ViewBinding implements Unbinder {
    public FabTutorialActivity target;

    public View view7f0903e4;

    public View view7f0902d9;

    /**
     * Uses the window's decor view as the lookup root, so the views must already be in the window
     * or the required lookups fail.
     */
    public FabTutorialActivity_ViewBinding(FabTutorialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FabTutorialActivity_ViewBinding(final FabTutorialActivity target, View source) {
        this.target = target;

        View view;
        target.homeFabContainerView = Utils.findRequiredViewAsType(source, R.id.container_home_fab, "field 'homeFabContainerView'", HomeFabContainerView.class);
        view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClickView'");
        // Kept so unbind can later detach this listener.
        view7f0903e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
        view = Utils.findRequiredView(source, R.id.fab_feed, "method 'onClickView'");
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    public void unbind() {
        FabTutorialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later unbind call fail at the check above.
        this.target = null;

        target.homeFabContainerView = null;

        view7f0903e4.setOnClickListener(null);
        view7f0903e4 = null;
        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
    }
}
