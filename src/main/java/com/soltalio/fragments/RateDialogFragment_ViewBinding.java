/*
 * Connects the rate dialog's three buttons to the fragment's click handlers. Each button is looked
 * up in the inflated layout and given a debouncing listener, and each view is kept in a field.
 * unbind later uses those fields to detach the listeners and drop every reference. unbind can
 * succeed only once per binding.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class RateDialogFragment_ViewBinding implements Unbinder {
    public RateDialogFragment target;

    public RateDialogFragment_ViewBinding(final RateDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the handler in that error.
        view = Utils.findRequiredView(source, R.id.btn_rate_yes, "method 'onClickBtnRateYes'");
        viewRateYes = view;
        // The debouncing listener drops clicks that arrive before the previous click's frame has
        // passed, so a double tap cannot run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnRateYes();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rate_no, "method 'onClickBtnRateNo'");
        viewRateNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnRateNo();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_rate_report, "method 'onClickBtnRateReport'");
        viewRateReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnRateReport();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound marker, so a second unbind throws instead of clearing views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops the views from holding the anonymous listeners, and through
        // them the fragment.
        viewRateYes.setOnClickListener(null);
        viewRateYes = null;
        viewRateNo.setOnClickListener(null);
        viewRateNo = null;
        viewRateReport.setOnClickListener(null);
        viewRateReport = null;
    }

    /**
     * These fields are kept only so that unbind can reach the views again.
     */
    public View viewRateYes;
    public View viewRateNo;
    public View viewRateReport;
}
