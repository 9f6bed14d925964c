/*
 * Drives the crowdfunding screens. Most tests sign in, start one screen through
 * ScreenChecks.launch and wait until text that the backend holds is shown. Others act through the
 * UI and then read the result back through MainApplication.API. Some follow the intent a tap
 * recorded, using nextStarted and started. One plays the WebView's part by fetching the payment
 * page and posting its form. Helpers find a view by text, either any view or only shown ones; open
 * the project behind the funding tab's header card; and scroll the project page until a row holds
 * a text. The backend's data lasts across tests, so a test that changes it affects the figures
 * seen later.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitShows;

import static com.soltalio.MainApplication.API;
import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.started;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.AboutActivity;
import com.soltalio.activity.CfGiftSupporterListActivity;
import com.soltalio.activity.CfPaymentActivity;
import com.soltalio.activity.CfProjectOwnerCommentTutorialActivity;
import com.soltalio.dialog.CfProjectFinishedDialogFragment;
import com.soltalio.activity.CfPaymentWriteReplyCommentActivity;
import com.soltalio.activity.CfProjectAppShareActivity;
import com.soltalio.activity.CfProjectFinishedSupportersActivity;
import com.soltalio.activity.CfProjectShareActivity;
import com.soltalio.activity.CfProjectSuggestDialogActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfProject;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.adapter.CfCategoryDetailPagerAdapter;
import com.soltalio.fragments.CfCategoryProjectsFragment;
import com.soltalio.activity.CfFinishedProjectsActivity;
import com.soltalio.activity.CfMyProjectsActivity;
import com.soltalio.activity.CfSupporterListActivity;
import com.soltalio.activity.CfPaymentCommentDetailActivity;
import com.soltalio.activity.CfProjectFindActivity;
import com.soltalio.activity.CfProjectNewListActivity;
import com.soltalio.activity.CfSupportedProjectListActivity;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.activity.CfSimpleProjectListActivity;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.data.CfTabItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Area 13: crowdfunding screens show the projects the backend holds. */
@RunWith(BackendTestRunner.class)
public class CrowdfundingJobsTest {

