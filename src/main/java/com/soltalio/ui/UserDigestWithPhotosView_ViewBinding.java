/*
 * Binds the views of a user digest: several header views describing the user, plus four timeline
 * photo views and the layout that holds them. Each view is found in source by id and cast to its
 * field's type, and no click listeners are set. reset sets all twelve fields to null, after which
 * the target must not touch them until it is bound again.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class UserDigestWithPhotosView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.UserDigestWithPhotosView target;
  public UserDigestWithPhotosView_ViewBinding(final com.soltalio.ui.UserDigestWithPhotosView target, View source) {
    this.target = target;
    target.userDigestContainer = (android.widget.RelativeLayout) Utils.findRequiredView(source, R.id.userDigestContainer, "field 'userDigestContainer'");
    target.mUserIcon = (com.soltalio.ui.UserIconView) Utils.findRequiredView(source, R.id.mUserIcon, "field 'mUserIcon'");
    target.mUserName = (com.soltalio.ui.CountryTextView) Utils.findRequiredView(source, R.id.mUserName, "field 'mUserName'");
    target.mTxtLanguages = (com.soltalio.ui.UserLanguagesView) Utils.findRequiredView(source, R.id.mTxtLanguages, "field 'mTxtLanguages'");
    target.mAddToFriendsButton = (com.soltalio.ui.FriendAddButton) Utils.findRequiredView(source, R.id.mAddToFriendsButton, "field 'mAddToFriendsButton'");
    target.txtUserCategory = (android.widget.TextView) Utils.findRequiredView(source, R.id.txtUserCategory, "field 'txtUserCategory'");
    target.txtUserDescription = (com.soltalio.ui.TranslationToggleTextView) Utils.findRequiredView(source, R.id.txtUserDescription, "field 'txtUserDescription'");
    // Each photo view has its own id and field, so the layout must provide all four ids; if any of
    // them is absent, binding throws.
    target.imgTimelineDigest1 = (com.soltalio.ui.PhotoView) Utils.findRequiredView(source, R.id.imgTimelineDigest1, "field 'imgTimelineDigest1'");
    target.imgTimelineDigest2 = (com.soltalio.ui.PhotoView) Utils.findRequiredView(source, R.id.imgTimelineDigest2, "field 'imgTimelineDigest2'");
    target.imgTimelineDigest3 = (com.soltalio.ui.PhotoView) Utils.findRequiredView(source, R.id.imgTimelineDigest3, "field 'imgTimelineDigest3'");
    target.imgTimelineDigest4 = (com.soltalio.ui.PhotoView) Utils.findRequiredView(source, R.id.imgTimelineDigest4, "field 'imgTimelineDigest4'");
    target.imgTimelineContainer = (android.widget.LinearLayout) Utils.findRequiredView(source, R.id.imgTimelineContainer, "field 'imgTimelineContainer'");
  }

  /**
   * Clears the fields in the order they were bound; because no listeners were attached, this
   * undoes the whole binding.
   */
  public static void reset(com.soltalio.ui.UserDigestWithPhotosView target) {
    target.userDigestContainer = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mTxtLanguages = null;
    target.mAddToFriendsButton = null;
    target.txtUserCategory = null;
    target.txtUserDescription = null;
    target.imgTimelineDigest1 = null;
    target.imgTimelineDigest2 = null;
    target.imgTimelineDigest3 = null;
    target.imgTimelineDigest4 = null;
    target.imgTimelineContainer = null;
  }
  @Override public void unbind() { reset(target); }
}
