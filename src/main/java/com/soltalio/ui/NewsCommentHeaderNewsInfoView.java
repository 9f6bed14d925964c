/*
 * Shows a compact summary of a news item: translated title, feed name with its country, short
 * creation date and image. A boolean styleable attribute, read once in the constructor, decides
 * whether the summary is clickable. A tap opens NewsDetailActivity only when that attribute allows
 * it and an item has been bound.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.NewsDetailActivity;
import com.soltalio.data.NewsItem;
import com.soltalio.util.TimeUtility;

public class NewsCommentHeaderNewsInfoView extends LinearLayout {

    @BindView(R.id.layoutNewsHeaderContainer)
    RelativeLayout mLayoutHeaderContainer;
    @BindView(R.id.txtNewsHeaderCountry)
    CountryTextView mNewsHeaderCountry;
    @BindView(R.id.txtNewsHeaderTitle)
    TextView mNewsHeaderTitle;
    @BindView(R.id.txtNewsHeaderSeparator)
    TextView mNewsHeaderSeparator;
    @BindView(R.id.txtNewsHeaderDate)
    TextView mNewsHeaderDate;
    @BindView(R.id.imgNewsHeaderImage)
    ImageView mNewsHeaderImage;

    private NewsItem newsItem;
    private boolean headerClickable;

    public NewsCommentHeaderNewsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_news_comment_header, this, true);
        ButterKnife.bind(this);

        // The TypedArray must be recycled even if reading fails, hence the finally block.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.NewsCommentHeaderNewsInfoView);
        try {
            // Index 0 is the first attribute declared in the NewsCommentHeaderNewsInfoView
            // styleable. When the attribute is absent the header defaults to clickable.
            headerClickable = attr.getBoolean(0, true);
            mLayoutHeaderContainer.setClickable(headerClickable);
        } finally {
            attr.recycle();
        }
    }

    /**
     * A null item is ignored, so the view keeps its previous contents and its previous item for
     * clicks. When there is no creation date only the separator is hidden, and the date view keeps
     * whatever text it had.
     */
    public void bindData(NewsItem newsItem) {
        if (newsItem != null) {
            this.newsItem = newsItem;
            mNewsHeaderTitle.setText(newsItem.getTranslatedTitle());
            mNewsHeaderCountry.setText(newsItem.getFeedName());
            mNewsHeaderCountry.setCountry(newsItem.getCountryId(), false);
            if (newsItem.getCreatedAt() != null) {
                mNewsHeaderDate.setText(TimeUtility.getShortDate(getContext(), newsItem.getCreatedAt()));
            } else {
                mNewsHeaderSeparator.setVisibility(View.GONE);
            }
            // fit() makes Picasso wait until the ImageView is measured and then resizes the image
            // to those bounds.
            Picasso.with(getContext())
                    .load(newsItem.getImage().url)
                    .fit()
                    .into(mNewsHeaderImage);
        }
    }

    @OnClick(R.id.layoutNewsHeaderContainer)
    void onClickLayoutHeaderContainer() {
        // The attribute can turn off clicking, and an unbound view has no item to open, so both
        // must pass.
        if (headerClickable && newsItem != null) {
            NewsDetailActivity.start(getContext(), newsItem);
        }
    }
}
