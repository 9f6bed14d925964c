/*
 * Drives the campaign screens through the ScreenChecks helpers. Each test signs in, starts the
 * campaign list and, for the detail tests, opens campaign 1 from that list on a chosen tab through
 * launchFrom. It then waits for text from the backend's campaign data. The posts test reaches into
 * the detail's list adapter and the category menu dialog. The final-ranking test pages the list,
 * taps a tile and starts the activity that the tap asked for. find is a depth-first search for the
 * first view of a given class.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.launchFrom;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.started;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.CampaignDetailActivity;
import com.soltalio.activity.CampaignFinalRankingActivity;
import com.soltalio.activity.CampaignListActivity;
import com.soltalio.adapter.CampaignListPagerAdapter;
import com.soltalio.adapter.TimelineThreadGridAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.dialog.CampaignPostsCategoryMenuDialogFragment;
import com.soltalio.fragments.CampaignDetailContainerFragment.PosKey;
import com.soltalio.ui.CampaignGridItemView;
import com.soltalio.ui.CampaignPostsHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 18: the campaign list, a campaign's rules, posts and ranking tabs, and a finished campaign's final ranking. */
@RunWith(BackendTestRunner.class)
public class CampaignsJobsTest {

    @Test
    public void campaignListShowsCampaignsInSession() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        waitShows(list, "Spring photo contest");
    }

    @Test
    public void campaignDetailShowsItsRules() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        // The context that launchFrom hands over is cast to BaseActivity, the type start takes.
        // PosKey picks the tab the detail opens on.
        Activity screen = launchFrom(list, c -> CampaignDetailActivity.start((BaseActivity) c, 1, PosKey.RULES));
        waitShows(screen, "Enter here");
    }

    /** The posts tab lists only the posts in the campaign's categories; the category menu narrows them to one. */
    @Test
    public void postsTabShowsTheCampaignsPostsByCategory() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        BaseActivity screen = launchFrom(list, c -> CampaignDetailActivity.start((BaseActivity) c, 1, PosKey.TIMELINE_THREADS));
        ListView posts = screen.findViewById(R.id.list_posts);
        // A ListView with a header view wraps its adapter in a HeaderViewListAdapter, so the grid
        // adapter is unwrapped to read its rows.
        TimelineThreadGridAdapter adapter = (TimelineThreadGridAdapter) ((HeaderViewListAdapter) posts.getAdapter()).getWrappedAdapter();
        waitFor("campaign posts", () -> adapter.getCount() > 0);
        // Each grid row pairs a left and a right post. A single campaign post therefore makes one
        // row whose right side is null.
        assertEquals(1, adapter.getCount());
        assertEquals("Cherry blossoms", adapter.getItem(0).left.text);
        assertEquals(null, adapter.getItem(0).right);

        // The header is a view inside the list, so it is found as the first
        // CampaignPostsHeaderView in depth-first order.
        CampaignPostsHeaderView header = find(posts, CampaignPostsHeaderView.class);
        click(header.txtCategory);
        // Clicking the category text shows the menu dialog, which is looked up by its TAG straight
        // after the click.
        CampaignPostsCategoryMenuDialogFragment menu = (CampaignPostsCategoryMenuDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag(CampaignPostsCategoryMenuDialogFragment.TAG);
        // The menu fills in from the backend, and the test expects two entries. Choosing the
        // second makes the header show that entry's title, and the list again holds one post.
        waitFor("the campaign's categories", () -> menu.containerCategory.getChildCount() == 2);
        click(menu.containerCategory.getChildAt(1));
        assertEquals("Spring photo contest", header.txtCategory.getText().toString());
        waitFor("the category's posts", () -> adapter.getCount() == 1);
    }

    @Test
    public void rankingTabShowsRankedUsers() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        Activity screen = launchFrom(list, c -> CampaignDetailActivity.start((BaseActivity) c, 1, PosKey.RANKING));
        waitShows(screen, "Chie");
    }

    @Test
    public void finishedCampaignOpensItsFinalRanking() {
        signInAlice();
        Activity list = launch(CampaignListActivity::start);
        ViewPager pager = list.findViewById(R.id.view_pager);
        // Moves the pager to the finished-campaigns page. waitShows then waits until that page's
        // data has arrived.
        pager.setCurrentItem(CampaignListPagerAdapter.POS_FINISHED);
        waitShows(list, "Winter stories");
        // Searches the pager's last child for the first campaign tile and taps the tile's card.
        CampaignGridItemView tile = find(pager.getChildAt(pager.getChildCount() - 1), CampaignGridItemView.class);
        click(tile.cardView);
        // The tap only records an intent. nextStarted takes that intent, and started builds the
        // activity from it so its class and text can be checked.
        Activity ranking = started(nextStarted(list));
        assertEquals(CampaignFinalRankingActivity.class, ranking.getClass());
        waitShows(ranking, "Final ranking");
        waitShows(ranking, "Bruno");
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first and then its children in order. The method returns null
        // when nothing in the tree matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
