package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.fragments.SettingsFragment;

/**
 * Hosts SettingsFragment with a back action bar. The drawer and the mail verification
 * notification open it.
 */
public class SettingsActivity extends FragmentContainerActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public BaseFragment getFragment() {
        return new SettingsFragment();
    }

    @Override
    public String getTag() {
        return SettingsFragment.TAG;
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getString(R.string.settings_title));
    }
}
