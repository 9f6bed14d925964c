/*
 * Binds the eight child views of GiftReceivedItemDetailView by id into the target's public fields
 * on construction and nulls them in unbind; it sets no listeners, since the row click is set in
 * bindData. Each lookup is required and typed, so the layout must give every id a view of the
 * matching class, such as FriendAddButton for add_to_friends_button.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftReceivedItemDetailView_ViewBinding implements Unbinder {
  public GiftReceivedItemDetailView target;

  /**
   * Searches the target itself, which holds the layout inflated in its own constructor.
   */
  public GiftReceivedItemDetailView_ViewBinding(GiftReceivedItemDetailView target) {
    this(target, target);
  }

  public GiftReceivedItemDetailView_ViewBinding(GiftReceivedItemDetailView target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    target.txtGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.imgLastGift = Utils.findRequiredViewAsType(source, R.id.img_last_gift, "field 'imgLastGift'", ImageView.class);
    target.containerLanguage = Utils.findRequiredViewAsType(source, R.id.container_language, "field 'containerLanguage'", UserLanguagesView.class);
    target.addToFriendsButton = Utils.findRequiredViewAsType(source, R.id.add_to_friends_button, "field 'addToFriendsButton'", FriendAddButton.class);
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GiftReceivedItemDetailView target = this.target;
    // unbind may run only once; the first call clears target, so a repeat throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.txtCountry = null;
    target.txtUserName = null;
    target.txtGiftPoint = null;
    target.imgLastGift = null;
    target.containerLanguage = null;
    target.addToFriendsButton = null;
    target.containerItem = null;
  }
}
