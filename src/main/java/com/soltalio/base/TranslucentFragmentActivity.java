package com.soltalio.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the dialog-like screens (photo choosers, image preview) shown over the screen that
 * started them. Subclasses set their content view and bind it themselves.
 */
public abstract class TranslucentFragmentActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
