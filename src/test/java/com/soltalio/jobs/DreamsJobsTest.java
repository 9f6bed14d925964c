/*
 * Robolectric tests that sign a seeded user in, open one dream or gift bank screen, and check what
 * it shows or what a tap leads to. signIn comes before each screen is started, so the screen's
 * backend requests run for that user. Expected values come either from the same API the screen
 * uses, fetched blocking in the test, or from fixed text the seeded backend data must hold. The
 * private helpers list and tapFirstEnabledRow find and drive the country list that the search
 * screens build at run time.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.dialog.CfProjectStartSuggestDialogFragment;
import com.soltalio.dialog.GiftBankRedeemingConfirmationDialog;
import com.soltalio.dialog.UserDreamConfirmationDialog;
import com.soltalio.MainApplication;
import com.soltalio.activity.DreamCountrySearchActivity;
import com.soltalio.activity.GiftBankActivity;
import com.soltalio.activity.GiftBankAirTicketRedeemingCountrySearchActivity;
import com.soltalio.activity.UserDreamDetailActivity;
import com.soltalio.activity.UserDreamSupporterRankingActivity;
import com.soltalio.activity.UserDreamTimelineThreadListActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Area 12: dreams and gift bank. */
@RunWith(BackendTestRunner.class)
public class DreamsJobsTest {

    /**
     * Blocks on the first emission of findUserDream and unwraps the response body; tests call it
     * again after an action to read the changed dream from the backend rather than from the
     * screen.
     */
    private static UserDream dreamOf(User user) {
        return MainApplication.API.findUserDream(user.id).blockingFirst().body();
    }

    @Test
    public void giftBankShowsMyGems() {
        signIn("alice@example.com", "alice-pass");
        GiftBankActivity screen = start(GiftBankActivity.class, GiftBankActivity::start);
        // Reads the wallet through the API and formats it with getFormattedNumber, so the check
        // holds for whatever balance the backend has instead of a fixed string.
        String gems = com.soltalio.util.TextUtility.getFormattedNumber(MainApplication.API.userGiftBankWallet().blockingFirst().getSavingGems());
        // txtGem is filled only after the screen's own request returns, so the comparison is
        // handed to await instead of asserted once.
        await(() -> String.valueOf(screen.txtGem.getText()).equals(gems));
    }

    @Test
    public void dreamDetailShowsHowFarTheDreamIs() {
        signIn("bruno@example.com", "bruno-pass");
        // Bruno is signed in but opens the dream page of user 1, so the screen shows another
        // user's dream.
        User alice = MainApplication.API.userShow(1).blockingFirst();
        UserDreamDetailActivity screen = start(UserDreamDetailActivity.class, host -> UserDreamDetailActivity.start(host, dreamOf(alice), alice));
        // Expects percent_display formatted with "20", which the seeded progress of that dream
        // must produce.
        Jobs.awaitText(screen, screen.getString(com.soltalio.R.string.percent_display, "20"));
    }

    @Test
    public void dreamCountrySearchListsCountriesWithTheirTargets() {
        User alice = signIn("alice@example.com", "alice-pass");
        UserDream dream = dreamOf(alice);
        DreamCountrySearchActivity screen = start(DreamCountrySearchActivity.class, host -> DreamCountrySearchActivity.start(host, 1, dream));
        // Only checks that some row shows the formatted target 12,000, not which country it
        // belongs to.
        Jobs.awaitText(screen, "12,000");
    }

    @Test
    public void airTicketCountrySearchListsCountriesWithTheirGems() {
        signIn("alice@example.com", "alice-pass");
        GiftBankAirTicketRedeemingCountrySearchActivity screen = start(GiftBankAirTicketRedeemingCountrySearchActivity.class,
                host -> GiftBankAirTicketRedeemingCountrySearchActivity.start(host, 1));
        Jobs.awaitText(screen, "12,000");
    }

