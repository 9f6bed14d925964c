package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soltalio.R;
import com.soltalio.activity.CampaignDetailActivity;
import com.soltalio.data.Campaign;
import com.soltalio.util.AppUtility;

/**
 * Banner of the current campaign at the top of the home feed. It stays hidden until a campaign is
 * bound; tapping it opens that campaign.
 */
public class CampaignHomeHeaderView extends FrameLayout {

    public ImageView imgCampaignBanner;

    public Campaign campaign;

    public CampaignHomeHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_campaign_home_header, this, true);
        imgCampaignBanner = findViewById(R.id.img_campaign_banner);
        imgCampaignBanner.setVisibility(GONE);
        imgCampaignBanner.setOnClickListener(v -> {
            if (campaign != null) {
                CampaignDetailActivity.start(getContext(), campaign);
            }
        });
    }

    /**
     * 8dp on the left, top and right, as the other home headers do when they are the topmost one.
     */
    public void adjustMargin() {
        LayoutParams params = (LayoutParams) imgCampaignBanner.getLayoutParams();
        int marginInPixels = (int) AppUtility.dipToPixels(getContext(), 8f);
        params.setMargins(marginInPixels, marginInPixels, marginInPixels, 0);
        imgCampaignBanner.setLayoutParams(params);
    }

    public void bindData(Campaign campaign) {
        this.campaign = campaign;
        imgCampaignBanner.setVisibility(VISIBLE);
        if (campaign.getBannerImage() != null) {
            Glide.with(getContext()).load(campaign.getBannerImage().url).into(imgCampaignBanner);
        }
    }
}
