package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 5: categories, features, hashtags, places and travel plans. */
@RunWith(BackendTestRunner.class)
public class TaggedFeedsJobsTest extends FreshStateJobs {

    @Test
    public void categoryDetailShowsTheCategory() {
        signIn("alice@example.com", "alice-pass");
        TimelineCategoryDetailActivity screen = start(TimelineCategoryDetailActivity.class, host -> TimelineCategoryDetailActivity.start(host, 1));
        await(() -> shows(screen, "What people eat around the world"));
    }

    @Test
    public void featureDetailShowsTheFeature() {
        signIn("alice@example.com", "alice-pass");
        TimelineFeatureDetailActivity screen = start(TimelineFeatureDetailActivity.class, host -> TimelineFeatureDetailActivity.start(host, 1));
        await(() -> shows(screen, "Best of spring"));
    }

}
