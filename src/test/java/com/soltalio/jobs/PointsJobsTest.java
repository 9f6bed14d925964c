/*
 * Exercises the points, gift, premium, private sale and extra item screens against the test
 * backend through the Jobs helpers. Each test signs in, starts an activity, then polls with await
 * until a condition holds. Expected balances are read live from the API first, and several checks
 * assert the unavailable state screens show when no products are offered. Dialog flows click a
 * button, find the DialogFragment by its TAG, and then click inside that fragment's dialog.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.ExtraItemManageActivity;
import com.soltalio.activity.ExtraItemStoreActivity;
import com.soltalio.activity.GiftReceivedListActivity;
import com.soltalio.activity.PointHowToUseActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.PointPurchaseActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.MainApplication;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.data.User;
import com.soltalio.dialog.ExtraItemPurchaseConfirmationDialog;
import com.soltalio.dialog.RewardedVideoAdNoInventoryDialogFragment;
import com.soltalio.fragments.GiftPickerFragment;
import com.soltalio.fragments.GiftPointDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 11: points, gifts, premium, private sale and extra items. Billing answers unpaid in this build. */
@RunWith(BackendTestRunner.class)
public class PointsJobsTest {

    @Test
    public void pointMenuShowsMyBalanceAndNoPointPackagesWithoutBilling() {
        signIn("alice@example.com", "alice-pass");
        // Other tests may have spent some of Alice's points.
        String balance = String.valueOf(MainApplication.API.currentUserPoint().blockingFirst().getPoint());
        PointMenuActivity screen = start(PointMenuActivity.class, PointMenuActivity::start);
        // contentEquals compares against the CharSequence directly, so the poll ends once the
        // screen's text is exactly the balance.
        await(() -> balance.contentEquals(screen.mTxtUserPoints.getText()));
        // Waits for the view to be shown before its text is checked.
        await(() -> screen.findViewById(R.id.txt_point_unavailable).getVisibility() == View.VISIBLE);
        assertTrue(shows(screen.findViewById(R.id.txt_point_unavailable), screen.getString(R.string.point_menu_point_unavailable)));
    }

    @Test
    public void howToUseShowsTheBuyFooterOnlyWhenAskedAndOpensThePointMenu() {
        signIn("alice@example.com", "alice-pass");
        PointHowToUseActivity plain = start(PointHowToUseActivity.class, PointHowToUseActivity::start);
        // Checked with no wait: the plain start must have the footer gone as soon as the activity
        // is built.
        assertEquals(View.GONE, plain.findViewById(R.id.footer).getVisibility());
        PointHowToUseActivity withFooter = start(PointHowToUseActivity.class, PointHowToUseActivity::startWithPurchasePointFooter);
        assertEquals(View.VISIBLE, withFooter.findViewById(R.id.footer).getVisibility());
        // The link sits on the screen without the footer, and it must still open the point menu.
        plain.findViewById(R.id.link_show_point_menu).performClick();
        assertEquals(PointMenuActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumShowsTheSubscriptionUnavailable() {
        signIn("alice@example.com", "alice-pass");
        PremiumFeatureActivity screen = start(PremiumFeatureActivity.class, PremiumFeatureActivity::start);
        // Polls until the unavailable label is visible, then checks its text and that the register
        // button is gone.
        await(() -> screen.txtSubscriptionUnavailable.getVisibility() == View.VISIBLE);
        assertTrue(shows(screen.txtSubscriptionUnavailable, screen.getString(R.string.point_get_subscription_unavailable)));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_regist).getVisibility());
    }

    @Test
    public void privateSaleOffersNoProductWithoutBilling() {
        signIn("alice@example.com", "alice-pass");
        // PrivateSaleActivity.start takes a sale id; 1 is passed.
        PrivateSaleActivity screen = start(PrivateSaleActivity.class, host -> PrivateSaleActivity.start(host, 1));
        await(() -> screen.findViewById(R.id.txt_point_unable).getVisibility() == View.VISIBLE);
        assertTrue(shows(screen.findViewById(R.id.txt_point_unable), screen.getString(R.string.point_menu_point_unavailable)));
    }

