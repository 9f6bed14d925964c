/*
 * Lays out Campaign items as a two-column list. Each adapter item is a Pair of campaigns, and each
 * row view holds a left and a right CampaignGridItemView. addAll(List) packs campaigns into pairs
 * in input order and appends them. getView binds each pair to a recycled or newly inflated row and
 * hides any slot whose campaign is null.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.Pair;
import com.soltalio.data.Campaign;
import com.soltalio.ui.CampaignGridItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * キャンペーン一覧を2列で表示するAdapter
 */
public class UpcomingFinishedCampaignAdapter extends ArrayAdapter<Pair<Campaign>> {
    public static final int NUM_COLUMNS = 2;

    public UpcomingFinishedCampaignAdapter(Context context) {
        super(context, R.layout.item_campaign_row_view);
    }

    public static class ViewHolder {
        @BindView(R.id.item_left)
        public CampaignGridItemView leftItem;
        @BindView(R.id.item_right)
        public CampaignGridItemView rightItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Setting visibility on both paths matters because a recycled row may have a slot hidden from
     * an earlier, shorter pair.
     */
    private void bindCampaign(Campaign campaign, CampaignGridItemView view) {
        if (campaign != null) {
            view.setVisibility(View.VISIBLE);
            view.bindData(campaign);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Each pair is registered when its left is set and completed in place, so five campaigns give
     * (1,2), (3,4), (5,null). An empty list adds nothing.
     */
    public void addAll(List<Campaign> items) {
        if (items.size() <= 0) return;
        List<Pair<Campaign>> pairList = new ArrayList<>();
        Pair<Campaign> pair = new Pair<>();

        int index = 0;
        for (Campaign campaign : items) {
            index++;

            if (index % NUM_COLUMNS != 0) {
                pairList.add(pair);
                pair.setLeft(campaign);
            } else {
                pair.setRight(campaign);
                pair = new Pair<>();
            }
        }
        // This call resolves to the inherited ArrayAdapter addAll(Collection), because the
        // argument is a list of pairs. New rows follow the existing ones.
        addAll(pairList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Pair<Campaign> campaignPair = getItem(position);
        if (campaignPair == null) return view;

        View rowView;
        ViewHolder holder;

        // Only a view tagged with a holder is reused; otherwise a new row is inflated.
        if (view != null && view.getTag() != null) {
            rowView = view;
            holder = (ViewHolder) view.getTag();
        } else {
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_campaign_row_view, parent, false);
            holder = new ViewHolder(rowView);
        }

        bindCampaign(campaignPair.left, holder.leftItem);
        bindCampaign(campaignPair.right, holder.rightItem);

        // The holder is tagged on every call so the row can be reused the next time it is
        // recycled.
        rowView.setTag(holder);
        return rowView;
    }
}
