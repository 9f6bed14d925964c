/*
 * Connects each view field of a UserDigestWithPhotosAdapter.ViewHolder to its child view and
 * clears the fields in unbind. Fifteen views are looked up by id. Most go through
 * findRequiredViewAsType, which throws when the view is absent. Three are looser: rootView uses
 * plain findViewById, and languages and followCheckedTextView use findOptionalViewAsType, so each
 * of them is null when the layout lacks that id. The holder can therefore bind to layouts without
 * these views, which is why the adapter checks them for null before use. unbind may run only once.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class UserDigestWithPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserDigestWithPhotosAdapter.ViewHolder target;

  public UserDigestWithPhotosAdapter$ViewHolder_ViewBinding(
      UserDigestWithPhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    // With findViewById there is no type or presence check, so rootView is simply null when the
    // layout has no root_view.
    target.rootView = source.findViewById(R.id.root_view);
    target.userDigestContainer = Utils.findRequiredViewAsType(source, R.id.user_digest_container, "field 'userDigestContainer'", RelativeLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'userName'", CountryTextView.class);
    // Optional lookup: null when absent, and it still throws if a view with this id has another
    // type.
    target.languages = Utils.findOptionalViewAsType(source, R.id.txt_languages, "field 'languages'", UserLanguagesView.class);
    target.friendButton = Utils.findRequiredViewAsType(source, R.id.btn_friend, "field 'friendButton'", FriendAddButton.class);
    // Optional for the same reason. A Type that uses the check-box follow style needs this view
    // present.
    target.followCheckedTextView = Utils.findOptionalViewAsType(source, R.id.checktxt_follow, "field 'followCheckedTextView'", CheckedTextView.class);
    target.txtPopularUser = Utils.findRequiredViewAsType(source, R.id.txt_popular_user, "field 'txtPopularUser'", TextView.class);
    target.txtDreamCountry = Utils.findRequiredViewAsType(source, R.id.txt_dream_country, "field 'txtDreamCountry'", CountryTextView.class);
    target.txtUserDescription = Utils.findRequiredViewAsType(source, R.id.txt_user_description, "field 'txtUserDescription'", TranslationToggleTextView.class);
    target.imgTimelineDigest1 = Utils.findRequiredViewAsType(source, R.id.img_timeline_digest1, "field 'imgTimelineDigest1'", PhotoView.class);
    target.imgTimelineDigest2 = Utils.findRequiredViewAsType(source, R.id.img_timeline_digest2, "field 'imgTimelineDigest2'", PhotoView.class);
    target.imgTimelineDigest3 = Utils.findRequiredViewAsType(source, R.id.img_timeline_digest3, "field 'imgTimelineDigest3'", PhotoView.class);
    target.imgTimelineDigest4 = Utils.findRequiredViewAsType(source, R.id.img_timeline_digest4, "field 'imgTimelineDigest4'", PhotoView.class);
    target.imgTimelineContainer = Utils.findRequiredViewAsType(source, R.id.img_timeline_container, "field 'imgTimelineContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserDigestWithPhotosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeat call throws above.
    this.target = null;

    target.rootView = null;
    target.userDigestContainer = null;
    target.userIcon = null;
    target.userName = null;
    target.languages = null;
    target.friendButton = null;
    target.followCheckedTextView = null;
    target.txtPopularUser = null;
    target.txtDreamCountry = null;
    target.txtUserDescription = null;
    target.imgTimelineDigest1 = null;
    target.imgTimelineDigest2 = null;
    target.imgTimelineDigest3 = null;
    target.imgTimelineDigest4 = null;
    target.imgTimelineContainer = null;
  }
}
