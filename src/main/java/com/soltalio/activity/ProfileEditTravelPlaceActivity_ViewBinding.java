/*
 * Binds the travel place screen's views by id into the activity's fields and wires the save text
 * to onClickSave; unbind later clears all of it.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.ProfileEditPlaceView;
import com.soltalio.ui.ProfileEditTermView;

/**
 * Provides unbinding for {@link ProfileEditTravelPlaceActivity}
 */
public class ProfileEditTravelPlaceActivity_ViewBinding implements Unbinder
{
    /**
     * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
     */
    public ProfileEditTravelPlaceActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View txtSaveView;

    public ProfileEditTravelPlaceActivity_ViewBinding(final ProfileEditTravelPlaceActivity target)
    {
        // Without a given root, views are looked up in the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileEditTravelPlaceActivity_ViewBinding(ProfileEditTravelPlaceActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editPlaceView = Utils.findRequiredViewAsType(source, R.id.edit_place, "field 'editPlaceView'", ProfileEditPlaceView.class);
        target.editTermView = Utils.findRequiredViewAsType(source, R.id.edit_term, "field 'editTermView'", ProfileEditTermView.class);
        target.txtTravelCity = Utils.findRequiredViewAsType(source, R.id.txt_travel_city, "field 'txtTravelCity'", TextView.class);
        target.editTravelCity = Utils.findRequiredViewAsType(source, R.id.edit_travel_city, "field 'editTravelCity'", EditText.class);
        target.txtTravelMessage = Utils.findRequiredViewAsType(source, R.id.txt_travel_message, "field 'txtTravelMessage'", TextView.class);
        target.editTravelMessage = Utils.findRequiredViewAsType(source, R.id.edit_travel_message, "field 'editTravelMessage'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClickSave'");
        txtSaveView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap calls onClickSave
        // once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickSave();
            }
        });
    }

    /** Called when the binding is cleared. */
    @Override
    public void unbind()
    {
        ProfileEditTravelPlaceActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editPlaceView = null;
        target.editTermView = null;
        target.txtTravelCity = null;
        target.editTravelCity = null;
        target.txtTravelMessage = null;
        target.editTravelMessage = null;

        // Removing the listener drops its reference to the activity.
        txtSaveView.setOnClickListener(null);
        txtSaveView = null;
    }
}
