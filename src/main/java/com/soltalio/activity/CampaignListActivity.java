/*
 * Opens the campaign list tabs from any Context and shows them under a back action bar titled from
 * a string resource.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.R;
import com.soltalio.base.BaseFragment;
import com.soltalio.fragments.CampaignListContainerFragment;

/**
 * Hosts CampaignListContainerFragment (the campaign tabs) with a back action bar.
 */
public class CampaignListActivity extends FragmentContainerActivity {
    /**
     * No extras are needed; the fragment loads its own data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CampaignListActivity.class));
    }

    @Override
    public BaseFragment getFragment() {
        return CampaignListContainerFragment.create();
    }

    @Override
    public String getTag() {
        return CampaignListContainerFragment.TAG;
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getString(R.string.campaign_title));
    }
}
