package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.launchFrom;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitShows;

import android.app.Activity;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.CampaignDetailActivity;
import com.soltalio.activity.CampaignListActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.CampaignDetailContainerFragment.PosKey;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 18: campaign detail, opened from the campaign list, shows the campaign the backend holds. */
@RunWith(BackendTestRunner.class)
public class CampaignsJobsTest {


    @Test
    public void campaignDetailShowsItsRules() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        Activity screen = launchFrom(list, c -> CampaignDetailActivity.start((BaseActivity) c, 1, PosKey.RULES));
        waitShows(screen, "Enter here");
    }
}
