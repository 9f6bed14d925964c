package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.ChangePasswordActivity;
import com.soltalio.activity.ContactActivity;
import com.soltalio.activity.MailChangeActivity;
import com.soltalio.activity.SettingsActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.activity.WebViewActivity;
import com.soltalio.data.TimelineCommentSecuritySetting;
import com.soltalio.service.MailVerificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.reactivex.disposables.CompositeDisposable;

/** Area 17: settings, account pages and static pages. */
@RunWith(BackendTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void settingsOpensPasswordChange() {
        signInAlice();
        Activity settings = launch(SettingsActivity::start);
        waitFor("the settings list", () -> settings.findViewById(R.id.change_password) != null);
        click(settings.findViewById(R.id.change_password));
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }


    @Test
    public void mailChangeShowsMyAddress() {
        signInAlice();
        Activity screen = launch(c -> MailChangeActivity.start(c, new CompositeDisposable()));
        waitShows(screen, "alice@example.com");
    }

    @Test
    public void contactTopicOpensAnEmailToSupport() {
        signInAlice();
        ContactActivity contact = launch(ContactActivity::start);
        contact.mListView.performItemClick(null, 1, 1);
        Intent chooser = nextStarted(contact);
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@helpdesk.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void staticPageShowsItsTitle() {
        Activity screen = launch(c -> StaticPageActivity.start(c, "https://www.example.com/faq", R.string.drawer_contact));
        waitShows(screen, screen.getString(R.string.drawer_contact));
    }

    @Test
    public void commentBlockChoiceIsSaved() {
        signIn("chie@example.com", "chie-pass");
        TimelineCommentBlockSettingsActivity screen = launch(TimelineCommentBlockSettingsActivity::start);
        waitFor("the current setting", () -> screen.radioGroup.getCheckedRadioButtonId() != -1);
        click(screen.findViewById(R.id.container_allow_only_followings));
        waitFor("the saved setting", () -> MainApplication.API.getTimelineCommentSecuritySetting().blockingFirst()
                .getSetting() == TimelineCommentSecuritySetting.Setting.ALLOW_ONLY_FOLLOWINGS);
    }

    @Test
    public void mailVerificationReminderPostsANotification() {
        Robolectric.buildService(MailVerificationService.class).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) ScreenChecks.app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("the reminder", () -> Shadows.shadowOf(manager).size() > 0);
    }

    @Test
    public void webViewShowsItsTitle() {
        Activity screen = launch(c -> WebViewActivity.start(c, "https://www.example.com/help", "Help page"));
        waitShows(screen, "Help page");
    }
}
