/*
 * Shows one campaign as a grid card with its square image, title, draft label and a click action
 * that depends on status. A finished campaign with its final ranking done shows a result label and
 * opens CampaignFinalRankingActivity from the label or the card. A finished one still ranking
 * shows a calculating label and a waiting toast on tap. Any other status opens
 * CampaignDetailActivity from the card.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.CampaignDetailActivity;
import com.soltalio.activity.CampaignFinalRankingActivity;
import com.soltalio.data.Campaign;
import com.soltalio.util.AppUtility;

public class CampaignGridItemView extends FrameLayout {
    @BindView(R.id.image)
    public PhotoView image;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_see_result)
    public TextView txtSeeResult;
    @BindView(R.id.txt_calculating)
    public TextView txtCalculating;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.txt_status_draft)
    public TextView txtStatusDraft;

    public CampaignGridItemView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so inflation and binding
        // happen in one place. A defStyleAttr of 0 applies no default style attribute.
        this(context, null);
    }

    public CampaignGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CampaignGridItemView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_campaign_grid_view, this, true);
        ButterKnife.bind(this);
    }

    public void bindData(Campaign campaign) {
        if (campaign != null) {
            this.image.setVisibility(VISIBLE);
            this.txtName.setText(campaign.getTitle());
            // Glide loads the square image URL into the image view, so getSquareImage() must be
            // non-null here.
            Glide.with(getContext()).load(campaign.getSquareImage().url).into(this.image);

            // Show the draft label while the campaign is unpublished
            if (campaign.isPublished()) {
                txtStatusDraft.setVisibility(GONE);
            } else {
                txtStatusDraft.setVisibility(VISIBLE);
            }

            if (Campaign.Status.FINISHED.toString().equals(campaign.getStatus())) {
                if (campaign.isFinalRankingDone()) {
                    txtSeeResult.setVisibility(VISIBLE);
                    txtCalculating.setVisibility(GONE);
                    txtSeeResult.setOnClickListener(v -> CampaignFinalRankingActivity.start(getContext(), campaign));
                    cardView.setOnClickListener(v -> CampaignFinalRankingActivity.start(getContext(), campaign));
                } else {
                    txtSeeResult.setVisibility(GONE);
                    txtCalculating.setVisibility(VISIBLE);
                    cardView.setOnClickListener(v -> {
                        AppUtility.showToast(getContext(), getContext().getString(R.string.campaign_ranking_waiting_message));
                    });
                }
            } else {
                txtSeeResult.setVisibility(GONE);
                txtCalculating.setVisibility(GONE);
                cardView.setOnClickListener(v -> CampaignDetailActivity.start(getContext(), campaign));
            }
        } else {
            this.image.setVisibility(INVISIBLE);
        }
    }
}
