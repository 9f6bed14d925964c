/*
 * Binds GtItemCreateActivity's toolbar, loading spinner, error text and content container from a
 * source hierarchy; it sets no listeners, so reset, run by unbind, only has to null these four
 * fields.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GtItemCreateActivity_ViewBinding implements Unbinder {
  private final GtItemCreateActivity target;
    public GtItemCreateActivity_ViewBinding(final com.soltalio.activity.GtItemCreateActivity target, View source) {
      this.target = target;
        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The field loading is filled from the id gt_item_create_loading, so the layout must carry
        // that id; a missing one throws and names field 'loading' in the message.
        target.loading = (ProgressBar) Utils.findRequiredView(source, R.id.gt_item_create_loading, "field 'loading'");
        target.txtError = (TextView) Utils.findRequiredView(source, R.id.txt_error, "field 'txtError'");
        target.loaderContent = (FrameLayout) Utils.findRequiredView(source, R.id.loader_content, "field 'loaderContent'");
    }

    public static void reset(com.soltalio.activity.GtItemCreateActivity target) {
        target.toolbar = null;
        target.loading = null;
        target.txtError = null;
        target.loaderContent = null;
    }
  @Override public void unbind() { reset(target); }
}
