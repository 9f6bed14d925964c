/*
 * Shows campaign ranking rows in a list adapter that starts empty and is filled by later add
 * calls. getView reuses a row only when it carries a holder tag, and otherwise inflates a new one;
 * bindData then fills the rank, user, photos, points and a status marker. Which status marker
 * shows depends on whether the campaign's final ranking is done and on whether the entry is new.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Campaign;
import com.soltalio.data.CampaignRanking;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.UserFeedPhotosView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.TextUtility;

import java.util.ArrayList;

public class CampaignRankingsAdapter extends ArrayAdapter<CampaignRanking> {
    public Campaign campaign;

    public CampaignRankingsAdapter(Context context, Campaign campaign) {
        // The backing list starts empty, and getView inflates rows itself rather than relying on
        // the layout passed to the superclass.
        super(context, R.layout.item_campaign_ranking, new ArrayList<>());
        this.campaign = campaign;
    }

    private void bindData(CampaignRanking campaignRanking, ViewHolder holder) {
        holder.txtRank.setText(String.valueOf(campaignRanking.getRank()));
        holder.txtRank.setTextColor(campaignRanking.getRankColorResId(getContext()));
        holder.txtRank.setCompoundDrawablesWithIntrinsicBounds(0, campaignRanking.getRankDrawableResId(), 0, 0);
        holder.userIcon.setUser(campaignRanking.getUser());
        holder.txtUserCountry.setCountry(campaignRanking.getUser().residence_country_id, false);
        holder.txtUserCountry.setText(campaignRanking.getUser().name);

        holder.userFeedPhotos.bindData(campaignRanking.getTimelineThreads());

        // Points are shown only when positive: 0 hides the text, while 15 shows it formatted by
        // TextUtility.
        if (campaignRanking.getPoint() <= 0) {
            holder.txtTotalPoint.setVisibility(View.GONE);
        } else {
            holder.txtTotalPoint.setVisibility(View.VISIBLE);
            holder.txtTotalPoint.setText(TextUtility.getPointString(getContext(), campaignRanking.getPoint()));
        }

        // Both the clicker and the whole row open the profile, and they are bound again on every
        // call so that a reused row opens the user it now shows.
        holder.clicker.setOnClickListener((v) -> ProfileActivity.start(getContext(), campaignRanking.getUser()));
        holder.rootLayout.setOnClickListener((v) -> ProfileActivity.start(getContext(), campaignRanking.getUser()));

        // Status priority: a finished final ranking hides both markers; otherwise a new entry
        // shows the new label; otherwise the row shows its change-in-order drawable.
        if (campaign.isFinalRankingDone()) {
            holder.txtNew.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.GONE);
        } else if (campaignRanking.isNew()) {
            holder.txtNew.setVisibility(View.VISIBLE);
            holder.imgStatus.setVisibility(View.GONE);
        } else {
            holder.txtNew.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setBackgroundResource(campaignRanking.getChangingOrderDrawableResId());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CampaignRanking campaignRanking = getItem(position);
        // A null item returns convertView unchanged without binding anything.
        if (campaignRanking == null) {
            return convertView;
        }
        // A reused row without a holder tag is not trusted and is inflated again.
        if (convertView != null && convertView.getTag() != null) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            bindData(campaignRanking, holder);
            convertView.setTag(holder);
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_campaign_ranking, parent, false);
            ViewHolder holder = new ViewHolder(convertView);

            bindData(campaignRanking, holder);

            convertView.setTag(holder);
        }
        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.txt_rank) public TextView txtRank;
        @BindView(R.id.img_status) public ImageView imgStatus;
        @BindView(R.id.txt_new) public TextView txtNew;
        @BindView(R.id.user_icon) public UserIconView userIcon;
        @BindView(R.id.clicker) public View clicker;
        @BindView(R.id.txt_user_country) public CountryTextView txtUserCountry;
        @BindView(R.id.txt_total_point) public TextView txtTotalPoint;
        @BindView(R.id.user_feed_photos) public UserFeedPhotosView userFeedPhotos;
        @BindView(R.id.root_layout) public RelativeLayout rootLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
