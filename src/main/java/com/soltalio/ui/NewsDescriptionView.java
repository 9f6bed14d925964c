/*
 * Shows a news item's translated description flowed around its image, with share buttons and a
 * "show all" menu offering the original and translated article links. bindData sets the text and
 * image, then adds a global-layout listener. On the first layout pass that listener moves every
 * line below the image's height into a second text view. Share taps go through static triggers on
 * NewsItemShareButtonClickedEvent. The menu pairs each label with an event object. While the view
 * is attached it subscribes to EventBus and opens a web view for each
 * DialogNewsItemLinkShowClickedEvent. Every click handler reads newsItem, so bindData must come
 * before any tap.
 */
package com.soltalio.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.activity.PhotoPreviewActivity;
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

public class NewsDescriptionView extends RelativeLayout {
    @BindView(R.id.layout_comment_share)
    public RelativeLayout mShareContainer;

    @BindView(R.id.txtNewsDescription1)
    TextView mTxtNewsDescription1;

    @BindView(R.id.imgNewsImage)
    ImageView mImgNewsImage;

    @BindView(R.id.txtNewsDescription2)
    TextView mTxtNewsDescription2;

    /**
     * Set on the first layout pass and never cleared, so the text is split at most once for each
     * view instance.
     */
    boolean isLayoutAdjusted;
    private NewsItem newsItem;

    public NewsDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_news_comment_description, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(NewsItem newsItem) {
        this.newsItem = newsItem;
        mTxtNewsDescription1.setText(newsItem.getTranslatedDescription());

        Picasso.with(getContext())
                .load(newsItem.getImage().url)
                .fit()
                .into(mImgNewsImage);

        adjustDescriptionView();
    }

    // Splits the description so the first part fits beside the image and the rest flows below it
    private void adjustDescriptionView() {
        // The listener stays registered and runs on every layout pass. The flag makes all passes
        // after the first return at once.
        mTxtNewsDescription1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isLayoutAdjusted) {
                    isLayoutAdjusted = true;
                    int leftLineCount = getLeftLineCount();
                    // For example, a 300 px image and 40 px text with no extra spacing give
                    // round(7.5) = 8 lines. A 12-line description then keeps 8 lines here and
                    // moves the other 4 below. Text of 8 lines or fewer stays unsplit.
                    if (mTxtNewsDescription1.getLayout().getLineCount() > leftLineCount) {
                        String text = mTxtNewsDescription1.getText().toString();
                        // getLineStart(n) is the character offset where zero-based line n begins,
                        // so cutting there leaves exactly the first n laid-out lines in the first
                        // view.
                        int startPos = mTxtNewsDescription1.getLayout().getLineStart(leftLineCount);
                        int endPos = text.length();
                        String desc1 = text.substring(0, startPos);
                        mTxtNewsDescription1.setText(desc1);
                        // If nothing is left after the cut, the second view is not filled or
                        // shown.
                        if (startPos < endPos) {
                            String desc2 = text.substring(startPos, endPos);
                            mTxtNewsDescription2.setText(desc2);
                            mTxtNewsDescription2.setVisibility(VISIBLE);
                        }
                    }
                }
            }

            // Number of text lines that fit within the image height
            private int getLeftLineCount() {
                int imgHeight = mImgNewsImage.getMeasuredHeight();
                // Line height is estimated as text size plus extra spacing rather than from font
                // metrics. getLineSpacingExtra exists only from API 16 (JELLY_BEAN), hence the
                // version check.
                float lineHeight = mTxtNewsDescription1.getPaint().getTextSize();
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
                    lineHeight = lineHeight + mTxtNewsDescription1.getLineSpacingExtra();
                // The int height is divided by a float, so the result is fractional before
                // rounding. Rounding up from .5 can keep one line more than fully fits beside the
                // image.
                return Math.round(imgHeight / lineHeight);
            }
        });
    }

    @OnClick(R.id.txtNewsDescriptionShowAll)
    void onClickTxtShowAll() {
        // The view's context must be a BaseActivity, or this cast throws.
        BaseStringArrayDialogFragment.show((BaseActivity)getContext(), createMenuList());
    }

    /**
     * Three entries in display order: original link, translated link, cancel. Each label is paired
     * with the event object for that choice.
     */
    private ArrayList<Pair<Object>> createMenuList() {
        ArrayList<Pair<Object>> menu = new ArrayList<>();
        menu.add(new Pair<Object>(getContext().getString(R.string.news_item_see_original), new DialogNewsItemLinkShowClickedEvent(newsItem.getLinkUrl())));
        menu.add(new Pair<Object>(getContext().getString(R.string.news_item_see_translated), new DialogNewsItemLinkShowClickedEvent(newsItem.getTranslateLinkUrl())));
        menu.add(new Pair<Object>(getContext().getString(R.string.cancel), new DialogCancelClickedEvent()));
        return menu;
    }

    @OnClick(R.id.clickerImgNewsImage)
    void onClickClickerImgNewsImage() {
        // An image without a URL opens nothing; the preview also needs the context to be an
        // Activity.
        String url = newsItem.getImage().url;
        if (url != null) {
            PhotoPreviewActivity.start((Activity) getContext(), url, mImgNewsImage);
        }
    }

    @OnClick(R.id.imgShare)
    void onClickImgShare() {
        // The three share buttons differ only in which static trigger they call with the bound
        // item.
        NewsItemShareButtonClickedEvent.triggerOther(newsItem);
    }

    @OnClick(R.id.imgShareFacebook)
    void onClickImgShareFacebook() {
        NewsItemShareButtonClickedEvent.triggerFacebook(newsItem);
    }

    @OnClick(R.id.imgShareTwitter)
    void onClickImgShareTwitter() {
        NewsItemShareButtonClickedEvent.triggerTwitter(newsItem);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Every attached instance receives every DialogNewsItemLinkShowClickedEvent, so with
        // several attached, each opens the web view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens whichever URL the chosen menu entry carried, original or translated.
     */
    @Subscribe public void onEvent(DialogNewsItemLinkShowClickedEvent event) {
        AppUtility.showWebView(event.url, getContext());
    }

    public View getShareContainer() {
        return mShareContainer;
    }
}
