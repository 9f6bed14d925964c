/*
 * Shows a translucent tutorial overlay over the home screen, up to three times, to a logged-in
 * user who has not yet made a post. The static startForResult works out the day from preferences
 * through getDisplayDay, launches this activity with the day, banner layout type and categories as
 * extras, and then records the show time and increments the show counter. initView reads those
 * extras to choose the instruction text and position the category entrance view. Tapping the root
 * or the feed button returns RESULT_OK, and a category entrance click arriving on the EventBus
 * returns RESULT_CANCELED.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.data.FeedCategory;
import com.soltalio.event.HomeCategoryEntranceClickedEvent;
import com.soltalio.ui.HomeCategoryEntranceView;
import com.soltalio.ui.HomeFabContainerView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HomeTutorialActivity extends TranslucentActivity {
    private static final String TAG = HomeTutorialActivity.class.getSimpleName();

    private static final String EXTRA_DISPLAY_DAY = "extra_display_day";
    private static final String EXTRA_DISPLAY_TYPE = "extra_display_type";
    private static final String EXTRA_FEED_CATEGORIES = "extra_feed_categories";
    /**
     * Minimum gap between two showings; hasTimePassed converts it to milliseconds, so 24 hours
     * becomes 86,400,000 ms.
     */
    private static final int SHOWING_DURATION_HOURS = 24;

    public enum DisplayDay {
        NONE, FIRST, SECOND, THIRD
    }

    public enum DisplayType {
        NO_BANNER, CAMPAIGN_BANNER, PRIVATE_SALE_BANNER, ALL_BANNERS
    }

    @BindView(R.id.container_home_fab)
    HomeFabContainerView homeFabContainerView;
    @BindView(R.id.view_home_category_entrance)
    HomeCategoryEntranceView homeCategoryEntranceView;
    @BindView(R.id.img_instruction_header)
    ImageView instructionHeaderImageView;
    @BindView(R.id.txt_instruction)
    TextView instructionTextView;

    /**
     * Does nothing when getDisplayDay yields NONE, so callers may call it without checking first;
     * willShowTutorial gives the same answer ahead of time. Preferences are updated only after
     * launching, so the intent carries the day for the counter before this show: with a stored
     * count of 1 it sends SECOND and leaves the count at 2.
     */
    public static void startForResult(@NonNull Activity activity, int requestCode,
                                      @NonNull DisplayType displayType,
                                      @NonNull ArrayList<FeedCategory> feedCategories) {
        if (getDisplayDay() == DisplayDay.NONE) return;

        Intent intent = new Intent(activity, HomeTutorialActivity.class);
        // getDisplayDay is read a second time here, but no preference has been written yet, so it
        // still reads the same stored counter as the check above.
        intent.putExtra(EXTRA_DISPLAY_DAY, getDisplayDay());
        intent.putExtra(EXTRA_DISPLAY_TYPE ,displayType);
        intent.putExtra(EXTRA_FEED_CATEGORIES, feedCategories);
        activity.startActivityForResult(intent, requestCode);

        // Storing the current time restarts the 24-hour wait that hasTimePassed enforces before
        // the next show.
        PrefUtility.put("tutorial_post_show_date", Long.valueOf(System.currentTimeMillis()));
        int showTimes = PrefUtility.getInt("tutorial_post_show_times", 0);
        PrefUtility.put("tutorial_post_show_times", showTimes + 1);
    }

    public static boolean willShowTutorial() {
        return getDisplayDay() != DisplayDay.NONE;
    }

    /**
     * Returns NONE unless the user is logged in, at least 24 hours have passed since the last
     * show, and no post has been recorded. Otherwise it maps a show count of 0, 1 or 2 to FIRST,
     * SECOND or THIRD, and any count of 3 or more to NONE, so the tutorial appears at most three
     * times.
     */
    @NonNull
    private static DisplayDay getDisplayDay() {
        if (!AppUtility.isLogin() || !hasTimePassed() || hasCompletedPostAction()) {
            return DisplayDay.NONE;
        }

        int showTimes = PrefUtility.getInt("tutorial_post_show_times", 0);
        switch (showTimes) {
            case 0:
                return DisplayDay.FIRST;
            case 1:
                return DisplayDay.SECOND;
            case 2:
                return DisplayDay.THIRD;
            default:
                return DisplayDay.NONE;
        }
    }

    private static boolean hasCompletedPostAction() {
        return PrefUtility.getBoolean("tutorial_post_made", false);
    }

    private static boolean hasTimePassed() {
        // With no stored date the default of 0 makes the difference equal to the current epoch
        // time, so the very first check passes.
        long showDate = PrefUtility.getLong("tutorial_post_show_date", 0L);
        return System.currentTimeMillis() - showDate >= TimeUnit.HOURS.toMillis(SHOWING_DURATION_HOURS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_tutorial);
        // Registered here so onEvent receives category entrance clicks; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        // startForResult returns early on NONE and never puts it in the intent, so only the three
        // text cases below are reached.
        DisplayDay displayDay = (DisplayDay) getIntent().getSerializableExtra(EXTRA_DISPLAY_DAY);
        switch (displayDay) {
            case FIRST:
                instructionTextView.setText(R.string.tutorial_post_1);
                break;
            case SECOND:
                instructionTextView.setText(R.string.tutorial_post_2);
                break;
            case THIRD:
                instructionTextView.setText(R.string.tutorial_post_3);
                break;
        }
        // The cast assumes the instruction text sits directly inside a RelativeLayout, which the
        // LEFT_OF and ABOVE rules below depend on.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) instructionTextView.getLayoutParams();
        DisplayType displayType = (DisplayType) getIntent().getSerializableExtra(EXTRA_DISPLAY_TYPE);
        // The three single-banner types push the category entrance down by 112, 190 or 210 dp and
        // place the text left of the footer image. ALL_BANNERS instead puts the text above the
        // footer with left, top, right and bottom margins of 64, 24, 16 and 24 dp, and hides the
        // entrance view and the header image.
        switch (displayType) {
            case NO_BANNER:
                setTopMargin((int) AppUtility.dipToPixels(this, 112));
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.img_instruction_footer);
                break;
            case CAMPAIGN_BANNER:
                setTopMargin((int) AppUtility.dipToPixels(this, 190));
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.img_instruction_footer);
                break;
            case PRIVATE_SALE_BANNER:
                setTopMargin((int) AppUtility.dipToPixels(this, 210));
                layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.img_instruction_footer);
                break;
            case ALL_BANNERS:
                int rightMargin = (int) AppUtility.dipToPixels(this, 16);
                int topMargin = (int) AppUtility.dipToPixels(this, 24);
                int leftMargin = (int) AppUtility.dipToPixels(this, 64);
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.img_instruction_footer);
                layoutParams.setMargins(leftMargin, topMargin, rightMargin, topMargin);
                instructionTextView.setLayoutParams(layoutParams);

                homeCategoryEntranceView.setVisibility(View.GONE);
                instructionHeaderImageView.setVisibility(View.GONE);
                break;
        }

        ArrayList<FeedCategory> feedCategories = (ArrayList<FeedCategory>) getIntent().getSerializableExtra(EXTRA_FEED_CATEGORIES);
        // The entrance view is bound even in the ALL_BANNERS case, where it was hidden above.
        homeCategoryEntranceView.bindData(feedCategories);
    }

    /**
     * Overwrites all four margins of the entrance view, so any left, right or bottom margin set in
     * the layout becomes 0.
     */
    private void setTopMargin(int topMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeCategoryEntranceView.getLayoutParams();
        layoutParams.setMargins(0, topMargin, 0, 0);
        homeCategoryEntranceView.setLayoutParams(layoutParams);
    }

    /**
     * RESULT_CANCELED lets the caller tell a category tap apart from a dismissal through the root
     * or feed button, which returns RESULT_OK.
     */
    @Subscribe public void onEvent(HomeCategoryEntranceClickedEvent event) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @OnClick({R.id.layout_root, R.id.fab_feed})
    public void onClickView() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The fade transition is applied again on exit, and overridePendingTransition comes after
     * super.finish so it sets the closing animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
