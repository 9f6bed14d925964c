/*
 * Robolectric tests for profile viewing and profile editing, run against a backend whose fixture
 * accounts have known names, birth year, introduction and nationality. Each test signs in, opens a
 * screen through that screen's own start helper via Jobs.start, then checks shown text, an opened
 * dialog fragment, or the activity result. Edit screens get their request codes from
 * ProfileEditActivity. Where the data loads asynchronously, tests poll with await, Jobs.awaitText
 * or ScreenChecks.waitShows; otherwise they assert right after start returns.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.showsDialog;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.activity.CountrySearchActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.ProfileEditBasicInformationActivity;
import com.soltalio.activity.ProfileEditLearningLanguageActivity;
import com.soltalio.activity.ProfileEditLivingPlaceActivity;
import com.soltalio.activity.ProfileEditMainLanguageActivity;
import com.soltalio.activity.ProfileEditSpeakingLanguageActivity;
import com.soltalio.activity.ProfileEditTravelPlaceActivity;
import com.soltalio.activity.ProfileEditUserSnsAccountInputActivity;
import com.soltalio.activity.ProfileEditUserStatusActivity;
import com.soltalio.activity.ProfileNameEditActivity;
import com.soltalio.fragments.DatePickerDialogFragment;
import com.soltalio.fragments.MonthPickerDialogFragment;
import com.soltalio.fragments.ProfileSelfIntroductionClearConfirmDialogFragment;
import com.soltalio.fragments.YearPickerDialogFragment;
import com.soltalio.activity.ProfileOthersDetailActivity;
import com.soltalio.activity.ProfileTutorialActivity;
import com.soltalio.activity.UserIconPhotoChooserDialogActivity;
import com.soltalio.activity.AboutActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.fragments.UserBlockDialogFragment;
import com.soltalio.dialog.SupportMessageDialogFragment;
import com.soltalio.activity.VisitorActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserSnsAccount;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 7: profile and profile editing. */
@RunWith(BackendTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void basicInformationShowsMyBirthday() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditBasicInformationActivity screen = start(ProfileEditBasicInformationActivity.class,
                host -> ProfileEditBasicInformationActivity.start(host, ProfileEditActivity.REQ_EDIT_BASIC_INFO));
        // The birth year is checked right after start, with no poll, so the date has to be on
        // screen by then.
        assertTrue(String.valueOf(screen.txtDate.getText()).contains("1992"));
    }

    @Test
    public void mainLanguageListsTheBackendsLanguages() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditMainLanguageActivity screen = start(ProfileEditMainLanguageActivity.class,
                host -> ProfileEditMainLanguageActivity.start(host, ProfileEditActivity.REQ_EDIT_LANGUAGE_MAIN));
        // Language names come from the backend, so the check polls for one of them.
        Jobs.awaitText(screen, "Portuguese");
    }

    @Test
    public void speakingLanguagesListsTheBackendsLanguages() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditSpeakingLanguageActivity screen = start(ProfileEditSpeakingLanguageActivity.class,
                host -> ProfileEditSpeakingLanguageActivity.start(host, ProfileEditActivity.REQ_EDIT_LANGUAGE_SPEAKING));
        Jobs.awaitText(screen, "French");
    }

    @Test
    public void learningLanguagesListsTheBackendsLanguages() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditLearningLanguageActivity screen = start(ProfileEditLearningLanguageActivity.class,
                host -> ProfileEditLearningLanguageActivity.start(host, ProfileEditActivity.REQ_EDIT_LANGUAGE_LEARNING));
        Jobs.awaitText(screen, "Japanese");
    }

    @Test
    public void livingPlacePicksTheStartYear() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditLivingPlaceActivity screen = start(ProfileEditLivingPlaceActivity.class,
                host -> ProfileEditLivingPlaceActivity.start(host, ProfileEditActivity.REQ_EDIT_LIVING_PLACE, false));
        // Tapping the start of the term must open the year picker when the living place is edited.
        screen.findViewById(com.soltalio.R.id.txt_term_start).performClick();
        assertTrue(showsDialog(screen, YearPickerDialogFragment.class));
    }

    @Test
    public void travelPlanPicksDaysAndVisitedPlacePicksMonths() {
        signIn("alice@example.com", "alice-pass");
        // With true as the second argument the term start asks for a full date; with false, on the
        // next screen, it asks only for a month.
        ProfileEditTravelPlaceActivity plan = start(ProfileEditTravelPlaceActivity.class,
                host -> ProfileEditTravelPlaceActivity.start(host, true, ProfileEditActivity.REQ_EDIT_TRAVEL_PLANED));
        plan.findViewById(com.soltalio.R.id.txt_term_start).performClick();
        assertTrue(showsDialog(plan, DatePickerDialogFragment.class));
        ProfileEditTravelPlaceActivity visited = start(ProfileEditTravelPlaceActivity.class,
                host -> ProfileEditTravelPlaceActivity.start(host, false, ProfileEditActivity.REQ_EDIT_TRAVEL_VISITED));
        visited.findViewById(com.soltalio.R.id.txt_term_start).performClick();
        assertTrue(showsDialog(visited, MonthPickerDialogFragment.class));
    }

    @Test
    public void snsAccountInputSavesTheId() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditUserSnsAccountInputActivity screen = start(ProfileEditUserSnsAccountInputActivity.class,
                host -> ProfileEditUserSnsAccountInputActivity.start(host, ProfileEditActivity.REQ_EDIT_SNS_LINE_INPUT, UserSnsAccount.Type.LINE));
        ((android.widget.EditText) screen.findViewById(com.soltalio.R.id.edit_text)).setText("alice_line");
        // Saving runs asynchronously, so the next line waits for the screen to close before the
        // result code is read.
        screen.findViewById(com.soltalio.R.id.btn_save).performClick();
        await(screen::isFinishing);
        // RESULT_OK tells the caller that the new id was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void othersDetailShowsTheirIntroduction() {
        signIn("bruno@example.com", "bruno-pass");
        // The account with id 1 is fetched while signed in as the other account, so the screen
        // shows someone else's profile.
        User alice = MainApplication.API.userShow(1).blockingFirst();
        ProfileOthersDetailActivity screen = start(ProfileOthersDetailActivity.class, host -> ProfileOthersDetailActivity.start(host, alice));
        Jobs.awaitText(screen, "Exploring Kyoto");
        // With another user's profile open, no "Edit" text may appear.
        assertTrue(!ScreenChecks.shows(screen.getWindow().getDecorView(), "Edit"));
    }

    @Test
    public void othersDetailShowsAFebruary29BirthdayWithoutYear() {
        signIn("alice@example.com", "alice-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        // With birth_date cleared, only month 2 and day 29 remain. The screen must still format
        // them without a year and show day 29.
        bruno.birth_date = null;
        bruno.birthMonth = 2;
        bruno.birthDay = 29;
        ProfileOthersDetailActivity screen = start(ProfileOthersDetailActivity.class, host -> ProfileOthersDetailActivity.start(host, bruno));
        assertTrue(String.valueOf(screen.othersBasicInfo.txtBirthDate.getText()).contains("29"));
    }

    @Test
    public void visitorsScreenLoads() {
        signIn("alice@example.com", "alice-pass");
        VisitorActivity screen = start(VisitorActivity.class, VisitorActivity::start);
        // A hidden loading view means the visitor load has finished.
        await(() -> !screen.loadingView.isShown());
    }

    @Test
    public void countrySearchListsCountriesAndReturnsThePick() {
        signIn("alice@example.com", "alice-pass");
        CountrySearchActivity screen = start(CountrySearchActivity.class, host -> CountrySearchActivity.start(host, ProfileEditActivity.REQ_EDIT_NATIONALITY));
        // The country list fills asynchronously, and the adapter may still be null at first.
        await(() -> screen.listView.getAdapter() != null && screen.listView.getAdapter().getCount() > 0);
        ListView list = screen.listView;
        // A click at position 0 picks the first country. It must close the screen with RESULT_OK.
        list.performItemClick(null, 0, 0);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void nameEditSavesTheNewName() {
        User chie = signIn("chie@example.com", "chie-pass");
        ProfileNameEditActivity screen = start(ProfileNameEditActivity.class, host -> ProfileNameEditActivity.start(host, ProfileEditActivity.REQ_EDIT_NAME));
        // The field starts with the stored name.
        assertEquals("Chie", screen.editName.getText().toString());
        screen.editName.setText("Chie T");
        screen.findViewById(com.soltalio.R.id.save_button).performClick();
        await(screen::isFinishing);
        // The backend is read again to confirm the new name was stored, not just shown.
        assertEquals("Chie T", MainApplication.API.userShow(chie.id).blockingFirst().name);
    }

    @Test
    public void statusEditShowsMyIntroductionAndAsksBeforeClearingIt() {
        signIn("alice@example.com", "alice-pass");
        ProfileEditUserStatusActivity screen = start(ProfileEditUserStatusActivity.class, host -> ProfileEditUserStatusActivity.start(host, ProfileEditActivity.REQ_EDIT_INTRO));
        assertEquals("Exploring Kyoto", screen.editText.getText().toString());
        // An empty introduction is saved, which must ask for confirmation instead of clearing it.
        screen.editText.setText("");
        screen.findViewById(com.soltalio.R.id.save_button).performClick();
        assertTrue(showsDialog(screen, ProfileSelfIntroductionClearConfirmDialogFragment.class));
    }

    @Test
    public void profileTutorialShowsOnceOverAnotherUsersProfile() {
        signIn("alice@example.com", "alice-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        // Opening the tutorial over another user's profile shows the friend instruction.
        ProfileTutorialActivity screen = start(ProfileTutorialActivity.class, host -> ProfileTutorialActivity.start(host, bruno, 300));
        assertTrue(shows(screen, screen.getString(com.soltalio.R.string.profile_tutorial_friend_instruction)));
        Activity again = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // The second start comes from a fresh host. It must launch nothing, which shows the
        // tutorial is shown only once.
        ProfileTutorialActivity.start(again, bruno, 300);
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void iconChooserOffersCameraAndGalleryAndClosesOnAnOutsideTap() {
        signIn("alice@example.com", "alice-pass");
        // This start variant also names the host activity class used to launch the chooser.
        UserIconPhotoChooserDialogActivity screen = start(AboutActivity.class, UserIconPhotoChooserDialogActivity.class,
                UserIconPhotoChooserDialogActivity::start);
        assertTrue(shows(screen, screen.getString(com.soltalio.R.string.user_icon_chooser_camera))
                && shows(screen, screen.getString(com.soltalio.R.string.user_icon_chooser_gallery)));
        // A tap on the root layout, outside the options, closes the chooser.
        screen.rootLayout.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileShowsTheUserAndTheirNationality() {
        signIn("alice@example.com", "alice-pass");
        // User id 2 is opened; the name and nationality both load asynchronously.
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, 2, new CompositeDisposable()));
        Jobs.awaitText(screen, "Bruno");
        Jobs.awaitText(screen, "Brazil");
    }

    @Test
    public void anotherUsersProfileShowsTheirProject() {
        signIn("bruno@example.com", "bruno-pass");
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, 1, new CompositeDisposable()));
        // The project text comes with the profile load, so the check waits for it.
        ScreenChecks.waitShows(screen, "A school library");
    }

    @Test
    public void blockingFromTheProfileMenuAsksFirst() {
        signIn("alice@example.com", "alice-pass");
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, 2, new CompositeDisposable()));
        Jobs.awaitText(screen, "Bruno");
        // Choosing the block menu item must only open the confirmation dialog.
        shadowOf(screen).clickMenuItem(com.soltalio.R.id.block);
        assertTrue(showsDialog(screen, UserBlockDialogFragment.class));
    }

    @Test
    public void messageButtonOfTheSupportAccountPointsToSupportInsteadOfAChat() {
        signIn("alice@example.com", "alice-pass");
        User support = MainApplication.API.userShow(2).blockingFirst();
        support.id = 5203251; // the support account's id, as ProfileHeaderView names it
        // This overload takes the user object, so the changed id reaches the screen without a
        // backend lookup.
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, support));
        Jobs.awaitText(screen, support.name);
        // For that id, the message button must open the support dialog instead of a chat.
        screen.findViewById(com.soltalio.R.id.btn_message).performClick();
        assertTrue(showsDialog(screen, SupportMessageDialogFragment.class));
    }

    @Test
    public void myOwnProfileOffersItsEditButton() {
        User chie = signIn("chie@example.com", "chie-pass");
        ProfileActivity screen = start(ProfileActivity.class, host -> ProfileActivity.start(host, chie.id, new CompositeDisposable()));
        // The edit button's text shows only on the signed-in user's own profile.
        Jobs.awaitText(screen, "Edit profile");
    }

    /** Tapping a visitor under the grid's headers opens that visitor's profile. */
    @Test
    public void visitorTapOpensTheVisitorsProfile() {
        signIn("chie@example.com", "chie-pass");
        // The profile fetch under the other account runs before the main sign-in, so the visitor
        // list has an entry to tap.
        MainApplication.API.userShow(1).blockingFirst();
        signIn("alice@example.com", "alice-pass");
        VisitorActivity screen = start(VisitorActivity.class, VisitorActivity::start);
        // Visitors load asynchronously, and getView below needs a first row.
        await(() -> screen.adapter.getCount() > 0);
        // The visitor is read from the adapter item, so the opened profile can be matched by id.
        User visitor = screen.adapter.getItem(0).getUser();
        ((com.soltalio.ui.VisitorUserItemView) screen.adapter.getView(0, null, screen.gridView)).clicker.performClick();
        android.content.Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries the user serialized under User's class name.
        assertEquals(visitor.id, ((User) profile.getSerializableExtra(User.class.getName())).id);
    }
}