    @Test
    public void dreamPostsShowPostsForTheDreamCountry() {
        signIn("alice@example.com", "alice-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        // Builds France from its code "fr" with the Robolectric application as the context.
        com.soltalio.data.Country france = com.soltalio.util.CountryUtility.getCountry("fr", org.robolectric.RuntimeEnvironment.getApplication());
        UserDreamTimelineThreadListActivity screen = start(UserDreamTimelineThreadListActivity.class,
                host -> UserDreamTimelineThreadListActivity.start(host, bruno, france));
        // Passes once a post with this text for Bruno's dream country is on screen.
        Jobs.awaitText(screen, "Bonjour de Paris");
    }

    @Test
    public void dreamSupporterRankingShowsSupporters() {
        User alice = signIn("alice@example.com", "alice-pass");
        UserDream dream = dreamOf(alice);
        UserDreamSupporterRankingActivity screen = start(UserDreamSupporterRankingActivity.class,
                host -> UserDreamSupporterRankingActivity.start(host, dream));
        // Bruno is expected among the supporters of Alice's dream.
        Jobs.awaitText(screen, "Bruno");
    }

    /**
     * Depth-first search that checks a view before its children and children in index order,
     * returning the first ListView met; returns null when the tree holds none, so callers that use
     * the result need a list on screen.
     */
    private static ListView list(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the first country row that the screen lets the user pick. */
    private static void tapFirstEnabledRow(Activity screen) {
        ListView list = list(screen.getWindow().getDecorView());
        // Rows exist only after the adapter is set and the list is laid out, so without this wait
        // the loop below would see no children.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // getChildAt counts only visible rows, so the adapter position is the first visible
            // position plus the child index: with the list scrolled to position 5, child 2 is item
            // 7.
            int position = list.getFirstVisiblePosition() + i;
            // A row is picked only when both the row view and the adapter report it enabled, which
            // skips rows the screen disables.
            if (row.isEnabled() && list.getAdapter().isEnabled(position)) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        // Reached when no visible row is enabled, so the test fails with a message instead of
        // passing without a tap.
        throw new AssertionError("no country to pick");
    }

    @Test
    public void pickingAnotherDreamCountryAsksToConfirmTheChange() {
        User alice = signIn("alice@example.com", "alice-pass");
        UserDream dream = dreamOf(alice);
        DreamCountrySearchActivity screen = start(DreamCountrySearchActivity.class, host -> DreamCountrySearchActivity.start(host, 1, dream));
        tapFirstEnabledRow(screen);
        // The test waits for UserDreamConfirmationDialog rather than for a changed dream, since
        // picking a country must first ask for confirmation.
        await(() -> Jobs.showsDialog(screen, UserDreamConfirmationDialog.class));
    }

    @Test
    public void airTicketsDearerThanMyGemsCannotBeRedeemed() {
        signIn("alice@example.com", "alice-pass");
        GiftBankAirTicketRedeemingCountrySearchActivity screen = start(GiftBankAirTicketRedeemingCountrySearchActivity.class,
                host -> GiftBankAirTicketRedeemingCountrySearchActivity.start(host, 1));
        Jobs.awaitText(screen, "12,000");
        ListView list = list(screen.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Taps each visible row, so the assertion below holds only if none of them opens the
            // redeem confirmation, meaning every visible ticket must cost more than Alice's gems.
            list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
        }
        assertFalse(Jobs.showsDialog(screen, GiftBankRedeemingConfirmationDialog.class));
    }

    @Test
    public void paymentExchangeWithoutAProjectSuggestsStartingOneOnTheProjectMenu() {
        // The test relies on Chie having no project, which is what makes the payment exchange
        // suggest starting one.
        signIn("chie@example.com", "chie-pass");
        GiftBankActivity screen = start(GiftBankActivity.class, GiftBankActivity::start);
        // Clicking before both containers are visible would hit a screen still loading, so both
        // are awaited.
        await(() -> screen.mainContainer.getVisibility() == View.VISIBLE && screen.containerPaymentExchange.getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.container_payment_exchange).performClick();
        await(() -> Jobs.showsDialog(screen, CfProjectStartSuggestDialogFragment.class));
        // Finds the dialog among the activity's fragments by class; get() throws if none is
        // present, which the await above rules out.
        CfProjectStartSuggestDialogFragment dialog = (CfProjectStartSuggestDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CfProjectStartSuggestDialogFragment).findFirst().get();
        assertTrue(Jobs.shows(dialog.getDialog().getWindow().getDecorView(), screen.getString(R.string.cf_project_start_suggest_description)));
        dialog.getDialog().findViewById(R.id.btn_start_project).performClick();
        // getNextStartedActivity returns null when nothing was started, in which case the
        // assertion below throws instead of failing with a message.
        android.content.Intent menu = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // The start button must open a VIEW intent whose data ends in cf_projects/menu; the action
        // is the failure message.
        assertTrue(menu.getAction(), android.content.Intent.ACTION_VIEW.equals(menu.getAction()) && menu.getDataString().endsWith("cf_projects/menu"));
    }

    @Test
    public void aSuggestedGiftSentFromADreamPageRaisesTheDream() {
        signIn("bruno@example.com", "bruno-pass");
        User alice = MainApplication.API.userShow(1).blockingFirst();
        // Read before the screen opens, so the later difference comes only from the one gift sent.
        int before = dreamOf(alice).getSumOfPoints();
        UserDreamDetailActivity screen = start(UserDreamDetailActivity.class, host -> UserDreamDetailActivity.start(host, dreamOf(alice), alice));
        // userPoint >= 0 is taken as the sign that points have loaded, and exactly three suggested
        // gift items must exist before the first is tapped.
        await(() -> screen.userPoint >= 0 && screen.containerSuggestGifts.containerGiftItem.getChildCount() == 3);
        screen.containerSuggestGifts.containerGiftItem.getChildAt(0).findViewById(R.id.btn_send_gift).performClick();
        // plus_num with "10" is the text shown after the send, and the same 10 is then checked on
        // the backend: a dream at 120 points must read 130.
        Jobs.awaitText(screen, screen.getString(R.string.plus_num, "10"));
        assertEquals(before + 10, dreamOf(alice).getSumOfPoints());
    }

    @Test
    public void airTicketRowRedeemsATicketForMyGems() {
        signIn("bruno@example.com", "bruno-pass");
        // Recorded before redeeming, so a wallet of 20000 gems must show 12000, formatted, after
        // the Japan ticket.
        int gems = MainApplication.API.userGiftBankWallet().blockingFirst().getSavingGems();
        GiftBankActivity bank = start(GiftBankActivity.class, GiftBankActivity::start);
        await(() -> bank.mainContainer.getVisibility() == View.VISIBLE && bank.airTicketContainer.getVisibility() == View.VISIBLE);
        bank.airTicketContainer.performClick();
        // The gift bank starts the search screen for a result; Robolectric does not run it, so the
        // test builds it from the captured intent.
        android.content.Intent search = shadowOf(bank).getNextStartedActivityForResult().intent;
        GiftBankAirTicketRedeemingCountrySearchActivity screen = Robolectric.buildActivity(GiftBankAirTicketRedeemingCountrySearchActivity.class, search).setup().get();
        ListView list = list(screen.getWindow().getDecorView());
        await(() -> list.getAdapter() != null);
        int japan = 0;
        while (!"jp".equals(screen.adapter.getItem(japan).getId())) japan++;
        // Builds Japan's row from the adapter instead of taking a child view, so it is tapped even
        // when that row is not laid out.
        list.performItemClick(list.getAdapter().getView(japan, null, list), japan, 0);
        await(() -> Jobs.showsDialog(screen, GiftBankRedeemingConfirmationDialog.class));
        GiftBankRedeemingConfirmationDialog dialog = (GiftBankRedeemingConfirmationDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftBankRedeemingConfirmationDialog).findFirst().get();
        dialog.getDialog().findViewById(R.id.txt_ok).performClick();
        // Robolectric does not pass results between activities on its own, so the search screen's
        // result code and intent are handed back to the gift bank by hand, after which txtGem is
        // expected to change.
        shadowOf(bank).receiveResult(search, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        await(() -> com.soltalio.util.TextUtility.getFormattedNumber(gems - 8000).equals(String.valueOf(bank.txtGem.getText())));
    }
}
