/*
 * A card that shows one GtItem with its poster's header. The caption's text size, the caption's
 * minimum height and the count visibility come from XML attributes. setOnClickListener routes the
 * listener to the user header and a clicker view rather than to the card itself. The comment
 * button becomes visible once a listener is set for it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.GtItem;
import com.soltalio.util.AppUtility;

public class GtItemCardView extends CardView {

    GtItemView mGtItem;

    UserHeaderPostView userInfo;

    View mClicker;

    View mCommentButton;

    private final boolean countVisibility;

    public GtItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_gt_item_card, this, true);
        ButterKnife.bind(this);

        // Attributes are read by index. Index 0 is the caption size, defaulting to the caption's
        // current size, so ButterKnife must bind mGtItem first. Index 1 is the minimum height,
        // defaulting to 100 dp. Index 2 is the count visibility, defaulting to true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GtItemCardView);
        float captionTextSize;
        int minimumHeight;
        try {
            captionTextSize = a.getDimension(0, mGtItem.getCaptionView().getTextSize());
            minimumHeight = a.getDimensionPixelSize(1, Math.round(AppUtility.dipToPixels(context, 100f)));
            countVisibility = a.getBoolean(2, true);
        } finally {
            a.recycle();
        }

        // getDimension already returns pixels, so the size is applied in pixel units.
        mGtItem.getCaptionView().setTextSize(TypedValue.COMPLEX_UNIT_PX, captionTextSize);
        mGtItem.getCaptionView().setMinimumHeight(minimumHeight);
    }

    public void setGtItem(GtItem gtItem) {
        mGtItem.bindData(gtItem, countVisibility);
        userInfo.bindData(gtItem.getUser(), null);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        userInfo.setOnClickUser(l);
        mClicker.setOnClickListener(l);
    }

    public void setCommentBtnClickListener(View.OnClickListener l) {
        mCommentButton.setVisibility(VISIBLE);
        mCommentButton.setOnClickListener(l);
    }
}
