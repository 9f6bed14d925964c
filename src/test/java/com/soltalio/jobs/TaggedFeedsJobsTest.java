/*
 * Checks the screens that list posts by category, feature, hashtag, place and travel plan. Each
 * test signs in as one account and opens one screen through the Jobs start helper, passing a
 * lambda that calls the activity's own start method. It then waits with await until the screen
 * shows the expected text or its adapter holds the expected posts. The literal titles and ids must
 * match what the signed-in account receives from the API. The last test follows a click from a
 * post into the place screen by replaying the intent that Robolectric recorded.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.CheckInSpotDetailActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.HashtagDetailActivity;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.activity.TimelineTravelPlanActivity;
import com.soltalio.data.TimelineThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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
    public void checkInSpotShowsThePostsOfThePlace() {
        signIn("bruno@example.com", "bruno-pass");
        // The place is read from post 1 through the same API object the app uses, so the screen
        // opens with the exact place that post carries. The await below then expects post 1 to be
        // the only item listed.
        TimelineThread thread = MainApplication.API.timelineThreadShow(1).blockingFirst();
        CheckInSpotDetailActivity screen = start(CheckInSpotDetailActivity.class, host -> CheckInSpotDetailActivity.start(host, thread.getPlace()));
        await(() -> screen.adapter.getCount() == 1 && screen.adapter.getItem(0).id == 1);
    }

    @Test
    public void hashtagDetailShowsTheTaggedPosts() {
        signIn("bruno@example.com", "bruno-pass");
        HashtagDetailActivity screen = start(HashtagDetailActivity.class, host -> HashtagDetailActivity.start(host, 1));
        // Items of this adapter reach their post through left. The check passes only when the
        // hashtag text is shown and there is exactly one item whose left id is 1.
        await(() -> shows(screen, "#kyoto") && screen.adapter.getCount() == 1 && screen.adapter.getItem(0).left.id == 1);
    }

    @Test
    public void travelPlansShowThePlansForMyCountry() {
        signIn("chie@example.com", "chie-pass");
        // No id is passed here, because the method reference hands only the host to
        // TimelineTravelPlanActivity.start. Which plans appear therefore rests on the signed-in
        // account.
        TimelineTravelPlanActivity screen = start(TimelineTravelPlanActivity.class, TimelineTravelPlanActivity::start);
        await(() -> shows(screen, "Two weeks in Tokyo"));
    }

    @Test
    public void featureDetailShowsTheFeature() {
        signIn("alice@example.com", "alice-pass");
        TimelineFeatureDetailActivity screen = start(TimelineFeatureDetailActivity.class, host -> TimelineFeatureDetailActivity.start(host, 1));
        await(() -> shows(screen, "Best of spring"));
    }

    @Test
    public void placeLineOfAPostOpensThePlaceByName() {
        signIn("bruno@example.com", "bruno-pass");
        FeedCommentActivity post = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(1, host, null, false));
        await(() -> shows(post, "Kyoto Station"));
        post.findViewById(R.id.container_spot_info).performClick();
        // performClick only records the started intent on the shadow. Peeking waits for it without
        // consuming it, so getNextStartedActivity on the next line still returns it.
        await(() -> shadowOf(post).peekNextStartedActivity() != null);
        // The recorded intent is replayed into a new activity that setup drives through create,
        // start and resume. The place screen therefore receives the same extras the post screen
        // sent.
        CheckInSpotDetailActivity screen = Robolectric.buildActivity(CheckInSpotDetailActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
        await(() -> shows(screen, "Kyoto Station") && shows(screen, "Japan"));
        // The post screen must still show the place line after the click.
        assertTrue(shows(post, "Kyoto Station"));
    }
}
