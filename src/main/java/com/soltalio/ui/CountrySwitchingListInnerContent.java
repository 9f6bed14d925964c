/*
 * Shows the posts tab of one country's feed. Timeline threads are loaded with a max_id cursor
 * taken from the last loaded item. Item clicks open the comment or profile screens. While the view
 * is attached, it is registered on EventBus and handles share and like events. Detaching
 * unregisters it and releases the adapter's video player.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.data.TimelineThread;
import com.soltalio.event.FeedListShareButtonClickedEvent;
import com.soltalio.event.TimelineThreadLikeEvent;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ShareUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable; import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountrySwitchingListInnerContent extends SwitchingListViewInnerContent {

    private final String countryId;
    /**
     * Kept as a FeedAdapter, besides the base class's copy, so items can be read as TimelineThread
     * objects.
     */
    private FeedAdapter adapter;
    /**
     * Created in the constructor and used only when showing the Facebook share dialog.
     */
    private FacebookUtility facebookUtility;

    public CountrySwitchingListInnerContent(Context context, FeedAdapter adapter, String countryId) {
        super(context, adapter);
        this.countryId = countryId;
        this.adapter = adapter;
        initFacebook();
        // Runs after super, so mListViewList already exists.
        adjustListViewPadding();
    }

    private void adjustListViewPadding() {
        int paddingBottom = mListViewList.getPaddingBottom();
        int paddingTop = mListViewList.getPaddingTop();
        // Keeps the top and bottom padding and zeroes the left and right padding.
        mListViewList.setPadding(0, paddingTop, 0, paddingBottom);
    }

    @Override
    protected void loadListData(final int page) {
        // The page number is not part of the request, which is built from createParams. page is
        // only handed on to renderView.
        MainApplication.API.timelineThreadsIndex(createParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TimelineThread>>() {
            @Override
            public void accept(List<TimelineThread> timelineThreads) {
                renderView(timelineThreads, page);
            }
            }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                showErrorMessage();
            }
        });
    }

    @Override
    void adjustHeaderMargin(View mViewHeader) {
        FeedCountryHeaderView header = (FeedCountryHeaderView)mViewHeader;
        CardView card = header.cardView;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
        int margin = getResources().getDimensionPixelSize(R.dimen.country_header_card_margin);
        // Only the left and right margins are set, so the posts card is inset while the users
        // tab's card is not.
        params.setMargins(margin, 0, margin, 0);
        card.setLayoutParams(params);
    }

    private Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>();
        params.put("country_id", countryId);
        // Page from the last loaded thread onwards
        if (adapter != null && adapter.getCount() > 0) {
            // For example, with 20 threads loaded, max_id is the id of item 19. With an empty
            // adapter, no max_id is sent, so only country_id goes out.
            params.put("max_id", String.valueOf(adapter.getItem(adapter.getCount() - 1).id));
        }
        return params;
    }

    @Override
    public void setOnClickItem(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0..count-1 are ignored, so getItem is never called out of range.
        if (position >= 0 && position < adapter.getCount()) {
            TimelineThread tt = adapter.getItem(position);
            // Items flagged by isTmpData do not respond to clicks.
            if (!tt.isTmpData()) {
                // The photo, comment card and tags open the comment screen. The like card opens it
                // with the extra true flag. The avatar opens the poster's profile, and any other
                // view does nothing.
                switch (view.getId()) {
                    case R.id.itemViewPhoto:
                    case R.id.commentCardView:
                    case R.id.itemContainerTags:
                        FeedCommentActivity.start(tt, getContext());
                        break;
                    case R.id.likeCardView:
                        FeedCommentActivity.start(tt, true, getContext());
                        break;
                    case R.id.imgAvatar:
                        ProfileActivity.start(getContext(), tt.user);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public Drawable getIconInactive() {
        return getResources().getDrawable(R.drawable.ic_country_feeds_inactive);
    }

    @Override
    public Drawable getIconActive() {
        return getResources().getDrawable(R.drawable.ic_country_feeds_active);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.country_feed_posts);
    }

    @Override
    public String getEmptyViewText() {
        return getResources().getString(R.string.feed_empty);
    }

    @Override
    public String getErrorViewText() {
        return getResources().getString(R.string.failure_to_load);
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    @Subscribe public void onEvent(FeedListShareButtonClickedEvent event) {
        // Events carrying a different country id are ignored, so each registered country list
        // reacts only to its own share button.
        if (countryId.equals(event.getCountryId())) {
            // The share text needs the translated country name, which arrives in this callback.
            // The URL and image are read from the list at that moment.
            CountryUtility.getCountryName(countryId, getContext(), new CompositeDisposable(), countryName -> {
            String text = getContext().getString(R.string.country_feed_share_text, countryName);
            String url = getShareUrl();
            switch(event.getShareType()) {
                case DIALOG:
                    ShareUtility.shareOther(getContext(), url, text);
                    break;
                case FACEBOOK:
                    // The Facebook dialog needs an Activity; with any other context, this share
                    // type does nothing.
                    if (getContext() instanceof Activity) {
                        ShareUtility.showFacebookShareDialog((Activity)getContext(), facebookUtility, url, text, null, getImageUrl());
                    }
                    break;
                case TWITTER:
                    ShareUtility.shareTwitter(getContext(), url, text);
                    break;
            }
            });
        }

    }

    private String getImageUrl() {
        // Uses the first visible row minus the header rows, clamped at 0. For example, first
        // visible 0 with one header gives -1, then 0. The method returns null when that position
        // is past the end, such as with an empty adapter.
        int position = Math.max(mListViewList.getFirstVisiblePosition() - mListViewList.getHeaderViewsCount(), 0);
        return position < adapter.getCount() ? adapter.getItem(position).getFirstPhotoUrl() : null;
    }

    private String getShareUrl() {
        Uri.Builder builder = Uri.parse("http://www.travelshare.example/countries/" + countryId + "/posts").buildUpon();
        // This is an adapter position, not a thread id. The id is read from the item there, e.g.
        // position 2 of 5 items appends item 2's id.
        int timelineThreadId = Math.max(mListViewList.getFirstVisiblePosition() - mListViewList.getHeaderViewsCount(), 0);
        if (timelineThreadId < adapter.getCount()) {
            builder.appendQueryParameter("timeline_thread_ids", String.valueOf(adapter.getItem(timelineThreadId).id));
        }
        return builder.build().toString();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so the check makes
        // repeated attaches harmless.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null) {
            // Releases the adapter's video player when the list leaves the window.
            adapter.stopAndReleaseVideoPlayer();
        }
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Updates the like state of a matching thread, searching only the visible rows.
     */
    @Subscribe public void onEvent(TimelineThreadLikeEvent event) {
        if (adapter.getCount() > 0) {
            int startIndex = mListViewList.getFirstVisiblePosition();
            int endIndex = mListViewList.getLastVisiblePosition();

            // Convert list positions to adapter positions by skipping the header views
            startIndex = Math.max(startIndex - mListViewList.getHeaderViewsCount(), 0);
            // For example, with one header and visible rows 3..7, the adapter range becomes 2..6.
            endIndex = Math.max(endIndex - mListViewList.getHeaderViewsCount(), 0);

            // If either end lies past the adapter, nothing is updated. With 5 items, an end of 6
            // stops here.
            if (adapter.getCount() <= startIndex || adapter.getCount() <= endIndex) {
                return;
            }

            for (int i = startIndex; i <= endIndex; i++) {
                TimelineThread tt = adapter.getItem(i);
                if (tt != null && event.getTimelineThread() != null && tt.id == event.getTimelineThread().id) {
                    // The local status is changed and the list redrawn only when the event reports
                    // isStatusChangeSaved as false.
                    if (!event.isStatusChangeSaved()) {
                        tt.updateLikeStatus(event.isLiked());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
