/*
 * Read-only record of a mobile top-up order as deserialized by Gson: phone number, operator,
 * points spent, price and currency, order and completion times, outcome, and any PIN details.
 * State is derived only from nulls: isCompleted checks completedAt and hasPin checks pin,
 * separately from the isSuccess flag.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Locale;

public class MobileRechargeOrder extends Data {
    @SerializedName("order_id")
    private int orderId;

    @SerializedName("user")
    private User user;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("operator")
    private String operator;

    @SerializedName("currency")
    private String currency;

    @SerializedName("point")
    private int point;

    @SerializedName("price")
    private double price;

    @SerializedName("completed_at")
    private Date completedAt;

    @SerializedName("ordered_at")
    private Date orderedAt;

    @SerializedName("is_success")
    private boolean isSuccess;

    @SerializedName("pin")
    private String pin;

    @SerializedName("pin_instructions")
    private String pinInstruction;

    @SerializedName("pin_other")
    private String pinOther;

    public String getPin() {
        return pin;
    }

    public String getPinInstruction() {
        return pinInstruction;
    }

    public String getPinOther() {
        return pinOther;
    }

    /**
     * Completed only means a completion time exists; this flag and isSuccess are read from
     * separate fields.
     */
    public boolean isCompleted() {
        return this.completedAt != null;
    }

    public int getOrderId() {
        return orderId;
    }

    public User getUser() {
        return user;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOperator() {
        return operator;
    }

    public String getCurrency() {
        return this.currency;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public Date getCompletedAt() {
        return completedAt;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Date getOrderedAt() {
        return orderedAt;
    }

    public boolean hasPin() {
        return this.pin != null;
    }

    /**
     * Order filters whose toString yields "incomplete" or "completed".
     */
    public enum Type {
        INCOMPLETE,
        COMPLETED;

        public String toString() {
            return super.toString().toLowerCase(Locale.ROOT);
        }
    }
}
