/*
 * Tests of the friends, follows, suggestions and invitations screens against the test backend.
 * Each test signs in a seeded user with Jobs.signIn, opens one screen with Jobs.start or
 * Robolectric, and then waits with await or awaitText, because the screens load their data
 * asynchronously. Some tests first read data straight from MainApplication.API with blockingFirst,
 * such as the recommended user or Japan's country entry, so that the expected text follows the
 * backend's data. recommendedUsers walks the view tree to find the suggestions row once the feed
 * has scrolled to it.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;


import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.FacebookFriendsActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.fragments.FeedPageHomeFragment;
import com.soltalio.ui.RecommendedUsersView;
import com.soltalio.activity.FriendNotificationsActivity;
import com.soltalio.activity.InvitationActivity;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FriendListActivity;
import com.soltalio.activity.FriendListCountryActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserFriendCountriesStatus;
import com.soltalio.dialog.UserFriendDeleteConfirmDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Area 8: friends, follows, suggestions and invitations. */
@RunWith(BackendTestRunner.class)
public class FriendsJobsTest {

    @Test
    public void friendNotificationShowsItsUsers() {
        signIn("alice@example.com", "alice-pass");
        FriendNotificationsActivity screen = start(FriendNotificationsActivity.class, host -> FriendNotificationsActivity.start(1, host));
        Jobs.awaitText(screen, "Chie");
    }

    @Test
    public void homeFeedShowsRecommendedUsers() {
        signIn("alice@example.com", "alice-pass");
        // Picks the first recommended user whose first timeline thread has a photo URL; get()
        // throws if no user qualifies, which fails the test before any screen is built.
        UserDigestWithPhotos first = MainApplication.API.getRecommendedUsers(null, 20, 1, 1).blockingFirst().stream()
                .filter(u -> !u.getTimelineThreads().isEmpty() && u.getTimelineThreads().get(0).getFirstPhotoUrl() != null).findFirst().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ListView feed = home.findViewById(R.id.listview_feed);
        // The list must have a row at the suggestions position, counted after the header views,
        // before setSelection can move to it; for example, with 1 header and position P, the count
        // must exceed 1 + P.
        await(() -> feed.getCount() > feed.getHeaderViewsCount() + FeedPageHomeFragment.RECOMMENDED_USERS_VIEW_POS);
        feed.setSelection(feed.getHeaderViewsCount() + FeedPageHomeFragment.RECOMMENDED_USERS_VIEW_POS);
        // The view is searched again on each poll, because the suggestions row may only exist once
        // the list has laid it out after the selection.
        await(() -> {
            View users = recommendedUsers(home.getWindow().getDecorView());
            return users != null && shows(users, first.getUser().name);
        });
    }

    /**
     * Depth-first search that returns the first RecommendedUsersView under root, or null; a view
     * that is not a ViewGroup ends the loop at once, so leaves are only checked by type.
     */
    private static View recommendedUsers(View root) {
        if (root instanceof RecommendedUsersView) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = recommendedUsers(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void facebookFriendsShowConnectedUsers() {
        signIn("bruno@example.com", "bruno-pass");
        FacebookFriendsActivity screen = start(FacebookFriendsActivity.class, host -> FacebookFriendsActivity.start(host, "fb-token-bruno"));
        Jobs.awaitText(screen, "Alice");
    }

    @Test
    public void invitationShowsMyInvitationCount() {
        signIn("alice@example.com", "alice-pass");
        InvitationActivity screen = start(InvitationActivity.class, InvitationActivity::start);
        // The expected text is the app's singular count string formatted with 1, so the check
        // follows the resource's wording.
        await(() -> shows(screen, screen.getString(com.soltalio.R.string.msgInvitationCountSingular, 1)));
    }

    @Test
    public void followingListShowsWhomTheUserFollows() {
        signIn("alice@example.com", "alice-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        FriendListActivity screen = start(FriendListActivity.class, host -> FriendListActivity.startFollowing(host, bruno));
        Jobs.awaitText(screen, "Alice");
    }

    @Test
    public void countryFriendListShowsOnlyThatCountrysFriends() {
        User alice = signIn("alice@example.com", "alice-pass");
        // Finds the followers' country entry whose id is "jp"; get() fails the test if Alice has
        // no followers there.
        UserFriendCountriesStatus.FriendCountry japan = MainApplication.API.getFollowersCountries(alice.id).blockingFirst()
                .getCountries().stream().filter(c -> "jp".equals(c.getCountryId())).findFirst().get();
        FriendListCountryActivity screen = start(FriendListCountryActivity.class, host -> FriendListCountryActivity.start(host, alice, true, japan));
        Jobs.awaitText(screen, "Chie");
        // Checked only after Chie has appeared, so Bruno's absence is tested against a loaded list
        // rather than an empty one.
        assertFalse(shows(screen, "Bruno"));
    }

    @Test
    public void unfollowingFromTheProfileAsksFirst() {
        signIn("alice@example.com", "alice-pass");
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, 2, new CompositeDisposable()));
        Jobs.awaitText(screen, "Bruno");
        // The button shows once the friendship has been looked up.
        await(() -> screen.findViewById(com.soltalio.R.id.btn_friend).isShown());
        screen.findViewById(com.soltalio.R.id.btn_friend).performClick();
        // The tap must open the confirm dialog rather than unfollow at once.
        assertTrue(Jobs.showsDialog(screen, UserFriendDeleteConfirmDialogFragment.class));
    }
}
