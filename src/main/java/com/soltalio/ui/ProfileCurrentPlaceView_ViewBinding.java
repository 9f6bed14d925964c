/*
 * Connects ProfileCurrentPlaceView to its layout by finding the check_box view in a source view
 * and storing it in the target's checkBox field. unbind nulls that field and drops the target
 * reference.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileCurrentPlaceView_ViewBinding implements Unbinder {
    public ProfileCurrentPlaceView target;

    public ProfileCurrentPlaceView_ViewBinding(ProfileCurrentPlaceView target) {
        // With one argument the target view is also the source searched for the child.
        this(target, target);
    }

    public ProfileCurrentPlaceView_ViewBinding(ProfileCurrentPlaceView target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        ProfileCurrentPlaceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call hits the check above and throws.
        this.target = null;

        target.checkBox = null;
    }
}
