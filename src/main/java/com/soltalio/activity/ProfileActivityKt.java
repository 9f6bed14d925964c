/*
 * Constants for ProfileActivity: its purchase request code and its extra key.
 */
package com.soltalio.activity;

public final class ProfileActivityKt {
    public static final int REQ_PURCHASE = 1001;
    public static final String EXTRA_LOADED_ALL_INFO = "extra_loaded_all_info";
}
