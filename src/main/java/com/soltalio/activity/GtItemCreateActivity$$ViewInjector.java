package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class GtItemCreateActivity$$ViewInjector {
    /**
     * Binds the loading bar, error text and loader container. showLoadError and
     * showFragmentsIfLoaded check these for null, which reset sets below.
     */
    public static void inject(ButterKnife.Finder finder, final com.soltalio.activity.GtItemCreateActivity target, Object source) {
        target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.loading = (ProgressBar) finder.a(source, R.id.gt_item_create_loading, "field 'loading'");
        target.txtError = (TextView) finder.a(source, R.id.txt_error, "field 'txtError'");
        target.loaderContent = (FrameLayout) finder.a(source, R.id.loader_content, "field 'loaderContent'");
    }

    /**
     * Cleared views make later network callbacks skip their UI updates.
     */
    public static void reset(com.soltalio.activity.GtItemCreateActivity target) {
        target.toolbar = null;
        target.loading = null;
        target.txtError = null;
        target.loaderContent = null;
    }
}
