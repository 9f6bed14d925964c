/*
 * Fills a ranking header with a country title, update times and either one or two ranked users or
 * an empty-state suggestion, chosen from the ranking categories passed to its public show methods.
 * showCountryData picks between showRankingUserSummary, which binds one or two categories through
 * bindUser, and the empty path through showFeedPostSuggest. showCountryTitleAndEmptyView and
 * showRankedAtAndEmptyView switch to the empty state only when the signed-in user lives in the
 * target country and a category is short of users. Every update-time label goes through
 * setRankedAt, which makes it visible, while showFeedPostSuggest hides the country one, so call
 * order decides whether it shows.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.widget.Space;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.soltalio.R;
import com.soltalio.activity.CountryRankingActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.RankingCategory;
import com.soltalio.data.User;
import com.soltalio.data.UserRanking;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.TimeUtility;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Feed header for rankings. Fields are bound from header_ranking_category in the constructor and
 * on attach, and set to null on detach, so the show methods only work while attached.
 */
public class RankingCategoryHeaderView extends FrameLayout {
    @BindView(R.id.country_container)
    View countryContainer;

    @BindView(R.id.country_title_container)
    View countryTitleContainer;

    @BindView(R.id.img_help_for_ranking_country)
    ImageView imgHelpForRankingCountry;

    @BindView(R.id.txt_country_ranked_at)
    TextView txtCountryRankedAt;


    @BindView(R.id.ranking_container)
    View rankingContainer;

    @BindView(R.id.ranking_first_view)
    View rankingFirstView;

    @BindView(R.id.ranking_second_view)
    View rankingSecondView;

    @BindView(R.id.txt_ranking_suggest_hint)
    TextView txtRankingSuggestHint;

    @BindView(R.id.space_view)
    Space spaceView;

    @BindView(R.id.txt_show_all)
    TextView txtShowAll;

    @BindView(R.id.ranking_container_clicker)
    View rankingContainerClicker;

    /**
     * Empty-state view that takes the place of rankingContainer whenever showFeedPostSuggest runs.
     */
    @BindView(R.id.ranking_empty_container)
    RankingEmptyFeedPostSuggestView rankingEmptyContainer;


    @BindView(R.id.txt_title_country)
    TextView txtTitleCountry;

