/*
 * Builds the feed header that lists travel plans. bindData adds one row per thread that has travel
 * data, then a trailing "see more" row that opens the travel plan screen, or hides the root for a
 * null or empty list. Each row shows the poster's icon and residence flag, the destination city
 * and a status. The city comes from a stored translation in the user's language, or else from an
 * asynchronous translation. Tapping a row opens the thread's comments.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.TimelineTravelPlanActivity;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.TimelineThreadTravel;
import com.soltalio.data.User;
import com.soltalio.util.CountryUtility;

import java.util.List;

import retrofit.RetrofitError;
import io.reactivex.disposables.CompositeDisposable;

public class FeedTravelHeaderView extends FrameLayout {

    @BindView(R.id.container_root) FrameLayout containerRoot;
    @BindView(R.id.container_items) LinearLayout containerItems;

    public FeedTravelHeaderView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.header_feed_travel, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(List<TimelineThread> threads) {
        if (threads != null && !threads.isEmpty()) {
            containerRoot.setVisibility(View.VISIBLE);
            // Threads without travel data are skipped inside addView, but the see-more row is
            // still added. A list made only of such threads therefore shows just the see-more row.
            for (TimelineThread thread : threads) {
                // This calls the private addView(TimelineThread) overload, not
                // ViewGroup.addView(View), so nothing is attached to this FrameLayout directly;
                // rows go into containerItems.
                addView(thread);
            }
            addSeeMoreView();
        } else {
            containerRoot.setVisibility(View.GONE);
        }
    }

    private void addView(final TimelineThread thread) {
        final TimelineThreadTravel timelineThreadTravel = thread.getTimelineThreadTravel();
        final User user = thread.user;

        if (timelineThreadTravel == null) return;

        final View row = LayoutInflater.from(getContext()).inflate(R.layout.part_feed_travel, null);
        final FeedTravelViewHolder viewHolder = new FeedTravelViewHolder(row);

        // With a null user, the icon, flag and place text keep their inflated defaults, and only
        // the status and click listener are set.
        if (user != null) {
            viewHolder.iconUser.setUser(user);
            viewHolder.imgCountryFlag
                    .setImageResource(CountryUtility.getFlagResourceId(
                            user.residence_country_id, getContext()));

            // Translations are keyed by the poster's language_id. A stored translation sets the
            // city at once, while a missing one starts translate, which fills the text view
            // through callbacks.
            if (timelineThreadTravel.hasTranslation(user.language_id)) {
                String city = timelineThreadTravel.getTranslation(user.language_id).getCity();
                viewHolder.txtTravelPlace.setText(city);
            } else {
                translate(thread, viewHolder.txtTravelPlace);
            }
        }
        // The checks run in order, so traveling wins over finished. A plan that is neither gets
        // the calendar icon and the planning text.
        if (timelineThreadTravel.isTraveling()) {
            viewHolder.imgTravel.setBackgroundResource(R.drawable.ic_place_orange_12dp);
            viewHolder.txtStatus.setText(R.string.travel_plan_travelling);
        } else if (timelineThreadTravel.isOverTravel()) {
            viewHolder.imgTravel.setBackgroundResource(R.drawable.ic_place_grey600_12dp);
            viewHolder.txtStatus.setText(R.string.travel_plan_over);
        } else {
            viewHolder.imgTravel.setBackgroundResource(R.drawable.ic_calendar_grey600_12dp);
            viewHolder.txtStatus.setText(R.string.travel_plan_planning);
        }

        viewHolder.container.setOnClickListener(v -> {
            // The context is read when the tap happens, not when the row is built.
            final Context context = getContext();
            FeedCommentActivity.start(thread, context);
        });

        containerItems.addView(row);
    }

    /**
     * The see-more row is appended after the loop, so it is always the last item in
     * containerItems.
     */
    private void addSeeMoreView() {
        final View seeMoreView = LayoutInflater.from(getContext())
                .inflate(R.layout.part_feed_travel_see_more, null);
        final ViewHolder seeMoreViewHolder = new ViewHolder(seeMoreView);
        seeMoreViewHolder.containerSeeMore.setOnClickListener(v ->
                TimelineTravelPlanActivity.start(getContext()));
        containerItems.addView(seeMoreView);
    }

    /**
     * The listener writes into the given text view. before sets the original text from its second
     * argument, success sets the translated text from its second argument, and failure puts the
     * view into its error state. A new CompositeDisposable is created for each call and is not
     * stored in any field of this view.
     */
    private void translate(final TimelineThread thread, final TranslationToggleTextView textTravelCity) {
        thread.translate(new TimelineThread.OnTranslateCityListener() {
            @Override
            public void before(String before, String after) {
                if (textTravelCity == null) return;
                textTravelCity.setOriginalText(after);
            }

            @Override
            public void success(String before, String after) {
                if (textTravelCity == null) return;
                textTravelCity.setTranslatedText(after);
            }

            @Override
            public void failure(Throwable error) {
                if (textTravelCity == null) return;
                textTravelCity.error();
            }
        }, new CompositeDisposable());
    }

    /**
     * Holds the views of one travel row, including the toggleable city text that translate
     * updates.
     */
    static class FeedTravelViewHolder {

        @BindView(R.id.icon_user) UserIconView iconUser;
        @BindView(R.id.img_country_flag) ImageView imgCountryFlag;
        @BindView(R.id.img_travel) ImageView imgTravel;
        @BindView(R.id.txt_travel_place) TranslationToggleTextView txtTravelPlace;
        @BindView(R.id.txt_status) TextView txtStatus;
        @BindView(R.id.container) RelativeLayout container;

        FeedTravelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the clickable container of the see-more row.
     */
    static class ViewHolder {

        @BindView(R.id.container_see_more) RelativeLayout containerSeeMore;

        ViewHolder(View row) {
            ButterKnife.bind(this, row);
        }
    }
}
