/*
 * Puts ChangePasswordFragment inside the FragmentContainerActivity shell. It supplies a new
 * fragment, that fragment's TAG and a back-arrow action bar with the change-password title.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.fragments.ChangePasswordFragment;

public class ChangePasswordActivity extends FragmentContainerActivity {
    public static void start(Context context) {
        // Opens the screen with no extras, so the fragment starts with no arguments.
        final Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BaseFragment getFragment() {
        return new ChangePasswordFragment();
    }

    @Override
    public String getTag() {
        return ChangePasswordFragment.TAG;
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getString(R.string.settings_change_password_title));
    }
}
