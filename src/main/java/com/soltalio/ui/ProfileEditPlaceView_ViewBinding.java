/*
 * Connects ProfileEditPlaceView to its layout by finding its label, name, edit and selection views
 * in a source view and storing them in the target's fields. unbind nulls those fields and the
 * target reference, and throws if called twice.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileEditPlaceView_ViewBinding implements Unbinder {
    public ProfileEditPlaceView target;

    public ProfileEditPlaceView_ViewBinding(ProfileEditPlaceView target) {
        this(target, target);
    }

    public ProfileEditPlaceView_ViewBinding(ProfileEditPlaceView target, View source) {
        this.target = target;

        target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
        // txtPlaceName must be a CountryTextView in the layout; findRequiredViewAsType fails at
        // bind time if the view is missing or of another type.
        target.txtPlaceName = Utils.findRequiredViewAsType(source, R.id.txt_place_name, "field 'txtPlaceName'", CountryTextView.class);
        // These two are bound as plain View with no cast, so any view type with these ids is
        // accepted.
        target.txtEdit = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit'");
        target.placeSelectionView = Utils.findRequiredView(source, R.id.place_selection, "field 'placeSelectionView'");
    }

    @Override
    public void unbind() {
        ProfileEditPlaceView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
        this.target = null;

        target.txtLabel = null;
        target.txtPlaceName = null;
        target.txtEdit = null;
        target.placeSelectionView = null;
    }
}
