/*
 * Full crowdfunding project as Gson maps it. It holds the owner, countries, content, categories,
 * funding totals as both a base amount and an exchanged amount, recommendations and schedule. The
 * display helpers turn amounts into strings with a NumberFormat the caller supplies, except the
 * goal, which uses CfProjectUtility's base-currency format. Exchanged amounts are wrapped in the
 * cf_approximate_currency_amount string and return null when absent. The state checks read the raw
 * fields: progress comes from completeRate with a floor, completion from the funds, the end from
 * remainingDays, and ownership from the signed-in user.
 */
package com.soltalio.data;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

public class CfProject extends Data {
    public enum DisplayType {
        PROJECT_LIST_ALL,
        PROJECT_LIST_SUPPORTED,
        PROFILE,
        SUGGEST,
        SHARE,
        PROJECT_LIST_NEW,
    }

    @SerializedName("id") public int id;
    @SerializedName("user") public User user;
    @SerializedName("from_country_id") public String fromCountryId;
    @SerializedName("to_country_id") public String toCountryId;
    @SerializedName("is_infinite") public boolean isInfinite;
    @SerializedName("content") public CfProjectContent content;
    @SerializedName("cf_categories") public List<CfCategory> cfCategories;

    @SerializedName("goal_funds") public BigDecimal goalFunds;
    @SerializedName("current_funds") public BigDecimal currentFunds;
    @SerializedName("payment_count") public int paymentCount;
    @SerializedName("goal_funds_exchanged") public BigDecimal goalFundsExchanged;
    @SerializedName("current_funds_exchanged") public BigDecimal currentFundsExchanged;
    @SerializedName("total_gift_points") public int totalGiftPoints;
    @SerializedName("total_payment_amount") public BigDecimal totalPaymentAmount;
    @SerializedName("total_payment_amount_exchanged") public BigDecimal totalPaymentAmountExchanged;
    @SerializedName("project_status") public String projectStatus;

    @SerializedName("recommendations") public List<CfProjectRecommendation> recommendations;

    @SerializedName("complete_rate") public int completeRate;
    @SerializedName("remaining_days") public int remainingDays;

    @SerializedName("started_at") public Date startedAt;
    @SerializedName("close_at") public Date closeAt;

    /**
     * Lower bound that getProgressPercentage applies; it is declared per instance rather than
     * static.
     */
    public final int MIN_PROGRESS_PERCENTAGE = 5;

    public List<CfCategory> getCfCategories() {
        return cfCategories;
    }

    public int getCompleteRate() {
        return completeRate;
    }

    public CfProjectContent getContent() {
        return content;
    }

    public String getCurrentFundsInDollarsForDisplay(NumberFormat numberFormat) {
        return numberFormat.format(currentFunds);
    }

    public String getCurrentFundsInLocalCurrencyForDisplay(NumberFormat numberFormat, Context context) {
        if (currentFundsExchanged != null) {
            return context.getString(
                    R.string.cf_approximate_currency_amount,
                    numberFormat.format(currentFundsExchanged));
        }
        return null;
    }

    public String getFromCountryId() {
        return fromCountryId;
    }

    public String getGoalFundsInDollarsForDisplay(Context context) {
        // Ignores any caller format and uses the one from
        // CfProjectUtility.getBaseCurrencyNumberFormat, so the goal text follows that shared
        // format.
        return CfProjectUtility.getBaseCurrencyNumberFormat(context).format(goalFunds);
    }

    public String getGoalFundsInLocalCurrencyForDisplay(NumberFormat numberFormat, Context context) {
        if (goalFundsExchanged != null) {
            return context.getString(
                    R.string.cf_approximate_currency_amount,
                    numberFormat.format(goalFundsExchanged));
        }
        return null;
    }

    public int getId() {
        return id;
    }

    public int getPaymentCount() {
        return paymentCount;
    }

    public int getProgressPercentage() {
        // Raises small rates to MIN_PROGRESS_PERCENTAGE: completeRate 0 gives 5, 2 gives 5 and 40
        // gives 40; values above 100 pass through unchanged.
        return completeRate > MIN_PROGRESS_PERCENTAGE ? completeRate : MIN_PROGRESS_PERCENTAGE;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public List<CfProjectRecommendation> getRecommendations() {
        return recommendations;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public String getToCountryId() {
        return toCountryId;
    }

    public int getTotalGiftPoints() {
        return totalGiftPoints;
    }

    public String getTotalPaymentAmountInDollarsForDisplay(NumberFormat numberFormat) {
        if (totalPaymentAmount != null) {
            return numberFormat.format(totalPaymentAmount);
        }
        return null;
    }

    public String getTotalPaymentAmountInLocalCurrencyForDisplay(NumberFormat numberFormat, Context context) {
        if (totalPaymentAmountExchanged != null) {
            return context.getString(
                    R.string.cf_approximate_currency_amount,
                    numberFormat.format(totalPaymentAmountExchanged));
        }
        return null;
    }

    public User getUser() {
        return user;
    }

    public boolean hasUserContributed() {
        // True only for a positive total; a null total, or exactly zero, counts as no
        // contribution.
        return totalPaymentAmount != null && totalPaymentAmount.compareTo(BigDecimal.ZERO) > 0;
    }

    public boolean isCompleted() {
        // compareTo ignores scale, so current 1000.00 against goal 1000 counts as completed; both
        // amounts must be non-null.
        return currentFunds.compareTo(goalFunds) >= 0;
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    public boolean isOver() {
        // A project with zero or negative remainingDays is over whether or not the goal was met,
        // and isInfinite is not consulted.
        return remainingDays <= 0;
    }

    public boolean isOwnerProject() {
        // Relies on User.equals against AppUtility.getUser(), and user must be non-null.
        return getUser().equals(AppUtility.getUser());
    }
}
