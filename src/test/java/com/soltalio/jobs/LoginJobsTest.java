/*
 * Drives the app's start, onboarding, sign-up and login screens under Robolectric against the
 * backend behind MainApplication.API. Each test starts a screen through its own start call or
 * builds it directly, fills fields and clicks views as a user would, then polls the main looper
 * with the Jobs helpers until the screen, the stored user in AppUtility or the backend shows the
 * result. The helpers home, dialog, started and next are shared with MessagesJobsTest, and started
 * and next consume the host's queue of started intents. Tests that sign up put System.nanoTime()
 * into addresses, so each run makes a new account.
 */
package com.soltalio.jobs;

import static com.soltalio.MainApplication.API;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.accountkit.ui.AccountKitActivity;
import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.CreateActivity;
import com.soltalio.activity.EmailLoginActivity;
import com.soltalio.activity.FirstTutorialActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.LoginActivity;
import com.soltalio.activity.PasswordResetActivity;
import com.soltalio.activity.RegistActivity;
import com.soltalio.activity.StartingActivity;
import com.soltalio.activity.TimelineTravelPlanActivity;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.fragments.CountryDialogFragment;
import com.soltalio.fragments.CountryListDialogFragment;
import com.soltalio.dialog.LoginBonusDialogFragment;
import com.soltalio.fragments.LoginDialogFragment;
import com.soltalio.fragments.MaintenanceDialogFragment;
import com.soltalio.fragments.SettingsLogoutDialogFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.MaintenanceUtility;
import com.soltalio.util.RegistDialogFactory;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Area 1: start, onboarding, sign-up and login. */
@RunWith(BackendTestRunner.class)
public class LoginJobsTest extends FreshStateJobs {

