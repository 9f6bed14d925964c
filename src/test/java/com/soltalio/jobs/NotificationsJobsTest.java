/*
 * Drives the app's notification handling under Robolectric with a test backend. Each test signs in
 * through the ScreenChecks helpers and then does one of three things: launches a notification
 * screen and waits for seeded text, feeds a RemoteMessage straight into FCMNotificationService, or
 * builds HomeActivity with an incoming intent and checks which activity it starts next. Posted
 * notifications are read back from the shadow NotificationManager. A notification's content intent
 * is unwrapped to its saved Intent so the tap can be replayed into HomeActivity. Some tests null
 * static state such as FcmUtility.instance, PrefUtility.pref or AppUtility.user before acting.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.app;
import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.started;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.BirthdayNotificationActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.NotificationActivity;
import com.soltalio.activity.NotificationSettingActivity;
import com.soltalio.activity.PostCreateActivity;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.activity.RegistActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.gms.CameraEventReceiver;
import com.soltalio.gms.FCMNotificationService;
import com.soltalio.gms.FcmUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FirebaseAuthUtil;
import com.soltalio.util.NotificationUtility;
import com.soltalio.util.PrefUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

import io.reactivex.disposables.CompositeDisposable;

/** Area 16: notification screens, push handling, receivers and entries from outside. */
@RunWith(BackendTestRunner.class)
public class NotificationsJobsTest {

    /**
     * Looks up the shadow of the application's NotificationManager afresh on each call, so a
     * polling lambda always sees the current list of posted notifications through size() and
     * getAllNotifications().
     */
    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationListShowsMyNotifications() {
        signInAlice();
        // Opens the list on its normal tab; waitShows keeps polling until the seeded comment
        // notification's text is on screen.
        Activity screen = launch(NotificationActivity::startWithNormalTab);
        waitShows(screen, "Bruno commented on your post");
    }

    @Test
    public void crowdfundingTabListsMyCrowdfundingNotifications() {
        signInAlice();
        Activity screen = launch(NotificationActivity::startWithCrowdfundingTab);
        waitShows(screen, "Your project got a new supporter");
    }

    @Test
    public void birthdayNotificationShowsTheFriend() {
        signIn("bruno@example.com", "bruno-pass");
        // The birthday screen's start call takes an id and a CompositeDisposable; here it gets 1
        // and a new, empty disposable.
        Activity screen = launch(c -> BirthdayNotificationActivity.start(c, 1, new CompositeDisposable()));
        waitShows(screen, "Alice");
    }

    @Test
    public void settingsMasterSwitchTurnsNotificationsOnOrOff() {
        signInAlice();
        Activity screen = launch(NotificationSettingActivity::start);
        // Waiting for a settings label first means the screen has finished building before the
        // switch is read and clicked.
        waitShows(screen, screen.getString(R.string.notification_setting_feed_like));
        // Reads the flag with the same default of true that the assertion uses, so an unset
        // preference counts as on and one click must store off.
        boolean wasOn = PrefUtility.getBoolean("notification_turned_on", true);
        click(screen.findViewById(R.id.switch_all));
        // Checked with no wait, so the click has to write the preference before click() returns.
        assertEquals(!wasOn, PrefUtility.getBoolean("notification_turned_on", true));
    }

