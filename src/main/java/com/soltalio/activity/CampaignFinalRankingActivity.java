/*
 * Reads one Campaign from the intent and passes it to both the rankings fragment and the action
 * bar title.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;

import com.soltalio.base.BaseFragment;
import com.soltalio.data.Campaign;
import com.soltalio.fragments.CampaignDetailContainerFragment;
import com.soltalio.fragments.CampaignRankingsFragment;

/**
 * Hosts CampaignRankingsFragment for a finished campaign. Its rules button opens the campaign's
 * rules tab.
 */
public class CampaignFinalRankingActivity extends FragmentContainerActivity {
    public static final String EXTRA_CAMPAIGN = "extra_campaign";

    public static void start(Context context, Campaign campaign) {
        Intent intent = new Intent(context, CampaignFinalRankingActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN, campaign);
        context.startActivity(intent);
    }

    public Campaign getCampaign() {
        // Each call reads the extra again from the intent; the activity keeps no field for it.
        return (Campaign) getIntent().getSerializableExtra(EXTRA_CAMPAIGN);
    }

    @Override
    public BaseFragment getFragment() {
        // The fragment calls this lambda, which opens the detail screen on the rules tab for the
        // same campaign.
        return CampaignRankingsFragment.create(getCampaign(), () ->
                CampaignDetailActivity.start((Context) this, getCampaign(), CampaignDetailContainerFragment.PosKey.RULES));
    }

    @Override
    public String getTag() {
        return CampaignRankingsFragment.TAG;
    }

    @Override
    public void initActionBar() {
        initBackActionBar(getCampaign().getTitle());
    }
}
