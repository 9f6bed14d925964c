/*
 * Parses one purchase out of its JSON text when it is constructed. It keeps that text and its
 * signature unchanged beside the fields read from it, and the getters only read them back.
 */
package com.soltalio.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An owned purchase as Google Play reports it: its JSON (orderId, productId, developerPayload,
 * autoRenewing) and the signature over that JSON.
 */
public class Purchase {
  String mOrderId;
  String mSku;
  String mDeveloperPayload;
  boolean mIsAutoRenewing;
  String mOriginalJson;
  String mSignature;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    mOriginalJson = jsonPurchaseInfo;
    // Only malformed JSON throws here. For an absent key, optString gives "" and optBoolean gives
    // false, so a purchase with no developerPayload has an empty payload, not null.
    JSONObject o = new JSONObject(mOriginalJson);
    mOrderId = o.optString("orderId");
    mSku = o.optString("productId");
    mDeveloperPayload = o.optString("developerPayload");
    mIsAutoRenewing = o.optBoolean("autoRenewing");
    mSignature = signature;
  }

  public String getOrderId() {
    return mOrderId;
  }

  public String getSku() {
    return mSku;
  }

  public String getDeveloperPayload() {
    return mDeveloperPayload;
  }

  public boolean isAutoRenewing() {
    return mIsAutoRenewing;
  }

  public String getOriginalJson() {
    return mOriginalJson;
  }

  public String getSignature() {
    return mSignature;
  }

  public String toString() {
    return "PurchaseInfo:" + mOriginalJson;
  }
}
