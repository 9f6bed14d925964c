package com.soltalio.adapter;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Sets each ViewHolder field from a view id, casting to the field's type; the quoted text names
 * the field.
 */
public class NewsItemsAdapter$ViewHolder$$ViewInjector {
  /**
   * A field or id that is renamed or retyped must also change here, or the casts and lookups no
   * longer match the layout.
   */
  public static void inject(ButterKnife.Finder finder, final NewsItemsAdapter.ViewHolder target, Object source) {
    target.mTxtFriendCommented = (android.widget.TextView) finder.a(source, R.id.txt_friend, "field 'mTxtFriendCommented'");
    target.mUpLine = finder.a(source, R.id.up_line, "field 'mUpLine'");
    target.mTxtNewsTitle = (com.soltalio.ui.TranslationToggleTextView) finder.a(source, R.id.newsTitle, "field 'mTxtNewsTitle'");
    target.mTxtNewsFeedName = (com.soltalio.ui.CountryTextView) finder.a(source, R.id.txt_newsFeedName, "field 'mTxtNewsFeedName'");
    target.mImgNewsImage = (android.widget.ImageView) finder.a(source, R.id.img_name, "field 'mImgNewsImage'");
    target.mContainerNewsItem = (android.widget.LinearLayout) finder.a(source, R.id.containerListItem, "field 'mContainerNewsItem'");
    target.mDownLine = finder.a(source, R.id.down_line, "field 'mDownLine'");
    target.mTxtComments = (android.widget.TextView) finder.a(source, R.id.comments_text, "field 'mTxtComments'");
    target.mIconFriendUser = (com.soltalio.ui.UserIconView) finder.a(source, R.id.friend_user_icon, "field 'mIconFriendUser'");
    target.mClickerContainerNewsItem = finder.a(source, R.id.clicker, "field 'mClickerContainerNewsItem'");
    target.mClickerIconUserFriend = finder.a(source, R.id.clicker2, "field 'mClickerIconUserFriend'");
  }

  /**
   * Nulls every bound field, so the holder no longer refers to the row's views.
   */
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
