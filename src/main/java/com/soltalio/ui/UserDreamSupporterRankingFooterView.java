/*
 * Footer under a supporter ranking that shows the logged-in user's own contribution row and a
 * count of supporters not listed above. Callers pass a summary and the number of ranking rows
 * already shown. bindData decides which parts are visible and passes the user's points to the
 * embedded item view's bindLoginUser, which looks up the user itself.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.data.UserDreamSupporterSummary;

public class UserDreamSupporterRankingFooterView extends FrameLayout {
    @BindView(R.id.txt_title_support_by_yourself)
    TextView txtTitleSupportByYourself;
    @BindView(R.id.item_support_by_yourself)
    UserDreamSupporterRankingItemView itemSupportByYourself;
    @BindView(R.id.txt_total)
    TextView txtTotal;

    public UserDreamSupporterRankingFooterView(Context context) {
        this(context, null);
    }

    public UserDreamSupporterRankingFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamSupporterRankingFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_supporter_ranking_footer, this, true);
        ButterKnife.bind(this);
    }

    /**
     * A null summary returns without changing visibility, so the footer keeps the state left by
     * the inflated layout or by an earlier call.
     */
    public void bindData(UserDreamSupporterSummary summary, int totalScrollCount){
        if(summary == null){
            return;
        }
        // When points are above zero, the own-contribution row is shown and one extra is
        // subtracted from the count; e.g. total 25 and totalScrollCount 20 give remaining 4 here
        // and 5 in the else branch.
        if(summary.getContributedPoints() > 0) {
            txtTitleSupportByYourself.setVisibility(VISIBLE);
            itemSupportByYourself.setVisibility(VISIBLE);
            txtTotal.setVisibility(VISIBLE);
            itemSupportByYourself.bindLoginUser(summary.getContributedPoints());
            if(summary.getTotal() > totalScrollCount){
                int remaining = summary.getTotal() - (totalScrollCount + 1);
                txtTotal.setVisibility(VISIBLE);
                txtTotal.setText(getContext().getString(R.string.dream_detail_supporters_total, String.valueOf(remaining)));
            }else{
                txtTotal.setVisibility(GONE);
            }
        }else{
            txtTitleSupportByYourself.setVisibility(GONE);
            itemSupportByYourself.setVisibility(GONE);
            // The total line is hidden when total does not exceed totalScrollCount, e.g. total 20
            // with 20 rows shown.
            if(summary.getTotal() > totalScrollCount){
                int remaining = summary.getTotal() - (totalScrollCount);
                txtTotal.setVisibility(VISIBLE);
                txtTotal.setText(getContext().getString(R.string.dream_detail_supporters_total, String.valueOf(remaining)));
            }else{
                txtTotal.setVisibility(GONE);
            }
        }
    }
}
