/*
 * Shows a one-time translucent tutorial overlay that fades in and closes with a fade on the first
 * touch. start checks a preference flag and sets it before launching, so every later call returns
 * at once.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.util.PrefUtility;

/**
 * Overlay over the user search results that shows once how to change the search category. It
 * closes on the first touch.
 */
public class SearchTutorialChangingCategoryActivity extends TranslucentActivity {

    public static void start(Activity activity) {
        // The flag is written before the launch, so the tutorial counts as shown even if the user
        // closes it at once.
        if (PrefUtility.getBoolean(PrefUtility.PREF_KEY_SHOWN_TUTORIAL_SEARCH_CHANGING_CATEGORY, false)) return;
        PrefUtility.put(PrefUtility.PREF_KEY_SHOWN_TUTORIAL_SEARCH_CHANGING_CATEGORY, true);
        activity.startActivity(new Intent(activity, SearchTutorialChangingCategoryActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tutorial_changing_category);
    }

    @Override
    public void initView() {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        findViewById(R.id.layout_root).setOnTouchListener((view, event) -> {
            finish();
            // Returning false leaves the touch unconsumed; the finish has already been requested.
            return false;
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the close uses the fade animation instead of the default
        // transition.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
