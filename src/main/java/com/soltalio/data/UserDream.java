package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public class UserDream extends Data {
    public static final int THRESHOLD_OF_REMAINING_DAYS = 150;
    public static final int OUT_OF_CONTROL = -1;
    public static final int DEFAULT_FACTOR = 1;

    public static final long serialVersionUID = -4082551329503688713L;

    @SerializedName("completed_at")
    public Date completedAt;

    @SerializedName("country_id")
    public String countryId;

    @SerializedName("created_at")
    public Date createdAt;

    @SerializedName("exchanged_at")
    public Date exchangedAt;

    @SerializedName("sum_of_points")
    public int sumOfPoints;

    @SerializedName("target_points")
    public int targetPoints;

    @SerializedName("factor")
    public int factor;

    @SerializedName("id")
    public int id;

    @SerializedName("user_id")
    public int userId;

    private int getNumberOfDaysFromCreated(){
        Date now = Calendar.getInstance().getTime();
        return (int)((now.getTime()-createdAt.getTime())/(24*3600*1000));
    }

    private int getPointsPerDay(){
        int numberOfDays = getNumberOfDaysFromCreated();
        if(numberOfDays <= 0){
            return OUT_OF_CONTROL;
        }
        return sumOfPoints/numberOfDays;
    }

    public String getCountryId() {
        return countryId;
    }

    public int getFactor() {
        return factor > 0 ? factor : DEFAULT_FACTOR;
    }

    public int getId() {
        return id;
    }

    public double getPercentageAchievement() {
        return (double) sumOfPoints / (double) targetPoints * 100;
    }

    public int getRemainingDays() {
        int remainingDays = OUT_OF_CONTROL;
        if (getPointsPerDay() <= 0) {
            return remainingDays;
        }
        int remainingPoints = getRemainingPoints();
        remainingDays = remainingPoints / getPointsPerDay();
        return remainingDays;
    }

    public int getRemainingPoints() {
        int remainingPoints = targetPoints - sumOfPoints;
        if (remainingPoints <= 0) return 0;
        return remainingPoints;
    }

    public int getSumOfPoints() {
        return sumOfPoints;
    }

    public int getTargetPoints() {
        return targetPoints;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isChallenging() {
        return (completedAt == null);
    }

    public boolean isCompleted() {
        return (completedAt != null && exchangedAt == null);
    }

    public boolean isExchanged() {
        return (exchangedAt != null);
    }

    public boolean shouldDisplayRemainingDays() {
        int remainingDays = getRemainingDays();
        return remainingDays != OUT_OF_CONTROL && remainingDays <= THRESHOLD_OF_REMAINING_DAYS;
    }


}
