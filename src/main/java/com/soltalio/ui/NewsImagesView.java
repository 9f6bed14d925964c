/*
 * Lays out one to four images of a news item with Picasso, changing aspect ratios, borders and
 * sizes as more images are present. The first image is always loaded. Each later image is
 * configured only when its getter is non-null, and the blocks run in order, so later blocks
 * override ratios set by earlier ones. A click opens ImagePreviewActivity with all of the item's
 * image URLs.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.ImagePreviewActivity;
import com.soltalio.data.NewsItem;
import com.soltalio.util.AppUtility;

public class NewsImagesView extends LinearLayout {

    /**
     * Used as-is for the third image and, minus one (0.618), for the second image when there are
     * exactly two.
     */
    private static final float DEFAULT_IMAGE_RATIO = 1.618f;
    PhotoView mImgNewsImage;
    PhotoView mImgNewsImage2;
    PhotoView mImgNewsImage3;
    PhotoView mImgNewsImage4;
    LinearLayout mContainerSmall;
    View mBoaderMiddle;
    View mBoaderSmall;

    private NewsItem newsItem;

    public NewsImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_news_images, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(NewsItem newsItem) {
        this.newsItem = newsItem;
        // getImage() is dereferenced without a check, so every item bound here must have a first
        // image.
        Picasso.with(getContext())
                .load(newsItem.getImage().url)
                .noFade()
                .into(mImgNewsImage);
        if (newsItem.getImage2() != null) {
            mImgNewsImage2.setImageRatio(DEFAULT_IMAGE_RATIO - 1.0f);
            Picasso.with(getContext())
                    .load(newsItem.getImage2().url)
                    .noFade()
                    .into(mImgNewsImage2);
        }

        // With three images, image one grows by one dip in height and image two is reset from
        // 0.618 to a square 1.0. Image three takes 1.618, and the small row and the middle border
        // are made visible.
        if (newsItem.getImage3() != null) {
            ViewGroup.LayoutParams lp = mImgNewsImage.getLayoutParams();
            float px = AppUtility.dipToPixels(getContext(), 1.0f);
            lp.height = (int) (lp.height + px);

            mImgNewsImage2.setImageRatio(1.0f);
            mImgNewsImage3.setImageRatio(DEFAULT_IMAGE_RATIO);

            mBoaderMiddle.setVisibility(View.VISIBLE);
            mContainerSmall.setVisibility(View.VISIBLE);

            Picasso.with(getContext())
                    .load(newsItem.getImage3().url)
                    .noFade()
                    .into(mImgNewsImage3);
        }

        // With four images, image two widens by one dip and image three drops from 1.618 to 1.0.
        // The small border and the fourth image are then shown. This step relies on the
        // three-image block having already made the small row visible.
        if (newsItem.getImage4() != null) {
            ViewGroup.LayoutParams lp = mImgNewsImage2.getLayoutParams();
            float px = AppUtility.dipToPixels(getContext(), 1.0f);
            lp.width = (int) (lp.width + px);
            mImgNewsImage3.setImageRatio(1.0f);

            mBoaderSmall.setVisibility(View.VISIBLE);
            mImgNewsImage4.setVisibility(View.VISIBLE);

            Picasso.with(getContext())
                    .load(newsItem.getImage4().url)
                    .noFade()
                    .into(mImgNewsImage4);
        }
    }

    void onClickCOntainerNewsImages() {
        ImagePreviewActivity.start(getContext(), newsItem.getImageUrls());
    }
}
