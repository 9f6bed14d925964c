/*
 * Shows an image-type news item as an image grid above its translated description text. Share taps
 * are handed off as NewsItemShareButtonClickedEvent for the other, Facebook or Twitter targets.
 * The show-all action opens a string-array dialog whose entries pair a label with an event object.
 * This view subscribes to DialogNewsItemLinkShowClickedEvent on the default EventBus and opens the
 * event's url in a web view. bindData must run before any click handler, since they all read the
 * stored item.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.base.Pair;
import com.soltalio.data.NewsItem;
import com.soltalio.event.DialogCancelClickedEvent;
import com.soltalio.event.DialogNewsItemLinkShowClickedEvent;
import com.soltalio.event.NewsItemShareButtonClickedEvent;
import com.soltalio.util.AppUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class NewsImagesDescriptionView extends RelativeLayout {

    public RelativeLayout mShareContainer;
    NewsImagesView mContainerNewsImages;
    TextView mTxtNewsDescription;
    private NewsItem newsItem;

    public NewsImagesDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_news_images_description, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(NewsItem newsItem) {
        this.newsItem = newsItem;
        mContainerNewsImages.bindData(newsItem);
        mTxtNewsDescription.setText(newsItem.getTranslatedDescription());
    }

    void onClickTxtShowAll() {
        // The cast requires the hosting context to be a BaseActivity; any other context throws
        // ClassCastException here.
        BaseStringArrayDialogFragment.show((BaseActivity) getContext(), createMenuList());
    }

    private ArrayList<Pair<Object>> createMenuList() {
        ArrayList<Pair<Object>> list = new ArrayList<>();
        // Entries are built in a fixed order: original link, translated link, cancel. Both link
        // entries carry the same event type and differ only in the url they hold.
        list.add(new Pair(getContext().getString(R.string.show_original_link), new DialogNewsItemLinkShowClickedEvent(newsItem.getLinkUrl())));
        list.add(new Pair(getContext().getString(R.string.show_translated_url), new DialogNewsItemLinkShowClickedEvent(newsItem.getTranslateLinkUrl())));
        list.add(new Pair(getContext().getString(R.string.title_cancel), new DialogCancelClickedEvent()));
        return list;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering while attached and unregistering on detach keeps the bus from holding this
        // view once it leaves the window. Any attached instance receives every posted link event,
        // not only the one that opened the dialog.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe public void onEvent(DialogNewsItemLinkShowClickedEvent event) {
        AppUtility.showWebView(event.url, getContext());
    }


    /**
     * Each share handler passes the item stored by bindData; before bindData runs that item is
     * null.
     */
    void onClickImgShare() {
        NewsItemShareButtonClickedEvent.triggerOther(newsItem);
    }

    void onClickImgShareFacebook() {
        NewsItemShareButtonClickedEvent.triggerFacebook(newsItem);
    }

    void onClickImgShareTwitter() {
        NewsItemShareButtonClickedEvent.triggerTwitter(newsItem);
    }

    public View getShareContainer() {
        return mShareContainer;
    }
}
