/*
 * Builds the header shown above a news item's detail. The constructor inflates a layout, binds its
 * child views, and fills in the title, the country-tagged feed name and a short date from the
 * NewsItem. It then shows either the text description view or the image description view,
 * depending on whether the item is image type. Callers later append opinion rows with addOpinions,
 * reveal the ad container with showAdmob, and ask for the share area of whichever description view
 * is active. The logged-in user is read once at construction and handed to every opinion row.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.User;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

import java.util.List;

public class NewsDetailHeader extends RelativeLayout {

    public FrameLayout mLoading;
    public RelativeLayout mContainerEmpty;
    public NewsDescriptionView mNewsDescription;
    public NewsImagesDescriptionView mContainerNewsImagesDescription;
    TextView mTxtNewsTitle;
    CountryTextView mTxtNewsFeedName;
    TextView mTxtNewsDate;
    LinearLayout mContainerFocusAndFrineds;
    FrameLayout mContainerAdmob;

    private final NewsItem newsItem;
    private User loginUser;


    public NewsDetailHeader(Context context, NewsItem newsItem) {
        super(context);
        this.newsItem = newsItem;
        // Binding looks up views inside the inflated hierarchy, so it has to come after inflate
        // and before bindData touches any field.
        LayoutInflater.from(context).inflate(R.layout.view_news_detail_header, this, true);
        ButterKnife.bind(this);
        loginUser = AppUtility.getUser();
        bindData(newsItem);
        AdMobUtility.loadAdNewsDetail(getContext(), mContainerAdmob);
    }

    private void bindData(NewsItem newsItem) {
        mTxtNewsFeedName.setCountry(newsItem.getCountryId());
        mTxtNewsTitle.setText(newsItem.getTranslatedTitle());
        mTxtNewsFeedName.setText(newsItem.getFeedName());
        mTxtNewsDate.setText(TimeUtility.getShortDate(getContext(), newsItem.getCreatedAt()));

        // Exactly one of the two description views stays visible. getShareContainerView uses the
        // same isImageType test, so it returns the share container of the visible one.
        if (newsItem.isImageType()) {
            mNewsDescription.setVisibility(View.GONE);
            mContainerNewsImagesDescription.setVisibility(VISIBLE);
            mContainerNewsImagesDescription.bindData(newsItem);
        } else {
            mNewsDescription.setVisibility(View.VISIBLE);
            mContainerNewsImagesDescription.setVisibility(GONE);
            mNewsDescription.bindData(newsItem);
        }
    }

    public void addOpinions(List<NewsOpinion> newsOpinions, NewsItem newsItem, int level) {
        if (newsOpinions != null) {
            for (NewsOpinion newsOpinion : newsOpinions) {
                // Each opinion gets its own border row placed before it. Inflating with
                // attachToRoot false returns the border alone, so it lands in the opinions
                // container rather than in this header. A null or empty list adds nothing.
                View border = LayoutInflater.from(getContext()).inflate(R.layout.view_border, this, false);
                mContainerFocusAndFrineds.addView(border);
                NewsOpinionView newsOpinionView = new NewsOpinionView(getContext(), newsOpinion, newsItem, level, loginUser);
                mContainerFocusAndFrineds.addView(newsOpinionView);
            }
        }
    }

    public void showAdmob() {
        // Only a GONE container is switched to VISIBLE; an INVISIBLE one is left as it is.
        if (mContainerAdmob.getVisibility() == GONE) {
            mContainerAdmob.setVisibility(VISIBLE);
        }
    }

    public View getShareContainerView() {
        return !newsItem.isImageType() ? mNewsDescription.getShareContainer() : mContainerNewsImagesDescription.getShareContainer();
    }
}
