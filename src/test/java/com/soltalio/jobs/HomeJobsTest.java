/*
 * Tests of the home hub, the home feed and discover against the test backend, each starting from
 * FreshStateJobs' cleared preferences and user with clicks enabled. Most tests build HomeActivity
 * or start one screen, then poll with await until the expected posts, tabs or flags appear. hosts
 * searches nested fragment managers, and scrollRowsTo scrolls horizontal post rows the way a user
 * swipes, so that posts added by other tests do not hide the seeded ones. The last tests drive
 * FeedAdapter directly, passing an old row back into getView to reproduce how a ListView recycles
 * rows.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.DiscoverCountryActivity;
import com.soltalio.activity.DiscoverLongPressDialogActivity;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.OverlayTutorialActivity;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.adapter.DiscoverPostAdapter;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.data.FeedCategory;
import com.soltalio.data.PrivateSaleTarget;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.databinding.UiDrawerBinding;
import com.soltalio.fragments.DiscoverCountryPageFragment;
import com.soltalio.fragments.FeedPageHomeFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Area 2: home hub, home feed and discover. */
@RunWith(BackendTestRunner.class)
public class HomeJobsTest extends FreshStateJobs {

    /** Whether a fragment of the class is added under the manager, at any depth. */
    static boolean hosts(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A fragment matches by type even if it is not added, but only added fragments have
            // their child managers searched, so nesting at any depth, such as a page inside a
            // pager fragment, is reached.
            if (type.isInstance(fragment) || (fragment.isAdded() && hosts(fragment.getChildFragmentManager(), type))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls each row of posts under the root along to the post with the text, as a user swipes
     * (other tests' newer posts come first in a row), and tells whether the root then shows it.
     */
    static boolean scrollRowsTo(View root, String text) {
        // Only rows backed by DiscoverPostAdapter are scrolled; getCurrentList gives the posts
        // that the adapter holds right now.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof DiscoverPostAdapter) {
            List<DiscoverFeedItem.Post> posts = ((DiscoverPostAdapter) ((RecyclerView) root).getAdapter()).getCurrentList();
            // Scrolls to the first post whose text equals the target; if no post matches, the row
            // stays where it is.
            IntStream.range(0, posts.size()).filter(i -> text.equals(posts.get(i).text)).findFirst()
                    .ifPresent(((RecyclerView) root)::scrollToPosition);
        }
        // Every child is visited whether or not a scroll happened, so rows inside any page are
        // reached; the recursive results are ignored and only the final check over the whole root
        // counts.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scrollRowsTo(((ViewGroup) root).getChildAt(i), text);
        }
        return shows(root, text);
    }

    @Test
    public void homeFeedShowsThePosts() {
        signIn("alice@example.com", "alice-pass");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab's fragment is found by the HomeTab name that serves as its tag.
        FeedPageHomeFragment feed = (FeedPageHomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.HomeTab.HOME.name());
        // adapter is null until the feed has loaded, so it is checked before scanning every row
        // for the seeded post.
        await(() -> feed.adapter != null && IntStream.range(0, feed.adapter.getCount()).anyMatch(i -> "Cherry blossoms".equals(feed.adapter.getItem(i).text)));
    }

    @Test
    public void feedCategoryHeaderOpensTheCategorysDiscoverPage() {
        signIn("alice@example.com", "alice-pass");
        List<FeedCategory> categories = MainApplication.API.timelineCategories("post_only", "", null).blockingFirst();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The header's slots show the first three listed categories beside the newbie slot.
        await(() -> home.findViewById(R.id.container_item1) != null && home.findViewById(R.id.container_item1).isShown());
        // The slots are the siblings of container_item1 under their shared parent.
        ViewGroup slots = (ViewGroup) home.findViewById(R.id.container_item1).getParent();
        categories.stream().limit(3).forEach(category -> assertTrue(category.getName(), shows(slots, category.getName())));
        // A tap on a slot opens that category's page of the discover tab, with its post.
        FeedCategory category = categories.get(2);
        // Taps the first child of the slot that shows the category name; get() fails if no slot
        // shows it.
        IntStream.range(0, slots.getChildCount()).mapToObj(i -> (ViewGroup) slots.getChildAt(i))
                .filter(slot -> shows(slot, category.getName())).findFirst().get().getChildAt(0).performClick();
        // The expected post is the first post of the first row of that category's discover feed,
        // read from the API with the arguments passed as given.
        String post = MainApplication.API.discoverCategoryFeed(1, category.id, 0).blockingFirst().get(0).getPosts().get(0).text;
        await(() -> {
            TabLayout tabs = home.findViewById(R.id.tab_layout);
            // Passes only when the tab layout is visible, a tab is selected, the selected tab's
            // text is the category name, and the post appears after the pager's rows are scrolled.
            return tabs != null && tabs.isShown() && tabs.getSelectedTabPosition() >= 0 && category.getName().equals(String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()))
                    && scrollRowsTo(home.findViewById(R.id.pager), post);
        });
    }

