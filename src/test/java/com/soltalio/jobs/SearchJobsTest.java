/*
 * Drives the search screens under the backend test runner. Each test signs in first, because the
 * screens' backend calls run under that session. It then starts a screen through the activity's
 * own static start call and works its views directly with setText, performClick and touch events.
 * Results are judged by shown text, started intents, toasts and open dialogs. Two private helpers
 * walk the view tree: one finds the search field, and one collects the shown rows of a given view
 * class in depth-first order. SearchHistoryUtility.historicalUsers is static and outlives one
 * test, so the user-history test clears it before and after it runs.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.showsDialog;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.CountrySearchActivity;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.activity.PartnerUserSearchResultActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.SearchMainActivity;
import com.soltalio.activity.SearchTutorialChangingCategoryActivity;
import com.soltalio.activity.UserDetailSearchResultActivity;
import com.soltalio.activity.UserSearchPartnerConditionActivity;
import com.soltalio.adapter.SearchPagerAdapter;
import com.soltalio.base.Pair;
import com.soltalio.data.Country;
import com.soltalio.data.CountryHistory;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;
import com.soltalio.dialog.DeleteCountryFromHistoryConfirmDialogFragment;
import com.soltalio.dialog.DeleteUserFromHistoryConfirmDialogFragment;
import com.soltalio.sqlite.CountryDB;
import com.soltalio.sqlite.SearchCacheCountryDB;
import com.soltalio.ui.CountrySearchableView;
import com.soltalio.ui.UserSearchableView;
import com.soltalio.util.SearchHistoryUtility;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Area 9: search. */
@RunWith(BackendTestRunner.class)
public class SearchJobsTest {

