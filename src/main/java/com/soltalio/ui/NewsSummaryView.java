/*
 * A summary card that shows up to two news headlines with their opinion counts, under a heading
 * for either focus news or the user's residence country. The constructor inflates the layout,
 * binds the views and fills them once from the given list. While the view is attached, it listens
 * on the default EventBus for opinion uploads and deletions, adjusts the count on the matching
 * item and redraws only the count labels. Tapping a headline opens that item's detail screen, and
 * tapping the heading or the show-more link opens the full list for the card's type.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.NewsDetailActivity;
import com.soltalio.activity.NewsItemListActivity;
import com.soltalio.data.NewsItem;
import com.soltalio.event.NewsOpinionDeletedEvent;
import com.soltalio.event.NewsOpinionUploadedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import retrofit.RetrofitError;

public class NewsSummaryView extends LinearLayout {

    /**
     * The type picks both the heading in bindTitle and the list screen that showList opens; a null
     * type leaves the heading unset and makes list taps do nothing.
     */
    public static enum Type {
        FOCUS,
        COUNTRY
    }

    @BindView(R.id.txt_news_summary_title) CountryTextView mTxtNewsSummaryTitle;
    @BindView(R.id.container_news_1) RelativeLayout mContainerNews1;
    @BindView(R.id.txt_news_title_1) TranslationToggleTextView mTxtNewsTitle1;
    @BindView(R.id.txt_comment_counts_1) TextView mTxtCommentCounts1;
    @BindView(R.id.container_news_2) RelativeLayout mContainerNews2;
    @BindView(R.id.txt_news_title_2) TranslationToggleTextView mTxtNewsTitle2;
    @BindView(R.id.txt_comment_counts_2) TextView mTxtCommentCounts2;
    @BindView(R.id.line) View mLine;
    @BindView(R.id.txt_show_more_news) TextView mTxtShowMoreNews;

    /**
     * Kept by reference; the event handlers change counts on these items in place, and only the
     * first two items are ever displayed.
     */
    private List<NewsItem> newsItems;
    private Type type;

    public NewsSummaryView(Context context, List<NewsItem> newsItems, Type type) {
        super(context);
        this.newsItems = newsItems;
        this.type = type;
        // Attaching to this view makes the layout's children part of it, so ButterKnife.bind(this)
        // can find them by id; binding before inflating would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_news_summary, this, true);
        ButterKnife.bind(this);
        bindData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister on detach, so events reach the view only while it is on
        // screen and the bus stops holding it once it is detached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    private void bindData() {
        bindTitle();
        // With 0 items every row keeps the layout's own visibility; with 1 item the second row,
        // divider and show-more link are hidden; with 5 items, items 0 and 1 are shown and the
        // rest are reached through the list screen.
        switch (newsItems.size()) {
            case 0:
                break;
            case 1:
                bindNews(newsItems.get(0), mTxtNewsTitle1, mTxtCommentCounts1);
                mContainerNews1.setVisibility(VISIBLE);
                mContainerNews2.setVisibility(GONE);
                mLine.setVisibility(GONE);
                mTxtShowMoreNews.setVisibility(GONE);
                break;
            default:
                bindNews(newsItems.get(0), mTxtNewsTitle1, mTxtCommentCounts1);
                bindNews(newsItems.get(1), mTxtNewsTitle2, mTxtCommentCounts2);
                mContainerNews1.setVisibility(VISIBLE);
                mContainerNews2.setVisibility(VISIBLE);
                mLine.setVisibility(VISIBLE);
                mTxtShowMoreNews.setVisibility(VISIBLE);
                break;
        }
    }

    private void bindTitle() {
        if (type == Type.FOCUS) {
            mTxtNewsSummaryTitle.setText(R.string.label_focus_news);
        } else if (type == Type.COUNTRY) {
            // The country is read from the current user on each call, the same source that
            // showList uses, so the heading and the opened list agree.
            String countryId = AppUtility.getUser().residence_country_id;
            mTxtNewsSummaryTitle.setCountry(countryId, false);
            mTxtNewsSummaryTitle.setText(getContext().getString(R.string.title_news_title, CountryUtility.getCountryName(countryId, getContext())));
        }
    }

    private void bindNews(final NewsItem newsItem, final TranslationToggleTextView textView, TextView txtCommentCounts) {
        // The count is set at once, while the title first gets the original text in before and is
        // later replaced on success or marked as failed.
        translateText(textView, newsItem);
        txtCommentCounts.setText(getContext().getString(R.string.label_opinion_counts, newsItem.getNewsOpinionsCount()));
    }

    private void translateText(final TranslationToggleTextView textView, NewsItem newsItem) {
        newsItem.translate(new NewsItem.OnTranslateListener() {
            @Override
            public void before(String originalTitle, String originalCountryId) {
                textView.setOriginalText(originalTitle);
            }

            @Override
            public void success(String translatedTitle, String translatedCountryId) {
                textView.setTranslatedText(translatedTitle);
            }

            @Override
            public void failure(RetrofitError error) {
                textView.error();
            }

        });

    }

    @OnClick(R.id.container_news_1)
    void onClickContainerNews1() {
        // The bounds checks stop a tap on a row with no backing item from throwing, for example
        // when the list is empty and the rows keep the layout's visibility.
        if (newsItems != null && !newsItems.isEmpty()) {
            showDetail(newsItems.get(0));
        }
    }

    @OnClick(R.id.container_news_2)
    void onClickContainerNews2() {
        if (newsItems != null && newsItems.size() > 1) {
            showDetail(newsItems.get(1));
        }
    }

    @OnClick(R.id.txt_show_more_news)
    void onClickTxtShowMoreNews() {
        showList();
    }

    @OnClick(R.id.txt_news_summary_title)
    void onClickTxtSummaryTitle() {
        showList();
    }

    private void showList() {
        if (type == Type.FOCUS) {
            NewsItemListActivity.startFocusType(getContext());
        } else if (type == Type.COUNTRY) {
            String countryId = AppUtility.getUser().residence_country_id;
            NewsItemListActivity.startCountryType(getContext(), countryId);
        }
    }

    private void showDetail(NewsItem newsItem) {
        if (newsItem != null) {
            NewsDetailActivity.start(getContext(), newsItem);
        }
    }

    /**
     * Unlike bindNews, this rewrites only the count labels and does not start a new translation.
     */
    private void bindCounts() {
        if (newsItems.size() > 0) {
            mTxtCommentCounts1.setText(getContext().getString(R.string.label_opinion_counts, newsItems.get(0).getNewsOpinionsCount()));
        }
        if (newsItems.size() > 1) {
            mTxtCommentCounts2.setText(getContext().getString(R.string.label_opinion_counts, newsItems.get(1).getNewsOpinionsCount()));
        }
    }

    /**
     * The scan stops at the first match, so one event changes at most one count; with no match,
     * nothing is redrawn.
     */
    @Subscribe public void onEvent(NewsOpinionUploadedEvent event) {
        for (NewsItem newsItem : newsItems) {
            if (newsItem.getId() == event.newsOpinion.getId()) {
                newsItem.incrementNewsOptiionsCount();
                bindCounts();
                break;
            }
        }
    }

    /**
     * Mirrors the upload handler, lowering the matching item's count by one.
     */
    @Subscribe public void onEvent(NewsOpinionDeletedEvent event) {
        for (NewsItem newsItem : newsItems) {
            if (newsItem.getId() == event.getNewsOpinion().getId()) {
                newsItem.decrementNewsOptiionsCount();
                bindCounts();
                break;
            }
        }
    }
}
