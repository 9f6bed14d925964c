/*
 * Connects a search result row's `ViewHolder` to its two item views by id, failing if either is
 * missing or of the wrong type. `unbind` nulls both fields and drops the target.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserSearchResultItemView;

public class UserSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserSearchResultAdapter.ViewHolder target;

  public UserSearchResultAdapter$ViewHolder_ViewBinding(UserSearchResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", UserSearchResultItemView.class);
    target.itemRight = Utils.findRequiredViewAsType(source, R.id.item_right, "field 'itemRight'", UserSearchResultItemView.class);
  }

  @Override
  public void unbind() {
    UserSearchResultAdapter.ViewHolder target = this.target;
    // The target is cleared at the end of the first `unbind`, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemLeft = null;
    target.itemRight = null;

    this.target = null;
  }
}
