/*
 * Abstract header for a feed section: it inflates a title, a horizontal scroller and an item
 * container, binds them, then has the subclass set the title. Subclasses may swap the layout
 * through getLayout, which must still contain the required ids.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.util.AppUtility;

public abstract class FeedHomeHeaderView extends RelativeLayout {

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.container_root)
    public View mContainerRoot;

    @BindView(R.id.container_items) public LinearLayout mContainerItems;
    @BindView(R.id.scroll_view) public HorizontalScrollView mScrollView;

    /**
     * Bound as optional, so it stays null when the layout has no txt_see_all.
     */
    @BindView(R.id.txt_see_all)
    public TextView txtSeeAll;

    /**
     * getLayout and initTitle run here, before any subclass field initializers, so overrides must
     * rely only on the bound views and not on the subclass's own fields.
     */
    public FeedHomeHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayout(), this, true);
        ButterKnife.bind(this);

        initTitle();
    }

    /**
     * Appends a full-width, wrap-height item with an 8 dp top margin.
     */
    public void addChildView(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, (int) AppUtility.dipToPixels(getContext(), 8), 0, 0);
        mContainerItems.addView(view, params);
    }

    public abstract void initTitle();

    public int getLayout() {
        return R.layout.header_feed_home;
    }
}
