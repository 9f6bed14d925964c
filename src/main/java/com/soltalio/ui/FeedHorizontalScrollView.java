/*
 * A titled horizontal strip of feed items: it inflates its own layout into this frame, binds a
 * title, a sub-info line and an item container, and offers setters plus a way to append items. The
 * Date form of setSubInfo formats the date through TimeUtility and puts it into the
 * ranking_update_time string before showing it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.TimeUtility;

import java.util.Date;

public class FeedHorizontalScrollView extends FrameLayout {

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_sub_info)
    public TextView txtSubInfo;

    @BindView(R.id.container)
    public LinearLayout containerView;

    @BindView(R.id.root_container)
    public LinearLayout containerRoot;

    public FeedHorizontalScrollView(Context context) {
        this(context, null);
    }

    public FeedHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_feed_horizontal_scroll_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Items go into the inner container with that container's default layout params, so no margins
     * are added here.
     */
    public void addChildView(View view) {
        containerView.addView(view);
    }

    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setSubInfo(String subInfo) {
        txtSubInfo.setText(subInfo);
    }

    /**
     * The formatted date fills the string's format argument, and the result replaces any earlier
     * sub-info text.
     */
    public void setSubInfo(Date date) {
        String subInfo = TimeUtility.getDisplayDate(date, getContext());
        setSubInfo(getContext().getString(R.string.ranking_update_time, subInfo));
    }

    /**
     * Counts only the items appended to the inner container, not this frame's own children.
     */
    public int getChildViewCount() {
        return containerView.getChildCount();
    }
}
