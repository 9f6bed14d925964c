/*
 * Looks up the list view and the empty-state text in the inflated layout and assigns them to the
 * fragment's fields, then clears them on unbind.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendListFragment_ViewBinding implements Unbinder {
  public FriendListFragment target;

  /**
   * findRequiredViewAsType fails if an id is absent or has the wrong type, naming the field in its
   * message.
   */
  public FriendListFragment_ViewBinding(FriendListFragment target, View source) {
    this.target = target;

    target.friendsListView = Utils.findRequiredViewAsType(source, R.id.lv_friends, "field 'friendsListView'", ListView.class);
    target.emptyListText = Utils.findRequiredViewAsType(source, R.id.txt_empty_list, "field 'emptyListText'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendListFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendsListView = null;
    target.emptyListText = null;
  }
}
