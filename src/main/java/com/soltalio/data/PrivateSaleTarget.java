/*
 * Records in preferences which private sale the user is targeted for, stored under one key as the
 * serialized form of this object.
 */
package com.soltalio.data;

import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

public class PrivateSaleTarget extends Data {
  /**
   * -1 stands for no sale; shouldShowPrivateSale accepts any id of 0 or more.
   */
  public int privateSaleId = -1;

  public PrivateSaleTarget(int privateSaleId) {
    this.privateSaleId = privateSaleId;
  }


  public static void putPrivateSaleTarget(int saleId) {
    PrefUtility.put("pref_key_target_for_private_sale", new PrivateSaleTarget(saleId).serializeToString());
  }

  public static PrivateSaleTarget getPrivateSaleTarget() {
    String privateSaleTargetStr = PrefUtility.get("pref_key_target_for_private_sale", null);
    // The cast assumes the stored string was written by putPrivateSaleTarget.
    return (PrivateSaleTarget) deSerializeFromString(privateSaleTargetStr);
  }

  public static void removePrivateSaleTarget() {
    PrefUtility.remove("pref_key_target_for_private_sale");
  }

  public int getPrivateSaleId() {
    return privateSaleId;
  }

  /**
   * Also requires a signed-in user; without one the result is false whatever the id.
   */
  public boolean shouldShowPrivateSale() {
    boolean yes = false;
    // Has signin.
    if (AppUtility.getUser() != null) {
      yes = getPrivateSaleId() >= 0;
    }
    return yes;
  }
}
