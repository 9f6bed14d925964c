/*
 * Looks up the name edit screen's toolbar, name field and counter by id, assigns them to the
 * activity, and sends save button taps to onClickSaveButton; unbind reverses this.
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

/**
 * Provides unbinding for {@link ProfileNameEditActivity}
 */
public class ProfileNameEditActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null on unbind and used to refuse a second unbind.
     */
    public ProfileNameEditActivity target;

    /**
     * Kept for removing the click listener in unbind.
     */
    public View saveButtonView;

    public ProfileNameEditActivity_ViewBinding(final ProfileNameEditActivity target)
    {
        // Searches the whole window when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileNameEditActivity_ViewBinding(ProfileNameEditActivity target, View source)
    {
        this.target = target;

        // Throws, naming the field, if a view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.txtCharacterNum = Utils.findRequiredViewAsType(source, R.id.txt_character_num, "field 'txtCharacterNum'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onClickSaveButton'");
        saveButtonView = view;
        // Debounced, so repeated taps in quick succession produce one save call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickSaveButton();
            }
        });
    }

    /** Called when the binding is cleared. */
    @Override
    public void unbind()
    {
        ProfileNameEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editName = null;
        target.txtCharacterNum = null;

        // Unhooking the listener lets the button stop holding the activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
