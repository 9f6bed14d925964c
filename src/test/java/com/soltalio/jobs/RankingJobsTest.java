/*
 * Checks the rankings screens for a signed-in user. Each test opens a session first, starts the
 * screen through the activity's own static start call, and then waits for Chie's name to appear on
 * it.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.CountryRankingActivity;
import com.soltalio.activity.RankingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 10: rankings. */
@RunWith(BackendTestRunner.class)
public class RankingJobsTest {

    @Test
    public void countryRankingShowsTheCountrysUsers() {
        signIn("bruno@example.com", "bruno-pass");
        CountryRankingActivity screen = start(CountryRankingActivity.class, host -> CountryRankingActivity.start(host, "jp"));
        Jobs.awaitText(screen, "Chie");
    }

    @Test
    public void rankingDetailShowsTheCategorysRankedUsers() {
        signIn("alice@example.com", "alice-pass");
        // The detail screen is started with the "likes" category and null as its second argument.
        RankingDetailActivity screen = start(RankingDetailActivity.class, host -> RankingDetailActivity.start(host, "likes", null));
        Jobs.awaitText(screen, "Chie");
    }
}
