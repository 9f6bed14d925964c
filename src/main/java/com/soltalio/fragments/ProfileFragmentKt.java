package com.soltalio.fragments;

/**
 * Request codes and argument keys shared with the profile screen.
 */
public final class ProfileFragmentKt {
  public static final int REQ_EDIT_DREAM_COUNTRY = 102;

  // request code for edit user icon activity
  public static final int REQ_USER_ICON_CHANGE = 301;

  public static final String ARG_USER = "user";

  public static final String ARG_IS_LOADED_ALL_INFO = "is_loaded_all_info";
}
