/*
 * Feeds a two-column campaign list. addAll splits campaigns into an eligible and a not-eligible
 * group, and each group becomes a title row followed by rows holding up to two campaigns. getView
 * picks one of two layouts from CampaignRow.isSectionTitle, reuses holders kept in the view tag,
 * and binds each cell or hides it when its slot is empty. getItemViewType and getViewTypeCount
 * keep the ListView from handing a title view to a card row.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.Pair;
import com.soltalio.data.Campaign;
import com.soltalio.ui.CampaignGridItemView;

import java.util.ArrayList;
import java.util.List;

public class InSessionCampaignAdapter extends ArrayAdapter<InSessionCampaignAdapter.CampaignRow> {

  /**
   * Type ids must lie in 0..VIEW_TYPES_COUNT-1 because the ListView uses them to index its recycle
   * pools.
   */
  public static final int VIEW_TYPE_SECTION_TITLE = 1;
  public static final int VIEW_TYPE_CAMPAIGN_CARDS = 0;
  public static final int VIEW_TYPES_COUNT = 2;
  public static final int NUM_COLUMNS = 2;

  public InSessionCampaignAdapter(Context context) {
    // This layout id is not used for inflation, since the overridden getView inflates its own
    // layouts.
    super(context, R.layout.item_campaign_banner_view);
  }

  @Override public int getItemViewType(int position) {
    CampaignRow campaignRow = getItem(position);
    if (campaignRow.isSectionTitle()) {
      return VIEW_TYPE_SECTION_TITLE;
    }
    return VIEW_TYPE_CAMPAIGN_CARDS;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    CampaignRow campaignRow = getItem(position);
    if (campaignRow.isSectionTitle()) {
      SectionTitleViewHolder holder;
      // The tag is set only after binding, so a view without one gets a fresh inflation and
      // holder.
      if (view == null || view.getTag() == null) {
        view = LayoutInflater.from(getContext())
            .inflate(R.layout.item_campaign_section_title_view, parent, false);
        holder = new SectionTitleViewHolder(view);
      } else {
        holder = (SectionTitleViewHolder) view.getTag();
      }

      // Padding is set on every bind because a recycled title view may come from another position:
      // the first row gets 16dp of top padding and later titles get 8dp.
      int paddingTop;
      if (position == 0) {
        paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_16dp);
      } else {
        paddingTop = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_8dp);
      }
      holder.sectionTitle.setPadding(holder.sectionTitle.getPaddingLeft(), paddingTop,
          holder.sectionTitle.getPaddingRight(), holder.sectionTitle.getPaddingBottom());
      holder.sectionTitle.setText(campaignRow.sectionTitle);
      view.setTag(holder);
    } else {
      ViewHolder viewHolder;
      if (view == null || view.getTag() == null) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        view = inflater.inflate(R.layout.item_campaign_row_view, parent, false);
        viewHolder = new ViewHolder(view);
      } else {
        viewHolder = (ViewHolder) view.getTag();
      }
      Pair<Campaign> campaignPair = campaignRow.campaignPair;
      bindData(campaignPair, viewHolder);
      view.setTag(viewHolder);
    }
    return view;
  }

  @Override public int getViewTypeCount() {
    return VIEW_TYPES_COUNT;
  }

  private void bindData(Pair<Campaign> campaignPair, ViewHolder viewHolder) {
    // Right is null when a group has an odd count, and bindCampaign turns that into a GONE cell.
    bindCampaign(campaignPair.left, viewHolder.leftItem);
    bindCampaign(campaignPair.right, viewHolder.rightItem);
  }

  /**
   * Visibility is reset both ways because the cell may be recycled from a row that had a different
   * number of campaigns.
   */
  private void bindCampaign(Campaign campaign, CampaignGridItemView itemView) {
    if (campaign != null) {
      itemView.setVisibility(View.VISIBLE);
      itemView.bindData(campaign);
    } else {
      itemView.setVisibility(View.GONE);
    }
  }

  /**
   * Each call appends after the rows already present, so a second call adds another title row for
   * each non-empty group.
   */
  public void addAll(List<Campaign> campaignList) {

    if (campaignList.isEmpty()) {
      return;
    }

    // Two filter passes keep the input order within each group, and eligible rows are always added
    // before not-eligible ones.
    List<Campaign> eligibleCampaigns = Stream.of(campaignList).filter(it -> it.isEligible()).collect(Collectors.toList());
    List<Campaign> notEligibleCampaigns = Stream.of(campaignList).filter(it -> !it.isEligible()).collect(Collectors.toList());
    if (!eligibleCampaigns.isEmpty()) {
      List<Pair<Campaign>> campaignPairList = divideInPairs(eligibleCampaigns);
      List<CampaignRow> campaignRowList =
          Stream.of(campaignPairList).map(it -> new CampaignRow(it)).collect(Collectors.toList());
      add(new CampaignRow(getContext().getString(R.string.campaign_eligible)));
      // This passes a List<CampaignRow>, which matches ArrayAdapter's addAll(Collection) rather
      // than this method, so the call does not recurse.
      addAll(campaignRowList);
    }

    if (!notEligibleCampaigns.isEmpty()) {
      List<Pair<Campaign>> campaignPairList = divideInPairs(notEligibleCampaigns);
      List<CampaignRow> campaignRowList =
          Stream.of(campaignPairList).map(it -> new CampaignRow(it)).collect(Collectors.toList());
      add(new CampaignRow(getContext().getString(R.string.campaign_not_eligible)));
      addAll(campaignRowList);
    }
  }

  /**
   * Groups campaigns in order, two per Pair. Example: a, b, c gives [(a, b), (c, null)]. At i=1 a
   * new pair is added and gets a as left. At i=2 b becomes right and a fresh pair starts. At i=3
   * that pair is added with c as left.
   */
  private List<Pair<Campaign>> divideInPairs(List<Campaign> campaignList) {
    List<Pair<Campaign>> retVal = new ArrayList<>();
    int i = 0;
    Pair<Campaign> pair = new Pair<>();
    for (Campaign campaign : campaignList) {
      i++;
      if (i % NUM_COLUMNS != 0) {
        // The pair is added as soon as it gets its left item, so a half-filled last pair still
        // appears. The empty pair created after an even count is never added.
        retVal.add(pair);
        pair.setLeft(campaign);
      } else {
        pair.setRight(campaign);
        pair = new Pair<>();
      }
    }
    return retVal;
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

  public static class SectionTitleViewHolder {
    @BindView(R.id.txt_section_title)
    public TextView sectionTitle;

    public SectionTitleViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * A row holds either a title or a campaign pair, depending on the constructor used, and
   * isSectionTitle tests only the title.
   */
  public class CampaignRow {

    public Pair<Campaign> campaignPair;
    public String sectionTitle;

    public CampaignRow(String sectionTitle) {
      this.sectionTitle = sectionTitle;
    }

    public CampaignRow(Pair<Campaign> campaignPair) {
      this.campaignPair = campaignPair;
    }

    public boolean isSectionTitle() {
      return sectionTitle != null;
    }
  }
}
