/*
 * Inflates the rules header layout into this FrameLayout and looks up its three child views once.
 * bindData then fills them from a Campaign.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.data.Campaign;

/**
 * Header of the campaign rules: the campaign's large image, its title and its local start and
 * finish times.
 */
public class CampaignRulesHeaderView extends FrameLayout {

    public ImageView imgCampaign;
    public TextView txtTitle;
    public TextView txtPeriod;

    public CampaignRulesHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_campaign_rules_header, this, true);
        imgCampaign = findViewById(R.id.img_campaign);
        txtTitle = findViewById(R.id.txt_title);
        txtPeriod = findViewById(R.id.txt_period);
    }

    public void bindData(Campaign campaign) {
        // A null large image skips the Glide load, so the ImageView keeps whatever it showed
        // before.
        if (campaign.getLargeImage() != null) {
            Glide.with(getContext()).load(campaign.getLargeImage().url).into(imgCampaign);
        }
        txtTitle.setText(campaign.getTitle());
        // The start and finish texts are joined with " - ". For example, start S and finish F show
        // as "S - F". Both depend on the context's locale formatting inside Campaign.
        txtPeriod.setText(campaign.getFormattedLocalStartAt(getContext()) + " - " + campaign.getFormattedLocalFinishAt(getContext()));
    }
}