    @Test
    public void pushedDisplayMessagePostsANotification() {
        signInAlice();
        // Robolectric creates the service without any push delivery, so onMessageReceived is
        // called directly with a hand-built message.
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        // is_notification marks this as a message to display; id carries a NotificationUtility
        // constant as a string to pick the notification kind, and model_id names the item it
        // points at.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("is_notification", "true")
                .addData("id", String.valueOf(NotificationUtility.ID_FEED_COMMENT_POSTED_USER))
                .addData("title", "Bruno").addData("message", "Bruno commented").addData("model_id", "1").build());
        // Passes as soon as anything is posted; which notification it is goes unchecked.
        waitFor("the pushed notification", () -> notifications().size() > 0);
    }

    @Test
    public void pushedPrivateSaleDataMessageStoresTheSale() {
        // No sign-in here: the payload is a gcm_type data message with no is_notification flag,
        // and only its effect on PrivateSaleTarget is checked.
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("gcm_type", "private_sale_started")
                .addData("private_sale_id", "7").build());
        // The payload's string "7" must come back as the int 7 with no wait, so the sale is stored
        // before onMessageReceived returns.
        assertEquals(7, PrivateSaleTarget.getPrivateSaleTarget().getPrivateSaleId());
    }

    /** Play services as on a phone that has them (Robolectric's device has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = PlayServicesPresent.class)
    public void signedInStartSendsThePushTokenToTheServer() {
        // Signs in first, because only the signed-in start path is under test.
        signInAlice();
        // Drops any FcmUtility instance an earlier test left in the static field before the home
        // screen starts.
        FcmUtility.instance = null;
        // Starts home the way an existing user's launch does; this is the call expected to send
        // the token.
        launch(AppUtility::startHomeActivityForExistingUser);
        // The expected token is the one FirebaseInstanceId reports; getResult() is read at once,
        // without waiting on the task.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // FcmUtility keeps the token once the server has accepted it.
        waitFor("the accepted token", () -> token.equals(app().getSharedPreferences(FcmUtility.PREF, 0)
                .getString(FcmUtility.PREF_KEY_TOKEN, null)));
    }

    @Test
    public void newCameraPicturePostsTheShareNotification() {
        // Signs in before the camera event, since the resulting notification leads into posting.
        signInAlice();
        // The camera's picture as the media store holds it, its bytes readable through the resolver.
        ContentValues picture = new ContentValues();
        // Only the MIME type is given; insert returns the content Uri that later steps attach the
        // picture's bytes to.
        picture.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64 by 48 bitmap compressed as JPEG at quality 90 gives real, decodable image bytes.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The supplier makes a new stream over the same bytes each time the Uri is opened, so the
        // picture can be read more than once.
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        // Delivered directly: Robolectric registers manifest receivers by action only, so a broadcast with data misses them.
        new CameraEventReceiver().onReceive(app(), new Intent("android.hardware.action.NEW_PICTURE", uri));
        // Requires exactly one posted notification, so get(0) below is the camera's; a second one
        // would keep this wait from passing.
        waitFor("notification 11", () -> notifications().size() == 1);
        Notification shown = notifications().getAllNotifications().get(0);
        // String.valueOf turns the CharSequence extra into a String, and a missing text into
        // "null", before comparing.
        assertEquals("Share your new photo", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // A non-null EXTRA_PICTURE means the photo was decoded and attached to the notification.
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));
        // Replays the tap: the PendingIntent's saved Intent becomes the launch intent of a freshly
        // built HomeActivity.
        Activity home = Robolectric.buildActivity(HomeActivity.class, Shadows.shadowOf(shown.contentIntent).getSavedIntent()).create().get();
        // HomeActivity has to pass the tap on to the post creation screen as the next activity it
        // starts.
        assertEquals(PostCreateActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void notificationTapOpensItsScreenFromHome() {
        signInAlice();
        // Stands in for a notification tap by putting only the notification type extra on an
        // explicit HomeActivity intent.
        Intent tap = new Intent(app(), HomeActivity.class)
                .putExtra(NotificationUtility.EXTRA_NOTIFICATION_TYPE, NotificationUtility.ID_OPEN_TIMELINE_COMMENT_BLOCK_SETTINGS);
        Activity home = Robolectric.buildActivity(HomeActivity.class, tap).create().get();
        // getNextStartedActivity removes the intent it returns, so the start can be checked only
        // once.
        assertEquals(TimelineCommentBlockSettingsActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webLinkOpensTheFeatureFromHome() {
        signInAlice();
        // An ACTION_VIEW link aimed explicitly at HomeActivity; HomeActivity has to turn the
        // features path into the feature detail screen.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/features/1"), app(), HomeActivity.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class, link).create().get();
        assertEquals(TimelineFeatureDetailActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list row (the adapter's root view) that shows the text. */
    private static View row(View view, String text) {
        // Depth-first search: the first TextView whose text contains the string wins, and the walk
        // then climbs parents until it reaches the view with id R.id.root.
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            while (view.getId() != R.id.root) view = (View) view.getParent();
            return view;
        }
        // Children are searched in order and the first hit is returned; null means nothing under
        // this view matched.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void notificationRowOpensItsPost() {
        signInAlice();
        Activity screen = launch(NotificationActivity::startWithNormalTab);
        waitShows(screen, "Bruno commented on your post");
        // Clicks the whole row found by row(), not the TextView inside it.
        click(row(screen.getWindow().getDecorView(), "Bruno commented on your post"));
        Intent opened = nextStarted(screen);
        // The comment notification must open the post's comment screen.
        assertEquals(FeedCommentActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pictureSharedToTheAppOpensThePostScreen() throws Exception {
        signInAlice();
        // Writes a small JPEG into the cache directory; try-with-resources closes the stream, so
        // the file is complete before the intent is built.
        File photo = new File(app().getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A share intent in the shape another app would send, with the file Uri in EXTRA_STREAM
        // and an image type.
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app(), HomeActivity.class).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        Activity home = Robolectric.buildActivity(HomeActivity.class, share).create().get();
        assertEquals(PostCreateActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void emailSignInLinkOfANewcomerOpensRegistration() {
        // Nulls the static preferences and user, so no signed-in account is left over when the
        // link arrives.
        PrefUtility.pref = null;
        AppUtility.user = null;
        // Starts the email-link flow for the new address before the link is opened; both listener
        // callbacks are left empty.
        FirebaseAuthUtil.beginEmailLoginFlow("newcomer@example.com", new FirebaseAuthUtil.EmailLinkListener() {
            @Override public void onMailSent() {}
            @Override public void onError() {}
        });
        // A sign-in link carrying mode=signIn and an oobCode parameter, opened through
        // HomeActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/?mode=signIn&oobCode=c0de"), app(), HomeActivity.class);
        Activity home = Robolectric.buildActivity(HomeActivity.class, link).create().get();
        // With no existing account for the address, HomeActivity has to send the user to
        // registration.
        assertEquals(RegistActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Signs out of FirebaseAuth after the check, so the session from this link is not kept.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void privateSalePushOpensTheSaleWithItsCountdown() {
        signInAlice();
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        // A data message first sets the target sale to 1, the same id the display push names as
        // model_id.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("gcm_type", "private_sale_started")
                .addData("private_sale_id", "1").build());
        // The display push for the private sale kind, pointing at sale 1 through model_id.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("is_notification", "true")
                .addData("id", String.valueOf(NotificationUtility.ID_OPEN_PRIVATE_SALE))
                .addData("message", "Your private sale has started").addData("model_id", "1").build());
        waitFor("the sale's notification", () -> notifications().size() > 0);
        // Takes the saved Intent behind the first posted notification, i.e. what a tap would
        // deliver.
        Intent tap = Shadows.shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntent();
        // HomeActivity forwards the tap, and started() gives back the private sale activity it
        // opened.
        PrivateSaleActivity sale = started(nextStarted(Robolectric.buildActivity(HomeActivity.class, tap).create().get()));
        // The countdown must match \d+:\d\d:\d\d: 12:05:09 passes, 1:5:9 does not. The
        // remaining-time container and the points-unavailable text must also both be visible.
        waitFor("the countdown", () -> String.valueOf(sale.txtRemainTimeCount.getText()).matches("\\d+:\\d\\d:\\d\\d")
                && sale.containerRemainEnabled.isShown() && sale.txtPointUnable.isShown());
    }

    /** A private sale push that names no sale (no model_id) is not shown, and the push service goes on. */
    @Test
    public void privateSalePushWithoutItsSaleIsNotShown() {
        signInAlice();
        FCMNotificationService service = Robolectric.buildService(FCMNotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("gcm_type", "private_sale_started")
                .addData("private_sale_id", "1").build());
        // Counts after the data message, so only the display push's effect is compared.
        int shown = notifications().size();
        // The same display push as in the previous test but without model_id.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("is_notification", "true")
                .addData("id", String.valueOf(NotificationUtility.ID_OPEN_PRIVATE_SALE))
                .addData("message", "Your private sale has started").build());
        // Compared right after onMessageReceived returns: nothing new may be posted, and the call
        // must not have thrown.
        assertEquals(shown, notifications().size());
    }
}
