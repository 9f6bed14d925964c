/*
 * Describes one private sale from JSON: remaining seconds, a status string, a banner and the
 * products on offer. prepareProductSkuDetails asks the billing helper for store details of every
 * product id and attaches them to each PrivateSaleProduct. shouldShowBannerView allows the banner
 * only while the status is in_session.
 */
package com.soltalio.data;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.PointUtility;
import com.soltalio.util.billing.IabException;
import com.soltalio.util.billing.Inventory;

import java.util.List;
import java.util.Locale;

public class PrivateSale extends Data {
  @SerializedName(value = "id")
  public int id;
  @SerializedName(value = "remaining_seconds")
  public int remainingSeconds;
  @SerializedName(value = "status")
  public String status;
  @SerializedName(value = "private_sale_banner")
  public PrivateSaleBanner privateSaleBanner;
  @SerializedName(value = "private_sale_products")
  public List<PrivateSaleProduct> privateSaleProductList;

  public int getId() {
    return id;
  }

  public int getRemainingSeconds() {
    return remainingSeconds;
  }

  /**
   * Upper-cases in the English locale, so in_session becomes IN_SESSION even on devices whose
   * locale maps i differently. A null status throws NullPointerException, and an unknown value
   * makes valueOf throw IllegalArgumentException.
   */
  public Status getStatus() {
    return Status.valueOf(status.toUpperCase(Locale.ENGLISH));
  }

  public PrivateSaleBanner getPrivateSaleBanner() {
    return privateSaleBanner;
  }

  public List<PrivateSaleProduct> getPrivateSaleProductList() {
    return privateSaleProductList;
  }

  public void prepareProductSkuDetails(PointUtility pointUtility) {
    // Gathers both ids of every product into one list, e.g. products (s1, base) and (s2, base)
    // give [s1, base, s2]. distinct runs before filter, so a null id survives distinct once and is
    // then dropped.
    List<String> productList = Stream.of(privateSaleProductList)
        .flatMap(privateSaleProduct ->
            Stream.of(new String[]{privateSaleProduct.getProductId(), privateSaleProduct.getOriginalProductId()}))
        .distinct()
        .filter(productId -> productId != null)
        .collect(Collectors.toList());
    try {
      // All ids go to the helper in one query. On IabException, every product keeps the details it
      // had before.
      Inventory newInventory = pointUtility.getIabHelper().queryInventory(true, productList);
      for (int i = 0; i < privateSaleProductList.size(); i++) {
        PrivateSaleProduct privateSaleProduct = privateSaleProductList.get(i);
        privateSaleProduct.setSaleSkuDetail(newInventory.getSkuDetails(privateSaleProduct.getProductId()));
        privateSaleProduct.setOriginalSkuDetail(newInventory.getSkuDetails(privateSaleProduct.getOriginalProductId()));
      }
    } catch (IabException e) {
      // TAG is not declared here, so it is inherited; appending an empty string turns a null
      // message into the text null.
      Log.e(TAG, e.getMessage() + "");
    }

  }

  /**
   * True only for IN_SESSION; FINISHED, NOT_TARGET and DISABLED leave the banner hidden. It goes
   * through getStatus, so a null or unknown status throws here too.
   */
  public boolean shouldShowBannerView() {
    boolean toShow = false;
    Status status = getStatus();
    switch (status) {
      case IN_SESSION:
        toShow = true;
        break;
    }
    return toShow;
  }

  public enum Status {
    IN_SESSION,
    FINISHED,
    NOT_TARGET,
    DISABLED;

    /**
     * IN_SESSION prints as in_session, the same text that getStatus accepts back.
     */
    public String toString() {
      return super.toString().toLowerCase(Locale.ENGLISH);
    }
  }
}
