/*
 * Shows a translucent overlay with hints about making a category post and a hashtag post to
 * logged-in users who have not made both. It shows at most twice, at least 24 hours apart. start
 * asks getDisplayType whether to open it, then records the show time and increments the show count
 * in preferences. Those two values and the two post-made flags drive each later decision. initView
 * picks the first or second wording from the intent extra and hides each hint whose post has been
 * made, and a tap anywhere closes the overlay with a fade.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import java.util.concurrent.TimeUnit;

public class PostTutorialActivity extends TranslucentActivity {

    //region Constants
    private static final String TAG = PostTutorialActivity.class.getSimpleName();

    /**
     * NONE means the overlay is not opened; FIRST and SECOND select the wording for the first and
     * second showing.
     */
    public enum DisplayType {
        NONE,
        FIRST,
        SECOND
    }

    private static final String EXTRA_DISPLAY_TYPE = "extra_display_type";

    public static void start(@NonNull Context context) {
        DisplayType displayType = getDisplayType();

        if (displayType == DisplayType.NONE) {
            return;
        }

        Intent intent = new Intent(context, PostTutorialActivity.class);
        // getDisplayType is evaluated again for the extra; both calls happen before the counters
        // below are updated.
        intent.putExtra(EXTRA_DISPLAY_TYPE, getDisplayType());
        context.startActivity(intent);

        // Recorded only after a launch, so the 24-hour wait and the show count advance only when
        // the overlay is actually opened.
        PrefUtility.put("tutorial_category_show_date", Long.valueOf(System.currentTimeMillis()));
        PrefUtility.put("tutorial_category_show_times", PrefUtility.getInt("tutorial_category_show_times", 0) + 1);
    }

    @NonNull
    private static DisplayType getDisplayType() {
        if (!AppUtility.isLogin()) {
            return DisplayType.NONE;
        }

        // The overlay is held back while 24 hours have not passed since the last showing, or once
        // both tutorial posts have been made.
        if (!hasTimePassed() || hasCompletedAllActions()) {
            return DisplayType.NONE;
        }

        // The count picks the wording: 0 gives FIRST, 1 gives SECOND, and 2 or more falls through
        // to NONE, which caps the overlay at two showings.
        switch (PrefUtility.getInt("tutorial_category_show_times", 0)) {
            case 0:
                return DisplayType.FIRST;
            case 1:
                return DisplayType.SECOND;
        }

        return DisplayType.NONE;
    }

    private static boolean hasCompletedAllActions() {
        boolean isTutorialCategoryCompleted = PrefUtility.getBoolean("tutorial_category_post_made", false);
        boolean isTutorialHashtagCompleted = PrefUtility.getBoolean("tutorial_hashtag_post_made", false);

        return isTutorialCategoryCompleted && isTutorialHashtagCompleted;
    }

    private static boolean hasTimePassed() {
        long showDateInMilliseconds = PrefUtility.getLong("tutorial_category_show_date", 0L);
        // With no stored date, the default of 0 makes the difference the whole epoch time, so the
        // first showing is never held back. After a showing at time t, the next one is allowed
        // from t + 86,400,000 ms.
        return System.currentTimeMillis() - showDateInMilliseconds >= TimeUnit.HOURS.toMillis(SHOWING_DURATION_HOURS);
    }

    private static final int SHOWING_DURATION_HOURS = 24;
    //endregion

    //region Binding
    @BindView(R.id.txt_instruction_category)
    TextView categoryInstructionTextView;
    @BindView(R.id.img_instruction_category)
    ImageView categoryInstructionImageView;

    @BindView(R.id.txt_instruction_hashtag)
    TextView hashtagInstructionTextView;
    @BindView(R.id.img_instruction_hashtag)
    ImageView hashtagInstructionImageView;
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_tutorial);
    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        DisplayType displayType = (DisplayType) getIntent().getSerializableExtra(EXTRA_DISPLAY_TYPE);

        // start never passes NONE, and if NONE does arrive, the layout's default texts stay in
        // place.
        switch (displayType) {
            case FIRST:
                categoryInstructionTextView.setText(R.string.tutorial_category_1);
                hashtagInstructionTextView.setText(R.string.tutorial_hashtag_1);
                break;
            case SECOND:
                categoryInstructionTextView.setText(R.string.tutorial_category_2);
                hashtagInstructionTextView.setText(R.string.tutorial_hashtag_2);
                break;
        }

        // Each hint is hidden once its post has been made, so the second showing may contain only
        // one of the two hints.
        setCategoryTutorialVisibility(!PrefUtility.getBoolean("tutorial_category_post_made", false));
        setHashtagTutorialVisibility(!PrefUtility.getBoolean("tutorial_hashtag_post_made", false));
    }

    private void setCategoryTutorialVisibility(boolean isVisible) {
        categoryInstructionTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        categoryInstructionImageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setHashtagTutorialVisibility(boolean isVisible) {
        hashtagInstructionTextView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        hashtagInstructionImageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    //region OnClick
    @OnClick(R.id.layout_root)
    public void onClickView() {
        finish();
    }
    //endregion

    @Override
    public void finish() {
        super.finish();
        // The fade is applied after super.finish so that the closing transition matches the
        // opening one.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
