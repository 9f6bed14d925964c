/*
 * Wires FriendListHeaderView's six view fields to their layout ids and routes clicks on
 * btn_show_all to onClickBtnShowAll. Every lookup is required and fails with a message naming the
 * field if the view is missing or has another type. unbind nulls the fields and removes the click
 * listener, and throws if called a second time.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendListHeaderView_ViewBinding implements Unbinder {
  public FriendListHeaderView target;

  /**
   * Keeps the show-all view so that unbind can still detach its listener after the target's fields
   * are nulled.
   */
  public View view7f090105;

  public FriendListHeaderView_ViewBinding(FriendListHeaderView target) {
    this(target, target);
  }

  public FriendListHeaderView_ViewBinding(final FriendListHeaderView target, View source) {
    this.target = target;

    target.containerFriendsCount = Utils.findRequiredViewAsType(source, R.id.container_friends_count, "field 'containerFriendsCount'", LinearLayout.class);
    target.containerCountryButtons = Utils.findRequiredViewAsType(source, R.id.container_country_buttons, "field 'containerCountryButtons'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_show_all, "field 'btnShowAll' and method 'onClickBtnShowAll'");
    target.btnShowAll = Utils.castView(view, R.id.btn_show_all, "field 'btnShowAll'", TextView.class);
    view7f090105 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnShowAll();
      }
    });
    target.txtCountriesCount = Utils.findRequiredViewAsType(source, R.id.txt_countries_count, "field 'txtCountriesCount'", TextView.class);
    target.txtFriendsCount = Utils.findRequiredViewAsType(source, R.id.txt_friends_count, "field 'txtFriendsCount'", TextView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    FriendListHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerFriendsCount = null;
    target.containerCountryButtons = null;
    target.btnShowAll = null;
    target.txtCountriesCount = null;
    target.txtFriendsCount = null;
    target.loadingView = null;

    // Removing the listener stops the view from holding a reference to the target.
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
