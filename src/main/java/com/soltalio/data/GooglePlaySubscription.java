/*
 * Holds a store subscription record from the server: order, product, purchase and expiry times,
 * renewal flag, and the API that created it.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GooglePlaySubscription extends Data {

    public static final long serialVersionUID = 1L;

    @SerializedName("expired_at")
    public Date expiredAt;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("product_id")
    public String productId;

    @SerializedName("purchased_at")
    public Date purchasedAt;

    @SerializedName("auto_renewing")
    public boolean autoRenewing;

    @SerializedName("api_type")
    public String apiType;

    public Date getExpiredAt() {
        return expiredAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public Date getPurchasedAt() {
        return purchasedAt;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    /**
     * This is true only when apiType is exactly "google_play". A null value or any other value
     * gives false.
     */
    public boolean isCancellable() {
        return "google_play".equals(apiType);
    }

    public void setAutoRenewing(boolean autoRenewing) {
        this.autoRenewing = autoRenewing;
    }
}
