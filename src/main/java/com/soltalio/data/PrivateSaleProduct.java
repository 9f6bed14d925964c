/*
 * One product of a private sale: the sale and original store product ids from JSON, a discount
 * flag and percentage, and two SkuDetails that PrivateSale.prepareProductSkuDetails fills after a
 * billing query.
 */
package com.soltalio.data;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.billing.SkuDetails;

public class PrivateSaleProduct extends Data {
  @SerializedName(value = "id")
  public int id;

  @SerializedName(value = "product_id")
  public String productId;

  @SerializedName(value = "original_product_id")
  public String originalProductId;

  @SerializedName(value = "is_discounted")
  public boolean isDiscounted;

  @SerializedName(value = "discount_percentage")
  public int discountPercentage;

  /**
   * Not in JSON; it stays null until prepareProductSkuDetails succeeds.
   */
  public SkuDetails saleSkuDetail;

  public SkuDetails originalSkuDetail;

  public String getProductId() {
    return productId;
  }

  public String getOriginalProductId() {
    return originalProductId;
  }

  public boolean isDiscounted() {
    return isDiscounted;
  }

  public int getDiscountPercentage() {
    return discountPercentage;
  }

  public SkuDetails getSaleSkuDetail() {
    return saleSkuDetail;
  }

  public void setSaleSkuDetail(SkuDetails saleSkuDetail) {
    this.saleSkuDetail = saleSkuDetail;
  }

  public SkuDetails getOriginalSkuDetail() {
    return originalSkuDetail;
  }

  public void setOriginalSkuDetail(SkuDetails originalSkuDetail) {
    this.originalSkuDetail = originalSkuDetail;
  }

  /**
   * Picks the original product's details when isDiscounted is true and the sale product's
   * otherwise; either may be null before the billing query has filled them.
   */
  public SkuDetails getSkuDetailForDisplay() {
    return isDiscounted() ? getOriginalSkuDetail() : getSaleSkuDetail();
  }

}
