package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.FeedCategory;

/**
 * Header of the campaign post list showing the selected category, or all categories when none is
 * selected. Tapping it asks for the category menu.
 */
public class CampaignPostsHeaderView extends FrameLayout {

    public TextView txtCategory;

    public CampaignPostsHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_campaign_posts_header, this, true);
        txtCategory = findViewById(R.id.txt_category);
    }

    /**
     * A null category means all categories. The listener replaces the one from an earlier bind.
     */
    public void bindData(FeedCategory category, OnClickCategoryListener listener) {
        if (category == null) {
            txtCategory.setText(getContext().getString(R.string.campaign_posts_all_category));
        } else {
            txtCategory.setText(category.getName());
        }
        txtCategory.setOnClickListener(v -> listener.onClickCategory());
    }

    public interface OnClickCategoryListener {
        void onClickCategory();
    }
}
