/*
 * Binds the six view fields of a FeedRankingView.ViewHolder by looking each one up by id in the
 * given root view, and sets them back to null on unbind. The constructor fills the fields, and
 * unbind can then succeed only once, because the second call finds the target already cleared and
 * throws.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class FeedRankingView$ViewHolder_ViewBinding implements Unbinder {
  public FeedRankingView.ViewHolder target;

  @UiThread
  public FeedRankingView$ViewHolder_ViewBinding(FeedRankingView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent, and the typed variants also cast
    // to the given class, so the layout must contain all six ids with matching view types.
    target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", UserIconView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'rankImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'userNameTextView'", CountryTextView.class);
    target.friendAddButton = Utils.findRequiredViewAsType(source, R.id.btn_friend_add, "field 'friendAddButton'", FriendAddButton.class);
    target.containerSeeAllView = Utils.findRequiredViewAsType(source, R.id.container_see_all, "field 'containerSeeAllView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRankingView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.userIcon = null;
    target.rankImageView = null;
    target.userNameTextView = null;
    target.friendAddButton = null;
    target.containerSeeAllView = null;
  }
}
