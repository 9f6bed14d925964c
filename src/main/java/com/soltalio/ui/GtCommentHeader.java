/*
 * Shows one GtItem, passed at construction, together with its poster's info and display date. The
 * constructor inflates the layout, binds the child views and fills them once. notifyDataChanged
 * later refreshes only the comments count, read again from the same item object.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.GtItem;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TimeUtility;

public class GtCommentHeader extends RelativeLayout {
    private final GtItem gtItem;

    UserHeaderPostView userInfo;

    GtItemView mGtItemView;

    public GtCommentHeader(Context context, GtItem gtItem) {
        super(context);
        this.gtItem = gtItem;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.header_gt_comment, this, true);
        ButterKnife.bind(this);

        bindData();
    }

    private void bindData() {
        // Gives the caption a 100 dp minimum height, converted to pixels for this context.
        mGtItemView.getCaptionView().setMinimumHeight(Math.round(AppUtility.dipToPixels(getContext(), 100f)));

        mGtItemView.bindData(gtItem, true, true);

        userInfo.bindData(gtItem.getUser(), TimeUtility.getDisplayDate(gtItem.created_at, getContext()), null);
    }

    public void notifyDataChanged() {
        mGtItemView.setCommentsCount(gtItem.getCommentsCount());
    }
}