    @Test
    public void discoverPageShowsCountryRowsOfPosts() {
        // No sign-in here, so the discover tab is checked as a guest.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(HomeActivity.HomeTab.DISCOVER.ordinal());
        // The first page is the first stored post category's: its tab and its posts.
        await(() -> shows(home.findViewById(R.id.tab_layout), "Food") && scrollRowsTo(home.findViewById(R.id.pager), "Lunch in #kyoto"));
    }

    @Test
    public void discoverCountryShowsThatCountrysPosts() {
        DiscoverCountryActivity screen = start(DiscoverCountryActivity.class, host -> DiscoverCountryActivity.Companion.start(host, null, "jp"));
        // The country page fragment must exist before its list can be looked up.
        await(() -> hosts(screen.getSupportFragmentManager(), DiscoverCountryPageFragment.class));
        // Jobs.scrollTo moves the list to the thread with that text; awaitText then confirms that
        // it is on screen.
        await(() -> screen.findViewById(R.id.list_view) != null && Jobs.scrollTo(screen.findViewById(R.id.list_view),
                thread -> thread instanceof TimelineThread && "Help me open a school library".equals(((TimelineThread) thread).text)));
        Jobs.awaitText(screen, "Help me open a school library");
    }

    @Test
    public void longPressPreviewShowsThePost() {
        signIn("alice@example.com", "alice-pass");
        DiscoverLongPressDialogActivity screen = start(DiscoverLongPressDialogActivity.class,
                host -> DiscoverLongPressDialogActivity.Companion.start(host, 4, new CompositeDisposable()));
        await(() -> shows(screen, "Chie"));
    }

    @Test
    public void overlayTutorialShowsOnceAndMarksItself() {
        OverlayTutorialActivity.Tutorial tutorial = OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CATEGORY;
        // The assertion inside the launcher means the first startIfNeeded call must start the
        // screen and return true.
        OverlayTutorialActivity screen = start(OverlayTutorialActivity.class, host -> assertTrue(OverlayTutorialActivity.startIfNeeded(host, tutorial)));
        // Idling lets the started screen run, and that run is what marks the tutorial as shown.
        ShadowLooper.idleMainLooper();
        assertTrue(tutorial.hasShown());
        // Once hasShown is true, a second request for the same tutorial returns false.
        assertFalse(OverlayTutorialActivity.startIfNeeded(screen, tutorial));
    }

