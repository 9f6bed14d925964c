/*
 * Lighter project summary whose id, rate and days are nullable boxed values. Its end-state checks
 * split an expired project by funds: isSuccess when the goal is met, isFunded when some money was
 * raised but below the goal, and isFinished when nothing was raised. All three stay false until
 * remainingDays reaches 0, and while currentFunds or remainingDays is null. The display helpers
 * reject a null format or context through Kotlin Intrinsics checks, which throw before any
 * formatting happens.
 */
package com.soltalio.data;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.soltalio.R;
import com.soltalio.util.CfProjectUtility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public final class CfSimpleProject extends Data {
    @SerializedName("id")
    public Integer id;
    @SerializedName("user")
    public User user;
    @SerializedName("from_country_id")
    public String fromCountryId;
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public Image image;
    @SerializedName("goal_funds")
    public BigDecimal goalFunds;
    @SerializedName("current_funds")
    public BigDecimal currentFunds;
    @SerializedName("current_funds_exchanged")
    public BigDecimal currentFundsExchanged;
    @SerializedName("complete_rate")
    public Integer completeRate;
    @SerializedName("remaining_days")
    public Integer remainingDays;
    @SerializedName("categories")
    public List<CfCategory> categories;
    @SerializedName("is_active")
    public boolean isActive;
    public final int MIN_PROGRESS_PERCENTAGE = 5;

    public final boolean isFinished() {
        // isAmountCompleted here means funds below the goal and not above zero. With goal 1000,
        // current 0 and remainingDays 0 the result is true, while a goal of 0 gives false because
        // 0 is not below 0; goalFunds must be non-null once the other two are.
        boolean isAmountCompleted = currentFunds != null && remainingDays != null && currentFunds.compareTo(goalFunds) < 0 && currentFunds.compareTo(BigDecimal.valueOf(0)) <= 0;
        boolean isExpired = remainingDays != null && remainingDays <= 0;
        return isAmountCompleted && isExpired;
    }

    public final boolean isFunded() {
        // Same test as isFinished except that funds must be positive: goal 1000, current 300 and
        // remainingDays -2 give true, while current 1000 moves the project to isSuccess instead.
        boolean isAmountCompleted = currentFunds != null && remainingDays != null && currentFunds.compareTo(goalFunds) < 0 && currentFunds.compareTo(BigDecimal.valueOf(0)) > 0;
        boolean isExpired = remainingDays != null && remainingDays <= 0;
        return isAmountCompleted && isExpired;
    }

    public final boolean isOver() {
        return remainingDays != null && remainingDays <= 0;
    }

    public final boolean isSuccess() {
        // The goal must be met and the time expired: current 1000 against goal 1000 with
        // remainingDays 0 is a success, but remainingDays 3 keeps it false even though it is
        // funded.
        boolean isAmountCompleted = currentFunds != null && remainingDays != null && currentFunds.compareTo(goalFunds) >= 0;
        boolean isExpired = remainingDays != null && remainingDays <= 0;
        return isAmountCompleted && isExpired;
    }

    public final Integer getCompleteRate() {
        return this.completeRate;
    }

    /**
     * Same result as getCurrentFundsInDollarsForDisplay; it throws when format is null, and
     * checkNotNullExpressionValue asserts that the formatted text is non-null.
     */
    public final String currentFundsInDollarsForDisplay(NumberFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String s = format.format(this.currentFunds);
        Intrinsics.checkNotNullExpressionValue(s, "format.format(currentFunds)");
        return s;
    }

    public final String getCurrentFundsInDollarsForDisplay(NumberFormat format) {
        Intrinsics.checkNotNullParameter(format, "format");
        String s = format.format(this.currentFunds);
        Intrinsics.checkNotNullExpressionValue(s, "format.format(currentFunds)");
        return s;
    }

    public final Image getImage() {
        return this.image;
    }

    public final Integer getRemainingDays() {
        return this.remainingDays;
    }

    public final Integer getId() {
        return this.id;
    }

    public final User getUser() {
        return this.user;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final int progressPercentage() {
        if (this.completeRate != null) {
            // A null rate returns 0 rather than the floor, unlike CfProject; otherwise 3 becomes 5
            // and 60 stays 60.
            return this.completeRate > this.MIN_PROGRESS_PERCENTAGE ? this.completeRate: this.MIN_PROGRESS_PERCENTAGE;
        } else {
            return 0;
        }
    }

    public final BigDecimal getCurrentFunds() {
        return this.currentFunds;
    }

    public final List<CfCategory> getCategories() {
        return this.categories;
    }

    public final String getCurrentFundsInLocalCurrencyForDisplay(NumberFormat format, Context context) {
        String amount;
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns null when no exchanged amount was sent; otherwise the formatted amount is
        // wrapped in cf_approximate_currency_amount.
        if (this.currentFundsExchanged != null) {
            amount = context.getString(R.string.cf_approximate_currency_amount, format.format(this.currentFundsExchanged));
        } else {
            amount = null;
        }
        return amount;
    }

    public final BigDecimal getCurrentFundsExchanged() {
        return this.currentFundsExchanged;
    }

    public final BigDecimal getGoalFunds() {
        return this.goalFunds;
    }

    public final String getGoalFundsInDollarsForDisplay(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses CfProjectUtility's base-currency format rather than a caller format, the same way
        // CfProject displays its goal.
        String s = CfProjectUtility.getBaseCurrencyNumberFormat(context).format(this.goalFunds);
        Intrinsics.checkNotNullExpressionValue(s, "CfProjectUtility.getBase\u2026ontext).format(goalFunds)");
        return s;
    }

    public final String getFromCountryId() {
        return this.fromCountryId;
    }
}
