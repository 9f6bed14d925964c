/*
 * Fills the status edit screen's toolbar, text field and counter fields from the view tree and
 * hooks the save button to onClickSaveButton; unbind undoes both.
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
 * Provides unbinding for {@link ProfileEditUserStatusActivity}
 */
public class ProfileEditUserStatusActivity_ViewBinding implements Unbinder
{
    /**
     * Cleared by unbind; a null value means the binding is already released.
     */
    public ProfileEditUserStatusActivity target;

    public View saveButtonView;

    public ProfileEditUserStatusActivity_ViewBinding(final ProfileEditUserStatusActivity target)
    {
        // Uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileEditUserStatusActivity_ViewBinding(ProfileEditUserStatusActivity target, View source)
    {
        this.target = target;

        // Missing ids or mismatched view types throw with the field name in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.txtCharacterNum = Utils.findRequiredViewAsType(source, R.id.txt_character_num, "field 'txtCharacterNum'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.save_button, "method 'onClickSaveButton'");
        saveButtonView = view;
        // Through the debouncing listener, a quick double tap reaches onClickSaveButton once.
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
        ProfileEditUserStatusActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editText = null;
        target.txtCharacterNum = null;

        // Detaches the listener so the button no longer refers to the activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}
