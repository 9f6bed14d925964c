/*
 * Connects a GiftPickerPaidPageFragment to its inflated layout. The constructor looks up the grid,
 * the load-error container and the loading container by id and stores them in the fragment's
 * fields. It also sends clicks on the reload button to the fragment's onClick. unbind undoes all
 * of this and may run only once for each binding.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.HeaderGridView;

public class GiftPickerPaidPageFragment_ViewBinding implements Unbinder {
    public GiftPickerPaidPageFragment target;

    /**
     * Holds the reload button so that unbind can remove its click listener, because the fragment
     * has no field for that button.
     */
    public View view7f0900e9;

    public GiftPickerPaidPageFragment_ViewBinding(final GiftPickerPaidPageFragment target, View source) {
        this.target = target;

        View view;
        target.gridView = Utils
                .findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", HeaderGridView.class);
        target.containerLoadError = Utils.findRequiredViewAsType(source, R.id.container_load_error, "field 'containerLoadError'", RelativeLayout.class);
        target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
        // findRequiredView throws when source has no view with this id, so the layout must contain
        // btn_reload.
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onClick'");
        view7f0900e9 = view;
        // Clicks pass through ButterKnife's debouncing listener, so a burst of quick taps results
        // in a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GiftPickerPaidPageFragment target = this.target;
        // target is cleared by the first unbind, so a second call reaches this check and throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.containerLoadError = null;
        target.containerLoading = null;

        view7f0900e9.setOnClickListener(null);
        view7f0900e9 = null;
    }
}
