package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.app;
import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.BirthdayNotificationActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.NotificationActivity;
import com.soltalio.activity.NotificationSettingActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.gms.CameraEventReceiver;
import com.soltalio.gms.FCMNotificationService;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import io.reactivex.disposables.CompositeDisposable;

/** Area 16: notification screens, push handling, receivers and entries from outside. */
@RunWith(BackendTestRunner.class)
public class NotificationsJobsTest {

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationListShowsMyNotifications() {
        signInAlice();
        Activity screen = launch(NotificationActivity::startWithNormalTab);
        waitShows(screen, "Bruno commented on your post");
    }

    @Test
    public void birthdayNotificationShowsTheFriend() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(c -> BirthdayNotificationActivity.start(c, 1, new CompositeDisposable()));
        waitShows(screen, "Alice");
    }

    @Test
    public void settingsMasterSwitchTurnsNotificationsOnOrOff() {
        signInAlice();
        Activity screen = launch(NotificationSettingActivity::start);
        boolean wasOn = PrefUtility.getBoolean("notification_turned_on", true);
        click(screen.findViewById(R.id.switch_all));
        assertEquals(!wasOn, PrefUtility.getBoolean("notification_turned_on", true));
    }

    @Test
    public void pushedDisplayMessagePostsANotification() {
        signInAlice();
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("is_notification", "true")
                .addData("id", String.valueOf(NotificationUtility.ID_FEED_COMMENT_POSTED_USER))
                .addData("title", "Bruno").addData("message", "Bruno commented").addData("model_id", "1").build());
        waitFor("the pushed notification", () -> notifications().size() > 0);
    }

    @Test
    public void pushedPrivateSaleDataMessageStoresTheSale() {
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("gcm_type", "private_sale_started")
                .addData("private_sale_id", "7").build());
        assertEquals(7, PrivateSaleTarget.getPrivateSaleTarget().getPrivateSaleId());
    }

    @Test
    public void newCameraPicturePostsTheShareNotification() {
        new CameraEventReceiver().onReceive(app(), new Intent("android.hardware.action.NEW_PICTURE",
                Uri.parse("content://media/external/images/media/5")));
        waitFor("notification 11", () -> notifications().getAllNotifications().size() == 1);
    }

    @Test
    public void notificationTapOpensItsScreenFromHome() {
        signInAlice();
        Intent tap = new Intent(app(), HomeActivity.class)
                .putExtra(NotificationUtility.EXTRA_NOTIFICATION_TYPE, NotificationUtility.ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS);
        Activity home = Robolectric.buildActivity(HomeActivity.class, tap).create().get();
        assertEquals(TimelineCommentBlockSettingsActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webLinkOpensTheFeatureFromHome() {
        signInAlice();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/features/1"), app(), HomeActivity.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class, link).create().get();
        assertEquals(TimelineFeatureDetailActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