    /**
     * Checks the root itself first, then searches the children depth-first in child order, so the
     * first EditText met is returned. It returns null when the tree has none. The tests use it to
     * reach the field inside the search action bar.
     */
    private static EditText firstEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** The shown rows of one kind under the root, in order. */
    private static <T extends View> List<T> rows(View root, Class<T> kind, List<T> found) {
        // isShown also requires every ancestor to be visible, so rows in hidden pages or lists are
        // left out. The walk still goes into the children of a view that does not match. Results
        // pile up in the caller's list, so each call is given a fresh one.
        if (kind.isInstance(root) && root.isShown()) found.add(kind.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) rows(((ViewGroup) root).getChildAt(i), kind, found);
        }
        return found;
    }

    @Test
    public void searchMainPeopleTabFindsUsersByName() {
        signIn("alice@example.com", "alice-pass");
        // Opens the pager on position 1; typing "bru" into the action bar's field must bring up
        // Bruno.
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, 1));
        firstEditText(screen.findViewById(R.id.search_action_bar)).setText("bru");
        Jobs.awaitText(screen, "Bruno");
    }

    @Test
    public void countryTabListsTheCountriesByNameAndFiltersThemByTheTypedStart() {
        signIn("alice@example.com", "alice-pass");
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, SearchPagerAdapter.POS_COUNTRY));
        Jobs.awaitText(screen, "Japan");
        firstEditText(screen.findViewById(R.id.search_action_bar)).setText("fr");
        // Waiting for Japan to disappear makes sure the "fr" filter has been applied before the
        // rows are counted; counting earlier could see the unfiltered list.
        await(() -> !Jobs.shows(screen, "Japan"));
        assertEquals(1, rows(screen.getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).size());
        Jobs.awaitText(screen, "France");
    }

    @Test
    public void pickedCountryClosesSearchAndStaysInHistoryWhichAsksBeforeRemoval() {
        signIn("alice@example.com", "alice-pass");
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, SearchPagerAdapter.POS_COUNTRY));
        Jobs.awaitText(screen, "France");
        // Clicks the France row's clicker view. Picking a country must finish the search screen,
        // which the next line waits for.
        rows(screen.getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).stream()
                .filter(row -> "fr".equals(row.getCountry().getId())).findFirst().get().mViewClickerCountry.performClick();
        await(screen::isFinishing);
        // A second search screen opens on the country tab with the history, where the country
        // picked last must be the first row. Its remove icon must open a confirmation dialog
        // rather than remove the row at once.
        SearchMainActivity again = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, SearchPagerAdapter.POS_COUNTRY));
        await(() -> !rows(again.getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).isEmpty());
        CountrySearchableView first = rows(again.getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).get(0);
        assertEquals("fr", first.getCountry().getId());
        first.mImgRemoveFromHistoryIcon.performClick();
        assertTrue(showsDialog(again, DeleteCountryFromHistoryConfirmDialogFragment.class));
    }

    @Test
    public void pickedUserOpensTheProfileAndStaysInHistoryWhichAsksBeforeRemoval() {
        signIn("alice@example.com", "alice-pass");
        // A new process has no history list loaded yet.
        SearchHistoryUtility.historicalUsers = null;
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, SearchPagerAdapter.POS_USER));
        EditText search = firstEditText(screen.findViewById(R.id.search_action_bar));
        search.setText("bru");
        Jobs.awaitText(screen, "Bruno");
        rows(screen.getWindow().getDecorView(), UserSearchableView.class, new ArrayList<>()).get(0).clickerUser.performClick();
        // The intent is read right after the click with no waiting, so the profile screen must be
        // asked for during the click itself.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // Clearing the query switches the list to the history, the only place where the remove
        // icons are shown.
        search.setText("");
        await(() -> rows(screen.getWindow().getDecorView(), UserSearchableView.class, new ArrayList<>()).stream()
                .anyMatch(row -> row.mImgRemoveFromHistoryIcon.isShown()));
        rows(screen.getWindow().getDecorView(), UserSearchableView.class, new ArrayList<>()).get(0).mImgRemoveFromHistoryIcon.performClick();
        assertTrue(showsDialog(screen, DeleteUserFromHistoryConfirmDialogFragment.class));
        // Cleared again so that later tests do not inherit this test's history list.
        SearchHistoryUtility.historicalUsers = null;
    }

    @Test
    public void partnerSearchAsksForACountryThenSearchesWithTheConditions() {
        signIn("alice@example.com", "alice-pass");
        UserSearchPartnerConditionActivity screen = start(UserSearchPartnerConditionActivity.class,
                host -> UserSearchPartnerConditionActivity.start(host, UserSearchPartnerConditionActivity.NEW_CONDITION_STATE));
        // With no country chosen, the search must only show the empty-country toast and start
        // nothing.
        screen.searchButton.performClick();
        assertEquals(screen.getString(R.string.user_search_partner_empty_country, screen.getString(R.string.user_search_partner_label_living_place)),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.txtEditCountry.performClick();
        // The country field starts the picker. The test builds the picker from that intent, picks
        // row 0, and hands the picker's result code and intent back with receiveResult, as if the
        // picker had returned.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountrySearchActivity countries = Robolectric.buildActivity(CountrySearchActivity.class, pick).setup().get();
        await(() -> countries.listView.getAdapter() != null && countries.listView.getAdapter().getCount() > 0);
        countries.listView.performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // Idling lets the result handling finish before the second search tap reads countryId.
        ShadowLooper.idleMainLooper();
        screen.searchButton.performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(PartnerUserSearchResultActivity.class.getName(), search.getComponent().getClassName());
        // The result screen must receive, in its country extra, the country taken from the
        // picker's result.
        assertEquals(screen.countryId, search.getStringExtra(PartnerUserSearchResultActivity.EXTRA_COUNTRY));
    }

    @Test
    public void countryResultsListTheUsersOfMyCountry() {
        User chie = signIn("chie@example.com", "chie-pass");
        // The expected names are fetched straight from the API with the same search type and
        // Chie's birth country; the first name returned must appear on the screen.
        List<SearchedUser> found = MainApplication.API.usersSearch(CountryUserSearchResultActivity.TYPE_COUNTRY, null,
                chie.birth_country_id, null, null, null).blockingFirst();
        CountryUserSearchResultActivity screen = start(SearchMainActivity.class, CountryUserSearchResultActivity.class,
                host -> CountryUserSearchResultActivity.start(host, new CompositeDisposable()));
        Jobs.awaitText(screen, found.get(0).name);
    }

    @Test
    public void languageResultsListOtherUsers() {
        signIn("alice@example.com", "alice-pass");
        LanguageUserSearchResultActivity screen = start(LanguageUserSearchResultActivity.class, LanguageUserSearchResultActivity::start);
        // Each list row is a Pair holding up to two users. The list is scrolled until a row with a
        // SearchedUser whose name contains "Chie" is reached, because her row may start off
        // screen.
        await(() -> Jobs.scrollTo(screen.listView, row -> row instanceof Pair && java.util.stream.Stream.of(((Pair<?>) row).left, ((Pair<?>) row).right)
                .anyMatch(user -> user instanceof SearchedUser && ((SearchedUser) user).name.contains("Chie"))));
        Jobs.awaitText(screen, "Chie");
    }

    @Test
    public void partnerResultsListTheUsersWhoMeetTheConditions() {
        signIn("alice@example.com", "alice-pass");
        PartnerUserSearchResultActivity screen = start(PartnerUserSearchResultActivity.class,
                host -> PartnerUserSearchResultActivity.start(host, UserSearchPartnerConditionActivity.REQ_SEARCH_USERS, 18, 200, 1, "fr"));
        Jobs.awaitText(screen, "Bruno");
    }

    @Test
    public void searchResultDetailShowsTheUsersLanguagesFromTheBackend() {
        signIn("alice@example.com", "alice-pass");
        // Chie is taken from the backend's language search by id 3, so the detail screen gets the
        // same SearchedUser object the result list would pass.
        SearchedUser chie = MainApplication.API.usersSearch(LanguageUserSearchResultActivity.TYPE_LANGUAGE, null, null, null, null, null)
                .blockingFirst().stream().filter(user -> user.id == 3).findFirst().get();
        UserDetailSearchResultActivity screen = start(UserDetailSearchResultActivity.class,
                host -> UserDetailSearchResultActivity.start(host, chie, 2));
        // The languages section is checked only once the loading view is gone.
        await(() -> !screen.loadingView.isShown());
        assertTrue(screen.userLanguagesLearning.isShown() && Jobs.shows(screen.userLanguagesLearning, "French"));
        // Waiting for a non-zero height shows that the section was laid out, not just made
        // visible.
        await(() -> screen.userLanguagesLearning.getHeight() > 0);
    }

    @Test
    public void changingCategoryTutorialShowsOnceAndClosesOnATouch() {
        signIn("alice@example.com", "alice-pass");
        SearchTutorialChangingCategoryActivity screen = start(SearchTutorialChangingCategoryActivity.class, SearchTutorialChangingCategoryActivity::start);
        View root = screen.findViewById(R.id.layout_root);
        // A single ACTION_DOWN at (1, 1) on the root view must be enough to finish the tutorial.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(screen.isFinishing());
        Activity again = Robolectric.buildActivity(Activity.class).setup().get();
        // A fresh plain host calls start again; with no intent started, the tutorial must not show
        // a second time.
        SearchTutorialChangingCategoryActivity.start(again);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void searchMenuOffersNoEntryItsScreensHaveNoCaseFor() {
        signIn("alice@example.com", "alice-pass");
        LanguageUserSearchResultActivity screen = start(LanguageUserSearchResultActivity.class, LanguageUserSearchResultActivity::start);
        screen.toolbarTitle.performClick();
        // Idling lets the menu dialog's fragment transaction commit, so the lookup by tag finds
        // it.
        ShadowLooper.idleMainLooper();
        View menu = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SearchMenuDialogFragment")).getDialog().getWindow().getDecorView();
        assertTrue(menu.findViewById(R.id.item_partner).isShown());
        org.junit.Assert.assertFalse(menu.findViewById(R.id.item_near_person).isShown());
    }

    @Test
    public void languageResultsListOnlyUsersWhoShareALanguageWithMe() {
        // Pia speaks only Portuguese, which Chie neither speaks nor learns.
        MainApplication.API.userCreate("Pia", "pt", "pia" + System.nanoTime() + "@example.com", null, null, 2, new java.util.Date(0), "br", "br", null).blockingFirst();
        User chie = signIn("chie@example.com", "chie-pass");
        LanguageUserSearchResultActivity screen = start(LanguageUserSearchResultActivity.class, LanguageUserSearchResultActivity::start);
        // The list's adapter is wrapped in a HeaderViewListAdapter, so it is unwrapped to read the
        // result items themselves.
        com.soltalio.adapter.UserSearchResultAdapter listed = (com.soltalio.adapter.UserSearchResultAdapter) ((android.widget.HeaderViewListAdapter) screen.listView.getAdapter()).getWrappedAdapter();
        await(() -> !listed.isEmpty());
        // Null entries are skipped. Every other listed user must share at least one language id
        // with Chie, which means the two sets are not disjoint.
        assertTrue(listed.getItems().stream().allMatch(user -> user == null || !java.util.Collections.disjoint(user.getAllLanguageIds(), chie.getAllLanguageIds())));
    }

    @Test
    public void oneSearchOpensOneResultScreen() {
        signIn("alice@example.com", "alice-pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The button is tapped twice. After each tap exactly one result screen must be started,
        // and a second read of the started intents must return null.
        for (int search = 0; search < 2; search++) {
            home.getSupportActionBar().getCustomView().findViewById(R.id.btn_search).performClick();
            long settled = System.currentTimeMillis() + 1000;
            // Waiting one second gives any delayed or repeated start time to arrive before the two
            // checks.
            await(() -> System.currentTimeMillis() > settled);
            assertEquals(CountryUserSearchResultActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    /** Preset results (as the search tutorial hands them over) get one suggestion below them once the next batch is in. */
    @Test
    public void presetCountryResultsGetOneSuggestionBelowThem() {
        User chie = signIn("chie@example.com", "chie-pass");
        // Chie's country results are handed to the screen as preset results together with true.
        ArrayList<SearchedUser> found = new ArrayList<>(MainApplication.API.usersSearch(CountryUserSearchResultActivity.TYPE_COUNTRY, null,
                chie.birth_country_id, null, null, null).blockingFirst());
        CountryUserSearchResultActivity screen = start(SearchMainActivity.class, CountryUserSearchResultActivity.class,
                host -> CountryUserSearchResultActivity.start(host, new CompositeDisposable(), found, true));
        // More than one footer means the suggestion has been added below the existing footer.
        await(() -> screen.listView.getFooterViewsCount() > 1);
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end); // any further answer of the backend reaches the screen
        // Exactly two footers after a further second means one suggestion, and no second one added
        // by a later answer.
        assertEquals(2, screen.listView.getFooterViewsCount());
    }

    @Test
    public void historyRemovalAskedBeforeTheScreenIsTurnedClosesOnOk() {
        signIn("alice@example.com", "alice-pass");
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, SearchPagerAdapter.POS_COUNTRY));
        Jobs.awaitText(screen, "France");
        rows(screen.getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).stream()
                .filter(row -> "fr".equals(row.getCountry().getId())).findFirst().get().mViewClickerCountry.performClick();
        await(screen::isFinishing);
        // The screen is built with its own controller, from the intent a plain host produced, so
        // the test can call recreate on it later.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchMainActivity.start(host, SearchPagerAdapter.POS_COUNTRY);
        org.robolectric.android.controller.ActivityController<SearchMainActivity> again =
                Robolectric.buildActivity(SearchMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        await(() -> !rows(again.get().getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).isEmpty());
        rows(again.get().getWindow().getDecorView(), CountrySearchableView.class, new ArrayList<>()).get(0).mImgRemoveFromHistoryIcon.performClick();
        assertTrue(showsDialog(again.get(), DeleteCountryFromHistoryConfirmDialogFragment.class));
        // The device is turned: the screen and its dialog are made anew.
        again.recreate();
        // After recreate, the fragment manager brings the confirmation dialog back, so it is
        // looked up among the new screen's fragments.
        DeleteCountryFromHistoryConfirmDialogFragment asked = again.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeleteCountryFromHistoryConfirmDialogFragment)
                .map(f -> (DeleteCountryFromHistoryConfirmDialogFragment) f).findFirst().get();
        // Idling lets the restored dialog be shown before its OK button is tapped.
        ShadowLooper.idleMainLooper();
        asked.getDialog().findViewById(R.id.txt_ok).performClick();
        org.junit.Assert.assertFalse(showsDialog(again.get(), DeleteCountryFromHistoryConfirmDialogFragment.class));
    }

    /** The search history saved while the country list is saved in the background keeps its rows. */
    @Test
    public void historySavedWhileTheCountriesAreSavedInTheBackgroundKeepsItsRows() throws Exception {
        signIn("alice@example.com", "alice-pass");
        // Both helpers are opened on the same application context.
        CountryDB countries = new CountryDB(RuntimeEnvironment.getApplication());
        SearchCacheCountryDB history = new SearchCacheCountryDB(RuntimeEnvironment.getApplication());
        // The background thread watches this thread's state to know when the history save has
        // started to wait.
        Thread main = Thread.currentThread();
        CountDownLatch saving = new CountDownLatch(1);
        // The background save holds its transaction until the history save waits for the database.
        Thread background = new Thread(() -> countries.saveAll(new ArrayList<Country>() {
            @Override public Iterator<Country> iterator() {
                saving.countDown();
                while (main.getState() != Thread.State.TIMED_WAITING && main.getState() != Thread.State.BLOCKED) Thread.yield();
                return super.iterator();
            }
        }));
        background.start();
        // The main thread starts the history save only after the background save has reached its
        // iterator.
        saving.await();
        // A fixed date lets the check below match the saved row exactly.
        Date searched = new Date(0);
        history.saveAll(new ArrayList<CountryHistory>(Collections.singletonList(new CountryHistory("fr", searched, CountryHistory.CountryType.SEARCH_CACHE))) {
            // The history is written once the background save has ended.
            @Override public Iterator<CountryHistory> iterator() {
                // saveAll reaches this iterator only once the database lets the history save go
                // on, and joining here keeps the history rows from being written before the
                // background save has returned.
                try { background.join(); } catch (InterruptedException e) { throw new RuntimeException(e); }
                return super.iterator();
            }
        });
        // The row must survive the competing save with both its country and its search date.
        assertTrue(history.findAll().stream().anyMatch(row -> "fr".equals(row.getCountryId()) && searched.equals(row.getLastSearch())));
    }

}
