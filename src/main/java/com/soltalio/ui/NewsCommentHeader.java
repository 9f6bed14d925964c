/*
 * Builds the header shown above a news comment list: the opinion being replied to, a news summary
 * that can be hidden, a "show more" control and an empty state. The opinion is bound once, in the
 * constructor. While attached, the header is registered on the default EventBus. It calls
 * NewsCommentLoadingStatusEvent.start() on attach and on each "show more" tap. onEvent then
 * switches between the button and the spinner according to each status it receives.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.event.NewsCommentLoadingStatusEvent;
import com.soltalio.event.NewsOpinionReplyBtnClickedEvent;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

public class NewsCommentHeader extends RelativeLayout {

    @BindView(R.id.container_opinion)
    NewsOpinionView mContainerOpinion;
    @BindView(R.id.txt_show_more)
    View showMore;
    @BindView(R.id.show_more_loading)
    View ShowMoreLoading;
    @BindView(R.id.empty_container)
    View emptyContainer;
    @BindView(R.id.layoutHeader)
    NewsCommentHeaderNewsInfoView mLayoutHeader;

    private NewsOpinion mNewsOpinion;
    private NewsItem newsItem;

    /**
     * ButterKnife must bind before bindData, because bindData fills the bound opinion view.
     */
    public NewsCommentHeader(Context context, NewsOpinion newsOpinion, NewsItem newsItem) {
        super(context);
        this.mNewsOpinion = newsOpinion;
        this.newsItem = newsItem;
        LayoutInflater.from(context).inflate(R.layout.header_news_comment_header, this, true);
        ButterKnife.bind(this);
        bindData();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscription lasts only while attached. Unregistering on detach stops the bus from
        // keeping a reference to the detached view and stops it from touching that view's
        // children.
        EventBus.getDefault().register(this);
        NewsCommentLoadingStatusEvent.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * With a null opinion nothing is bound, so the opinion view keeps its layout defaults.
     * Otherwise the header hides the opinion's option menu and gives it the reply event to use for
     * taps.
     */
    private void bindData() {
        if (mNewsOpinion != null) {
            mContainerOpinion.bindData(mNewsOpinion, newsItem, AppUtility.getUser());
            mContainerOpinion.hideOptionMenu();
            mContainerOpinion.setOnClickReplyEvent(new NewsOpinionReplyBtnClickedEvent(mNewsOpinion));
        }
    }

    public void bindNewsItemToHeader(NewsItem newsItem) {
        mLayoutHeader.bindData(newsItem);
    }

    public void hideHeader() {
        mLayoutHeader.setVisibility(GONE);
    }

    @OnClick(R.id.txt_show_more)
    void onClickBtnShowMore() {
        NewsCommentLoadingStatusEvent.start();
    }

    /**
     * EventBus's default mode delivers on the posting thread, so statuses must be posted on the
     * main thread because this method changes view visibility. LOADING swaps the button for the
     * spinner. END restores the button. END_ALL hides both, so no further load can be requested.
     * Any status not listed leaves both views as they are.
     */
    @Subscribe public void onEvent(NewsCommentLoadingStatusEvent event) {
        switch (event.getStatus()) {
            case LOADING:
                showMore.setVisibility(View.GONE);
                ShowMoreLoading.setVisibility(View.VISIBLE);
                break;
            case END:
                showMore.setVisibility(View.VISIBLE);
                ShowMoreLoading.setVisibility(View.GONE);
                break;
            case END_ALL:
                showMore.setVisibility(View.GONE);
                ShowMoreLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only reveals the empty placeholder; the list and the other views are left unchanged.
     */
    public void showEmpty() {
        emptyContainer.setVisibility(VISIBLE);
    }

    public void hideEmpty() {
        emptyContainer.setVisibility(GONE);
    }
}
