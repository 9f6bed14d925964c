/*
 * Checks the news screens against the test backend: the news feed, a news item with its opinions,
 * an opinion's comments, and writing and deleting an opinion. Each screen is built by Robolectric
 * from the intent that the previous screen started, and every controller goes into `opened` so the
 * @After step destroys all of them between tests. Helpers find dialogs in the fragment manager,
 * rows among a ListView's laid-out children, and the first view of a type. Most tests open the
 * first focus news item through `focusNewsDetail`, which also opens the tutorial it starts, and
 * several run on tall screens so that the rows they need are laid out.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.NewsActivity;
import com.soltalio.activity.NewsCommentActivity;
import com.soltalio.activity.NewsDetailActivity;
import com.soltalio.activity.NewsDetailTutorialActivity;
import com.soltalio.activity.NewsItemListActivity;
import com.soltalio.activity.NewsOpinionCreateActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.adapter.NewsItemsAdapter;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.dialog.NewsCommentDeleteComfirmDialogFragment;
import com.soltalio.dialog.NewsOpinionCreateCancelDialogFragment;
import com.soltalio.dialog.NewsOpinionDeleteConfirmDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.ui.NewsOpinionView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Area 19: news feeds, a news item's opinions, an opinion's comments, and writing an opinion. */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsJobsTest {
    /**
     * Screens opened by a test, closed after it: a news item still open from an earlier test
     * would also answer the opinion events that the app posts on its event bus.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Runs from last to first, so a screen opened on top of another is taken down before the
        // screen below it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
    }

    /**
     * The start method is called on a plain FragmentActivity host, and the intent it starts is
     * then built into the real screen. The host is also put in `opened` so it is torn down with
     * the rest.
     */
    private static <T extends Activity> T open(Consumer<Activity> startCall) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(host);
        startCall.accept(host.get());
        return open(nextStarted(host.get()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class comes from the intent's component name and the intent itself is
            // passed on, so the screen gets its extras. The unchecked cast means a caller
            // expecting the wrong type fails with a ClassCastException where it uses the result.
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(screen);
            return screen.get();
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so the test fails at this point without every caller
            // declaring the checked exception.
            throw new AssertionError(e);
        }
    }

    /** The focus and own-country summaries, then the friends' and latest news (a tall screen to show them all). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void newsShowsFocusAndLatestNews() {
        signInAlice();
        Activity news = open(NewsActivity::start);
        waitShows(news, "Cherry blossoms open early");
        waitShows(news, "New metro line in Paris");
    }

    /** A news row opens the news item; its friend line opens the friend who commented. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void newsRowsOpenTheNewsAndTheFriend() {
        signInAlice();
        Activity news = open(NewsActivity::start);
        waitShows(news, "New metro line in Paris");
        click(row(news, "New metro line in Paris").findViewById(R.id.clicker));
        // The news item is opened from the intent that the row click started, and not through a
        // start method.
        Activity detail = open(nextStarted(news));
        assertEquals(NewsDetailActivity.class, detail.getClass());
        waitShows(detail, "Line 14 reaches Orly.");

        click(row(news, "commented on this").findViewById(R.id.txt_friend));
        // The profile is only checked by the started intent's class name and is never built.
        Intent profile = nextStarted(news);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void focusNewsOpensItsOpinions() {
        signInAlice();
        waitShows(focusNewsDetail(), "How beautiful!");
    }

    /** "More" lists the focus news; a row there opens the news item. */
    @Test
    public void moreFocusNewsListsThem() {
        signInAlice();
        Activity news = open(NewsActivity::start);
        waitShows(news, "Cherry blossoms open early");
        click(news.findViewById(R.id.txt_show_more_news));
        Activity list = open(nextStarted(news));
        assertEquals(NewsItemListActivity.class, list.getClass());
        waitShows(list, "Cherry blossoms open early");
        click(row(list, "Cherry blossoms open early").findViewById(R.id.clicker));
        assertEquals(NewsDetailActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void opinionOpensItsComments() {
        signInAlice();
        commentsOfTheFirstOpinion();
    }

    /** An opinion's menu offers someone else's opinion for a report, which asks for its kind. */
    @Test
    public void opinionMenuReportsTheOpinion() {
        signInAlice();
        FragmentActivity detail = focusNewsDetail();
        waitShows(detail, "How beautiful!");
        // `find` returns the first NewsOpinionView in the tree, so this is the menu of the topmost
        // opinion shown.
        click(find(detail.getWindow().getDecorView(), NewsOpinionView.class).findViewById(R.id.img_news_menu));
        // Entry 0 of the menu is the one that leads to the report-kind dialog for an opinion the
        // user did not write.
        pick(dialog(detail, BaseStringArrayDialogFragment.class), 0);
        dialog(detail, ReportTypeDialog.class);
    }

    /** The menu of one's own comment offers to delete it, which asks first. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void ownCommentMenuAsksBeforeDeleting() {
        signInAlice();
        FragmentActivity comments = commentsOfTheFirstOpinion();
        click(row(comments, "Agreed").findViewById(R.id.btnMenu));
        pick(dialog(comments, BaseStringArrayDialogFragment.class), 0);
        dialog(comments, NewsCommentDeleteComfirmDialogFragment.class);
    }

    /** A comment's reply button makes the next comment a reply to its writer. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void replyButtonAnswersTheComment() {
        signInAlice();
        FragmentActivity comments = commentsOfTheFirstOpinion();
        View replyTo = comments.findViewById(R.id.reply_user);
        // The reply target stays hidden until a comment's reply button is pressed.
        assertEquals(View.GONE, replyTo.getVisibility());
        click(row(comments, "Agreed").findViewById(R.id.btnReply));
        assertEquals(View.VISIBLE, replyTo.getVisibility());
    }

    /**
     * The news item's "write" action opens the opinion form; a sent opinion shows on the news item
     * and is stored. Its writer's menu then offers to delete it, which asks first and removes it.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void writtenOpinionShowsOnTheNewsAndCanBeDeleted() {
        signInAlice();
        FragmentActivity detail = focusNewsDetail();
        // The write action is an options menu item of the news item screen, pressed through the
        // Robolectric shadow.
        shadowOf(detail).clickMenuItem(R.id.commentCreateMenu);
        Activity create = open(nextStarted(detail));
        assertEquals(NewsOpinionCreateActivity.class, create.getClass());
        waitShows(create, "Cherry blossoms open early");
        ((EditText) create.findViewById(R.id.edit_comment)).setText("Spring comes early this year");
        click(create.findViewById(R.id.txt_send));
        // Sending finishes the form right away, while the opinion reaches the news item
        // afterwards.
        assertTrue(create.isFinishing());
        // The news item scrolls to its opinions, then adds the new one 300 ms later.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        waitFor("the stored opinion", () -> stored("Spring comes early this year"));

        // The first ListView in the news item's window, which holds its opinions.
        ListView opinions = find(detail.getWindow().getDecorView(), ListView.class);
        int[] at = {-1};
        waitFor("the stored opinion on screen", () -> {
            for (int i = 0; i < opinions.getCount(); i++) {
                Object o = opinions.getItemAtPosition(i);
                // A matching text alone is not enough: the entry must also have an id above zero,
                // and that id is what the delete further on acts on.
                if (o instanceof NewsOpinion && "Spring comes early this year".equals(((NewsOpinion) o).getText()) && ((NewsOpinion) o).getId() > 0) { at[0] = i; return true; }
            }
            return false;
        });
        // The row bound to it (its text view may still be taking an earlier row's translation).
        View mine = opinions.getChildAt(at[0] - opinions.getFirstVisiblePosition());
        click(mine.findViewById(R.id.img_news_menu));
        pick(dialog(detail, BaseStringArrayDialogFragment.class), 0);
        // Confirming the delete dialog makes the opinion disappear from the backend, as the wait
        // below checks.
        click(dialog(detail, NewsOpinionDeleteConfirmDialogFragment.class).mTxtOk);
        waitFor("the opinion to be deleted", () -> !stored("Spring comes early this year"));
    }

    /** Leaving the opinion form with a text in it asks first; confirming leaves. */
    @Test
    public void leavingAnOpinionInProgressAsksFirst() {
        signInAlice();
        FragmentActivity detail = focusNewsDetail();
        shadowOf(detail).clickMenuItem(R.id.commentCreateMenu);
        FragmentActivity create = open(nextStarted(detail));
        ((EditText) create.findViewById(R.id.edit_comment)).setText("Half a thought");
        // With text in the form, going back asks first instead of finishing the form.
        create.onBackPressed();
        NewsOpinionCreateCancelDialogFragment ask = dialog(create, NewsOpinionCreateCancelDialogFragment.class);
        assertFalse(create.isFinishing());
        click(ask.mTxtOk);
        assertTrue(create.isFinishing());
    }

    /**
     * Opens the first focus news item and clicks its first opinion view, which starts the comments
     * screen; returns that screen once "Agreed" is shown.
     */
    private static FragmentActivity commentsOfTheFirstOpinion() {
        FragmentActivity detail = focusNewsDetail();
        waitShows(detail, "How beautiful!");
        click(find(detail.getWindow().getDecorView(), NewsOpinionView.class));
        FragmentActivity comments = open(nextStarted(detail));
        assertEquals(NewsCommentActivity.class, comments.getClass());
        waitShows(comments, "Agreed");
        return comments;
    }

    private static void pick(DialogFragment menu, int item) {
        ((AlertDialog) menu.getDialog()).getListView().performItemClick(null, item, item);
        // Runs the main looper's pending work, so the dialog that the menu choice shows is in the
        // fragment manager before the caller looks for it.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the first fragment of the given type whose dialog has already been created; the
     * one-element array carries the value out of the polled lambda.
     */
    private static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            found[0] = screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
            return found[0] != null && ((DialogFragment) found[0]).getDialog() != null;
        });
        return type.cast(found[0]);
    }

    private static boolean stored(String opinion) {
        // Reads the opinions of news item 1 from the backend, takes the first emitted list, and
        // matches on exact text.
        return MainApplication.API.getNewsOpinions(1, null, null, null).blockingFirst().stream().anyMatch(o -> opinion.equals(o.getText()));
    }


    /**
     * Opens the news feed, clicks the first focus news container, checks that the news item is
     * what opens, and also builds the tutorial it starts so the news item is left under it;
     * returns the news item, not the tutorial.
     */
    private static FragmentActivity focusNewsDetail() {
        Activity news = open(NewsActivity::start);
        waitShows(news, "Cherry blossoms open early");
        click(news.findViewById(R.id.container_news_1));
        FragmentActivity detail = open(nextStarted(news));
        assertEquals(NewsDetailActivity.class, detail.getClass());
        // A signed-in user's first news item shows the tutorial over it, once.
        Intent tutorial = nextStarted(detail);
        assertEquals(NewsDetailTutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        open(tutorial);
        return detail;
    }

    /**
     * Like the overload below, but a missing row fails the test with the text it looked for
     * instead of returning null.
     */
    private static View row(Activity screen, String text) {
        View row = row(screen.getWindow().getDecorView(), text);
        if (row == null) throw new AssertionError("no row shows " + text);
        return row;
    }

    /**
     * Inside a ListView, only its direct laid-out children are checked and the matching child
     * itself is returned as the row. So rows scrolled out of view are never found, and ListViews
     * nested inside a row are not searched.
     */
    private static View row(View root, String text) {
        if (root instanceof ListView) {
            for (int i = 0; i < ((ListView) root).getChildCount(); i++) {
                if (ScreenChecks.shows(((ListView) root).getChildAt(i), text)) return ((ListView) root).getChildAt(i);
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Pre-order search in which root itself counts; returns the first view of the type, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A news row recycled for another item before the first item's title translation arrives keeps the new item's title. */
    @Test
    public void newsRowReboundBeforeItsTranslationArrivesKeepsTheNewTitle() {
        signIn("bruno@example.com", "bruno-pass"); // reads the English news in Portuguese
        NewsItem sakura = MainApplication.API.newsItemShow(1).blockingFirst();
        NewsItem metro = MainApplication.API.newsItemShow(2).blockingFirst();
        metro.addTranslation(MainApplication.API.newsItemTranslate(2, "pt").blockingFirst()); // the metro title answers at once
        // Built directly on a fresh activity, so `getView` binding can be driven by hand without a
        // ListView.
        NewsItemsAdapter adapter = new NewsItemsAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        adapter.add(sakura);
        adapter.add(metro);
        View row = adapter.getView(0, null, null); // the sakura title asks for its translation
        adapter.getView(1, row, null); // the list recycles the row for the metro news before that translation arrives
        // The sakura title's translation request is still in flight; once its result is attached
        // to the item, the looper is run so that any delivery posted to the main thread takes
        // place.
        waitFor("the sakura translation", () -> sakura.getTranslations() != null && sakura.getTranslations().containsKey("pt"));
        ShadowLooper.idleMainLooper();
        // The recycled row must still show the metro item's title after the late sakura result has
        // been handled.
        assertEquals("New metro line in Paris", ((TextView) row.findViewById(R.id.newsTitle)).getText().toString());
    }

    /** A deleted opinion leaves the news item's list of opinions. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void deletedOpinionLeavesTheList() {
        signInAlice();
        // Created through the API before the news item opens, so it is part of the opinions the
        // screen loads; its id is what finds and checks the row.
        int id = MainApplication.API.newsOpinionCreate(1, null, "Gone by tomorrow").blockingFirst().getId();
        FragmentActivity detail = focusNewsDetail();
        ListView opinions = find(detail.getWindow().getDecorView(), ListView.class);
        int[] at = {-1};
        // The assignment inside the lambda keeps the position found, for the menu click below.
        waitFor("the opinion on screen", () -> (at[0] = listed(opinions, id)) >= 0);
        click(opinions.getChildAt(at[0] - opinions.getFirstVisiblePosition()).findViewById(R.id.img_news_menu));
        pick(dialog(detail, BaseStringArrayDialogFragment.class), 0);
        click(dialog(detail, NewsOpinionDeleteConfirmDialogFragment.class).mTxtOk);
        waitFor("the opinion to leave the list", () -> listed(opinions, id) < 0);
    }

    /**
     * Scans every adapter item, not only the laid-out rows, and returns the position of the first
     * opinion with the given id, or -1 when none has it.
     */
    private static int listed(ListView opinions, int id) {
        for (int i = 0; i < opinions.getCount(); i++) {
            Object o = opinions.getItemAtPosition(i);
            if (o instanceof NewsOpinion && ((NewsOpinion) o).getId() == id) return i;
        }
        return -1;
    }
}
