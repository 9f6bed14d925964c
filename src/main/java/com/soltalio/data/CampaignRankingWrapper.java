/*
 * Wraps one ranking snapshot from the server: the time it was computed and the CampaignRanking
 * rows for that moment.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class CampaignRankingWrapper {

    @SerializedName("ranked_at")
    public Date rankedAt;

    @SerializedName("campaign_rankings")
    public List<CampaignRanking> campaignRankings;

    public Date getRankedAt() {
        return this.rankedAt;
    }

    public List<CampaignRanking> getCampaignRankings() {
        return this.campaignRankings;
    }
}
