/*
 * Connects the fields of UserSearchResultItemView to views in its inflated layout. The constructor
 * looks up each id under source, checks its type and stores it in the matching field.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong class, and the quoted
 * field name appears in that error. unbind reverses the work by nulling every field and dropping
 * the target. Each instance can be unbound once, and a second call throws.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class UserSearchResultItemView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind. A null value marks this binding as already cleared.
   */
  public UserSearchResultItemView target;

  /**
   * The card inflates its layout into itself, so the view is both the target and the root searched
   * for ids.
   */
  public UserSearchResultItemView_ViewBinding(UserSearchResultItemView target) {
    this(target, target);
  }

  public UserSearchResultItemView_ViewBinding(UserSearchResultItemView target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.userFeedPhotos =
        Utils.findRequiredViewAsType(source, R.id.user_feed_photos, "field 'userFeedPhotos'", UserFeedPhotosView.class);
    target.txtUserName =
        Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.txtOld = Utils.findRequiredViewAsType(source, R.id.txt_old, "field 'txtOld'", TextView.class);
    target.userSearchResultContainer = Utils.findRequiredViewAsType(source, R.id.user_search_result_container,
        "field 'userSearchResultContainer'", LinearLayout.class);
    target.containerNearType = Utils.findRequiredViewAsType(source, R.id.container_near_type, "field 'containerNearType'",
        LinearLayout.class);
    target.containerCountryType = Utils.findRequiredViewAsType(source, R.id.container_country_type, "field 'containerCountryType'",
        LinearLayout.class);
    target.containerLanguageType = Utils.findRequiredViewAsType(source, R.id.container_language_type, "field 'containerLanguageType'",
        LinearLayout.class);
    target.containerPartnerType = Utils.findRequiredViewAsType(source, R.id.container_partner_type, "field 'containerPartnerType'",
        LinearLayout.class);
    target.txtCurrentPlace =
        Utils.findRequiredViewAsType(source, R.id.txt_current_place, "field 'txtCurrentPlace'", TextView.class);
    target.txtInterestCountryLabel = Utils.findRequiredViewAsType(source, R.id.txt_interest_country_label,
        "field 'txtInterestCountryLabel'", TextView.class);
    target.txtInterestCountry =
        Utils.findRequiredViewAsType(source, R.id.txt_interest_country, "field 'txtInterestCountry'", CountryTextView.class);
    target.txtCountryTerm =
        Utils.findRequiredViewAsType(source, R.id.txt_country_term, "field 'txtCountryTerm'", TextView.class);
    target.userLanguageMain =
        Utils.findRequiredViewAsType(source, R.id.user_language_main, "field 'userLanguageMain'", UserLanguagesView.class);
    target.imgOnlineView =
        Utils.findRequiredViewAsType(source, R.id.img_online_view, "field 'imgOnlineView'", UserOnlineView.class);
  }

  /**
   * The target is copied to a local and this.target is cleared before the fields are nulled. A
   * repeated call therefore hits the null check and throws IllegalStateException instead of
   * clearing the fields twice.
   */
  @Override
  public void unbind() {
    UserSearchResultItemView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.userIcon = null;
    target.userFeedPhotos = null;
    target.txtUserName = null;
    target.txtOld = null;
    target.userSearchResultContainer = null;
    target.containerNearType = null;
    target.containerCountryType = null;
    target.containerLanguageType = null;
    target.containerPartnerType = null;
    target.txtCurrentPlace = null;
    target.txtInterestCountryLabel = null;
    target.txtInterestCountry = null;
    target.txtCountryTerm = null;
    target.userLanguageMain = null;
    target.imgOnlineView = null;
  }
}
