/*
 * Looks up the grid view, loading container and empty-text view of a RankingGridView by id under
 * the source view and stores them in its fields; unbind later clears those fields. The
 * one-argument constructor uses the target itself as the lookup root. unbind can run only once,
 * because it nulls target first and a second call then throws.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RankingGridView_ViewBinding implements Unbinder {
    public RankingGridView target;

    public RankingGridView_ViewBinding(RankingGridView target) {
        this(target, target);
    }

    public RankingGridView_ViewBinding(RankingGridView target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
        target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        RankingGridView target = this.target;
        // Reading target into a local and clearing the field before nulling the views makes a
        // repeated unbind fail fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.containerLoading = null;
        target.txtEmpty = null;
    }
}
