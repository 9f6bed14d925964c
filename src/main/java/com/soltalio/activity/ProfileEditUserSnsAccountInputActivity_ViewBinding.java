/*
 * Binds the messaging-account input screen's toolbar, text field, counter and description by id,
 * and routes taps on the save button to onClickBtnSave; unbind clears these again.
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
 * Provides unbinding for {@link ProfileEditUserSnsAccountInputActivity}
 */
public class ProfileEditUserSnsAccountInputActivity_ViewBinding implements Unbinder
{
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public ProfileEditUserSnsAccountInputActivity target;

    /**
     * Held only so unbind can remove its listener.
     */
    public View btnSaveView;

    public ProfileEditUserSnsAccountInputActivity_ViewBinding(final ProfileEditUserSnsAccountInputActivity target)
    {
        // Defaults the lookup root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileEditUserSnsAccountInputActivity_ViewBinding(ProfileEditUserSnsAccountInputActivity target, View source)
    {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or has the
        // wrong view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.txtCharacterNum = Utils.findRequiredViewAsType(source, R.id.txt_character_num, "field 'txtCharacterNum'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickBtnSave'");
        btnSaveView = view;
        // Debouncing keeps a fast double tap from calling onClickBtnSave twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickBtnSave();
            }
        });
    }

    /** Called when the binding is cleared. */
    @Override
    public void unbind()
    {
        ProfileEditUserSnsAccountInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.editText = null;
        target.txtCharacterNum = null;
        target.txtDescription = null;

        // Clearing the listener cuts the view's link back to the activity.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
