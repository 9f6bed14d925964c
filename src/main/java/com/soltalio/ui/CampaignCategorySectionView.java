/*
 * Shows one campaign section. The title is always shown. When the campaign is eligible, the
 * section adds its HTML body in a WebView and one CampaignCategoryView per distinct category;
 * otherwise it shows a not-target message.
 */
package com.soltalio.ui;

import android.content.Context;
import com.annimon.stream.Stream;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignSection;

import java.util.ArrayList;
import java.util.List;

public class CampaignCategorySectionView extends FrameLayout {
    @BindView(R.id.txt_section_title)
    public TextView txtSectionTitle;
    @BindView(R.id.txt_section_subtitle)
    public WebView txtSectionSubtitle;
    @BindView(R.id.container_category)
    public LinearLayout containerCategory;
    @BindView(R.id.txt_not_target)
    public TextView txtNotTarget;
    /**
     * Holds the ids of categories already added to containerCategory. It lasts as long as the view
     * and is never cleared, so repeated bindData calls and duplicate entries add each id once.
     * Example: categories with ids 3, 5, 3 give two rows and the list [3, 5].
     */
    public List<Integer> categoryIds = new ArrayList<>();

    public CampaignCategorySectionView(Context context) {
        super(context);
        LayoutInflater.from(context)
                .inflate(R.layout.item_campaign_category_section, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(Campaign campaign, CampaignSection campaignSection) {
        this.txtSectionTitle.setText(campaignSection.getTitle());
        if (campaign.isEligible()) {
            this.txtSectionSubtitle.setVisibility(VISIBLE);
            this.txtSectionSubtitle.loadData(campaignSection.getBody(), "text/html", "utf-8");
            this.txtNotTarget.setVisibility(GONE);
            Stream.of(campaignSection.getCategories())
                    .forEach(category -> {
                        CampaignCategoryView categoryView =
                                new CampaignCategoryView(
                                        getContext(),
                                        category,
                                        Campaign.Status.UPCOMING.toString().equals(campaign.getStatus())
                                );
                        if (!categoryIds.contains(category.getId())) {
                            categoryIds.add(category.getId());
                            this.containerCategory.addView(categoryView);
                        }
                    });
        } else {
            this.txtSectionSubtitle.setVisibility(GONE);
            this.txtNotTarget.setVisibility(VISIBLE);
        }
    }
}
