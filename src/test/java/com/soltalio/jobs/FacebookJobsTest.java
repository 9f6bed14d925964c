/*
 * Robolectric tests for the screens that go through the Facebook SDK: Facebook login from the
 * start screen and elsewhere, the Facebook friends entry, account linking, logout and sharing.
 * Each test begins with the Facebook session logged out, and logInWithFacebook plays the user by
 * filling the login activity the screen started and handing its result back to that screen.
 * Launched screens are checked through Robolectric's record of started activities, and only
 * registration is built from its captured intent to inspect its fields.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.awaitText;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;
import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.CfProjectAppShareActivity;
import com.soltalio.activity.FacebookFriendsActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.RegistActivity;
import com.soltalio.activity.SettingsActivity;
import com.soltalio.activity.StartingActivity;
import com.soltalio.activity.UserSuggestActivity;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.util.AppUtility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.CompositeDisposable;

/** The screens that use the Facebook SDK (its stand-in): Facebook login, the friends entry, logout, share. */
@RunWith(BackendTestRunner.class)
public class FacebookJobsTest extends FreshStateJobs {

    @Before
    public void noFacebookLogin() {
        // Clears any Facebook session left by an earlier test, so each login in a test goes
        // through the login activity.
        LoginManager.getInstance().logOut();
    }

    /** Answers the Facebook login form that the screen started, and hands its result back. */
    private static void logInWithFacebook(Activity screen, String email, String name) {
        // Runs pending main-thread work so the login request has been issued before its intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Drops the next entry from the plain start record too, so callers inspecting started
        // activities afterward begin after it.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), request.getComponent().getClassName());
        FacebookActivity login = Robolectric.buildActivity(FacebookActivity.class, request).setup().get();
        // The login form is read by position: the first child of the content view holds the email
        // field, the name field and the submit control at indexes 0, 1 and 2.
        ViewGroup form = (ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(email);
        ((EditText) form.getChildAt(1)).setText(name);
        form.getChildAt(2).performClick();
        // Submitting must finish the login activity, which is when its result code and intent are
        // set for receiveResult to forward.
        assertTrue(login.isFinishing());
        // Delivers the login result to the screen, since Robolectric does not pass results between
        // activities by itself.
        shadowOf(screen).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Whether the host started the screen (home starts its own screens beside). */
    private static boolean started(Activity host, Class<?> screen) {
        // Consumes the started-activity queue while searching and returns true at the first intent
        // for the given class, so entries read here are gone for later calls.
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            if (screen.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void facebookButtonSignsAKnownAccountInAndOpensHome() {
        StartingActivity screen = start(StartingActivity.class, StartingActivity::start);
        screen.findViewById(R.id.btn_facebook).performClick();
        logInWithFacebook(screen, "alice@example.com", "Alice");
        await(() -> AppUtility.getUser() != null);
        assertEquals("Alice", AppUtility.getUser().name);
        // Home may be started along with other screens, so started scans the queue instead of
        // checking only the next intent.
        assertTrue(started(screen, HomeActivity.class));
    }

    @Test
    public void newFacebookAccountGoesOnToRegistrationWithItsName() {
        StartingActivity screen = start(StartingActivity.class, StartingActivity::start);
        screen.findViewById(R.id.btn_facebook).performClick();
        logInWithFacebook(screen, "dora@example.com", "Dora");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), next.getComponent().getClassName());
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, next).setup().get();
        // The name typed into the Facebook form must arrive in the registration name field.
        assertEquals("Dora", regist.editUserName.getText().toString());
    }

    @Test
    public void profileEditShowsMyData() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditActivity screen = start(ProfileEditActivity.class, host -> ProfileEditActivity.start(host, new CompositeDisposable()));
        awaitText(screen, "Alice");
    }

    @Test
    public void userSuggestionsListUsers() {
        signIn("alice@example.com", "alice-pass");
        UserSuggestActivity screen = start(UserSuggestActivity.class, host -> UserSuggestActivity.start(host, UserSuggestActivity.Stage.HOME));
        // Scrolls until a UserDigestWithPhotos whose user name contains Chie is reached, since
        // awaitText can only find rows that are laid out.
        await(() -> Jobs.scrollTo(screen.listView, user -> user instanceof UserDigestWithPhotos && ((UserDigestWithPhotos) user).user.name.contains("Chie")));
        awaitText(screen, "Chie");
    }

    @Test
    public void searchMenuFromFacebookOpensFacebookFriends() {
        signIn("bruno@example.com", "bruno-pass");
        LanguageUserSearchResultActivity screen = start(LanguageUserSearchResultActivity.class, LanguageUserSearchResultActivity::start);
        screen.toolbarTitle.performClick();
        // Runs pending main-thread work so the menu dialog fragment is attached before it is
        // looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SearchMenuDialogFragment");
        menu.getDialog().findViewById(R.id.item_from_facebook).performClick();
        logInWithFacebook(screen, "bruno@example.com", "Bruno");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FacebookFriendsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookButtonOnSuggestionsLinksTheAccount() {
        signIn("chie@example.com", "chie-pass");
        UserSuggestActivity screen = start(UserSuggestActivity.class, host -> UserSuggestActivity.start(host, UserSuggestActivity.Stage.HOME));
        // The Facebook button is null until the screen builds it, so it is awaited before the
        // click.
        await(() -> screen.findViewById(R.id.users_list_fb_button) != null);
        screen.findViewById(R.id.users_list_fb_button).performClick();
        logInWithFacebook(screen, "chie@example.com", "Chie");
        // The link is checked on the backend through currentUserShow, not on the screen.
        await(() -> MainApplication.API.currentUserShow().blockingFirst().isFBConnected());
    }

    @Test
    public void logoutEndsTheSessionAndRestartsHomeAsGuest() {
        signIn("alice@example.com", "alice-pass");
        SettingsActivity settings = start(SettingsActivity.class, SettingsActivity::start);
        await(() -> settings.findViewById(R.id.btn_logout) != null);
        settings.findViewById(R.id.btn_logout).performClick();
        ShadowLooper.idleMainLooper();
        // The confirmation is found by the tag "logout"; its logout button must clear the user at
        // once, as the assertions follow without waiting.
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout");
        dialog.getDialog().findViewById(R.id.logout).performClick();
        assertNull(AppUtility.getUser());
        assertTrue(settings.isFinishing());
        assertTrue(started(settings, HomeActivity.class));
    }

    @Test
    public void facebookShareTellsThatNoFacebookAppIsThere() {
        signIn("alice@example.com", "alice-pass");
        CfProjectAppShareActivity screen = start(CfProjectAppShareActivity.class,
                host -> CfProjectAppShareActivity.start(host, MainApplication.API.cfProject(1, null, null).blockingFirst()));
        screen.findViewById(R.id.btn_facebook_share).performClick();
        // With no Facebook app installed under Robolectric, the share button is expected to report
        // app_not_found in a toast.
        assertEquals(screen.getString(R.string.app_not_found), ShadowToast.getTextOfLatestToast());
    }
}