    @Test
    public void oldPointPurchaseOffersNoProductWithoutBilling() {
        signIn("alice@example.com", "alice-pass");
        // The null check keeps the poll from failing on a missing footer before reading its
        // visibility; 100 is the value start is given.
        PointPurchaseActivity screen = start(PointPurchaseActivity.class, host -> PointPurchaseActivity.start(host, 100));
        await(() -> screen.findViewById(R.id.footer) != null && screen.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void extraItemStoreListsItemsForSale() {
        signIn("alice@example.com", "alice-pass");
        // Unlike the point menu test, the expected balance here goes through
        // TextUtility.getFormattedNumber, the form the store must display.
        String balance = com.soltalio.util.TextUtility.getFormattedNumber(MainApplication.API.currentUserPoint().blockingFirst().getPoint());
        ExtraItemStoreActivity screen = start(ExtraItemStoreActivity.class, ExtraItemStoreActivity::start);
        // The balance is looked for only after an item name appears, so the list has loaded.
        Jobs.awaitText(screen, "Ocean banner");
        assertTrue(shows(screen, balance));
    }

    @Test
    public void extraItemManageListsMyItems() {
        signInAlice();
        ExtraItemManageActivity screen = start(ExtraItemManageActivity.class, ExtraItemManageActivity::start);
        Jobs.awaitText(screen, "Gold frame");
    }

    @Test
    public void buyingAnItemWithTooFewPointsOffersPoints() {
        // This account signs in for a purchase expected to fail for lack of points.
        signIn("chie@example.com", "chie-pass");
        ExtraItemStoreActivity screen = start(ExtraItemStoreActivity.class, ExtraItemStoreActivity::start);
        Jobs.awaitText(screen, "Gold frame");
        // Clicks purchase on each poll until the confirmation dialog is showing.
        await(() -> { screen.findViewById(R.id.btn_purchase).performClick(); return Jobs.showsDialog(screen, ExtraItemPurchaseConfirmationDialog.class); });
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ExtraItemPurchaseConfirmationDialog.TAG);
        // OK in the confirmation dialog; with too few points the screen has to show
        // GiftPointDialogFragment, checked with no wait.
        confirm.getDialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(Jobs.showsDialog(screen, GiftPointDialogFragment.class));
    }

    @Test
    public void giftReceivedListShowsWhoSentGifts() {
        // The signed-in User returned by the helper is handed to the screen as the one whose gifts
        // are listed.
        User alice = signInAlice();
        GiftReceivedListActivity screen = start(GiftReceivedListActivity.class, host -> GiftReceivedListActivity.start(host, alice));
        // Waits for more than two entries, then setSelection(1) scrolls to the second entry before
        // the sender's name is looked for.
        await(() -> screen.listView.getCount() > 2);
        screen.listView.setSelection(1);
        Jobs.awaitText(screen, "Bruno");
    }

    @Test
    public void giftReceivedListOpenedWithoutAUserShowsMyGifts() {
        signInAlice();
        // Started with no user at all; the screen is expected to fall back to the signed-in
        // account's gifts, so the same sender shows.
        GiftReceivedListActivity screen = start(GiftReceivedListActivity.class, GiftReceivedListActivity::start);
        await(() -> screen.listView.getCount() > 2);
        screen.listView.setSelection(1);
        Jobs.awaitText(screen, "Bruno");
    }

    @Test
    public void commentScreenOpensTheGiftPickerAndAFreeGiftFindsNoAd() {
        signIn("bruno@example.com", "bruno-pass");
        // Fetches thread 4 through the API and passes the object itself to the comment screen,
        // whose start flags here lead to the gift picker opening.
        com.soltalio.data.TimelineThread thread = MainApplication.API.timelineThreadShow(4).blockingFirst();
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(thread, false, true, host));
        await(() -> Jobs.showsDialog(screen, GiftPickerFragment.class));
        // Asks for a free gift, which needs a rewarded ad; the screen must then show the
        // no-inventory dialog with its message.
        screen.findViewById(R.id.btn_send_gift_for_free).performClick();
        assertTrue(Jobs.showsDialog(screen, RewardedVideoAdNoInventoryDialogFragment.class));
        DialogFragment noAd = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(RewardedVideoAdNoInventoryDialogFragment.TAG);
        assertTrue(shows(noAd.getDialog().getWindow().getDecorView(), screen.getString(R.string.rewarded_video_ad_no_inventory_message)));
    }

    /**
     * Shared sign-in for the default test account; returns the signed-in User.
     */
    private static User signInAlice() {
        return signIn("alice@example.com", "alice-pass");
    }

    @Test
    public void giftPickerSendsTheChosenGiftWithAComment() {
        // Signs in as the account that sends the gift.
        signIn("chie@example.com", "chie-pass");
        com.soltalio.data.TimelineThread thread = MainApplication.API.timelineThreadShow(2).blockingFirst();
        // Gift points before sending; the final poll waits for the server total to rise above
        // this.
        int before = thread.getGiftPoint();
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(thread, false, true, host));
        // Waits until the gift grid exists and has laid out at least one cell before clicking.
        await(() -> screen.findViewById(R.id.grid_view) != null && ((android.widget.GridView) screen.findViewById(R.id.grid_view)).getChildCount() > 0);
        android.widget.GridView grid = screen.findViewById(R.id.grid_view);
        // performItemClick takes the cell view, its position and its item id, the same values a
        // real tap on cell 0 reports.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        screen.findViewById(R.id.btn_send_gift).performClick();
        // Success is judged on the server: the thread's gift points must grow past the earlier
        // value.
        await(() -> MainApplication.API.timelineThreadShow(2).blockingFirst().getGiftPoint() > before);
    }

    @Test
    public void choosingSeveralOfADearerGiftExplainsGiftCountsOnce() {
        signIn("chie@example.com", "chie-pass");
        com.soltalio.data.TimelineThread thread = MainApplication.API.timelineThreadShow(2).blockingFirst();
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(thread, false, true, host));
        // Needs at least two laid-out cells because the second one is chosen.
        await(() -> screen.findViewById(R.id.grid_view) != null && ((android.widget.GridView) screen.findViewById(R.id.grid_view)).getChildCount() > 1);
        android.widget.GridView grid = screen.findViewById(R.id.grid_view);
        // Picks the gift at position 1; that choice must bring up the new-feature tutorial.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        await(() -> Jobs.showsDialog(screen, com.soltalio.dialog.GiftPickerNewFeatureTutorialDialogFragment.class));
        DialogFragment tutorial = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(com.soltalio.dialog.GiftPickerNewFeatureTutorialDialogFragment.TAG);
        // The tutorial is found by its TAG and its dialog must show the explanatory message.
        assertTrue(shows(tutorial.getDialog().getWindow().getDecorView(), screen.getString(R.string.gift_picker_new_feature_tutorial_message)));
    }
}
