/*
 * Shows three suggested gift cards in a row, with one overlay for loading and another for sending.
 * bindData creates a SuggestGiftItemView for each of the first three gifts and forwards each
 * card's send click, with the gift it was built from, to the listener set by
 * setOnClickSendBtnListener. The show and hide methods only toggle the visibility of the two
 * overlays.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Gift;
import com.soltalio.util.AppUtility;

import java.util.List;

public class UserDreamDetailSuggestGiftsView extends FrameLayout {
    @BindView(R.id.container_gift_item)
    public LinearLayout containerGiftItem;

    @BindView(R.id.loading_view)
    public FrameLayout loadingView;

    @BindView(R.id.loading_view_while_sending_gift)
    public FrameLayout loadingViewWhileSendingGift;

    /**
     * The row needs at least this many gifts; longer lists are cut to this length.
     */
    public final static int NUM_OF_DISPlAY_GIFTS = 3;

    /**
     * Read when a click happens, so a listener set after bindData still receives clicks.
     */
    public SuggestGiftItemView.OnClickSendBtnListener listener;

    public UserDreamDetailSuggestGiftsView(Context context) {
        this(context, null);
    }

    public UserDreamDetailSuggestGiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDreamDetailSuggestGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_dream_detail_suggest_gifts, this, true);
        ButterKnife.bind(this);
        // On Android, setting even a null click listener makes the view clickable, so the sending
        // overlay consumes touches and blocks the cards beneath while it is visible.
        loadingViewWhileSendingGift.setOnClickListener(null);
    }

    public void bindData(List<Gift> gifts) {

        // With fewer than three gifts nothing is added, e.g. two gifts leave the row empty; the
        // null and isEmpty checks are covered by the size check.
        if (gifts == null || gifts.isEmpty() || gifts.size() < NUM_OF_DISPlAY_GIFTS) {
            return;
        }

        // Null entries among the first three are skipped, so fewer than three cards can appear.
        for (int i = 0; i < NUM_OF_DISPlAY_GIFTS; i++) {
            final Gift gift = gifts.get(i);

            if (gift != null) {
                SuggestGiftItemView suggestGiftItemView = new SuggestGiftItemView(getContext());
                suggestGiftItemView.bindData(gift);
                suggestGiftItemView.setOnClickSendBtnListener(item -> {
                    // The click callback's own argument is ignored, and the gift captured for this
                    // card is sent instead.
                    if (listener != null) listener.send(gift);
                });

                // Width 0 with weight 1 gives each card an equal share of the row's width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                // Each card, the last one included, gets an 8dp right margin converted to pixels.
                layoutParams.setMargins(0, 0, (int) AppUtility.dipToPixels(getContext(), 8), 0);
                // Cards are appended without removing existing children, so each bindData call
                // adds to the row.
                containerGiftItem.addView(suggestGiftItemView, layoutParams);
            }
        }
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    public void showLoadingWhileSendingGift() {
        loadingViewWhileSendingGift.setVisibility(VISIBLE);
    }

    public void hideLoadingWhileSendingGift() {
        loadingViewWhileSendingGift.setVisibility(GONE);
    }

    public void setOnClickSendBtnListener(SuggestGiftItemView.OnClickSendBtnListener listener) {
        this.listener = listener;
    }

}
