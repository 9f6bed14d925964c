/*
 * Binds the eleven views of a news feed row into NewsItemsAdapter's holder: the commenting
 * friend's text and icon, the title, feed name, image and comment count, the line views above and
 * below, and two click areas. Each id is looked up in source and cast to the field's type, and
 * unbind nulls all eleven through reset.
 */
package com.soltalio.adapter;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class NewsItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private final NewsItemsAdapter.ViewHolder target;
  public NewsItemsAdapter$ViewHolder_ViewBinding(final NewsItemsAdapter.ViewHolder target, View source) {
    this.target = target;
    // Several field names differ from their ids (txt_friend, img_name, clicker, clicker2); the
    // quoted string carries the field name, so a lookup error names the field, not the id.
    target.mTxtFriendCommented = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_friend, "field 'mTxtFriendCommented'");
    // The up and down lines and the two clickers are kept as plain View, so no cast applies to
    // them.
    target.mUpLine = Utils.findRequiredView(source, R.id.up_line, "field 'mUpLine'");
    target.mTxtNewsTitle = (com.soltalio.ui.TranslationToggleTextView) Utils.findRequiredView(source, R.id.newsTitle, "field 'mTxtNewsTitle'");
    target.mTxtNewsFeedName = (com.soltalio.ui.CountryTextView) Utils.findRequiredView(source, R.id.txt_newsFeedName, "field 'mTxtNewsFeedName'");
    target.mImgNewsImage = (android.widget.ImageView) Utils.findRequiredView(source, R.id.img_name, "field 'mImgNewsImage'");
    target.mContainerNewsItem = (android.widget.LinearLayout) Utils.findRequiredView(source, R.id.containerListItem, "field 'mContainerNewsItem'");
    target.mDownLine = Utils.findRequiredView(source, R.id.down_line, "field 'mDownLine'");
    target.mTxtComments = (android.widget.TextView) Utils.findRequiredView(source, R.id.comments_text, "field 'mTxtComments'");
    target.mIconFriendUser = (com.soltalio.ui.UserIconView) Utils.findRequiredView(source, R.id.friend_user_icon, "field 'mIconFriendUser'");
    target.mClickerContainerNewsItem = Utils.findRequiredView(source, R.id.clicker, "field 'mClickerContainerNewsItem'");
    target.mClickerIconUserFriend = Utils.findRequiredView(source, R.id.clicker2, "field 'mClickerIconUserFriend'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(NewsItemsAdapter.ViewHolder target) {
    target.mTxtFriendCommented = null;
    target.mUpLine = null;
    target.mTxtNewsTitle = null;
    target.mTxtNewsFeedName = null;
    target.mImgNewsImage = null;
    target.mContainerNewsItem = null;
    target.mDownLine = null;
    target.mTxtComments = null;
    target.mIconFriendUser = null;
    target.mClickerContainerNewsItem = null;
    target.mClickerIconUserFriend = null;
  }
}
