/*
 * A suggested-gift tile that shows a gift's thumbnail and its formatted point value, and reports
 * taps on its send button along with that gift. bindData fills the tile and installs the click
 * handler. The listener is read at tap time, so setOnClickSendBtnListener can be called before or
 * after bindData.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Gift;
import com.soltalio.util.TextUtility;

public class SuggestGiftItemView extends FrameLayout {

    @BindView(R.id.img_gift)
    public ImageView imgGift;
    @BindView(R.id.txt_item_name)
    public TextView txtItemName;
    @BindView(R.id.btn_send_gift)
    public TextView btnSendGift;

    public OnClickSendBtnListener onClickSendBtnListener;

    public interface OnClickSendBtnListener {
        void send(Gift gift);
    }

    public SuggestGiftItemView(Context context) {
        this(context, null);
    }

    public SuggestGiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_suggest_gift_item, this, true);
        ButterKnife.bind(this);
    }


    public void bindData(Gift gift) {
        // A null gift changes nothing, so a reused tile keeps its previous image, text and click
        // handler.
        if (gift != null) {
            // Glide loads the thumbnail into imgGift asynchronously. gift.getThumb() has to be
            // non-null here because its url is read directly.
            Glide.with(this.getContext())
                    .load(gift.getThumb().url)
                    .into(imgGift);

            txtItemName.setText(TextUtility.getFormattedNumber(gift.getPoint()));
            // Each call replaces the button's listener, and the lambda captures this gift, so a
            // tap reports the most recently bound gift.
            btnSendGift.setOnClickListener(view -> {
                if (onClickSendBtnListener != null) {
                    onClickSendBtnListener.send(gift);
                }
            });
        }
    }

    public void setOnClickSendBtnListener(OnClickSendBtnListener onClickSendBtnListener) {
        this.onClickSendBtnListener = onClickSendBtnListener;
    }
}
