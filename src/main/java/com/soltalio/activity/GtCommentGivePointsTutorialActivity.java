/*
 * Shows a one-time tutorial overlay whose footer image is placed relative to a screen position
 * given by the caller. The static start method checks a stored preference flag, launches the
 * activity with top and left margins as extras, and then sets the flag so later calls do nothing.
 * onCreate reads those margins and offsets the image, and onClickLayoutRoot finishes the overlay.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class GtCommentGivePointsTutorialActivity extends Activity {

    static final String TAG = GtCommentGivePointsTutorialActivity.class.getSimpleName();

    private static final String ARG_MARGIN_TOP = "arg_margin_top";

    private static final String ARG_MARGIN_LEFT = "arg_margin_left";

    ImageView imgFooter;

    public static void start(Context context, int marginTop, int marginLeft) {
        // When the flag has never been stored, the default false lets the tutorial launch.
        if (!PrefUtility.getBoolean(
                "tutorial_gt_points_has_already_been_shown", false)) {
            Intent intent = new Intent(context, GtCommentGivePointsTutorialActivity.class);
            intent.putExtra(ARG_MARGIN_TOP, marginTop);
            intent.putExtra(ARG_MARGIN_LEFT, marginLeft);
            context.startActivity(intent);

            // The flag is set right after launching, so later calls skip the tutorial even if this
            // one is dismissed at once.
            PrefUtility.put("tutorial_gt_points_has_already_been_shown", true);
        }
    }

    public GtCommentGivePointsTutorialActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gt_comment_give_points_tutorial);
        ButterKnife.bind(this);

        // Precondition: the activity is started through start, so the extras bundle and both
        // margins exist.
        int marginTop = getIntent().getExtras().getInt(ARG_MARGIN_TOP);
        int marginLeft = getIntent().getExtras().getInt(ARG_MARGIN_LEFT);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imgFooter.getLayoutParams();
        // The image top sits 68 dp above the given point; e.g. if 68 dp converts to 136 px, a
        // marginTop of 500 gives a top margin of 364 px.
        lp.setMargins(marginLeft, marginTop - (int) AppUtility.dipToPixels(this, 68), 0, 0);
        imgFooter.setLayoutParams(lp);
    }

    void onClickLayoutRoot() {
        finish();
    }
}
