/*
 * Finds the button's text view and content frame in source and stores them in the target's fields.
 * reset sets both back to null, and since no listeners are set there is nothing else to undo.
 */
package com.soltalio.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class SwitchingListButton_ViewBinding implements Unbinder {
    private final SwitchingListButton target;

    /**
     * Throws if either id is missing from source, or if its view is not of the field's type.
     */
    public SwitchingListButton_ViewBinding(final SwitchingListButton target, View source) {
        this.target = target;
        target.mButtonText = (TextView) Utils.findRequiredView(source, R.id.button_text, "field 'mButtonText'");
        target.mContentButton = (FrameLayout) Utils.findRequiredView(source, R.id.content_button, "field 'mContentButton'");
    }

    @Override public void unbind() { reset(target); }

    public static void reset(SwitchingListButton target) {
        target.mButtonText = null;
        target.mContentButton = null;
    }

}
