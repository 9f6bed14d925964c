/*
 * A card that shows one ranking category: its title and up to three top-ranked users in fixed
 * slots. Construction inflates the layout into the card, binds the fields with ButterKnife and
 * gathers the three user views into a list in rank order, which bindData then fills. Click
 * listeners set on the card are passed on to its see-all text and inner layout.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.UserRanking;

import java.util.ArrayList;

public class RankingCategoryItemView extends CardView{

    @BindView(R.id.txt_category_title)
    public TextView txtCategoryTitle;

    @BindView(R.id.user_rank_1)
    public RankingUserItemView userRank1;
    @BindView(R.id.user_rank_2)
    public RankingUserItemView userRank2;
    @BindView(R.id.user_rank_3)
    public RankingUserItemView userRank3;

    @BindView(R.id.txt_see_all)
    public TextView txtSeeAll;
    @BindView(R.id.root_layout)
    public LinearLayout rootLayout;

    /**
     * Slots for ranks one to three, in order; its size caps how many users bindData can show.
     */
    public ArrayList<RankingUserItemView> rankingUserViewList;

    public RankingCategoryItemView(Context context) {
        this(context, null);
        // Only this one-argument constructor turns on compat padding; cards built through the
        // other constructors do not get it.
        setUseCompatPadding(true);
    }

    public RankingCategoryItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingCategoryItemView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_ranking_category_item, this, true);
        // Binding must come before initRankingUserViewList, otherwise the list would be filled
        // with null slots.
        ButterKnife.bind(this);
        initRankingUserViewList();
    }

    private void initRankingUserViewList(){
        rankingUserViewList = new ArrayList<>();
        rankingUserViewList.add(userRank1);
        rankingUserViewList.add(userRank2);
        rankingUserViewList.add(userRank3);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The card itself gets no listener; the same listener is given to both children.
        txtSeeAll.setOnClickListener(listener);
        rootLayout.setOnClickListener(listener);
    }

    public void bindData(RankingCategory rankingCategory) {

        // INVISIBLE rather than GONE keeps the space of unused slots, so the card keeps its layout
        // when there are fewer users.
        this.userRank1.setVisibility(INVISIBLE);
        this.userRank2.setVisibility(INVISIBLE);
        this.userRank3.setVisibility(INVISIBLE);

        txtCategoryTitle.setText(rankingCategory.getName());

        int userRankSize = rankingCategory.getUserRankingsWithFill().size();

        // Example: with two users, showUserSize is min(3, 2) = 2, so slots one and two are shown
        // and slot three stays invisible; with five users only three are shown.
        int showUserSize = Math.min(rankingUserViewList.size(),userRankSize);

        for (int i = 0 ; i < showUserSize ; i++){
            UserRanking userRanking = rankingCategory.getUserRankings().get(i);
            RankingUserItemView userView = rankingUserViewList.get(i);
            userView.setVisibility(VISIBLE);
            userView.bindData(userRanking);
        }

    }

}
