/*
 * Feeds campaign sections to a list view and renders each one either as a category section view or
 * as a titled HTML block. getItemViewType picks the row kind from the section itself. getView
 * reuses a recycled row when it carries a tag; otherwise it builds a new row and stores its holder
 * in the tag. Category rows are bound with the held campaign plus the section, and normal rows are
 * filled by bindData.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignSection;
import com.soltalio.ui.CampaignCategorySectionView;

import java.util.ArrayList;

public class CampaignRulesSectionAdapter extends ArrayAdapter<CampaignSection> {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_CATEGORY = 1;
    /**
     * There are two kinds, 0 and 1, so the count is 2. The list view hands a recycled row back
     * only to a position of the same kind.
     */
    public static final int VIEW_TYPES_COUNT = VIEW_TYPE_CATEGORY + 1;

    public Campaign campaign;

    public CampaignRulesSectionAdapter(Context context, Campaign campaign) {
        // The list starts empty, and sections are added later through the ArrayAdapter methods.
        super(context, R.layout.item_campaign_normal_section, new ArrayList<CampaignSection>());

        this.campaign = campaign;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int i) {
        CampaignSection section = getItem(i);
        // A null item falls back to the normal kind.
        if (section != null && section.isTypeCategories()) {
            return VIEW_TYPE_CATEGORY;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CampaignSection section = getItem(i);
        // With no section at the position, the recycled row is returned unchanged, even when it is
        // null.
        if (section == null) return convertView;

        // A tagged row was built by this adapter, so its tag is cast to the holder for the
        // position's kind; an untagged row is rebuilt.
        if (convertView != null && convertView.getTag() != null) {
            if (getItemViewType(i) == VIEW_TYPE_CATEGORY) {
                CampaignCategorySectionViewHolder viewHolder = (CampaignCategorySectionViewHolder) convertView.getTag();
                viewHolder.campaignCategorySectionView.bindData(campaign, section);
                convertView.setTag(viewHolder);
            } else {
                ViewHolder viewHolder = (ViewHolder) convertView.getTag();
                bindData(section, viewHolder);
                convertView.setTag(viewHolder);
            }
        } else {
            if (getItemViewType(i) == VIEW_TYPE_CATEGORY) {
                // Category rows are built in code rather than inflated, and the view serves both
                // as the row and as the holder's content.
                CampaignCategorySectionView campaignCategorySectionView = new CampaignCategorySectionView(getContext());
                convertView = campaignCategorySectionView;
                campaignCategorySectionView.bindData(campaign, section);
                convertView.setTag(new CampaignCategorySectionViewHolder(campaignCategorySectionView));
            } else {
                // Inflating against the parent without attaching gives the row the parent's layout
                // params.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_campaign_normal_section, viewGroup, false);
                ViewHolder viewHolder = new ViewHolder(convertView);
                bindData(section, viewHolder);
                convertView.setTag(viewHolder);
            }
        }

        return convertView;
    }

    private void bindData(CampaignSection section, ViewHolder viewHolder) {
        String title = section.getTitle();
        // Only a null title hides the title view; an empty string still shows it.
        if (title != null) {
            viewHolder.txtSectionTitle.setVisibility(View.VISIBLE);
            viewHolder.txtSectionTitle.setText(title);
        } else {
            viewHolder.txtSectionTitle.setVisibility(View.GONE);
        }
        // The body is loaded as UTF-8 HTML and replaces whatever the recycled WebView showed
        // before.
        viewHolder.body.loadData(section.getBody(), "text/html", "utf-8");
    }

    public static class ViewHolder {
        @BindView(R.id.txt_section_title)
        public TextView txtSectionTitle;
        @BindView(R.id.body)
        public WebView body;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class CampaignCategorySectionViewHolder {
        public CampaignCategorySectionView campaignCategorySectionView;

        public CampaignCategorySectionViewHolder(CampaignCategorySectionView campaignCategorySectionView) {
            this.campaignCategorySectionView = campaignCategorySectionView;
        }
    }
}
