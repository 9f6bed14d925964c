/*
 * Shows a horizontal strip of user dream rankings in the feed. bindData hides the strip for a null
 * or empty list. Otherwise it requests a title with the first entry's country name asynchronously,
 * shows the first entry's ranking date as sub info, and adds one row per entry whose user has a
 * dream. Title lookups are held in compositeDisposable, which is cleared on detach.
 * showBottomRankingTitle separately appends a dated title with a help link below the rows and
 * adjusts the margins.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.activity.UserDreamDetailActivity;
import com.soltalio.base.StaticPageConstants;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.data.UserDreamRanking;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;

import java.util.Date;
import java.util.List;

public class FeedUserDreamRankingView extends FeedHorizontalScrollView {

    /**
     * Holds the country-name lookup started in bindData; it is cleared in onDetachedFromWindow.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * These constructors chain down to the three-argument one, so any setup belongs there or in
     * the parent class.
     */
    public FeedUserDreamRankingView(Context context) {
        this(context, null);
    }

    public FeedUserDreamRankingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedUserDreamRankingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindData(List<UserDreamRanking> userDreamRankings) {
        if (userDreamRankings == null || userDreamRankings.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // The title country and the ranking date come from the first entry only, so later entries'
        // country and date are not shown.
        final UserDreamRanking userDreamRankingFirst = userDreamRankings.get(0);
        String countryId = userDreamRankingFirst.getCountryId();
        // The title is set in a callback once the country name is available. If the view detaches
        // first, the request is disposed through compositeDisposable.
        CountryUtility.getCountryName(countryId, getContext(), compositeDisposable, countryName -> setTitle(getContext().getString(R.string.dream_ranking_title, countryName)));

        setSubInfo(userDreamRankingFirst.getRankedAt());

        Stream.of(userDreamRankings).forEach(this::addRanking);

        // addRanking skips entries that lack a user or a dream, so the strip can still end up
        // hidden. For example, a list of two entries whose users both lack a dream adds no rows
        // and hides the strip.
        if (getChildViewCount() <= 0) {
            setVisibility(GONE);
        }
    }

    private void addRanking(UserDreamRanking userDreamRanking) {
        // An entry with no user, or with a user who has no dream, adds no row.
        if (userDreamRanking.getUser() == null || userDreamRanking.getUser().getUserDream() == null) {
            return;
        }

        final User user = userDreamRanking.getUser();
        final UserDream dream = user.getUserDream();
        // The row is inflated with no parent; addChildView attaches it afterwards.
        View view = View.inflate(getContext(), R.layout.part_feed_user_dream_ranking, null);
        ViewHolder viewHolder = new ViewHolder(view);

        // The entry's user is compared with AppUtility.getUser(), and true picks the own-dream
        // label for the country text.
        boolean isMyDream = user.equals(AppUtility.getUser());

        viewHolder.userIcon.setUser(userDreamRanking.getUser());
        viewHolder.userIcon.setOnClickListener(v -> ProfileActivity.start(getContext(), userDreamRanking.getUser()));

        viewHolder.txtName.setCountry(user.residence_country_id);
        viewHolder.txtName.setText(user.name);
        viewHolder.txtDreamCountry.setFlagPositionRight(true);
        viewHolder.txtDreamCountry.setCountry(dream.getCountryId(), false);
        viewHolder.txtDreamCountry.setText(isMyDream ? R.string.dream_country_label : R.string.dream_country_label_other);

        // The percentage is truncated to an int for both the bar and the label, so 72.9 becomes
        // 72.
        viewHolder.progressBar.setProgress((int) dream.getPercentageAchievement());
        viewHolder.txtProgressPercent.setText(getContext().getString(R.string.percent_display, (int) dream.getPercentageAchievement()));
        // The points are formatted with TextUtility before they go into the string resource.
        viewHolder.txtGettingPoint.setText(getContext().getString(R.string.dream_ranking_getting_point, TextUtility.getFormattedNumber(userDreamRanking.getPoint())));
        // A row tap opens the dream detail and an icon tap opens the profile. Both read the user
        // from the entry at tap time.
        viewHolder.containerView.setOnClickListener(v -> UserDreamDetailActivity.start(getContext(), userDreamRanking.getUser().getUserDream(), userDreamRanking.getUser()));

        addChildView(view);
    }

    /**
     * Holds a row's subviews. The constructor binds them from the given row view through the
     * matching binding class.
     */
    public static class ViewHolder {

        @BindView(R.id.container)
        public View containerView;

        @BindView(R.id.icon_user)
        public UserIconView userIcon;

        @BindView(R.id.txt_name)
        public CountryTextView txtName;

        @BindView(R.id.txt_dream_country)
        public CountryTextView txtDreamCountry;

        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        @BindView(R.id.txt_progress_percent)
        public TextView txtProgressPercent;

        @BindView(R.id.txt_getting_point)
        public TextView txtGettingPoint;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        compositeDisposable.clear();
    }

    public void showBottomRankingTitle(Date date) {
        // The title is inflated without a parent, and its margins are set only after addView,
        // because its layout params exist only once containerRoot has assigned them.
        View title = View.inflate(getContext(), R.layout.ui_ranking_title, null);
        String dateStr = TimeUtility.getDisplayDate(date, getContext());
        ((TextView) title.findViewById(R.id.txt_ranked_at)).setText(getContext().getString(R.string.ranking_update_time, dateStr));
        containerRoot.addView(title);

        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) containerRoot.getLayoutParams();
        // containerRoot's params are cast to FrameLayout params, so it must sit inside a
        // FrameLayout. It gets a 16 dp top margin and a minus 16 dp bottom margin; the negative
        // value pulls the content below it up.
        rootLayoutParams.setMargins(0, (int) AppUtility.dipToPixels(getContext(), 16), 0, (int) AppUtility.dipToPixels(getContext(), -16));
        containerRoot.setLayoutParams(rootLayoutParams);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        // The cast to LinearLayout params holds only when containerRoot is a LinearLayout. The
        // title gets a 16 dp top margin.
        titleLayoutParams.setMargins(0, (int) AppUtility.dipToPixels(getContext(), 16), 0, 0);
        title.setLayoutParams(titleLayoutParams);

        // The help icon opens the ranking FAQ page, with help_ranking passed as the page's string
        // resource.
        title.findViewById(R.id.img_help_for_ranking).setOnClickListener(v -> StaticPageActivity.start(getContext(), StaticPageConstants.getFaqWhatIsTheRankingUrl(), R.string.help_ranking));
    }
}
