/*
 * Shows one user as a card in search results. The constructor inflates the layout into the card
 * and binds its child views. bindData then fills the shared header (icon, name with residence
 * country, online indicator, timeline photos) and passes the chosen Type to bindByType. bindByType
 * fills exactly one of four sections and records a numeric searchType, which the row's click
 * listener later passes to the detail screen. No bind method hides the other sections' containers,
 * so their visibility comes from the layout or from earlier binds of the same card.
 */
package com.soltalio.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.UserDetailSearchResultActivity;
import com.soltalio.data.Place;
import com.soltalio.data.SearchedPlace;
import com.soltalio.data.SearchedUser;
import com.soltalio.data.User;
import com.soltalio.util.TimeUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSearchResultItemView extends CardView {

  @BindView(R.id.user_icon)
  public UserIconView userIcon;
  @BindView(R.id.user_feed_photos)
  public UserFeedPhotosView userFeedPhotos;
  @BindView(R.id.txt_user_name)
  public CountryTextView txtUserName;
  @BindView(R.id.txt_old)
  public TextView txtOld;
  @BindView(R.id.user_search_result_container)
  public LinearLayout userSearchResultContainer;
  @BindView(R.id.container_near_type)
  public LinearLayout containerNearType;
  @BindView(R.id.container_country_type)
  public LinearLayout containerCountryType;
  @BindView(R.id.container_language_type)
  public LinearLayout containerLanguageType;
  @BindView(R.id.container_partner_type)
  public LinearLayout containerPartnerType;
  @BindView(R.id.txt_current_place)
  public TextView txtCurrentPlace;
  @BindView(R.id.txt_interest_country_label)
  public TextView txtInterestCountryLabel;
  @BindView(R.id.txt_interest_country)
  public CountryTextView txtInterestCountry;
  @BindView(R.id.txt_country_term)
  public TextView txtCountryTerm;
  @BindView(R.id.user_language_main)
  public UserLanguagesView userLanguageMain;
  @BindView(R.id.img_online_view)
  public UserOnlineView imgOnlineView;

  /**
   * Set by bindByType to 0 for NEAR_BY, 1 for COUNTRY, 2 for LANGUAGE or 3 for PARTNER. The click
   * listener reads it when the click happens, so it always reflects the most recent bind.
   */
  public int searchType;

  public UserSearchResultItemView(Context context) {
    this(context, null);
  }

  public UserSearchResultItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The layout is attached to this card before ButterKnife.bind, so every bound id can be found
   * among the card's own children. Compat padding reserves room for the card shadow.
   */
  public UserSearchResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ui_user_search_result_item, this, true);
    ButterKnife.bind(this);

    setUseCompatPadding(true);
  }

  /**
   * Each case sets searchType and then fills only its own section. A null type fails at the
   * switch, because switching on a null enum throws NullPointerException.
   */
  private void bindByType(SearchedUser searchedUser, Type type, User currentUser){
   switch (type) {
      case NEAR_BY:
        searchType = 0;
        bindNearType(searchedUser, currentUser);
        break;

      case COUNTRY:
        searchType = 1;;
        bindCountryType(searchedUser);
        break;

      case LANGUAGE:
        searchType = 2;
        bindLanguageType(searchedUser);
        break;

      case PARTNER:
        searchType =3;
        bindPartnerType(searchedUser);
        break;

      default:
        break;
    }
  }

  /**
   * Indexes the user's places by the type's string form plus "_" plus the future flag. A later
   * place with the same key overwrites an earlier one, so the last place in the list wins.
   * Priority is: planned travel, then visited travel, then a non-future to-go place. For example,
   * a visited trip plus a to-go place produce "…UserTravelPlace_false" and "…UserTogoPlace_false",
   * so the visited branch is chosen.
   */
  private void bindCountryType(SearchedUser data){
    List<SearchedPlace> places = data.getUserPlace();
    Map<String, SearchedPlace> placeMap = new HashMap<>();
    for (SearchedPlace place : places){
      placeMap.put(place.getType() + "_" + place.isFuture(), place);
    }

    containerCountryType.setVisibility(VISIBLE);
    if(placeMap.containsKey(Place.Type.UserTravelPlace + "_" + true)){
      SearchedPlace future = placeMap.get(Place.Type.UserTravelPlace + "_" + true);
      txtInterestCountryLabel.setText(getContext().getString(R.string.profile_travel_planned));
      txtInterestCountry.setCountry(future.getCountryId(), false);
      txtInterestCountry.setText(future.getName());;

      // An empty term string means the place has no start date. In that case the view is cleared
      // and hidden, so text from an earlier bind cannot remain.
      String termTxt = getDisplayTermTxt(future, true);
      if(!TextUtils.isEmpty(termTxt)){
        txtCountryTerm.setText(termTxt);
        txtCountryTerm.setVisibility(VISIBLE);
      } else {
        txtCountryTerm.setText("");
        txtCountryTerm.setVisibility(GONE);
      }

    } else if(placeMap.containsKey(Place.Type.UserTravelPlace + "_" + false)){
      SearchedPlace past = placeMap.get(Place.Type.UserTravelPlace + "_" + false);
      txtInterestCountryLabel.setText(getContext().getString(R.string.profile_travel_visited));
      txtInterestCountry.setCountry(past.getCountryId(), false);
      txtInterestCountry.setText(past.getName());

      String termTxt = getDisplayTermTxt(past, false);
      if(!TextUtils.isEmpty(termTxt)){
        txtCountryTerm.setText(termTxt);
        txtCountryTerm.setVisibility(VISIBLE);
      } else {
        txtCountryTerm.setText("");
        txtCountryTerm.setVisibility(GONE);
      }

    } else if(placeMap.containsKey(Place.Type.UserTogoPlace + "_" + false)){
      SearchedPlace togo = placeMap.get(Place.Type.UserTogoPlace + "_" + false);
      txtInterestCountryLabel.setText(getContext().getString(R.string.profile_others_togo_places));
      txtInterestCountry.setCountry(togo.getCountryId(), false);
      txtInterestCountry.setText(togo.getName());
      txtCountryTerm.setText("");
      txtCountryTerm.setVisibility(GONE);
    } else {
      // INVISIBLE rather than GONE keeps the section's space, so the card height does not change
      // when no place matches.
      containerCountryType.setVisibility(INVISIBLE);
    }
  }

  private void bindLanguageType(SearchedUser data){
    containerLanguageType.setVisibility(VISIBLE);
    userLanguageMain.setVisibility(View.VISIBLE);
    userLanguageMain.setUser(data);
  }

  private void bindNearType(SearchedUser data, User currentUser) {
    Place currentPlace = data.getUserCurrentPlace();
    containerNearType.setVisibility(VISIBLE);
    // The place name is shown only when a current place exists and the user has made it public.
    // Otherwise the view keeps its space but shows nothing.
    if(currentPlace != null && data.isCurrentPlacePublic()) {
      txtCurrentPlace.setVisibility(View.VISIBLE);
      txtCurrentPlace.setText(currentPlace.getName());
    } else {
      txtCurrentPlace.setVisibility(INVISIBLE);
    }
  }

  private void bindPartnerType(SearchedUser data){
    containerPartnerType.setVisibility(View.VISIBLE);
    StringBuffer oldStr = new StringBuffer();
    int age = data.getUsersAge();

    // A negative age counts as unknown. For example, age 25 with a public age is formatted through
    // profile_basic_info_age and shown.
    if(age >= 0 && data.isAgePublic()){
      oldStr.append(getContext().getString(R.string.profile_basic_info_age, age));
      txtOld.setText(oldStr.toString());
      txtOld.setVisibility(VISIBLE);
    } else {
      txtOld.setVisibility(INVISIBLE);
    }
  }

  /**
   * Makes the card visible first, fills the common header, then the type section. The click
   * listener is attached last, after searchType has been updated.
   */
  public void bindData(SearchedUser data, Type type, User currentUser) {
    setVisibility(VISIBLE);
    userIcon.setUser(data);
    txtUserName.setCountry(data.residence_country_id, false);
    txtUserName.setText(data.name);
    imgOnlineView.setUser(data);
    userFeedPhotos.bindData(data.getTimelineThreads());
    bindByType(data, type, currentUser);

    initListenerUserProfile(data);

  }

  public enum Type {
    NEAR_BY, COUNTRY, LANGUAGE, PARTNER;
  }

  /**
   * Returns the start date formatted as a local year-and-month string. It returns an empty string
   * when there is no start date, and callers use that empty result to hide the term view.
   */
  private String getDisplayTermTxt(SearchedPlace place, boolean isFuture){
    String startDateStr = "";
    StringBuffer termStr = new StringBuffer();
    if(place.getStartOn() != null){
      startDateStr = TimeUtility.formatYearAndMonthToLocalFormat(place.getStartOn(), getContext());
      termStr.append(startDateStr);
    }
    return termStr.toString();
  }

  private void initListenerUserProfile(SearchedUser data) {
    userSearchResultContainer.setClickable(true);
    // The lambda captures this bind's data but reads the searchType field only when clicked.
    // Rebinding replaces the listener, so the click always opens the latest user.
    OnClickListener listener = v -> {
      UserDetailSearchResultActivity.start(getContext(), data, searchType);
    };
    userSearchResultContainer.setBackgroundResource(R.drawable.clickable);
    userSearchResultContainer.setOnClickListener(listener);
  }
}
