/*
 * Connects ProfileEditTermView to its layout: it finds the label, start, end and clear views in a
 * source view, stores them in the target's fields, and attaches click listeners that call
 * onClickTermStart, onClickTermEnd and onClickClear on the target. References to the clickable
 * views are kept here so unbind can detach the listeners after the target's fields are nulled.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileEditTermView_ViewBinding implements Unbinder {
    public ProfileEditTermView target;

    /**
     * Held apart from the target's fields because unbind nulls those first and still has to remove
     * these listeners.
     */
    public View termStartClickView;
    public View termEndClickView;
    public View clearClickView;

    public ProfileEditTermView_ViewBinding(ProfileEditTermView target) {
        this(target, target);
    }

    public ProfileEditTermView_ViewBinding(final ProfileEditTermView target, View source) {
        this.target = target;

        View view;
        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
        // One lookup serves both the field and the click handler; castView then checks the view is
        // a TextView.
        view = Utils.findRequiredView(source, R.id.txt_term_start, "field 'txtTermStart' and method 'onClickTermStart'");
        target.txtTermStart = Utils.castView(view, R.id.txt_term_start, "field 'txtTermStart'", TextView.class);
        termStartClickView = view;
        // ButterKnife's debouncing listener drops taps that arrive in quick succession; the target
        // method still applies its own enabled check.
        termStartClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTermStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_term_end, "field 'txtTermEnd' and method 'onClickTermEnd'");
        target.txtTermEnd = Utils.castView(view, R.id.txt_term_end, "field 'txtTermEnd'", TextView.class);
        termEndClickView = view;
        termEndClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTermEnd();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_clear, "field 'clearView' and method 'onClickClear'");
        // The clear view is stored as a plain View, so any view type with this id is accepted.
        target.clearView = view;
        clearClickView = view;
        clearClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClear();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileEditTermView target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtLabel = null;
        target.txtTermStart = null;
        target.txtTermEnd = null;
        target.clearView = null;

        // Removing the listeners stops these views from calling back into the target once it is
        // unbound.
        termStartClickView.setOnClickListener(null);
        termStartClickView = null;
        termEndClickView.setOnClickListener(null);
        termEndClickView = null;
        clearClickView.setOnClickListener(null);
        clearClickView = null;
    }
}
