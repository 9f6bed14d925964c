package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;


import com.soltalio.BackendTestRunner;
import com.soltalio.activity.FacebookFriendsActivity;
import com.soltalio.activity.FriendNotificationsActivity;
import com.soltalio.activity.InvitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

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
    public void facebookFriendsShowConnectedUsers() {
        signIn("bruno@example.com", "bruno-pass");
        FacebookFriendsActivity screen = start(FacebookFriendsActivity.class, host -> FacebookFriendsActivity.start(host, "fb-token-bruno"));
        Jobs.awaitText(screen, "Alice");
    }

    @Test
    public void invitationShowsMyInvitationCount() {
        signIn("alice@example.com", "alice-pass");
        InvitationActivity screen = start(InvitationActivity.class, InvitationActivity::start);
        await(() -> shows(screen, screen.getString(com.soltalio.R.string.msgInvitationCountSingular, 1)));
    }
}