    @Test
    public void projectDetailShowsTheProject() {
        signInAlice();
        // Project 1 is opened directly by id. The origin type only tells the page where it was
        // opened from.
        Activity screen = launch(c -> CfProjectDetailActivity.start(c, 1, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitShows(screen, "A school library");
    }

    @Test
    public void simpleListShowsFeaturedProjects() {
        signInAlice();
        Activity screen = launch(c -> CfSimpleProjectListActivity.start(c, CfTabItemType.FEATURED));
        waitShows(screen, "A school library");
    }

    @Test
    public void categoryProjectsShowTheCategory() {
        signInAlice();
        Activity screen = launch(c -> CfCategoryProjectsActivity.start(c, 1));
        waitShows(screen, "Education");
    }
    @Test
    public void myProjectsShowMyActiveProjectAndItsSupporters() {
        signInAlice();
        Activity screen = launch(c -> CfMyProjectsActivity.Companion.start(c));
        waitShows(screen, "A school library");
        waitShows(screen, "Bruno");
    }

    @Test
    public void supporterListShowsTheProjectsSupporters() {
        signInAlice();
        Activity screen = launch(c -> CfSupporterListActivity.Companion.start(c, 1));
        waitShows(screen, "Bruno");
    }

    @Test
    public void supportedProjectsShowWhatISupported() {
        // These lists are the signed-in user's own, so the test signs in as a user who supported
        // project 1 rather than as its owner.
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(CfSupportedProjectsActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void supportedProjectListShowsWhatISupported() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(CfSupportedProjectListActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void finishedProjectsShowMyFinishedProject() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(c -> CfFinishedProjectsActivity.Companion.start(c));
        waitShows(screen, "Bike across Brazil");
    }

    @Test
    public void paymentCommentDetailShowsTheComment() {
        signInAlice();
        Activity screen = launch(c -> CfPaymentCommentDetailActivity.start(c, 1));
        waitShows(screen, "Good luck!");
    }

    @Test
    public void oldProjectFinderShowsProjects() {
        signInAlice();
        Activity screen = launch(CfProjectFindActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void oldNewProjectListShowsProjects() {
        signInAlice();
        Activity screen = launch(CfProjectNewListActivity::start);
        waitShows(screen, "A school library");
    }

    private static CfProject project(int id) {
        // Reads a project straight from the backend, for the screens whose start takes a CfProject
        // instead of an id.
        return API.cfProject(id, null, null).blockingFirst();
    }

    @Test
    public void supportButtonOpensThePaymentPageOfTheProject() {
        signIn("bruno@example.com", "bruno-pass");
        Activity detail = launch(c -> CfProjectDetailActivity.start(c, 1, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitShows(detail, "A school library");
        // The tap only queues an intent. The test checks its target class before building the
        // payment activity from it.
        click(detail.findViewById(R.id.btn_support));
        Intent intent = nextStarted(detail);
        assertEquals(CfPaymentActivity.class.getName(), intent.getComponent().getClassName());
        CfPaymentActivity payment = started(intent);
        // The payment activity's WebView must have loaded project 1's new-payment path. The
        // assertion message carries the full URL.
        String url = shadowOf(payment.webview).getLastLoadedUrl();
        assertTrue(url, url.contains("cf_projects/1/cf_payments/new"));
    }

    @Test
    public void paymentPageClosesOnlyOnThisProjectsDoneUrl() {
        signIn("bruno@example.com", "bruno-pass");
        // The start URL is never fetched in this test. Instead, the WebView client's override is
        // called directly with done addresses.
        CfPaymentActivity payment = launch(c -> CfPaymentActivity.start(c, "http://127.0.0.1/pay", 1));
        // The done address of another project, project 2, leaves the screen open.
        payment.cfWebViewClient.shouldOverrideUrlLoading(payment.webview, "https://www.crowdpay.example/project/2/payment-app/done");
        assertTrue(!payment.isFinishing());
        // The done address of project 1, the project this page was started for, finishes the
        // screen.
        payment.cfWebViewClient.shouldOverrideUrlLoading(payment.webview, "https://www.crowdpay.example/project/1/payment-app/done");
        assertTrue(payment.isFinishing());
    }

    @Test
    public void ownerRepliesToASupportersComment() {
        signInAlice();
        // The reply screen takes the payment and the project owner as objects, so both are read
        // from the API first.
        CfPayment payment = API.cfPayment(1, null).blockingFirst();
        com.soltalio.data.User owner = API.userShow(1).blockingFirst();
        CfPaymentWriteReplyCommentActivity screen = launch(c -> CfPaymentWriteReplyCommentActivity.start(c, payment, owner));
        screen.textComment.setText("Obrigada, Bruno!");
        // The action bar's right button sends the reply. The screen finishes once the reply is
        // stored, and the reply is then read back through the API.
        click(screen.rightBtnActionBar.btn);
        waitFor("the reply to be sent", screen::isFinishing);
        assertEquals("Obrigada, Bruno!", API.cfPayment(1, null).blockingFirst().getComment().getReply().getText());
    }

    @Test
    public void shareScreenPostsTheProjectToTheTimeline() {
        signInAlice();
        CfProject project = project(1);
        // The share screen is started from an AboutActivity host through Jobs.start. The
        // transition type tells it that it came from a project detail.
        Activity screen = Jobs.start(AboutActivity.class, CfProjectShareActivity.class,
                host -> CfProjectShareActivity.start(host, project, CfProjectShareActivity.TransitionType.CF_PROJECT_DETAIL));
        ((EditText) screen.findViewById(R.id.edit_comment)).setText("Please help the library");
        click(screen.findViewById(R.id.btn_post_share));
        waitFor("the share to be posted", screen::isFinishing);
        // The share must appear among project 1's update posts, page 1 with 20 per page, matched
        // by its text.
        assertTrue(API.cfUpdatePosts(1, 1, 20).blockingFirst().stream().anyMatch(t -> "Please help the library".equals(t.text)));
    }

    @Test
    public void appShareOffersOtherApps() {
        signInAlice();
        CfProject project = project(1);
        Activity screen = launch(c -> CfProjectAppShareActivity.start(c, project));
        click(screen.findViewById(R.id.btn_other_share));
        // "Other apps" asks for a chooser. The intent it wraps is read from EXTRA_INTENT and must
        // be a SEND.
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void suggestDialogShowsTheProject() {
        signIn("bruno@example.com", "bruno-pass");
        CfProject project = project(1);
        Activity screen = Jobs.start(AboutActivity.class, CfProjectSuggestDialogActivity.class, host -> CfProjectSuggestDialogActivity.start(host, project));
        waitShows(screen, "A school library");
    }

    @Test
    public void finishedProjectSupportersShowTheTopSupporters() {
        signInAlice();
        CfProject project = project(1);
        Activity screen = launch(c -> CfProjectFinishedSupportersActivity.Companion.start(c, project));
        waitShows(screen, "Bruno");
    }

    @Test
    public void ownerShareOpensTheShareSheetThatCopiesTheLink() {
        signInAlice();
        CfProjectDetailActivity detail = launch(c -> CfProjectDetailActivity.start(c, 1, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitShows(detail, "A school library");
        click(detail.findViewById(R.id.txt_project_owner_share));
        // The owner's share link opens a bottom sheet, and its "Copy" entry is found by exact text
        // and clicked.
        click(findText(detail.bottomSheet, "Copy"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied clip must hold a URI containing the project id, and the latest toast must be
        // the copy-link message.
        assertTrue(String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getUri()).contains("1"));
        assertEquals(detail.getString(R.string.cf_project_copy_link), ShadowToast.getTextOfLatestToast());
    }

    private static android.view.View findText(android.view.View root, String text) {
        // contentEquals compares the view's text, as a CharSequence, with the string. The search
        // goes depth first and returns null when nothing matches.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void giftSupportersListWhoSentGiftsToTheProjectsPosts() {
        signIn("bruno@example.com", "bruno-pass");
        // The owner shares project 2 as a timeline post. A different user then sends gift 1, once,
        // on that post, so project 2's gift-supporter list must show that user.
        int thread = API.cfProjectShare(2, "Almost there").blockingFirst().id;
        signIn("chie@example.com", "chie-pass");
        API.timelineCommentCreate(thread, com.soltalio.util.TextUtility.buildStringBody("Vai!"), null, null, null, 1, null, 1).blockingFirst();
        Activity screen = launch(c -> CfGiftSupporterListActivity.start(c, 2));
        waitShows(screen, "Chie");
    }

    @Test
    public void finishedProjectDialogLeadsToItsSupporters() {
        signIn("bruno@example.com", "bruno-pass");
        // startWithProjectFinishDialog has the page show its finished dialog. The test polls until
        // that dialog fragment is showing.
        CfProjectDetailActivity detail = launch(c -> CfProjectDetailActivity.startWithProjectFinishDialog(c, 2, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitFor("the finished dialog", () -> Jobs.showsDialog(detail, CfProjectFinishedDialogFragment.class));
        // The thank-you button is reached through the dialog's own view tree and clicked there.
        detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CfProjectFinishedDialogFragment)
                .map(f -> (CfProjectFinishedDialogFragment) f).findFirst().get().getDialog().findViewById(R.id.btn_thank_you).performClick();
        // That button must start the finished-supporters screen.
        assertEquals(CfProjectFinishedSupportersActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void ownerCommentTutorialShowsOnlyOnce() {
        signInAlice();
        // The first start shows the tutorial.
        launch(CfProjectOwnerCommentTutorialActivity::start);
        Activity host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A second start, from a fresh host, must start nothing. That shows the tutorial is shown
        // only once.
        CfProjectOwnerCommentTutorialActivity.start(host);
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void fundingTabShowsProjects() {
        signInAlice();
        // Setting the bottom bar's selected item to FUNDING.ordinal() opens the funding tab, so
        // the bar's item ids are taken to be the HomeTab ordinals.
        com.soltalio.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.soltalio.activity.HomeActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(com.soltalio.activity.HomeActivity.HomeTab.FUNDING.ordinal());
        waitShows(home, "A school library");
    }

    @Test
    public void homeOffersAProjectOwnerToShareTheProject() {
        signInAlice();
        com.soltalio.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.soltalio.activity.HomeActivity.class).setup().get();
        // A signed-in project owner gets the share-tutorial dialog on the home screen. The test
        // polls until that dialog fragment is showing.
        waitFor("the share tutorial", () -> Jobs.showsDialog(home, com.soltalio.dialog.CfProjectTutorialShareDialogFragment.class));
    }

    @Test
    public void seeAllListsTheProjects() {
        signInAlice();
        com.soltalio.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.soltalio.activity.HomeActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(com.soltalio.activity.HomeActivity.HomeTab.FUNDING.ordinal());
        waitShows(home, "See all");
        // Only a shown "See all" is clicked, so a copy of that text in a hidden part of the home
        // is passed over.
        click(findShown(home.getWindow().getDecorView(), "See all"));
        CfCategoryProjectsActivity screen = started(nextStarted(home));
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
        waitFor("the tabs", () -> pager.getAdapter() != null);
        // The featured tab and the Education tab next to it each list the school library.
        for (CfCategoryProjectsFragment tab : ((CfCategoryDetailPagerAdapter) pager.getAdapter()).fragments.subList(0, 2))
            waitFor("the tab's projects", () -> ScreenChecks.shows(tab.requireView(), "A school library"));
    }

    private static android.view.View findShown(android.view.View root, String text) {
        // A hidden view hides its whole subtree, so the search stops there and returns null.
        if (!root.isShown()) return null;
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = findShown(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The next started activity past the tutorial overlays that the home started, which Robolectric's queue may still hold. */
    private static Intent nextPastTutorials(Activity caller) {
        Intent opened;
        // The loop takes at least one intent and stops at the first one for an activity other than
        // the tutorial overlay.
        do opened = nextStarted(caller); while (com.soltalio.activity.OverlayTutorialActivity.class.getName().equals(opened.getComponent().getClassName()));
        return opened;
    }

    @Test
    public void supportingAProjectWithPointsChangesItsFiguresAndSupporters() throws Exception {
        signIn("bruno@example.com", "bruno-pass");
        com.soltalio.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.soltalio.activity.HomeActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(com.soltalio.activity.HomeActivity.HomeTab.FUNDING.ordinal());
        com.soltalio.fragments.FundingFragment funding = (com.soltalio.fragments.FundingFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.soltalio.fragments.FundingFragment).findFirst().get();
        // The header item and its project id are filled in once the funding data arrive. Both must
        // be set before scrolling to the header.
        waitFor("the funding tab's header project", () -> funding.emergencyHeaderViewItem != null && funding.emergencyHeaderViewItem.topEmergencyProjectId != null);
        funding.binding.listView.setSelection(0); // the user scrolls up to the header
        waitFor("the header on screen", () -> {
            // Each poll advances the main looper by 20 ms, so the list can lay out before isShown
            // is checked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // a frame: the list lays out its header
            return funding.emergencyHeaderViewItem.isShown();
        });
        click(funding.emergencyHeaderViewItem.findViewById(R.id.card_view_top));
        Intent opened; // the home's tutorials come first
        // Skips every queued intent until the one for the project detail.
        do opened = nextStarted(home); while (!CfProjectDetailActivity.class.getName().equals(opened.getComponent().getClassName()));
        CfProjectDetailActivity detail = started(opened);
        // The project page shows 15% before the support. After it, the page must show 16%, with
        // the amount up by the 10 USD that was sent.
        waitShows(detail, "15%");
        waitFor("the page's loads", () -> !detail.isLoading); // a reload asked for during a load is dropped
        click(detail.findViewById(R.id.btn_support));
        CfPaymentActivity payment = started(nextPastTutorials(detail));
        // The WebView's part: the payment page's form sent with 10 USD in points; the page answers with the done address.
        int points = API.currentUserPoint().blockingFirst().getPoint();
        // Plays the WebView's part. It fetches the page the WebView last loaded, takes the form's
        // action URL from the first action attribute, and posts the form directly.
        String page = new String(new java.net.URL(shadowOf(payment.webview).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        java.util.regex.Matcher action = java.util.regex.Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, action.find());
        java.net.HttpURLConnection form = (java.net.HttpURLConnection) new java.net.URL(action.group(1)).openConnection();
        // Redirects are not followed, so the 303's Location header, the done address, can be
        // handed to the WebView client as the page would hand it.
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        form.getOutputStream().write("input_amount=10&comment=Books!".getBytes("UTF-8"));
        assertEquals(303, form.getResponseCode());
        payment.cfWebViewClient.shouldOverrideUrlLoading(payment.webview, form.getHeaderField("Location"));
        assertTrue(payment.isFinishing());
        // Runs 500 ms of main-looper time so the detail page's follow-up after payment can start
        // the share screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        CfProjectShareActivity share = started(nextPastTutorials(detail));
        // Skipping the share must lead on to the app-share screen.
        click(share.btnSkip);
        assertEquals(CfProjectAppShareActivity.class.getName(), nextPastTutorials(share).getComponent().getClassName());
        waitShows(detail, "16%");
        waitShows(detail, "3 supporters");
        waitShows(detail, "$160");
        // With the figures above, 10 USD in points costs 100 points, for example 1200 points
        // before and 1100 after.
        assertEquals(points - 100, API.currentUserPoint().blockingFirst().getPoint());
        // The supporter list, the finished-supporters screen and the supported-projects screen
        // each read the new state from the backend.
        waitShows(launch(c -> CfSupporterListActivity.Companion.start(c, 1)), "Books!");
        waitShows(launch(c -> CfProjectFinishedSupportersActivity.Companion.start(c, project(1))), "$130");
        waitShows(launch(CfSupportedProjectsActivity::start), "$160");
    }

    /** Opens a project from the funding tab's header card, as a user taps it on the home screen. */
    private static CfProjectDetailActivity openHeaderProject() {
        com.soltalio.activity.HomeActivity home = org.robolectric.Robolectric.buildActivity(com.soltalio.activity.HomeActivity.class).setup().get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_navigation))
                .setSelectedItemId(com.soltalio.activity.HomeActivity.HomeTab.FUNDING.ordinal());
        com.soltalio.fragments.FundingFragment funding = (com.soltalio.fragments.FundingFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.soltalio.fragments.FundingFragment).findFirst().get();
        // The header comes above the rows that may have loaded first: the user scrolls up to it.
        waitFor("the header project", () -> {
            // Selecting position 0 is repeated on every poll, because rows that load later can
            // push the header out of view again.
            funding.binding.listView.setSelection(0);
            return funding.emergencyHeaderViewItem != null && funding.emergencyHeaderViewItem.findViewById(R.id.card_view_top).isShown();
        });
        // Clears the intents queued while the home started, such as tutorials, so nextStarted
        // returns the detail that the tap opens.
        shadowOf(home).clearNextStartedActivities();
        click(funding.emergencyHeaderViewItem.findViewById(R.id.card_view_top));
        CfProjectDetailActivity detail = started(nextStarted(home));
        waitShows(detail, "A school library");
        return detail;
    }

    /** Scrolls the project page until a row shows the text, and returns that row. */
    private static android.view.View row(CfProjectDetailActivity detail, String text) {
        // A one-element array holds the result, because the lambda can only capture an effectively
        // final variable.
        android.view.View[] found = new android.view.View[1];
        waitFor("a row with '" + text + "'", () -> {
            for (int i = 0; i < detail.listView.getCount() && found[0] == null; i++) {
                // Each position is selected and the looper idled, so the list lays out the rows
                // around it before the visible children are checked. The loop stops at the first
                // row found.
                detail.listView.setSelection(i);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                for (int j = 0; j < detail.listView.getChildCount(); j++)
                    if (Jobs.shows(detail.listView.getChildAt(j), text)) found[0] = detail.listView.getChildAt(j);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void headerProjectPageShowsItsRecommendation() {
        signIn("chie@example.com", "chie-pass");
        // The project opened from the header has a recommendation row. Its
        // txt_toggle_translation_dest view must hold the recommending user's name.
        android.view.View recommendation = row(openHeaderProject(), "Projeto lindo");
        assertEquals("Bruno", ((android.widget.TextView) recommendation.findViewById(R.id.txt_toggle_translation_dest)).getText().toString());
    }

    @Test
    public void supportersCommentOpensFromTheProjectPage() {
        signIn("chie@example.com", "chie-pass");
        CfProjectDetailActivity detail = openHeaderProject();
        // The $120 row is a supporter's payment. Tapping its container must open that payment's
        // comment detail.
        click(row(detail, "$120").findViewById(R.id.container_view));
        CfPaymentCommentDetailActivity comment = started(nextStarted(detail));
        waitShows(comment, "Boa sorte!");
        // Once the comment is shown, the loading container must no longer be on screen.
        assertTrue(!comment.containerLoading.isShown());
    }

    @Test
    public void ownerThanksASupporterOnTheProjectPage() {
        signInAlice();
        CfProjectDetailActivity detail = openHeaderProject();
        // For the project owner, the same row offers a thanks-writing view, and tapping it opens
        // the reply screen.
        click(row(detail, "$120").findViewById(R.id.write_thanks_message_view));
        CfPaymentWriteReplyCommentActivity write = started(nextStarted(detail));
        // The comment field must already be laid out with a nonzero height when the screen starts.
        assertTrue(write.textComment.getHeight() > 0);
        write.textComment.setText("Obrigada!");
        click(write.rightBtnActionBar.btn);
        waitFor("the reply to be sent", write::isFinishing);
        // After the reply is sent, the project page must come to show it in one of its rows.
        row(detail, "Obrigada!");
    }

    @Test
    public void projectOwnerOpeningAnotherUsersPostSeesTheCommentTutorial() {
        signInAlice();
        // Opening another user's post as a project owner must start the comment tutorial first.
        Activity post = launch(c -> com.soltalio.activity.FeedCommentActivity.start(2, c, null, false));
        Activity tutorial = started(nextStarted(post));
        assertEquals(CfProjectOwnerCommentTutorialActivity.class, tutorial.getClass());
        waitShows(tutorial, tutorial.getString(R.string.cf_owner_comment_tutorial_text_first));
    }

    @Test
    public void pullToRefreshWhileMorePaymentsLoadKeepsTheProjectPage() throws Exception {
        signIn("bruno@example.com", "bruno-pass");
        CfProjectDetailActivity detail = launch(c -> CfProjectDetailActivity.start(c, 1, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitShows(detail, "A school library");
        waitFor("the page's loads", () -> !detail.isLoading);
        Object content = detail.items.get(0);
        // The list at its end asks for more payments; the user pulls to refresh before they arrive.
        ((com.soltalio.listener.EndlessScrollListener) shadowOf(detail.listView).getOnScrollListener()).onLoadMore(2, detail.items.size());
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(detail.refresh)).onRefresh();
        waitFor("the page's loads", () -> !detail.isLoading);
        // The first item from before both loads must still be in the page's items, so the refresh
        // did not drop the content.
        assertTrue(detail.items.contains(content));
    }

    /** A funding tab row that the list reuses for a smaller category section shows only that section's projects. */
    @Test
    public void reusedFundingRowShowsOnlyItsSectionsProjects() {
        signInAlice();
        java.util.List<com.soltalio.data.CfSimpleProject> projects = API.cfProjectsTop(null).blockingFirst();
        // The rows below need two different projects to fill the larger section.
        assertTrue(projects.size() >= 2);
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.soltalio.adapter.CfTabListAdapter adapter = new com.soltalio.adapter.CfTabListAdapter(host);
        adapter.add(new com.soltalio.data.CfTabCategoryProjectsItem(projects.subList(0, 2), null));
        adapter.add(new com.soltalio.data.CfTabCategoryProjectsItem(projects.subList(0, 1), null));
        adapter.add(new com.soltalio.data.CfTabCategoryProjectsItem(new java.util.ArrayList<>(), null));
        android.widget.ListView list = new android.widget.ListView(host);
        // With two projects, a freshly inflated row shows its center card.
        android.view.View row = adapter.getView(0, null, list);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.card_view_center).getVisibility());
        // Passing the same row back in as convertView reuses it. For a section with one project,
        // the center card must be hidden.
        row = adapter.getView(1, row, list);
        assertEquals(android.view.View.GONE, row.findViewById(R.id.card_view_center).getVisibility());
        // Reused once more for an empty section, the row must hide its top card as well.
        row = adapter.getView(2, row, list);
        assertEquals(android.view.View.GONE, row.findViewById(R.id.card_view_top).getVisibility());
    }
}