    @BindView(R.id.world_title_container)
    View worldTitleContainer;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_world_ranked_at)
    TextView txtWorldRankedAt;

    @BindView(R.id.container_native_ad)
    CardView nativeAdContainer;


    public RankingCategoryHeaderView(Context context) {
        this(context, null);
    }

    public RankingCategoryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingCategoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // which is what lets ButterKnife.bind(this) find them by id.
        LayoutInflater.from(context).inflate(R.layout.header_ranking_category, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Accepts a null list. With no categories, the empty view's other-country link opens the
     * ranking for index 0 of the cached want-to-go ids, so that list needs at least one entry;
     * otherwise the user summary is shown.
     */
    public void showCountryData(List<RankingCategory> rankingCategories, @NonNull String targetUserCountryCode) {
        spaceView.setVisibility(VISIBLE);
        countryContainer.setVisibility(VISIBLE);
        countryTitleContainer.setVisibility(VISIBLE);

        String countryName = CountryUtility.getCountryName(targetUserCountryCode, getContext());
        txtTitleCountry.setText(countryName);

        if (rankingCategories == null || rankingCategories.isEmpty()) {
            List<String> wantToGoCountryIds = CountryUtility.getWantToGoCountryIdsWithCache(getContext());
            showFeedPostSuggest(wantToGoCountryIds.get(0));
        } else {
            showRankingUserSummary(rankingCategories, targetUserCountryCode);
        }
    }


    /**
     * Unlike showCountryData, this calls isEmpty directly, so rankingCategories must not be null.
     */
    public void showCountryTitleAndEmptyView(List<RankingCategory> rankingCategories, @NonNull String targetUserCountryCode) {
        countryContainer.setVisibility(VISIBLE);
        countryTitleContainer.setVisibility(VISIBLE);
        String countryName = CountryUtility.getCountryName(targetUserCountryCode, getContext());
        txtTitleCountry.setText(countryName);

        User user = AppUtility.getUser();
        // Calling equals on the non-null target code means a user with no residence country simply
        // fails the check instead of throwing.
        if (user != null && targetUserCountryCode.equals(user.residence_country_id)) {
            //ユーザーがいないとき or 3名未満のランキングがあった
            if (rankingCategories.isEmpty()) {
                showFeedPostSuggest(R.string.ranking_users_empty);
            } else {
                // Only the first category with fewer than three entries is needed: with user
                // counts 5, 2 and 4 the second matches and the "few" message appears, while with
                // all counts at three or more nothing changes here.
                Optional<RankingCategory> categoryOptional = Stream.of(rankingCategories).filter(category ->
                        category.getUserRankings().size() < 3).findFirst();
                if (categoryOptional.isPresent()) {
                    showFeedPostSuggest(R.string.ranking_users_few);
                }
            }


        }

        // Runs after any showFeedPostSuggest call, which hid txtCountryRankedAt, so the update
        // time becomes visible again whenever at least one category exists.
        if (!rankingCategories.isEmpty()) {
            setRankedAt(txtCountryRankedAt, rankingCategories.get(0).getRankedAt());
        }
    }


    /**
     * Precondition: at least one category, since index 0 is read unchecked. The update time always
     * comes from the first category even when shuffling picks others. Both the show-all text and
     * the container clicker open the country ranking, but only show-all sends the analytics event.
     */
    private void showRankingUserSummary(List<RankingCategory> rankingCategories, String targetUserCountryCode) {
        rankingContainer.setVisibility(VISIBLE);
        rankingEmptyContainer.setVisibility(GONE);
        RankingCategory originalCategory = rankingCategories.get(0);
        setRankedAt(txtCountryRankedAt, originalCategory.getRankedAt());

        txtShowAll.setOnClickListener(v -> {
            CountryRankingActivity.start(getContext(), targetUserCountryCode);
            AnalyticsUtility.sendEvent("13_FeedRanking", "ClickedSeeAllFromFeedRankingLocal", getContext());
        });


        rankingContainerClicker.setOnClickListener(v ->
                CountryRankingActivity.start(getContext(), targetUserCountryCode));

        // Example with three categories: a copy is shuffled and its first two entries are bound,
        // so the pair shown can differ between calls while the caller's list keeps its order; with
        // one category only that category's user is shown.
        if (rankingCategories.size() == 1) {
            bindOneUser(originalCategory);
        } else if (rankingCategories.size() >= 2) {
            List<RankingCategory> randomCategories = new LinkedList<>(rankingCategories);
            Collections.shuffle(randomCategories);
            bindTwoUsers(randomCategories.get(0), randomCategories.get(1));
        }
    }

    /**
     * Shows the top entry, index 0, of the category's user rankings, so each category needs at
     * least one ranking; the suggest hint appears only in this one-user layout.
     */
    private void bindOneUser(RankingCategory category) {
        bindUser(rankingFirstView, category.getUserRankings().get(0).getUser(), category.getName());
        rankingFirstView.setVisibility(VISIBLE);
        rankingSecondView.setVisibility(GONE);
        txtRankingSuggestHint.setVisibility(VISIBLE);
    }

    /**
     * No explicit visibility change for rankingSecondView is needed here because bindUser makes
     * each row it fills visible.
     */
    private void bindTwoUsers(RankingCategory firstCategory, RankingCategory secondCategory) {
        bindUser(rankingFirstView, firstCategory.getUserRankings().get(0).getUser(), firstCategory.getName());
        bindUser(rankingSecondView, secondCategory.getUserRankings().get(0).getUser(), secondCategory.getName());
        txtRankingSuggestHint.setVisibility(GONE);
    }


    /**
     * Shows the empty message and points the empty view's other-country link at the ranking for
     * the given country code.
     */
    private void showFeedPostSuggest(@NonNull String targetUserCountryCode) {
        showFeedPostSuggest(R.string.ranking_users_empty);
        rankingEmptyContainer.setOnClickTxtShowAnotherCountryListener(v ->
                CountryRankingActivity.start(getContext(), targetUserCountryCode)
        );
    }

    /**
     * Hides the update time and the ranked users and shows the empty-state view with the given
     * message.
     */
    public void showFeedPostSuggest(@StringRes int msg) {
        txtCountryRankedAt.setVisibility(GONE);
        rankingContainer.setVisibility(GONE);
        rankingEmptyContainer.setVisibility(VISIBLE);
        rankingEmptyContainer.setSuggestMsg(msg);
    }

    /**
     * Returns before touching any view when the list is null or empty, so past that point the list
     * always has entries. The country name text and its help icon are hidden, leaving only the
     * update time under the country title.
     */
    public void showRankedAtAndEmptyView(List<RankingCategory> rankingCategories, String targetUserCountryCode) {
        if (rankingCategories == null || rankingCategories.isEmpty()) {
            return;
        }

        countryContainer.setVisibility(VISIBLE);
        countryTitleContainer.setVisibility(VISIBLE);
        txtTitleCountry.setVisibility(GONE);
        imgHelpForRankingCountry.setVisibility(View.GONE);
        User user = AppUtility.getUser();
        if (user != null && targetUserCountryCode.equals(user.residence_country_id)) {
            //ユーザーがいないとき or 3名未満のランキングがあった
            if (rankingCategories.isEmpty()) {
                showFeedPostSuggest(R.string.ranking_users_empty);
            } else {
                Optional<RankingCategory> categoryOptional = Stream.of(rankingCategories).filter(category ->
                        category.getUserRankings().size() < 3).findFirst();
                if (categoryOptional.isPresent()) {
                    showFeedPostSuggest(R.string.ranking_users_few);
                }
            }


        }

        if (!rankingCategories.isEmpty()) {
            setRankedAt(txtCountryRankedAt, rankingCategories.get(0).getRankedAt());
        }
    }



    /**
     * Finds its children by id inside the given row, so each row layout must contain txt_category,
     * user_icon, user_icon_clicker and txt_user_name. Tapping the icon opens that user's profile.
     */
    private void bindUser(View rootView, User user, String name) {
        rootView.setVisibility(VISIBLE);
        TextView txtCategory = (TextView) rootView.findViewById(R.id.txt_category);
        txtCategory.setText(name);
        UserIconView userIconView = (UserIconView) rootView.findViewById(R.id.user_icon);
        userIconView.setUser(user);
        rootView.findViewById(R.id.user_icon_clicker).setOnClickListener(v ->
                ProfileActivity.start(getContext(), user));
        CountryTextView txtUserName = (CountryTextView) rootView.findViewById(R.id.txt_user_name);
        txtUserName.setCountry(user.residence_country_id, false);
        txtUserName.setText(user.name);
    }


    /**
     * A null country code leaves txtTitle with whatever text it already had; the world update time
     * and title container are set either way.
     */
    public void showTitle(@Nullable String targetUserCountryCode, Date rankedAt) {
        if (targetUserCountryCode != null) {
            String countryName = CountryUtility.getCountryName(targetUserCountryCode, getContext());
            txtTitle.setText(countryName);
        }

        setRankedAt(txtWorldRankedAt, rankedAt);
        worldTitleContainer.setVisibility(VISIBLE);
    }


    /**
     * Both help icons, world and country, open the same ranking FAQ page.
     */
    @OnClick({R.id.img_help_for_ranking, R.id.img_help_for_ranking_country})
    void onClickImgHelp() {
        StaticPageActivity.start(getContext(),
                StaticPageConstants.getFaqWhatIsTheRankingUrl(),  R.string.help_ranking);
    }


    /**
     * Formats the date with TimeUtility and inserts it into the ranking_update_time string,
     * showing the label in the same step.
     */
    private void setRankedAt(TextView rankedAtTxt, Date rankedAt) {
        rankedAtTxt.setVisibility(VISIBLE);
        String dateStr = TimeUtility.getDisplayDate(rankedAt, getContext());
        rankedAtTxt.setText(getContext().getString(R.string.ranking_update_time, dateStr));
    }

    /**
     * Injected fields become null here. Injection runs again on attach, so show methods may be
     * called once the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RankingCategoryHeaderView_ViewBinding.reset(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ButterKnife.bind(this);
    }

}
