/*
 * Looks up the conditions view, content view, loading view and result text of
 * UserSearchResultFoundFooterView inside a source view. unbind clears them all once, and a second
 * call throws.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserSearchResultFoundFooterView_ViewBinding implements Unbinder {
  public UserSearchResultFoundFooterView target;

  /**
   * A self-binding view acts as its own lookup root.
   */
  public UserSearchResultFoundFooterView_ViewBinding(UserSearchResultFoundFooterView target) {
    this(target, target);
  }

  public UserSearchResultFoundFooterView_ViewBinding(UserSearchResultFoundFooterView target,
      View source) {
    this.target = target;

    target.userPartnerConditionsView = Utils.findRequiredViewAsType(source, R.id.user_partner_conditions, "field 'userPartnerConditionsView'", UserPartnersSearchConditionsView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'containerMain'", UserSearchResultFoundView.class);
    // No type cast is done here because loadingView is declared as a plain View.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.searchResultTxt = Utils.findRequiredViewAsType(source, R.id.search_result_txt, "field 'searchResultTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    UserSearchResultFoundFooterView target = this.target;
    // The first unbind nulls target, so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPartnerConditionsView = null;
    target.containerMain = null;
    target.loadingView = null;
    target.searchResultTxt = null;
  }
}
