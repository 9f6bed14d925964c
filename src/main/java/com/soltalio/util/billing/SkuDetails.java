package com.soltalio.util.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details as Google Play describes them in JSON (productId, price).
 */
public class SkuDetails {
  String mSku;
  String mPrice;
  String mJson;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    mJson = jsonSkuDetails;
    JSONObject o = new JSONObject(mJson);
    mSku = o.optString("productId");
    mPrice = o.optString("price");
  }

  public String getSku() {
    return mSku;
  }

  public String getPrice() {
    return mPrice;
  }

  public String toString() {
    return "SkuDetails:" + mJson;
  }
}