    /**
     * Builds the home screen straight from the given intent (empty, with an extra, or a VIEW link)
     * and then runs the work it posted during setup, so the dialogs it shows are already
     * committed.
     */
    private static HomeActivity home(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * Idles the looper first so that a pending show() commit has reached the fragment manager. The
     * fragment must exist under the tag, or the assertion fails with the tag as its message, and
     * its dialog must be showing.
     */
    private static DialogFragment dialog(HomeActivity host, String tag) {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    /** Whether the host started the screen (the home screen starts its own tutorials beside). */
    static boolean started(android.app.Activity host, Class<?> screen) {
        // Because next drains the queue up to the match, a second call on the same host will not
        // see starts that an earlier call already passed over.
        return next(host, screen) != null;
    }

    /** The host's next start of the screen, or null. */
    static Intent next(android.app.Activity host, Class<?> screen) {
        // Takes the started intents in the order they were started. An intent with no component,
        // or one for another screen, is dropped. When the queue runs empty the method returns
        // null, and every intent it read is gone from the queue.
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void emailLoginSignsInWithPasswordAndOpensHome() {
        EmailLoginActivity screen = start(EmailLoginActivity.class, EmailLoginActivity::start);
        EditText email = screen.findViewById(R.id.edit_email);
        email.setText("alice@example.com");
        assertTrue(!screen.findViewById(R.id.edit_password).isShown());
        // With only the address filled in, the first loginAction checks that address. The screen
        // then disables the email field and shows the password field, which was hidden before.
        screen.loginAction();
        await(() -> !email.isEnabled());
        assertTrue(screen.findViewById(R.id.edit_password).isShown());
        ((EditText) screen.findViewById(R.id.edit_password)).setText("alice-pass");
        // The second call sends the password. Success finishes the screen and stores the signed-in
        // user.
        screen.loginAction();
        await(screen::isFinishing);
        assertEquals("Alice", AppUtility.getUser().name);
        assertTrue(started(screen, HomeActivity.class));
    }

    @Test
    public void oldLoginSignsInAndOpensHome() {
        LoginActivity screen = start(LoginActivity.class, LoginActivity::start);
        ((EditText) screen.findViewById(R.id.edit_email)).setText("bruno@example.com");
        ((EditText) screen.findViewById(R.id.edit_password)).setText("bruno-pass");
        // The old screen signs in with one tap on its login button instead of two loginAction
        // steps.
        screen.findViewById(R.id.txt_btn_login).performClick();
        await(screen::isFinishing);
        assertEquals("Bruno", AppUtility.getUser().name);
        assertTrue(started(screen, HomeActivity.class));
    }

    /** The user's name and the first residence country on the registration screen, then save. */
    private static void register(RegistActivity screen, String name) {
        // editUserName is reached as a field of the screen. The residence selector then opens a
        // list dialog whose countries arrive from the backend.
        screen.editUserName.setText(name);
        screen.findViewById(R.id.txt_residence_selector).performClick();
        // The dialog can exist before its list is filled, so the wait holds until both are true.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CountryListDialogFragment
                && ((CountryListDialogFragment) f).countryListView.getCount() > 0));
        CountryListDialogFragment countries = (CountryListDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CountryListDialogFragment).findFirst().get();
        ListView list = countries.countryListView;
        // Clicks the first laid-out row at position 0 with id 0, which picks the first country in
        // the list.
        list.performItemClick(list.getChildAt(0), 0, 0);
        screen.findViewById(R.id.txt_btn_save).performClick();
        // The screen finishes only once saving has completed, so this marks the end of
        // registration.
        await(screen::isFinishing);
    }

    @Test
    public void registrationCreatesTheUserAndOpensHome() {
        // The start call's second argument is passed through unchanged.
        RegistActivity screen = start(RegistActivity.class, host -> RegistActivity.start(host, "google.com"));
        register(screen, "Dora");
        assertEquals("Dora", AppUtility.getUser().name);
        assertTrue(started(screen, HomeActivity.class));
    }

    @Test
    public void emailSignUpCreatesAnAccountThatLogsInWithItsPassword() {
        String address = "create" + System.nanoTime() + "@example.com";
        CreateActivity create = start(CreateActivity.class, CreateActivity::start);
        EditText email = create.findViewById(R.id.edit_email);
        email.setText(address);
        ((EditText) create.findViewById(R.id.edit_password)).setText("create-pass1");
        // getCompoundDrawables() returns drawables in left, top, right, bottom order, so index 2
        // is the right-hand icon. The test waits until that icon is built from R.drawable.checked
        // before it taps the action bar button.
        await(() -> shadowOf(email.getCompoundDrawables()[2]).getCreatedFromResId() == R.drawable.checked);
        create.findViewById(R.id.btn_actionbar).performClick();
        // The action bar button leads on to RegistActivity. Its intent carries the sign-up, and
        // the registration screen is built from it here.
        Intent regist = next(create, RegistActivity.class);
        register(Robolectric.buildActivity(RegistActivity.class, regist).setup().get(), "Cleo");
        // Jobs.signIn first resets the static state and then signs in with the address and
        // password, which shows the new account can log in.
        assertEquals("Cleo", Jobs.signIn(address, "create-pass1").name);
    }

    /** Sends the sign-in link from the email screen, then opens the link in the app as the mail app does. */
    private static HomeActivity followEmailLink(String address) {
        EmailLoginActivity screen = start(EmailLoginActivity.class, EmailLoginActivity::start);
        ((EditText) screen.findViewById(R.id.edit_email)).setText(address);
        screen.loginAction();
        // The email-sent container becomes visible once the link has been requested.
        await(() -> screen.findViewById(R.id.container_email_sent).getVisibility() == View.VISIBLE);
        // The link's oobCode gets a new nanoTime value on each call, so two calls in one test
        // never open the same link.
        return home(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/?mode=signIn&oobCode=" + System.nanoTime())));
    }

    @Test
    public void emailLinkSignUpSignsInAgain() {
        String address = "link" + System.nanoTime() + "@example.com";
        // For an address with no account yet, following the link leads the home screen to start
        // registration.
        HomeActivity linked = followEmailLink(address);
        Intent[] regist = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found. Each poll drains the
        // queue, so the found intent must be kept here.
        await(() -> (regist[0] = next(linked, RegistActivity.class)) != null);
        register(Robolectric.buildActivity(RegistActivity.class, regist[0]).setup().get(), "Lin");
        // The id of the account created by the link is kept, to compare with the account after the
        // second link.
        int id = AppUtility.getUser().id;
        HomeActivity home = home(new Intent());
        new SettingsLogoutDialogFragment().show(home.getSupportFragmentManager(), "logout");
        // The logout button on the settings dialog signs the user out before the link is followed
        // again.
        dialog(home, "logout").getDialog().findViewById(R.id.logout).performClick();
        HomeActivity again = followEmailLink(address);
        // This time the home screen finishes, and the stored user has the same id and address,
        // meaning the existing account signed in.
        await(again::isFinishing);
        assertEquals(id, AppUtility.getUser().id);
        assertEquals(address, AppUtility.getUser().email);
    }

    @Test
    public void countryDialogStoresTheResidenceOfAUserWithoutOne() {
        User chie = Jobs.signIn("chie@example.com", "chie-pass");
        // Setting residence_country_id to null and storing the user makes the timeline screen show
        // its header for users without a country.
        chie.residence_country_id = null;
        AppUtility.setUser(chie);
        TimelineTravelPlanActivity screen = start(TimelineTravelPlanActivity.class, TimelineTravelPlanActivity::start);
        screen.headerWithoutCountry.findViewById(R.id.btn_setting_residence_country).performClick();
        ShadowLooper.idleMainLooper();
        // The button opens a CountryDialogFragment under TimelineTravelPlanActivity.TAG_COUNTRY.
        CountryDialogFragment dialog = (CountryDialogFragment) screen.getSupportFragmentManager().findFragmentByTag(TimelineTravelPlanActivity.TAG_COUNTRY);
        dialog.getDialog().findViewById(R.id.text_residence_country).performClick();
        // The inner dialog's countryListView stays null until the residence row is tapped, and
        // then it fills from the backend.
        await(() -> dialog.dialog.countryListView != null && dialog.dialog.countryListView.getCount() > 0);
        ListView list = dialog.dialog.countryListView;
        // Finds the position whose Country id is "jp". getAsInt() throws if the list has no such
        // entry.
        int japan = IntStream.range(0, list.getCount()).filter(i -> "jp".equals(((Country) list.getItemAtPosition(i)).getId())).findFirst().getAsInt();
        // The clicked row view is passed as null, because only the position and id are needed for
        // the pick.
        list.performItemClick(null, japan, japan);
        dialog.getDialog().findViewById(R.id.btn_positive).performClick();
        // The stored user gets the new residence first. After that the timeline shows the plan
        // that needs it.
        await(() -> "jp".equals(AppUtility.getUser().residence_country_id));
        await(() -> shows(screen, "Two weeks in Tokyo"));
    }

    @Test
    public void passwordResetSendsTheMail() {
        // Built directly, not through Jobs.start, because this screen is not reached through
        // another screen's start call here.
        PasswordResetActivity screen = Robolectric.buildActivity(PasswordResetActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.edit_email)).setText("alice@example.com");
        screen.findViewById(R.id.btn_reset_password).performClick();
        await(() -> screen.findViewById(R.id.mail_sent).getVisibility() == View.VISIBLE);
    }

    @Test
    public void firstTutorialShowsThreePages() {
        FirstTutorialActivity screen = start(FirstTutorialActivity.class, FirstTutorialActivity::start);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The pager's adapter holds exactly PAGE_COUNT pages, and the first page's title is shown.
        assertEquals(FirstTutorialActivity.PAGE_COUNT, pager.getAdapter().getCount());
        assertTrue(shows(screen, screen.getString(R.string.first_tutorial_title_vol1)));
    }

    @Test
    public void loginDialogOpensTheStartingScreenForGuests() {
        HomeActivity host = home(new Intent());
        // showLoginDialog returns true when it has put up the dialog tagged "login".
        assertTrue(new RegistDialogFactory(host).showLoginDialog());
        DialogFragment dialog = dialog(host, "login");
        dialog.getDialog().findViewById(R.id.btn_login).performClick();
        assertTrue(started(host, StartingActivity.class));
    }

    @Test
    public void afterDeletedAccountNoticeLeadsToTheTutorial() {
        // The user_deleted extra makes the home screen show the afterDeletedDialog notice.
        HomeActivity host = home(new Intent().putExtra("user_deleted", true));
        DialogFragment dialog = dialog(host, "afterDeletedDialog");
        dialog.getDialog().findViewById(R.id.btn_send_inquiry).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(started(host, FirstTutorialActivity.class));
    }

    @Test
    public void maintenanceNoticeClosesTheApp() {
        HomeActivity host = home(new Intent());
        // checkMaintenanceMode reads the JSON bytes. With maintenance set to true it returns true
        // and shows the maintenance dialog.
        assertTrue(MaintenanceUtility.checkMaintenanceMode(host, "{\"maintenance\":true}".getBytes()));
        DialogFragment dialog = dialog(host, MaintenanceDialogFragment.DIALOG_TAG);
        dialog.getDialog().findViewById(R.id.txt_ok).performClick();
        // The dialog's OK button finishes the host screen.
        assertTrue(host.isFinishing());
    }

    @Test
    public void homeGivesTheDailyLoginBonusWhoseDialogExplainsGiftsOnFirstTap() {
        // A new account: no bonus given today yet (home starts of other tests may have given the seeded users theirs).
        Jobs.signIn("alice@example.com", "alice-pass");
        // The cached user field is cleared directly. The user stored next comes from the session
        // that userCreate leaves behind.
        AppUtility.user = null;
        // nanoTime makes the address new on each run. The arguments are passed positionally as the
        // API call takes them.
        API.userCreate("Erin", "en", "erin" + System.nanoTime() + "@example.com", null, null, 2, null, "jp", "jp", "device-login").blockingFirst();
        AppUtility.setUser(API.currentUserShow().blockingFirst());
        // The point balance before the home screen starts is the baseline for the bonus.
        int before = API.currentUserPoint().blockingFirst().point;
        HomeActivity host = home(new Intent());
        await(() -> host.getSupportFragmentManager().findFragmentByTag(LoginBonusDialogFragment.TAG) != null);
        DialogFragment dialog = dialog(host, LoginBonusDialogFragment.TAG);
        // The balance must rise by exactly 10. Any other amount never matches, and the wait then
        // fails after its 8-second limit.
        Jobs.await(() -> API.currentUserPoint().blockingFirst().point == before + 10);
        dialog.getDialog().findViewById(R.id.txt_ok).performClick();
        // After the first tap on OK, the same dialog window shows the login_bonus_send_gifts text.
        assertTrue(shows(dialog.getDialog().getWindow().getDecorView(), host.getString(R.string.login_bonus_send_gifts)));
    }

    @Test
    public void mailAppButtonOnADeviceWithoutAMailAppKeepsTheScreen() {
        EmailLoginActivity screen = start(EmailLoginActivity.class, EmailLoginActivity::start);
        ((EditText) screen.findViewById(R.id.edit_email)).setText("newcomer" + System.nanoTime() + "@example.com");
        screen.loginAction();
        await(() -> screen.findViewById(R.id.container_email_sent).getVisibility() == View.VISIBLE);
        // When checkActivities is true, starting an intent that no activity resolves throws
        // ActivityNotFoundException. openEmailApp must handle that and leave the screen open.
        shadowOf(screen.getApplication()).checkActivities(true); // no app here answers the mail app intent
        screen.openEmailApp();
        assertTrue(!screen.isFinishing());
    }

    /** Turning the device while the notice is up keeps the notice; the tutorial waits until it is closed. */
    @Test
    public void afterDeletedAccountNoticeStaysWhenTheDeviceTurns() {
        // The controller is kept so that recreate() can rebuild the same screen, as a turn of the
        // device does.
        ActivityController<HomeActivity> host = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("user_deleted", true)).setup();
        ShadowLooper.idleMainLooper();
        dialog(host.get(), "afterDeletedDialog");
        host.recreate();
        ShadowLooper.idleMainLooper();
        // After recreation no tutorial has been started, and the notice is showing again on the
        // new instance.
        assertFalse(started(host.get(), FirstTutorialActivity.class));
        dialog(host.get(), "afterDeletedDialog");
    }

