/*
 * ButterKnife.bind(this, rootView) builds this object. It looks up each view by id in the inflated
 * layout, assigns it to the fragment's fields, and routes clicks on the change button to
 * editEmailButtonOnClick. unbind reverses this by nulling the fields and removing the listener,
 * and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MailChangeFragment_ViewBinding implements Unbinder {
    public MailChangeFragment target;

    public View viewBtnChangeEmail;

    public MailChangeFragment_ViewBinding(final MailChangeFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has the wrong type, and the message names the
        // field.
        target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'mTxtEmail'", TextView.class);
        target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_change_email, "field 'mBtnChangeEmail' and method 'editEmailButtonOnClick'");
        target.mBtnChangeEmail = view;
        // Keeps its own reference so that unbind can still remove the listener after the
        // fragment's field is nulled.
        viewBtnChangeEmail = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
        // update requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editEmailButtonOnClick();
            }
        });
        target.mBtnEditEmailDrawable = Utils.findRequiredView(source, R.id.btn_edit_email_drawable, "field 'mBtnEditEmailDrawable'");
        target.mTxtAlert = Utils.findRequiredViewAsType(source, R.id.txt_alert, "field 'mTxtAlert'", TextView.class);
    }

    @Override
    public void unbind() {
        MailChangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtEmail = null;
        target.mEditEmail = null;
        target.mBtnChangeEmail = null;
        target.mBtnEditEmailDrawable = null;
        target.mTxtAlert = null;

        viewBtnChangeEmail.setOnClickListener(null);
        viewBtnChangeEmail = null;
    }
}
