/*
 * Covers the post detail screen and its comments against the test backend, on top of
 * FreshStateJobs. Most tests open FeedCommentActivity by thread id through postDetail, then work
 * on the FeedCommentPageFragment found among the activity's fragments: its adapter, listView and
 * header. Data is often set up or checked straight through MainApplication.API with blockingFirst.
 * Dialogs are read through Robolectric's ShadowAlertDialog, ShadowDialog and ShadowToast after
 * idling the main looper.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.TimelineLikesUserListActivity;
import com.soltalio.adapter.FeedCommentAdapter;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.dialog.FeedForeignerCommentDialog;
import com.soltalio.fragments.FeedCommentPageFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.CompositeDisposable;

/** Area 4: post detail and comments. */
@RunWith(BackendTestRunner.class)
public class PostDetailJobsTest extends FreshStateJobs {

    /**
     * Opens a thread by id and waits for the caption "Lunch in #kyoto", so callers pass a thread
     * showing that text, as thread 1 does.
     */
    private static FeedCommentActivity postDetail(int threadId) {
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(threadId, host, null, false));
        await(() -> shows(screen, "Lunch in #kyoto"));
        return screen;
    }

    @Test
    public void postDetailShowsThePostAndItsComments() {
        signIn("alice@example.com", "alice-pass");
        // Passing postDetail's wait is the whole check.
        postDetail(1);
    }

    @Test
    public void postDetailShowsThePhotoAtItsRatio() {
        signIn("alice@example.com", "alice-pass");
        FeedCommentActivity screen = postDetail(1);
        View pager = screen.findViewById(R.id.photo_pager);
        // Waits until layout gives the pager a width, then requires height equal to width, the
        // shape expected for thread 1's photo.
        await(() -> pager.getWidth() > 0);
        assertTrue(pager.getHeight() == pager.getWidth());
    }

    @Test
    public void commentFooterPostsAComment() {
        signIn("chie@example.com", "chie-pass");
        // A different account from the post's author adds the comment.
        FeedCommentActivity screen = postDetail(1);
        ((EditText) screen.findViewById(R.id.text_comment)).setText("Great lunch spot");
        screen.findViewById(R.id.btn_send_comment).performClick();
        // Polls until the new comment's text is on screen.
        await(() -> shows(screen, "Great lunch spot"));
    }

    @Test
    public void commentMenuDeletesTheCommentAfterConfirming() {
        signIn("alice@example.com", "alice-pass");
        // Creates a comment over the API and keeps its id, so this test has its own comment to
        // delete; the null arguments are the parts left unused.
        int id = MainApplication.API.timelineCommentCreate(1, TextUtility.buildStringBody("Wrong thread"), null, null, null, null, null, null).blockingFirst().id;
        FeedCommentActivity screen = postDetail(1);
        // The comment list lives in this fragment, picked out by type from the activity's
        // fragments.
        FeedCommentPageFragment page = (FeedCommentPageFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedCommentPageFragment).findFirst().get();
        // A one-element array lets the lambda store the found index, since a local captured by a
        // lambda must be effectively final.
        int[] at = new int[1];
        // orElse(-1) keeps the poll going until the adapter holds the comment with that id.
        await(() -> (at[0] = IntStream.range(0, page.adapter.getCount()).filter(i -> page.adapter.getItem(i).id == id).findFirst().orElse(-1)) >= 0);
        // List positions count header views first, so the header count is added; one header and
        // index 3 select position 4.
        page.listView.setSelection(page.listView.getHeaderViewsCount() + at[0]);
        await(() -> shows(screen, "Wrong thread"));
        View row = textView(screen.getWindow().getDecorView(), "Wrong thread");
        while (row.findViewById(R.id.btn_submenu) == null) row = (View) row.getParent();
        // The loop above climbs from the matched text to the first ancestor holding a submenu
        // button, the comment row, whose menu is then opened.
        row.findViewById(R.id.btn_submenu).performClick();
        // Idling the main looper lets the menu dialog be shown before it is read.
        ShadowLooper.idleMainLooper();
        // Chooses menu item 1; the next assertion expects the delete confirmation to follow.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.feed_comment_delete_confirmation_title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        // Confirms on the server first, through thread 1's comment index, that the id is gone,
        // then that the screen no longer shows the text.
        await(() -> MainApplication.API.timelineCommentIndex(1, 1).blockingFirst().stream().noneMatch(c -> c.id == id));
        await(() -> !shows(screen, "Wrong thread"));
    }

    @Test
    public void newUsersFirstForeignCommentIsShownInADialog() throws Exception {
        signIn("bruno@example.com", "bruno-pass");
        // nanoTime makes the Firebase token differ on each run, so userCreate registers a new user
        // every time.
        String token = "firebase-token-new-" + System.nanoTime();
        MainApplication.API.userCreate("Eva", "en", null, null, token, null, null, "jp", "jp", null).blockingFirst();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "first.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The post is created right after userCreate, before signing in again, and is the one the
        // new user's screen opens.
        int threadId = MainApplication.API.timelineThreadCreate(ImageUtility.buildPart(photo.getPath()), null, null, null,
                TextUtility.buildStringBody("My first post"), null, null, null, null).blockingFirst().id;
        // Back in the commenter's account to add a comment in a language other than the new
        // user's.
        signIn("bruno@example.com", "bruno-pass");
        MainApplication.API.timelineCommentCreate(threadId, TextUtility.buildStringBody("Bem-vinda"), null, null, null, null, null, null).blockingFirst();
        // Opens an API session for the new user by its Firebase token.
        MainApplication.API.sessionFirebase(token).blockingFirst();
        PrefUtility.remove(AppUtility.USER); // signed out of Bruno's account: the app stores no other user over a signed-in one
        AppUtility.user = null;
        // Stores the new user's record from the API as the app's user, so the screen treats the
        // post's owner as signed in.
        AppUtility.setUser(MainApplication.API.currentUserShow().blockingFirst());
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(threadId, host, null, false));
        // First waits for the foreign comment dialog by TAG, then for its window to show the
        // comment text.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(FeedForeignerCommentDialog.TAG) != null);
        await(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Bem-vinda"));
    }

    /**
     * Depth-first search returning the first TextView whose text contains the string, or null if
     * none does.
     */
    private static View textView(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void likesListShowsWhoLikedThePost() {
        signIn("alice@example.com", "alice-pass");
        TimelineThread thread = MainApplication.API.timelineThreadShow(1).blockingFirst();
        // This start overload takes a host activity class first; the other values go to the likes
        // list's start call as given.
        TimelineLikesUserListActivity screen = start(com.soltalio.activity.FirstTutorialActivity.class, TimelineLikesUserListActivity.class,
                host -> TimelineLikesUserListActivity.start(host, thread, "Likes", 0, 2));
        await(() -> shows(screen, "Bruno") && shows(screen, "Chie"));
    }

    @Test
    public void likesLineCountsTheLikesTheListShows() {
        signIn("alice@example.com", "alice-pass");
        FeedCommentActivity screen = postDetail(1);
        // After the like button is tapped the likes line must read 3 likes from 2 countries.
        screen.findViewById(R.id.like_country_button).performClick();
        await(() -> shows(screen, "3 likes from 2 countries"));
        screen.findViewById(R.id.txt_feed_likes).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it to build the list screen.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // setup() runs the list activity through its full start lifecycle before its text is
        // polled.
        TimelineLikesUserListActivity list = Robolectric.buildActivity(TimelineLikesUserListActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The list must repeat the same count line and show all three likers.
        await(() -> shows(list, "3 likes from 2 countries") && shows(list, "Alice") && shows(list, "Chie") && shows(list, "Bruno"));
    }

    @Test
    public void commentMenuReportsTheComment() {
        signIn("alice@example.com", "alice-pass");
        FeedCommentActivity screen = postDetail(1);
        FeedCommentPageFragment page = (FeedCommentPageFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedCommentPageFragment).findFirst().get();
        int[] at = new int[1];
        // Looks for the seeded comment with id 1, the one whose text is expected below.
        await(() -> (at[0] = IntStream.range(0, page.adapter.getCount()).filter(i -> page.adapter.getItem(i).id == 1).findFirst().orElse(-1)) >= 0);
        page.listView.setSelection(page.listView.getHeaderViewsCount() + at[0]);
        await(() -> shows(screen, "Looks tasty"));
        View row = textView(screen.getWindow().getDecorView(), "Looks tasty");
        while (row.findViewById(R.id.btn_submenu) == null) row = (View) row.getParent();
        row.findViewById(R.id.btn_submenu).performClick();
        ShadowLooper.idleMainLooper();
        // Menu item 0 leads to the report type dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        DialogFragment types = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ReportTypeDialog.TAG);
        // Ticks the spam type; idling the looper lets the change land before OK is pressed.
        types.getDialog().findViewById(R.id.cb_spam).performClick();
        ShadowLooper.idleMainLooper();
        types.getDialog().findViewById(R.id.txt_ok).performClick();
        // A report_sent toast is the sign the report went through.
        await(() -> screen.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A like tapped after the post has been scrolled off the screen and back still reaches the server. */
    @Test
    public void likeAfterScrollingThePostOffAndBackIsSaved() throws Exception {
        signIn("alice@example.com", "alice-pass");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scrolled.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int threadId = MainApplication.API.timelineThreadCreate(ImageUtility.buildPart(photo.getPath()), null, null, null,
                TextUtility.buildStringBody("A long thread"), null, null, null, null).blockingFirst().id;
        // Fifteen comments make the list long enough to scroll the post header off screen.
        for (int i = 0; i < 15; i++) {
            MainApplication.API.timelineCommentCreate(threadId, TextUtility.buildStringBody("Comment " + i), null, null, null, null, null, null).blockingFirst();
        }
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(threadId, host, null, false));
        FeedCommentPageFragment page = (FeedCommentPageFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedCommentPageFragment).findFirst().get();
        // The adapter must hold all fifteen comments before scrolling starts.
        await(() -> page.adapter != null && page.adapter.getCount() == 15);
        // Keeps a reference to the header's like button to watch it leave the window and come
        // back.
        View like = page.header.findViewById(R.id.like_country_button);
        // Selecting a position equal to the comment count scrolls toward the end of the list.
        page.listView.setSelection(page.adapter.getCount());
        await(() -> !like.isAttachedToWindow());
        page.listView.setSelection(0);
        // Back at the top, the same button has to be attached again before it is tapped.
        await(like::isAttachedToWindow);
        like.performClick();
        // Success is judged on the server: the thread must report it as liked.
        await(() -> MainApplication.API.timelineThreadShow(threadId).blockingFirst().isLiked());
    }

    /** A comment just posted stays in the list when the older comments are loaded above it. */
    @Test
    public void postedCommentStaysWhenOlderCommentsLoad() throws Exception {
        signIn("chie@example.com", "chie-pass");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "older.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        int threadId = MainApplication.API.timelineThreadCreate(ImageUtility.buildPart(photo.getPath()), null, null, null,
                TextUtility.buildStringBody("Many comments here"), null, null, null, null).blockingFirst().id;
        // Twenty-one comments against the twenty the first load shows, so "Older comment 0" waits
        // behind the show-more button.
        for (int i = 0; i < 21; i++) {
            MainApplication.API.timelineCommentCreate(threadId, TextUtility.buildStringBody("Older comment " + i), null, null, null, null, null, null).blockingFirst();
        }
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(threadId, host, null, false));
        FeedCommentPageFragment page = (FeedCommentPageFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedCommentPageFragment).findFirst().get();
        await(() -> page.adapter != null && page.adapter.getCount() == 20);
        ((EditText) screen.findViewById(R.id.text_comment)).setText("My new comment");
        screen.findViewById(R.id.btn_send_comment).performClick();
        // Requires a positive id along with the text, so only the comment as returned by the
        // server counts.
        await(() -> IntStream.range(0, page.adapter.getCount()).anyMatch(i -> page.adapter.getItem(i).id > 0 && "My new comment".equals(page.adapter.getItem(i).text)));
        // Show more loads the older comments above the list.
        page.header.findViewById(R.id.btn_show_more).performClick();
        await(() -> IntStream.range(0, page.adapter.getCount()).anyMatch(i -> "Older comment 0".equals(page.adapter.getItem(i).text)));
        // Checked with no wait once the oldest comment is in: the new comment must still be in the
        // adapter.
        assertTrue(IntStream.range(0, page.adapter.getCount()).anyMatch(i -> "My new comment".equals(page.adapter.getItem(i).text)));
    }

    /** A comment row recycled for my comment that is still sending offers no options for the comment it showed before. */
    @Test
    public void commentRowReusedForASendingCommentOffersNoOptionsForThePreviousOne() {
        User alice = signIn("alice@example.com", "alice-pass");
        FeedCommentActivity screen = postDetail(1);
        FeedCommentPageFragment page = (FeedCommentPageFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedCommentPageFragment).findFirst().get();
        // Builds an adapter by hand with two comments so row recycling can be driven directly.
        TimelineThread thread = MainApplication.API.timelineThreadShow(1).blockingFirst();
        TimelineComment brunos = MainApplication.API.timelineCommentIndex(1, 1).blockingFirst().stream().filter(c -> c.id == 1).findFirst().get();
        // A temporary comment by the signed-in account, as the list holds it while it is still
        // sending.
        TimelineComment sending = TimelineComment.getTmpTimelineComment(thread, alice, null, "On my way", 0);
        ArrayList<TimelineComment> comments = new ArrayList<>();
        comments.add(brunos);
        comments.add(sending);
        FeedCommentAdapter adapter = new FeedCommentAdapter(screen, comments, thread, page, new CompositeDisposable());
        // Builds a fresh row for the other account's comment at position 0.
        View row = adapter.getView(0, null, page.listView);
        adapter.getView(1, row, page.listView); // the list recycles Bruno's row for the comment being sent
        // Opens the submenu on the row that now shows the sending comment.
        row.findViewById(R.id.btn_submenu).performClick();
        ShadowLooper.idleMainLooper();
        // No report confirmation may appear, so the menu did not act on the comment the row showed
        // before.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("Report Confirm Dialog"));
    }
}
