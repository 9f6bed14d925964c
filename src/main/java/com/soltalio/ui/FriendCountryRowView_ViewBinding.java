/*
 * Looks up container_row into containerRow, failing if it is missing or is not a LinearLayout.
 * unbind nulls the field and throws if called a second time.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendCountryRowView_ViewBinding implements Unbinder {
  public FriendCountryRowView target;

  public FriendCountryRowView_ViewBinding(FriendCountryRowView target) {
    this(target, target);
  }

  public FriendCountryRowView_ViewBinding(FriendCountryRowView target, View source) {
    this.target = target;

    target.containerRow = Utils.findRequiredViewAsType(source, R.id.container_row, "field 'containerRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendCountryRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRow = null;
  }
}