    /** A phone sign-in whose verification returns after the starting screen was recreated still signs in. */
    @Test
    public void phoneSignInSurvivesTheStartingScreenBeingRecreated() {
        // The SMS permission is granted before the starting screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        ActivityController<StartingActivity> starting = Robolectric.buildActivity(StartingActivity.class).setup();
        starting.get().findViewById(R.id.btn_phone_number).performClick();
        // The verification intent and its request code are captured before recreation, because the
        // result must go to the new instance.
        ShadowActivity.IntentForResult verification = shadowOf(starting.get()).getNextStartedActivityForResult();
        starting.recreate();
        AccountKitActivity kit = Robolectric.buildActivity(AccountKitActivity.class, verification.intent).setup().get();
        // The verification form is the first child of the content view. Its first child is the
        // number field and its second the button that submits it.
        ViewGroup form = (ViewGroup) ((ViewGroup) kit.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("+819011112222");
        form.getChildAt(1).performClick();
        // After recreate(), starting.get() returns the new instance, and the kit's result is
        // handed to it directly.
        starting.get().onActivityResult(verification.requestCode, shadowOf(kit).getResultCode(), shadowOf(kit).getResultIntent());
        await(() -> AppUtility.getUser() != null && AppUtility.getUser().id == 3); // Chie, whose number it is
    }
}
