/*
 * Binds FriendAddButton's two label fields to their views by id and clears them on unbind. Each
 * lookup fails with a message naming the field if the view is missing or has the wrong type.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendAddButton_ViewBinding implements Unbinder {
  public FriendAddButton target;

  public FriendAddButton_ViewBinding(FriendAddButton target) {
    // The one-argument form looks the views up inside the target itself.
    this(target, target);
  }

  public FriendAddButton_ViewBinding(FriendAddButton target, View source) {
    this.target = target;

    target.mTxtAlreadyFriend = Utils.findRequiredViewAsType(source, R.id.txt_already_friend, "field 'mTxtAlreadyFriend'", TextView.class);
    target.mTxtAddToFriends = Utils.findRequiredViewAsType(source, R.id.txt_add_to_friends, "field 'mTxtAddToFriends'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendAddButton target = this.target;
    // unbind works once only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAlreadyFriend = null;
    target.mTxtAddToFriends = null;
  }
}
