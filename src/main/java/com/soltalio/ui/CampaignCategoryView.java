/*
 * Shows one feed category within a campaign: its name, its description and a post button that
 * publishes CampaignCategoryClickedEvent for that category. The constructor binds the views and
 * stores the category before filling the text, because bindData reads both.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.FeedCategory;
import com.soltalio.event.CampaignCategoryClickedEvent;

public class CampaignCategoryView extends FrameLayout {
    @BindView(R.id.btn_post)
    public TextView btnPost;
    @BindView(R.id.txt_category_title)
    public TextView txtCategoryTitle;
    @BindView(R.id.txt_category_description)
    public TextView txtCategoryDescription;
    public FeedCategory category;

    public CampaignCategoryView(Context context, FeedCategory category, boolean isUpcomingCampaign) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_campaign_category, this, true);
        ButterKnife.bind(this);
        this.category = category;
        bindData(isUpcomingCampaign);
    }

    private void bindData(boolean isUpcomingCampaign) {
        this.txtCategoryTitle.setText(this.category.getName());
        this.txtCategoryDescription.setText(this.category.getDescription());
        if (isUpcomingCampaign) {
            // Must come after ButterKnife.bind, because the binding's setOnClickListener marks the
            // button clickable again. The button also gets the accent500_alfa_30 background.
            this.btnPost.setClickable(false);
            this.btnPost.setBackgroundResource(R.color.accent500_alfa_30);
        }
    }

    @OnClick(R.id.btn_post)
    public void onClickPostBtn() {
        CampaignCategoryClickedEvent.trigger(category);
    }
}
