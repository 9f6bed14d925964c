/*
 * Hosts a tabbed pager of timeline thread categories that a caller opens for a result, starting on
 * a tab chosen through the intent. The static starters put the user and the default tab index into
 * the intent, and onCreate reads the user back before initViewPager builds the pager. Tab index 2
 * needs a dream country. Selecting it when neither the user nor this screen has one opens the
 * country dialog, whose callbacks either rebuild the pager and return to tab 2 or fall back to tab
 * 0.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.adapter.TimelineThreadCategoryPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.dialog.UserDreamCountrySelectDialogFragment;

public class TimelineThreadCategorySelectListActivity extends BaseActivity
        implements UserDreamCountrySelectDialogFragment.OnSelectDreamCountryListener {

    public static final String TAG = TimelineThreadCategorySelectListActivity.class.getName();
    public static final String EXTRA_DEFAULT_POS = "extra_default_pos";
    public static final String EXTRA_USER = "extra_user";
    public static final String EXTRA_SELECTED_CATEGORY = "extra_selected_category";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tab_strip) public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.view_pager) public ViewPager viewPager;

    public TimelineThreadCategoryPagerAdapter adapter;
    public User user;
    /**
     * Dream picked through the dialog on this screen; once it is set, selecting tab 2 no longer
     * opens the dialog.
     */
    private UserDream selectedDream;

    /**
     * Starts for a result under request_code; default_pos is the tab index initViewPager selects,
     * and it falls back to 0 when the extra is absent.
     */
    public static void start(Activity activity, int request_code, User user, int default_pos) {
        Intent intent = new Intent(activity, TimelineThreadCategorySelectListActivity.class);
        intent.putExtra(EXTRA_DEFAULT_POS, default_pos);
        intent.putExtra(EXTRA_USER, user);
        activity.startActivityForResult(intent, request_code);
    }

    /**
     * Index 2 is the tab that onPageSelected checks and that onSelectedDreamCountry returns to.
     */
    public static void startWithDreamCountryTab(Activity activity, int request_code, User user) {
        start(activity, request_code, user, 2);
    }

    public static void startWithPostOnlyTab(Activity activity, int request_code, User user) {
        start(activity, request_code, user, 0);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(R.string.timeline_thread_category_title);
        initViewPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Read before the pager exists, since onPageSelected dereferences user.
            user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        }
        setContentView(R.layout.activity_timeline_thread_category_select_list);
    }

    private void initViewPager() {
        // A new adapter is built on every call, so a re-run from onSelectedDreamCountry replaces
        // all pages.
        adapter = new TimelineThreadCategoryPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips the dialog when a dream is known, either from the user or from an earlier
                // selection on this screen.
                if (user.getUserDream() != null || selectedDream != null) return;
                // Ask for a dream country when its tab is opened without one
                if (position == 2) {
                    UserDreamCountrySelectDialogFragment.show(TimelineThreadCategorySelectListActivity.this, user);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing extra gives 0, the first tab.
        int default_pos = getIntent().getIntExtra(EXTRA_DEFAULT_POS, 0);
        viewPager.setCurrentItem(default_pos);

    }

    @Override
    public void onSelectedDreamCountry(UserDream dream) {
        selectedDream = dream;
        // Rebuilding the pager resets it to the intent's default tab, so the jump to tab 2 must
        // come after it.
        initViewPager();
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onCloseDialogWithoutSelection() {
        // With no country chosen, moves off tab 2 to the first tab instead of staying on it.
        viewPager.setCurrentItem(0);
    }
}
