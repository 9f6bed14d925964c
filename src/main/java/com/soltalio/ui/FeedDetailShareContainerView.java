/*
 * Inflates a share row into itself, binds its three icons, and on a tap fires
 * FeedDetailShareButtonClickedEvent with the stored thread id and a share type for the plain
 * dialog, Facebook or Twitter.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.event.FeedDetailShareButtonClickedEvent;

public class FeedDetailShareContainerView extends RelativeLayout {

    /**
     * Thread id sent with every share event; it stays 0 until setTimelineThreadId is called, so a
     * tap before that reports 0.
     */
    public int timelineThreadId;

    public FeedDetailShareContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before bind, because binding looks up the share icons among the
        // children added here.
        LayoutInflater.from(context).inflate(R.layout.ui_feed_detail_share_container, this, true);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_share)
    public void onClickImgShare() {
        FeedDetailShareButtonClickedEvent.trigger(timelineThreadId, FeedDetailShareButtonClickedEvent.ShareType.DIALOG);
    }

    @OnClick(R.id.img_share_facebook)
    public void onClickImgShareFacebook() {
        FeedDetailShareButtonClickedEvent.trigger(timelineThreadId, FeedDetailShareButtonClickedEvent.ShareType.FACEBOOK);
    }

    @OnClick(R.id.img_share_twitter)
    public void onClickImgShareTwitter() {
        FeedDetailShareButtonClickedEvent.trigger(timelineThreadId, FeedDetailShareButtonClickedEvent.ShareType.TWITTER);
    }

    public void setTimelineThreadId(int timelineThreadId) {
        this.timelineThreadId = timelineThreadId;
    }
}
