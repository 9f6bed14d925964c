/*
 * Wires the fields of UserSearchResultEyeCatchArrangedImageView to views inside a source view, and
 * clears those fields again on unbind. The constructor looks up each of the ten icons and both row
 * containers by id and type, casting as it goes. unbind can run only once: it drops the target
 * reference first and then nulls every bound field.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserSearchResultEyeCatchArrangedImageView_ViewBinding implements Unbinder {
  public UserSearchResultEyeCatchArrangedImageView target;

  /**
   * A view that binds itself is also the root searched for child ids.
   */
  public UserSearchResultEyeCatchArrangedImageView_ViewBinding(
      UserSearchResultEyeCatchArrangedImageView target) {
    this(target, target);
  }

  public UserSearchResultEyeCatchArrangedImageView_ViewBinding(
      UserSearchResultEyeCatchArrangedImageView target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or has a different class,
    // and the quoted field name goes into that error message.
    target.userIcon1 = Utils.findRequiredViewAsType(source, R.id.user_icon_1, "field 'userIcon1'", UserIconView.class);
    target.userIcon2 = Utils.findRequiredViewAsType(source, R.id.user_icon_2, "field 'userIcon2'", UserIconView.class);
    target.userIcon3 = Utils.findRequiredViewAsType(source, R.id.user_icon_3, "field 'userIcon3'", UserIconView.class);
    target.userIcon4 = Utils.findRequiredViewAsType(source, R.id.user_icon_4, "field 'userIcon4'", UserIconView.class);
    target.userIcon5 = Utils.findRequiredViewAsType(source, R.id.user_icon_5, "field 'userIcon5'", UserIconView.class);
    target.userIcon6 = Utils.findRequiredViewAsType(source, R.id.user_icon_6, "field 'userIcon6'", UserIconView.class);
    target.userIcon7 = Utils.findRequiredViewAsType(source, R.id.user_icon_7, "field 'userIcon7'", UserIconView.class);
    target.userIcon8 = Utils.findRequiredViewAsType(source, R.id.user_icon_8, "field 'userIcon8'", UserIconView.class);
    target.userIcon9 = Utils.findRequiredViewAsType(source, R.id.user_icon_9, "field 'userIcon9'", UserIconView.class);
    target.userIcon10 = Utils.findRequiredViewAsType(source, R.id.user_icon_10, "field 'userIcon10'", UserIconView.class);
    // The row containers are needed so that bindData can toggle the visibility of the second row.
    target.containerSearchRow1 = Utils.findRequiredViewAsType(source, R.id.container_search_row_1, "field 'containerSearchRow1'", LinearLayout.class);
    target.containerSearchRow2 = Utils.findRequiredViewAsType(source, R.id.container_search_row_2, "field 'containerSearchRow2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserSearchResultEyeCatchArrangedImageView target = this.target;
    // A second unbind hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means this binder no longer holds on to the view
    // after unbind.
    this.target = null;

    target.userIcon1 = null;
    target.userIcon2 = null;
    target.userIcon3 = null;
    target.userIcon4 = null;
    target.userIcon5 = null;
    target.userIcon6 = null;
    target.userIcon7 = null;
    target.userIcon8 = null;
    target.userIcon9 = null;
    target.userIcon10 = null;
    target.containerSearchRow1 = null;
    target.containerSearchRow2 = null;
  }
}
