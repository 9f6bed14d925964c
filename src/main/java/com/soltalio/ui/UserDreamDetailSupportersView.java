/*
 * Shows up to three top supporters of a dream in a row of item views, plus a see-all link that
 * opens the full supporter ranking. bindData rebuilds three empty, invisible slots on every call,
 * then reveals one slot per supporter in list order with ranks 1, 2 and 3. The summary it stores
 * is what the see-all click passes on, so that click relies on bindData having run.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.UserDreamSupporterRankingActivity;
import com.soltalio.data.UserDreamSupporter;
import com.soltalio.data.UserDreamSupporterSummary;
import com.soltalio.util.AppUtility;

import java.util.List;

public class UserDreamDetailSupportersView extends FrameLayout {
    /**
     * Number of slots built in the row and the count a supporter list must exceed before see-all
     * appears.
     */
    private static final int NUM_OF_DISPlAY_SUPPORTERS = 3;
    @BindView(R.id.txt_see_all)
    TextView txtSeeAll;

    @BindView(R.id.container_supporters)
    LinearLayout containerSupporters;

    UserDreamSupporterSummary userDreamSupporterSummary;


    public UserDreamDetailSupportersView(Context context) {
        this(context, null);
    }

    public UserDreamDetailSupportersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamDetailSupportersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_detail_supporters, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Slots are rebuilt before the empty check, so a later bind with no supporters hides the whole
     * view and leaves no old entries behind.
     */
    public void bindData(UserDreamSupporterSummary userDreamSupporterSummary) {
        prepareEachSupporterViews();
        this.userDreamSupporterSummary = userDreamSupporterSummary;

        List<UserDreamSupporter> userDreamSupporters = userDreamSupporterSummary.getUserDreamSupporters();
        if (userDreamSupporters == null || userDreamSupporters.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Example: five supporters show see-all and fill the three slots with the first three;
        // exactly three supporters hide see-all.
        if (userDreamSupporters.size() > NUM_OF_DISPlAY_SUPPORTERS) {
            txtSeeAll.setVisibility(VISIBLE);
        } else {
            txtSeeAll.setVisibility(GONE);
        }

        for (int i = 0; i < userDreamSupporters.size(); i++) {
            UserDreamSupporter supporter = userDreamSupporters.get(i);
            UserDreamSupporterItemView itemView = (UserDreamSupporterItemView) containerSupporters.getChildAt(i);
            // getChildAt returns null past the last slot, so a list longer than three stops after
            // the third supporter.
            if (itemView == null) {
                break;
            }
            itemView.setVisibility(VISIBLE);
            itemView.bindData(supporter, i+1);
        }
    }

    private void prepareEachSupporterViews() {
        clearChildViews();
        for (int i = 0; i < NUM_OF_DISPlAY_SUPPORTERS; i++) {
            UserDreamSupporterItemView view = new UserDreamSupporterItemView(getContext());
            // Zero width with weight 1.0 splits the row evenly among the slots, each followed by
            // an 8dp right margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            params.setMargins(0, 0, (int) AppUtility.dipToPixels(getContext(), 8), 0);
            // INVISIBLE keeps each slot's space, so a single supporter stays in the first third of
            // the row instead of stretching across it.
            view.setVisibility(INVISIBLE);
            containerSupporters.addView(view, params);
        }
    }

    private void clearChildViews() {
        containerSupporters.removeAllViews();
    }


    @OnClick(R.id.txt_see_all)
    void onClickTxtSeeAll() {
        UserDreamSupporterRankingActivity.start(getContext(), userDreamSupporterSummary);
    }
}
