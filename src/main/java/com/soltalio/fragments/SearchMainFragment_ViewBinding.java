package com.soltalio.fragments;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.ui.SearchPanelView;

public class SearchMainFragment_ViewBinding implements Unbinder
{
  private final SearchMainFragment target;
  /**
   * This fills four panel fields and attaches seven click listeners, and each listener holds the
   * fragment.
   */
  public SearchMainFragment_ViewBinding(final SearchMainFragment target, View source)
  {
    this.target = target;
    target.searchNearPerson = ((SearchPanelView)Utils.findRequiredView(source, 2131690119, "field 'searchNearPerson'"));
    target.searchLikeCountry = ((SearchPanelView)Utils.findRequiredView(source, 2131690121, "field 'searchLikeCountry'"));
    target.searchSameLanguage = ((SearchPanelView)Utils.findRequiredView(source, 2131690126, "field 'searchSameLanguage'"));
    target.searchPartner = ((SearchPanelView)Utils.findRequiredView(source, 2131690128, "field 'searchPartner'"));
    // The listener views are looked up with numbers different from the four fields, so clicks are
    // not bound to the panel fields themselves.
    Utils.findRequiredView(source, 2131690122, "method 'onClickSearchNearPearson'").setOnClickListener(new SearchMainFragment$$ViewInjector$1(target));
    Utils.findRequiredView(source, 2131690124, "method 'onClickSearchLikeCountry'").setOnClickListener(new SearchMainFragment$$ViewInjector$2(target));
    Utils.findRequiredView(source, 2131690129, "method 'onClickSearchSameLangage'").setOnClickListener(new SearchMainFragment$$ViewInjector$3(target));
    Utils.findRequiredView(source, 2131690130, "method 'onClickSearchPartner'").setOnClickListener(new SearchMainFragment$$ViewInjector$4(target));
    Utils.findRequiredView(source, 2131690131, "method 'onClickSearchFromCountries'").setOnClickListener(new SearchMainFragment$$ViewInjector$5(target));
    Utils.findRequiredView(source, 2131690132, "method 'onClickSearchFromUser'").setOnClickListener(new SearchMainFragment$$ViewInjector$6(target));
    Utils.findRequiredView(source, 2131690133, "method 'onClickSearchFacebookFriend'").setOnClickListener(new SearchMainFragment$$ViewInjector$7(target));
  }
  
  @Override public void unbind() { reset(target); }
  /**
   * Only the four fields are cleared here; the click listeners stay on their views.
   */
  public static void reset(SearchMainFragment target)
  {
    target.searchNearPerson = null;
    target.searchLikeCountry = null;
    target.searchSameLanguage = null;
    target.searchPartner = null;
  }
}
