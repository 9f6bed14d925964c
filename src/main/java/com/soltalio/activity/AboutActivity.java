/*
 * Shows AboutFragment under a back action bar titled from a string resource.
 */
package com.soltalio.activity;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.fragments.AboutFragment;

/**
 * Hosts AboutFragment with a back action bar. SettingsFragment opens it.
 */
public class AboutActivity extends FragmentContainerActivity {
    @Override
    public BaseFragment getFragment() {
        return new AboutFragment();
    }

    @Override
    public String getTag() {
        // The fragment's simple class name serves as its tag.
        return AboutFragment.class.getSimpleName();
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getString(R.string.about_title));
    }
}
