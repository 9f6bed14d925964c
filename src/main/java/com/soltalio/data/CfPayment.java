/*
 * Holds one crowdfunding payment as Gson maps it from JSON, and also acts as a CfProjectItem of
 * type PAYMENT, so project lists can mix it with other kinds of item. Its display helpers format
 * amounts with the caller's NumberFormat, and the optional amounts return null when the server
 * sent no value. The isFirstItem and isNone flags have no @SerializedName; setFirstItem and
 * createForEmptyView set them to mark the list position and an empty placeholder.
 */
package com.soltalio.data;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;

public class CfPayment extends Data implements CfProjectItem {
    public static final DiffUtil.ItemCallback<CfPayment> diffcallBack = new DiffUtil.ItemCallback<CfPayment>() {
        @Override
        public boolean areItemsTheSame(CfPayment oldItem, CfPayment newItem) {
            // Identity across list updates rests on the server id alone, so a payment whose
            // amounts change is still the same row and is only rebound.
            return oldItem.id == newItem.id;
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(CfPayment oldItem, CfPayment newItem) {
            // Content equality is whatever equals this class inherits; the lint suppression
            // silences the warning about calling equals inside a DiffUtil callback.
            return oldItem.equals(newItem);
        }
    };

    @SerializedName("id") public int id;
    @SerializedName("cf_project_id") public int projectId;
    @SerializedName("user") public User user;
    @SerializedName("input_amount") public BigDecimal inputAmount;
    @SerializedName("input_amount_exchanged") public BigDecimal inputAmountExchanged;
    @SerializedName("comment") public CfPaymentComment comment;
    @SerializedName("created_at") public Date createdAt;
    @SerializedName("user_total_input_amount") public BigDecimal userTotalInputAmount;
    public boolean isFirstItem = false;
    public boolean isNone;

    public CfPaymentComment getComment() {
        return comment;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getInputAmountForDisplay(NumberFormat numberFormat) {
        return numberFormat.format(inputAmount);
    }

    public String getInputExchangedAmountForDisplay(NumberFormat numberFormat) {
        if (inputAmountExchanged != null) {
            return numberFormat.format(inputAmountExchanged);
        }
        return null;
    }

    public int getProjectId() {
        return projectId;
    }

    public User getUser() {
        return user;
    }

    public String getUserTotalInputAmount(NumberFormat numberFormat) {
        if (userTotalInputAmount != null) {
            return numberFormat.format(userTotalInputAmount);
        }
        return null;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public boolean isNone() {
        return isNone;
    }

    public boolean isOfficialPayment() {
        // Checks the payer against one fixed user id by reading user.id directly, so user must be
        // set before this is called.
        return user.id == 5203251;
    }

    public void setFirstItem() {
        this.isFirstItem = true;
    }

    public static CfPayment createForEmptyView() {
        // The placeholder carries no id or amounts and is marked only by isNone, so rendering code
        // checks isNone before using the other getters.
        CfPayment cfPayment = new CfPayment();
        cfPayment.isNone = true;
        return cfPayment;
    }

    @Override
    public CfItemType getItemType() {
        return CfItemType.PAYMENT;
    }
}
