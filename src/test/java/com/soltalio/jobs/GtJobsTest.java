package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.started;
import static com.soltalio.jobs.ScreenChecks.waitDialogShows;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.style.SuggestionSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.GtCommentActivity;
import com.soltalio.activity.GtCommentGivePointsTutorialActivity;
import com.soltalio.activity.GtCommentPointSendersActivity;
import com.soltalio.activity.GtItemCountryActivity;
import com.soltalio.activity.GtItemCreateActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.data.Area;
import com.soltalio.data.GtCommentPoint;
import com.soltalio.data.GtItem;
import com.soltalio.dialog.BalloonListItemDeleteConfirmDialogFragment;
import com.soltalio.dialog.GtCommentPointsDialogFragment;
import com.soltalio.dialog.GtItemCreateConfirmDialogFragment;
import com.soltalio.dialog.GtItemCreatePurchaseDialog;
import com.soltalio.fragments.GtItemCreateAreaDialogFragment;
import com.soltalio.ui.BalloonListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Area 21: gt items of a country, their comments and the points sent to a comment, and creating an item. */
@RunWith(BackendTestRunner.class)
public class GtJobsTest {

    /**
     * A country's items; a tapped item shows its comments and, once, the tutorial on giving points
     * (a tall screen: the item's header alone fills a phone-sized list).
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void countryItemsOpenTheirComments() {
        signInAlice();
        commentsOfTheKyotoItem();
    }

    /**
     * The comment's points summary opens the senders of its points; a points button there asks
     * how many points to send, with the user's balance.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void commentPointsShowTheirSendersAndAskToSendMore() {
        signInAlice();
        FragmentActivity comments = commentsOfTheKyotoItem();
        click(comments.findViewById(R.id.txt_people_gave_points));
        FragmentActivity senders = started(nextStarted(comments));
        assertEquals(GtCommentPointSendersActivity.class, senders.getClass());
        ListView list = senders.findViewById(R.id.list);
        waitFor("the senders", () -> list.getCount() > 1 && list.getItemAtPosition(1) instanceof GtCommentPoint);
        GtCommentPoint sent = (GtCommentPoint) list.getItemAtPosition(1);
        assertEquals("Bruno", sent.getUser().name);
        assertEquals(30, sent.getPoint());

        click(senders.findViewById(R.id.btn_points10));
        GtCommentPointsDialogFragment points = dialog(senders, GtCommentPointsDialogFragment.class);
        waitDialogShows(points, String.valueOf(MainApplication.API.currentUserPoint().blockingFirst().getPoint()));
    }

    /**
     * The post button of a country's items opens the form after its fee dialog; a caption, a
     * category and an area make an item that the country's list then shows.
     */
    @Test
    public void postButtonCreatesAnItemForAnArea() {
        signIn("chie@example.com", "chie-pass");
        FragmentActivity items = launch(c -> GtItemCountryActivity.start(c, "jp"));
        ListView list = items.findViewById(R.id.listview);
        waitFor("the country's items", () -> list.getCount() > 1);
        FragmentActivity create = itemForm(items, "Where to eat ramen in Sapporo?");
        click(create.findViewById(R.id.btn_actionbar));
        waitFor("the form to close", create::isFinishing);
        waitFor("the new item in the list", () -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (list.getItemAtPosition(i) instanceof GtItem && "Where to eat ramen in Sapporo?".equals(((GtItem) list.getItemAtPosition(i)).getCaption())) return true;
            }
            return false;
        });
    }

    /** The menu of one's own comment offers to delete it, which asks first. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void ownCommentMenuAsksBeforeDeleting() {
        signIn("chie@example.com", "chie-pass");
        FragmentActivity comments = kyotoComments("京都のガイドを探しています");
        click(comments.findViewById(R.id.btnMenu));
        DialogFragment menu = dialog(comments, BaseStringArrayDialogFragment.class);
        ((AlertDialog) menu.getDialog()).getListView().performItemClick(null, 0, 0);
        dialog(comments, BalloonListItemDeleteConfirmDialogFragment.class);
    }

    /** A comment's reply button puts its writer into the comment footer as the reply target. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void replyButtonAttachesTheCommentToTheFooter() {
        signIn("chie@example.com", "chie-pass");
        FragmentActivity comments = kyotoComments("京都のガイドを探しています");
        View replyUser = comments.findViewById(R.id.reply_user);
        assertEquals(View.GONE, replyUser.getVisibility());
        click(comments.findViewById(R.id.btnReply));
        assertEquals(View.VISIBLE, replyUser.getVisibility());
    }

    /** A caption that the spell checker marked asks before the item is made; "check" goes back to the form. */
    @Test
    public void misspelledCaptionAsksFirst() {
        signInAlice();
        FragmentActivity items = launch(c -> GtItemCountryActivity.start(c, "jp"));
        ListView list = items.findViewById(R.id.listview);
        waitFor("the country's items", () -> list.getCount() > 1);
        FragmentActivity create = itemForm(items, "Any good ramenn shops in Tokyo?");
        Editable caption = ((EditText) create.findViewById(R.id.edit_caption)).getText();
        caption.setSpan(new SuggestionSpan(create, new String[]{"ramen"}, SuggestionSpan.FLAG_MISSPELLED), 9, 15, 0);
        click(create.findViewById(R.id.btn_actionbar));
        GtItemCreateConfirmDialogFragment ask = dialog(create, GtItemCreateConfirmDialogFragment.class);
        click(ask.mTxtOk);
        assertFalse(create.isFinishing());
    }

    /** Opens the item form from the post button, past its fee dialog, with a caption, a category and the area Asia. */
    private static FragmentActivity itemForm(FragmentActivity items, String caption) {
        click(items.findViewById(R.id.btn_animation_post));
        FragmentActivity create = started(nextStarted(items));
        assertEquals(GtItemCreateActivity.class, create.getClass());
        GtItemCreatePurchaseDialog fee = dialog(create, GtItemCreatePurchaseDialog.class);
        waitDialogShows(fee, "20");
        click(fee.getDialog().findViewById(R.id.txt_ok));

        ((EditText) create.findViewById(R.id.edit_caption)).setText(caption);
        GridView categories = create.findViewById(R.id.grid);
        click(categories.getChildAt(0).findViewById(R.id.root));
        click(create.findViewById(R.id.cb_area));
        GtItemCreateAreaDialogFragment areas = dialog(create, GtItemCreateAreaDialogFragment.class);
        ListView areaList = areas.getDialog().findViewById(R.id.list_view);
        int asia = 0;
        while (!"asia".equals(((Area) areaList.getItemAtPosition(asia)).getId())) asia++;
        areaList.performItemClick(areaList.getChildAt(asia), asia, asia);
        waitShows(create, "Asia");
        return create;
    }

    /** Alice's way to the Kyoto item's comments, where Chie's comment can take her points. */
    private static FragmentActivity commentsOfTheKyotoItem() {
        FragmentActivity comments = kyotoComments("Looking for a guide in Kyoto");
        // The first comment that can take points shows where its points buttons are, once.
        Intent tutorial = nextStarted(comments);
        assertEquals(GtCommentGivePointsTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        started(tutorial);
        return comments;
    }

    /** Opens the comments of the Kyoto item from Japan's items, which show its caption in the reader's language. */
    private static FragmentActivity kyotoComments(String caption) {
        Activity items = launch(c -> GtItemCountryActivity.start(c, "jp"));
        ListView list = items.findViewById(R.id.listview);
        waitShows(items, caption);
        int kyoto = 0;
        while (((GtItem) list.getItemAtPosition(kyoto)).getId() != 1) kyoto++;
        list.performItemClick(list.getChildAt(kyoto), kyoto, kyoto);
        FragmentActivity comments = started(nextStarted(items));
        assertEquals(GtCommentActivity.class, comments.getClass());
        ListView balloons = ((BalloonListView) comments.findViewById(R.id.balloon_list)).getListView();
        waitFor("the item's comments", () -> balloons.getCount() > 3);
        waitShows(comments, "案内します");
        return comments;
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            found[0] = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null;
        });
        return type.cast(found[0]);
    }

    /** Tapping the loading row under a country's items, while a later page loads, opens nothing. */
    @Test
    public void loadingRowUnderTheItemsOpensNothing() {
        signInAlice();
        FragmentActivity items = launch(c -> GtItemCountryActivity.start(c, "jp"));
        ListView list = items.findViewById(R.id.listview);
        waitFor("the country's items", () -> list.getCount() > 1);
        int loadingRow = list.getCount() - 1;
        assertNull(list.getItemAtPosition(loadingRow));
        list.performItemClick(null, loadingRow, 0);
        assertNull(shadowOf(items).peekNextStartedActivity());
    }

    /** A new account is short of the item fee; leaving the point shop without buying comes back to the fee dialog. */
    @Test
    public void leavingThePointShopWithoutBuyingKeepsTheItemForm() {
        signInAlice();
        MainApplication.API.userCreate("Gabi", "en", "gabi" + System.nanoTime() + "@example.com", null, null, 2, null, "jp", "jp", null).blockingFirst();
        com.soltalio.util.AppUtility.setUser(MainApplication.API.currentUserShow().blockingFirst());
        FragmentActivity items = launch(c -> GtItemCountryActivity.start(c, "jp"));
        ListView list = items.findViewById(R.id.listview);
        waitFor("the country's items", () -> list.getCount() > 1);
        click(items.findViewById(R.id.btn_animation_post));
        FragmentActivity create = started(nextStarted(items));
        GtItemCreatePurchaseDialog fee = dialog(create, GtItemCreatePurchaseDialog.class);
        waitDialogShows(fee, create.getString(R.string.go_purchase_point));
        click(fee.getDialog().findViewById(R.id.txt_ok));
        Intent shop = nextStarted(create);
        org.robolectric.Shadows.shadowOf(create).receiveResult(shop, Activity.RESULT_CANCELED, null);
        waitDialogShows(fee, create.getString(R.string.go_purchase_point));
        assertFalse(create.isFinishing());
    }
}
