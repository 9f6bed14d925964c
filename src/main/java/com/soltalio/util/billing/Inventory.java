package com.soltalio.util.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * What a store query returned: product details and owned purchases, each by SKU. A SKU the store
 * did not answer for gives null.
 */
public class Inventory {
  Map<String, SkuDetails> mSkuMap = new HashMap<>();
  Map<String, Purchase> mPurchaseMap = new HashMap<>();

  public SkuDetails getSkuDetails(String sku) {
    return mSkuMap.get(sku);
  }

  public Purchase getPurchase(String sku) {
    return mPurchaseMap.get(sku);
  }
}
