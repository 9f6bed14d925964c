/*
 * Describes a campaign read by Gson: title, status, start and finish times, eligibility, type,
 * final-ranking state, three images and its sections. The string fields campaign_type and
 * final_ranking_status are matched against the nested enums, whose toString lowercases the
 * constant name. For example, WITH_RANKING_ONLY matches the wire value with_ranking_only. The
 * formatting methods treat startAt and finishAt as UTC, convert them to local time through
 * TimeUtility, and render month, day and time.
 */
package com.soltalio.data;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.TimeUtility;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Campaign extends Data {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public String status;

    /**
     * hasStartedToday and both formatters dereference startAt or finishAt, so these must be
     * present in the JSON before those methods are called.
     */
    @SerializedName("start_at")
    public Date startAt;

    @SerializedName("finish_at")
    public Date finishAt;

    @SerializedName("is_eligible")
    public boolean isEligible;

    @SerializedName("campaign_type")
    public String campaignType;

    @SerializedName("final_ranking_status")
    public String finalRankingStatus;

    @SerializedName("is_published")
    public boolean isPublished;

    @SerializedName("image_square")
    public Image squareImage;

    @SerializedName("image_large")
    public Image largeImage;

    @SerializedName("image_banner")
    public Image bannerImage;

    @SerializedName("campaign_sections")
    public List<CampaignSection> campaignSections;

    public int getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getStatus() {
        return this.status;
    }

    public Image getSquareImage() {
        return this.squareImage;
    }

    public Image getLargeImage() {
        return this.largeImage;
    }

    public Image getBannerImage() {
        return this.bannerImage;
    }

    public List<CampaignSection> getCampaignSections() {
        return this.campaignSections;
    }

    public String getCampaignType() {
        return this.campaignType;
    }

    public boolean isEligible() {
        return this.isEligible;
    }

    public boolean isPublished() {
        return this.isPublished;
    }

    public boolean hasStartedToday() {
        // Checks the raw instant against today on the device's current calendar; unlike the
        // formatters, no UTC-to-local conversion happens here.
        return DateUtils.isToday(this.startAt.getTime());
    }

    public String getFormattedLocalStartAt(Context context) {
        Date localStartAt = TimeUtility.convertUTCToLocal(this.startAt);
        return formatDate(context, localStartAt);
    }

    public String getFormattedLocalFinishAt(Context context) {
        Date localFinishAt = TimeUtility.convertUTCToLocal(this.finishAt);
        return formatDate(context, localFinishAt);
    }

    private String formatDate(Context context, Date date) {
        // Joins the locale-style month and day, a space, and the time from convertKKMM; both parts
        // come from the same already converted date.
        return TimeUtility.formatMonthAndDateToLocalFormat(date, context) + ' ' + TimeUtility.convertKKMM(date);
    }

    public boolean isTypeRulesOnly() {
        // Comparing from the enum side means a null or unknown campaignType yields false instead
        // of throwing.
        return CampaignType.RULES_ONLY.toString().equals(this.campaignType);
    }

    public boolean isTypeWithOnlyRanking() {
        return CampaignType.WITH_RANKING_ONLY.toString().equals(this.campaignType);
    }

    public boolean isTypeWithRankingAndPosts() {
        return CampaignType.WITH_POSTS_AND_RANKING.toString().equals(this.campaignType);
    }

    public boolean isFinalRankingDone() {
        return FinalRankingStatus.FINAL_RANKING_DONE.toString().equals(this.finalRankingStatus);
    }

    public enum Status {
        IN_SESSION{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        UPCOMING{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        FINISHED{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        };
    }

    /**
     * Values line up with campaign_type strings; for example, RULES_ONLY compares equal to
     * rules_only in isTypeRulesOnly.
     */
    public enum CampaignType {
        RULES_ONLY{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        WITH_RANKING_ONLY {
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        WITH_POSTS_AND_RANKING {
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        };
    }

    /**
     * Only FINAL_RANKING_DONE is checked in this class; the other constants give the remaining
     * lowercase values of final_ranking_status.
     */
    public enum FinalRankingStatus {
        NO_FINAL_RANKING{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        FINAL_RANKING_WAITING{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        FINAL_RANKING_CALCULATING{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        },
        FINAL_RANKING_DONE{
            @Override
            public String toString() {
                return super.toString().toLowerCase(Locale.ENGLISH);
            }
        };
    }

}