    @Test
    public void discoverPageStartsTheDiscoverTutorial() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears the starts made during setup, so the next started activity is the one caused by
        // switching to discover.
        shadowOf(home).clearNextStartedActivities();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(HomeActivity.HomeTab.DISCOVER.ordinal());
        assertEquals(OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CATEGORY,
                shadowOf(home).getNextStartedActivity().getSerializableExtra(OverlayTutorialActivity.EXTRA_TUTORIAL));
    }

    @Test
    public void privateSaleBannerShowsInTheFeedAndOpensTheSale() {
        signIn("alice@example.com", "alice-pass");
        // Stored before HomeActivity is built, so the feed can read the sale target when it loads.
        PrivateSaleTarget.putPrivateSaleTarget(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FeedPageHomeFragment feed = (FeedPageHomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.HomeTab.HOME.name());
        // The banner flag is only meaningful after the sale has loaded.
        await(() -> feed.isPrivateSaleLoaded);
        assertTrue(feed.isPrivateSaleBannerShown);
        feed.privateSaleBannerView.binding.rootView.performClick();
        // The tap must start PrivateSaleActivity, which is checked by the component's class name.
        assertEquals(PrivateSaleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A feed row recycled for a post that is still uploading no longer opens the post it showed before. */
    @Test
    public void feedRowReusedForAnUploadingPostDoesNotOpenThePreviousPost() {
        User alice = signIn("alice@example.com", "alice-pass");
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get(); // the feed's own host
        TimelineThread posted = MainApplication.API.timelineThreadShow(1).blockingFirst();
        TimelineThread uploading = TimelineThread.getTmpTimelineThread("On my way to Osaka", "file:///sdcard/osaka.jpg", alice, 0);
        List<TimelineThread> opened = new ArrayList<>();
        // The adapter is built by hand, so rows exist only through the getView calls below and no
        // list scrolls on its own.
        FeedAdapter adapter = new FeedAdapter(screen, listener -> { }, false, new CompositeDisposable());
        // Every callback records its thread, so any attempt to open a post leaves an entry in
        // opened.
        adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
            @Override public void onFeedDetailTargetClick(TimelineThread thread) { opened.add(thread); }
            @Override public void onFeedCategoryClick(TimelineThread thread) { opened.add(thread); }
            @Override public void onCommentButtonClick(TimelineThread thread) { opened.add(thread); }
            @Override public void onGiftButtonClick(TimelineThread thread, ImageButton button, FeedAdapter.GiftListener giftListener) { opened.add(thread); }
        });
        adapter.add(posted);
        adapter.add(uploading);
        ListView list = new ListView(screen);
        View row = adapter.getView(0, null, list);
        // Passing the old row as convertView makes the adapter rebind it for position 1, as a list
        // does on scroll.
        adapter.getView(1, row, list); // the list recycles the row for the post being uploaded
        row.findViewById(R.id.clicker_img_feed_photo).performClick();
        row.findViewById(R.id.txt_feed_description).performClick();
        // A tap that still reached the earlier post through a stale listener would have added it
        // to opened.
        assertTrue(opened.isEmpty());
    }

    /** A feed row recycled while the earlier post's translation is on its way keeps the new post's original text. */
    @Test
    public void feedRowRecycledDuringATranslationKeepsItsOwnOriginalText() {
        signIn("alice@example.com", "alice-pass");
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class).setup().get(); // the feed's own host
        TimelineThread hike = MainApplication.API.timelineThreadShow(7).blockingFirst();
        TimelineThread blossoms = MainApplication.API.timelineThreadShow(4).blockingFirst();
        FeedAdapter adapter = new FeedAdapter(screen, listener -> { }, false, new CompositeDisposable());
        adapter.add(hike);
        adapter.add(blossoms);
        ListView list = new ListView(screen);
        // Binding the blossoms row first starts its translation, and the wait below makes sure it
        // is cached for "en".
        adapter.getView(1, null, list); // the blossoms row was seen before, so its translation is at hand
        await(() -> blossoms.getTranslation("en") != null);
        // A fresh row for the hike post is rebound to blossoms at once, before the hike's
        // translation has arrived.
        View row = adapter.getView(0, null, list);
        adapter.getView(1, row, list); // scrolled on before the hike's translation came
        // Waiting for the hike's translation lets any late result for the hike reach the recycled
        // row before the taps.
        await(() -> hike.getTranslation("en") != null);
        // Two taps go through both states of the toggle, and neither may show the hike's text.
        for (int tap = 0; tap < 2; tap++) {
            row.findViewById(R.id.txt_toggle_translation_btn).performClick();
            assertFalse(shows(row, "Morning hike"));
        }
    }

    /** The drawer's profile progress prompt is for the first month only: an older account never sees it. */
    @Test
    public void drawerHidesTheProfileProgressForAccountsOlderThanAMonth() {
        signIn("bruno@example.com", "bruno-pass"); // joined 2023, profile not complete
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The drawer's binding is taken from the first child of drawer_view.
        UiDrawerBinding drawer = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(R.id.drawer_view)).getChildAt(0));
        // For this older account the progress prompt stays GONE even though the profile is not
        // complete.
        assertEquals(View.GONE, drawer.containerProgress.getVisibility());
    }
}
