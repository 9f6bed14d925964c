/*
 * Binds the image view of a SelfieBackgroundButton from its view tree and, on unbind, nulls that
 * field through the static reset.
 */
package com.soltalio.edit.ui;

import android.widget.ImageView;

import com.soltalio.R;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

public class SelfieBackgroundButton_ViewBinding implements Unbinder {
    private final SelfieBackgroundButton target;
    public SelfieBackgroundButton_ViewBinding(SelfieBackgroundButton target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, so the layout must contain
        // img_background_btn.
        target.imgBackgroundBtn = (ImageView)Utils.findRequiredView(source, R.id.img_background_btn, "field \'imgBackgroundBtn\'");
    }

    /**
     * Static so it can clear a target without a binding instance. Afterwards imgBackgroundBtn
     * stays null until a new binding is made.
     */
    public static void reset(SelfieBackgroundButton target) {
        target.imgBackgroundBtn = null;
    }

    @Override public void unbind() { reset(target); }
}
