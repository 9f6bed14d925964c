/*
 * Runs the settings, account and static-page screens under BackendTestRunner against the backend
 * reached through MainApplication.API. Each test drives a screen with the ScreenChecks helpers,
 * then checks the next started intent, the text shown or the backend state afterwards. Tests that
 * change or delete an account first call signInNewUser. It clears the stored preferences and the
 * cached user, creates an account with a nanoTime-based address and caches it, so the seeded
 * accounts other tests sign in as keep their passwords, addresses and existence. waitDialog serves
 * the dialog tests: it finds a DialogFragment by tag and returns it only once its Dialog exists,
 * because callers search the dialog's views next.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.AboutActivity;
import com.soltalio.activity.ChangePasswordActivity;
import com.soltalio.activity.ContactActivity;
import com.soltalio.activity.MailChangeActivity;
import com.soltalio.activity.SettingsActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.TimelineCommentBlockSettingsActivity;
import com.soltalio.activity.UserLeavingActivity;
import com.soltalio.activity.WebViewActivity;
import com.soltalio.data.TimelineCommentSecuritySetting;
import com.soltalio.data.User;
import com.soltalio.databinding.UiDrawerBinding;
import com.soltalio.dialog.MailVerificationSentDialogFragment;
import com.soltalio.fragments.LoginDialogFragment;
import com.soltalio.fragments.UserDeleteDialogFragment;
import com.soltalio.service.MailVerificationService;
import com.soltalio.util.AppUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.CompositeDisposable;

/** Area 17: settings, account pages and static pages. */
@RunWith(BackendTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void settingsOpensPasswordChange() {
        signInAlice();
        Activity settings = launch(SettingsActivity::start);
        // The change-password row is looked up inside the wait, so the click below never gets a
        // null view while the settings list is still being laid out.
        waitFor("the settings list", () -> settings.findViewById(R.id.change_password) != null);
        click(settings.findViewById(R.id.change_password));
        // Only the intent fired by the settings screen is checked; the password screen is not
        // started here.
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }


    @Test
    public void mailChangeShowsMyAddress() {
        signInAlice();
        // MailChangeActivity.start takes a CompositeDisposable, and a fresh one is passed for this
        // screen alone.
        Activity screen = launch(c -> MailChangeActivity.start(c, new CompositeDisposable()));
        waitShows(screen, "alice@example.com");
    }

    @Test
    public void contactTopicOpensAnEmailToSupport() {
        signInAlice();
        ContactActivity contact = launch(ContactActivity::start);
        // Position 1 of the topic list is clicked straight on the ListView, with no item view and
        // id 1, so no touch handling is involved; the screen answers by firing a chooser.
        contact.mListView.performItemClick(null, 1, 1);
        Intent chooser = nextStarted(contact);
        // The chooser wraps the email intent in EXTRA_INTENT, so the recipient is read from the
        // inner intent as the first entry of EXTRA_EMAIL.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@helpdesk.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void staticPageShowsItsTitle() {
        // No sign-in is done here: the page gets a URL and a string resource as its title, and
        // only that title text is checked.
        Activity screen = launch(c -> StaticPageActivity.start(c, "https://www.example.com/faq", R.string.drawer_contact));
        waitShows(screen, screen.getString(R.string.drawer_contact));
    }

    @Test
    public void commentBlockChoiceIsSaved() {
        signIn("chie@example.com", "chie-pass");
        TimelineCommentBlockSettingsActivity screen = launch(TimelineCommentBlockSettingsActivity::start);
        // RadioGroup reports -1 while no button is checked, so this waits until the screen has
        // applied the current setting before a new one is chosen.
        waitFor("the current setting", () -> screen.radioGroup.getCheckedRadioButtonId() != -1);
        click(screen.findViewById(R.id.container_allow_only_followings));
        // The saved choice is read back from the backend, not from the screen, so the check passes
        // only once the choice has been sent and stored.
        waitFor("the saved setting", () -> MainApplication.API.getTimelineCommentSecuritySetting().blockingFirst()
                .getSetting() == TimelineCommentSecuritySetting.Setting.ALLOW_ONLY_FOLLOWINGS);
    }

    @Test
    public void mailVerificationReminderPostsANotification() {
        // The service is built, created and sent one start command with flags 0 and startId 1,
        // with no activity around it.
        Robolectric.buildService(MailVerificationService.class).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) ScreenChecks.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager counts posted notifications, and any posted one counts as
        // the reminder.
        waitFor("the reminder", () -> Shadows.shadowOf(manager).size() > 0);
    }

    @Test
    public void webViewShowsItsTitle() {
        // The title is passed in as a plain string here, while the static page above takes a
        // resource id.
        Activity screen = launch(c -> WebViewActivity.start(c, "https://www.example.com/help", "Help page"));
        waitShows(screen, "Help page");
    }

    /** A new account made with the app's sign-up call, so that deleting it or changing its password leaves the seeded users alone. */
    private static User signInNewUser() {
        // Both static caches are emptied before the sign-up call, so the previous test's signed-in
        // user is not carried into the new account.
        com.soltalio.util.PrefUtility.pref = null;
        AppUtility.user = null;
        // System.nanoTime makes the address differ on each call, so repeated runs against the same
        // backend never reuse an existing address.
        MainApplication.API.userCreate("Dana", "en", "dana" + System.nanoTime() + "@example.com", null, null, 2, null, "jp", "jp", "device-t4").blockingFirst();
        // The new account is read back and cached with AppUtility.setUser, so screens launched
        // next see it as the signed-in user.
        User user = MainApplication.API.currentUserShow().blockingFirst();
        AppUtility.setUser(user);
        return user;
    }

    /**
     * Looks a DialogFragment up by tag on the host's support fragment manager and waits until both
     * the fragment and its Dialog exist. The fragment can be found before its Dialog is built. The
     * one-element array lets the lambda hand the found fragment back out.
     */
    private static DialogFragment waitDialog(FragmentActivity host, String tag) {
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(tag, () -> (dialog[0] = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && dialog[0].getDialog() != null);
        return dialog[0];
    }

    @Test
    public void aboutShowsMyUserId() {
        // Jobs.signIn returns the signed-in User, whose id the about screen must show.
        User alice = Jobs.signIn("alice@example.com", "alice-pass");
        Activity settings = launch(SettingsActivity::start);
        click(settings.findViewById(R.id.about));
        // started turns the intent fired by the settings screen into a running activity, so its
        // views can be read.
        Activity about = ScreenChecks.started(nextStarted(settings));
        assertTrue(about instanceof AboutActivity);
        assertEquals(String.valueOf(alice.id), ((TextView) about.findViewById(R.id.txt_user_id)).getText().toString());
        // The version text is compared with the fixed string 1.0.0 the test build is expected to
        // report.
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void passwordChangeSavesTheNewPassword() {
        // A new account is used because this test changes its password.
        User user = signInNewUser();
        Activity screen = launch(ChangePasswordActivity::start);
        ((EditText) screen.findViewById(R.id.edit_current_password)).setText("old-pass1");
        ((EditText) screen.findViewById(R.id.edit_new_password)).setText("new-pass1");
        ((EditText) screen.findViewById(R.id.edit_new_password_confirmation)).setText("new-pass1");
        click(screen.findViewById(R.id.btn_change_password));
        // The form closing is taken as the sign that the change was accepted; only then is the
        // backend asked to open a session.
        waitFor("the screen to close", screen::isFinishing);
        // A successful session with the new password proves the backend stored it, not just that
        // the form closed.
        assertTrue(MainApplication.API.session(user.getEmail(), "new-pass1").blockingFirst().isSuccess());
    }

    @Test
    public void unverifiedMailIsSentAndItsAddressShown() {
        signIn("chie@example.com", "chie-pass");
        FragmentActivity settings = launch(SettingsActivity::start);
        // isShown also needs every parent to be visible, so this waits until the container is
        // revealed, not merely inflated.
        waitFor("the verification entry", () -> settings.findViewById(R.id.mail_verification_container).isShown());
        click(settings.findViewById(R.id.mail_verification));
        // The dialog found by its TAG must show the address the verification mail went to.
        ScreenChecks.waitDialogShows(waitDialog(settings, MailVerificationSentDialogFragment.TAG), "chie@example.com");
    }

    @Test
    public void leavingDeletesMyAccountAndReturnsHome() {
        // A new account is used because this test deletes it.
        User user = signInNewUser();
        UserLeavingActivity screen = launch(UserLeavingActivity::start);
        // A leaving reason must be picked before the leave button does anything; the refusal
        // without one is tested further down.
        click(screen.findViewById(R.id.bored));
        click(screen.btnLeaving);
        // The confirm button sits inside the delete dialog's own view tree, which is why
        // waitDialog returns only once that Dialog exists.
        click(waitDialog(screen, UserDeleteDialogFragment.TAG).getDialog().findViewById(R.id.btn_user_delete));
        Intent home = nextStarted(screen);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home must be started with the deleted flag set; false is only the default when the extra
        // is missing.
        assertTrue(home.getBooleanExtra(UserLeavingActivity.EXTRA_USER_DELETED, false));
        assertNull(AppUtility.getUser());
        // The deleted id must no longer load: blockingFirst rethrows the backend error, wrapped in
        // a RuntimeException when it is a checked one.
        assertThrows(RuntimeException.class, () -> MainApplication.API.userShow(user.id).blockingFirst());
    }

    @Test
    public void mailChangeSavesTheNewAddress() {
        signInNewUser();
        // nanoTime keeps the new address unused, so the duplicate check cannot keep the button
        // disabled.
        String address = "dana.new" + System.nanoTime() + "@example.com";
        Activity screen = launch(c -> MailChangeActivity.start(c, new CompositeDisposable()));
        ((EditText) screen.findViewById(R.id.edit_email)).setText(address);
        // The button is waited for instead of clicked at once, because it can turn enabled after
        // setText returns.
        waitFor("the change button", () -> screen.findViewById(R.id.btn_change_email).isEnabled());
        click(screen.findViewById(R.id.btn_change_email));
        waitFor("the screen to close", screen::isFinishing);
        assertEquals(address, MainApplication.API.currentUserShow().blockingFirst().getEmail());
    }

    @Test
    public void passwordFormKeepsShortOrMismatchedPasswordsBack() {
        signInAlice();
        Activity screen = launch(ChangePasswordActivity::start);
        // One alert view carries both errors, so each assertion reads this same TextView after the
        // edit that should set it.
        TextView alert = screen.findViewById(R.id.txt_alert_new);
        ((EditText) screen.findViewById(R.id.edit_current_password)).setText("alice-pass");
        ((EditText) screen.findViewById(R.id.edit_new_password)).setText("short1");
        // short1 has six characters, and the too-short message must show as soon as it is typed,
        // with no click.
        assertEquals(screen.getString(R.string.create_error_password_too_short), alert.getText().toString());
        ((EditText) screen.findViewById(R.id.edit_new_password)).setText("long-enough1");
        ((EditText) screen.findViewById(R.id.edit_new_password_confirmation)).setText("long-enough2");
        // long-enough1 has 12 characters and clears the length error, so the mismatch with
        // long-enough2 is what the alert must show now.
        assertEquals(screen.getString(R.string.setting_password_error_no_match), alert.getText().toString());
        // With the mismatch showing, the button must stay disabled.
        assertFalse(screen.findViewById(R.id.btn_change_password).isEnabled());
    }

    @Test
    public void leavingIsStoppedWithoutAReasonOrWithARunningProject() {
        // This account is expected to have a running project, so leaving is refused even once a
        // reason is given.
        signInAlice();
        UserLeavingActivity screen = launch(UserLeavingActivity::start);
        click(screen.btnLeaving);
        // With no reason picked, the toast is checked at once, right after the click.
        assertEquals(screen.getString(R.string.user_leaving_reason_not_selected), ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.other));
        click(screen.btnLeaving);
        // With the other reason picked, the refusal comes as a toast after the backend answers, so
        // it is waited for.
        waitFor("the project refusal", () -> screen.getString(R.string.cf_unable_to_delete_user).equals(ShadowToast.getTextOfLatestToast()));
        // No delete dialog may have been added on either refusal.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(UserDeleteDialogFragment.TAG));
    }

    @Test
    public void guestOpeningSettingsFromTheDrawerIsAskedToSignIn() {
        // Emptying the preferences and the cached user opens home as a guest.
        com.soltalio.util.PrefUtility.pref = null;
        AppUtility.user = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer content is the first child of drawer_view, and its data-binding object is
        // fetched from that view to reach txtSettings.
        UiDrawerBinding drawer = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(R.id.drawer_view)).getChildAt(0));
        click(drawer.txtSettings);
        assertTrue(Jobs.showsDialog(home, LoginDialogFragment.class));
        // The login dialog must be the only result: settings must not have been started as well.
        assertFalse(LoginJobsTest.started(home, SettingsActivity.class));
    }

    /** A space typed into the current password is taken out, and the field's next edit is checked again. */
    @Test
    public void passwordFormChecksTheEditAfterASpaceIsRemoved() {
        signInAlice();
        Activity screen = launch(ChangePasswordActivity::start);
        EditText current = screen.findViewById(R.id.edit_current_password);
        ((EditText) screen.findViewById(R.id.edit_new_password)).setText("long-enough1");
        ((EditText) screen.findViewById(R.id.edit_new_password_confirmation)).setText("long-enough1");
        // The space typed here is removed by the field, leaving alicepass.
        current.setText("alice pass");
        assertEquals("alicepass", current.getText().toString());
        // A nonempty current password plus two matching 12-character new passwords enables the
        // button, which shows the edit that removed the space was still checked.
        assertTrue(screen.findViewById(R.id.btn_change_password).isEnabled());
        current.setText("");
        // Emptying the field afterwards must disable the button again, so the field is still
        // watched after it rewrote its own text.
        assertFalse(screen.findViewById(R.id.btn_change_password).isEnabled());
    }

    /** After a space is dropped from the new address, the next edit is still checked, so an address in use can't be sent. */
    @Test
    public void mailChangeChecksTheEditAfterADroppedSpace() {
        signInNewUser();
        Activity screen = launch(c -> MailChangeActivity.start(c, new CompositeDisposable()));
        EditText edit = screen.findViewById(R.id.edit_email);
        // The trailing space is dropped by the field, and the rest is an unused address, so the
        // button turns enabled.
        edit.setText("dana.free" + System.nanoTime() + "@example.com ");
        waitFor("the change button", () -> screen.findViewById(R.id.btn_change_email).isEnabled());
        // An address already in use must disable the button at once, before the duplicate error
        // arrives from the backend.
        edit.setText("alice@example.com");
        assertFalse(screen.findViewById(R.id.btn_change_email).isEnabled());
        waitShows(screen, screen.getString(R.string.create_error_email_duplicate));
        // The button must still be disabled once the duplicate error is shown.
        assertFalse(screen.findViewById(R.id.btn_change_email).isEnabled());
    }
}
