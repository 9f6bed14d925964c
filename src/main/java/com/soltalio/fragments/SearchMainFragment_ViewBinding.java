/*
 * Binds a SearchMainFragment. Four SearchPanelView fields are filled from their ids, and seven
 * other item views get click listeners. Each listener is a named static nested class that holds
 * the fragment and forwards a debounced click to one fragment method, and each item id maps to one
 * handler. unbind calls reset, which nulls only the four panel fields because the item views are
 * never stored.
 */
package com.soltalio.fragments;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.ui.SearchPanelView;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class SearchMainFragment_ViewBinding implements Unbinder
{
  private final SearchMainFragment target;
  public SearchMainFragment_ViewBinding(final SearchMainFragment target, View source)
  {
    this.target = target;
    // Each lookup throws if its id is missing, and each cast throws if the view is not a
    // SearchPanelView.
    target.searchNearPerson = ((SearchPanelView)Utils.findRequiredView(source, R.id.search_near_person, "field 'searchNearPerson'"));
    target.searchLikeCountry = ((SearchPanelView)Utils.findRequiredView(source, R.id.search_like_country, "field 'searchLikeCountry'"));
    target.searchSameLanguage = ((SearchPanelView)Utils.findRequiredView(source, R.id.search_same_language, "field 'searchSameLanguage'"));
    target.searchPartner = ((SearchPanelView)Utils.findRequiredView(source, R.id.search_partner, "field 'searchPartner'"));
    // The listener views are looked up by ids other than those of the four fields, so clicks are
    // not bound to the panel fields themselves.
    Utils.findRequiredView(source, R.id.item_near_person, "method 'onClickSearchNearPearson'").setOnClickListener(new OnClickSearchNearPearsonListener(target));
    Utils.findRequiredView(source, R.id.item_like_country, "method 'onClickSearchLikeCountry'").setOnClickListener(new OnClickSearchLikeCountryListener(target));
    Utils.findRequiredView(source, R.id.item_same_language, "method 'onClickSearchSameLangage'").setOnClickListener(new OnClickSearchSameLangageListener(target));
    Utils.findRequiredView(source, R.id.item_partner, "method 'onClickSearchPartner'").setOnClickListener(new OnClickSearchPartnerListener(target));
    // These last three items have no matching panel field; they only trigger handlers.
    Utils.findRequiredView(source, R.id.item_from_countries, "method 'onClickSearchFromCountries'").setOnClickListener(new OnClickSearchFromCountriesListener(target));
    Utils.findRequiredView(source, R.id.item_from_names, "method 'onClickSearchFromUser'").setOnClickListener(new OnClickSearchFromUserListener(target));
    // A failed lookup of any item id ends the constructor with an exception, so listeners on
    // earlier items stay set while later ones are never attached.
    Utils.findRequiredView(source, R.id.item_from_facebook, "method 'onClickSearchFacebookFriend'").setOnClickListener(new OnClickSearchFacebookFriendListener(target));
  }
  
  /**
   * Delegates to reset; repeat calls just assign null again.
   */
  @Override public void unbind() { reset(target); }
  public static void reset(SearchMainFragment target)
  {
    target.searchNearPerson = null;
    target.searchLikeCountry = null;
    target.searchSameLanguage = null;
    target.searchPartner = null;
  }

/**
 * Each nested listener keeps the fragment in a final field and ignores the clicked view, and the
 * debouncing base class decides whether doClick runs at all. This one is bound to
 * item_near_person.
 */
static final class OnClickSearchNearPearsonListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchNearPearsonListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchNearPearson();
  }
}

/**
 * Bound to item_like_country in the constructor, not to the searchLikeCountry panel view.
 */
static final class OnClickSearchLikeCountryListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchLikeCountryListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchLikeCountry();
  }
}

/**
 * Bound to item_same_language and calls onClickSearchSameLangage.
 */
static final class OnClickSearchSameLangageListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchSameLangageListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchSameLangage();
  }
}

/**
 * Bound to item_partner, not to the searchPartner panel view.
 */
static final class OnClickSearchPartnerListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchPartnerListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchPartner();
  }
}

/**
 * Bound to item_from_countries, which has no corresponding panel field.
 */
static final class OnClickSearchFromCountriesListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchFromCountriesListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchFromCountries();
  }
}

/**
 * Bound to item_from_names, while the handler it calls is onClickSearchFromUser.
 */
static final class OnClickSearchFromUserListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchFromUserListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchFromUser();
  }
}

/**
 * Bound to item_from_facebook; like the other listeners, it holds no state beyond the fragment.
 */
static final class OnClickSearchFacebookFriendListener extends DebouncingOnClickListener {
  final SearchMainFragment target;

  OnClickSearchFacebookFriendListener(SearchMainFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickSearchFacebookFriend();
  }
}
}
