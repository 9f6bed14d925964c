/*
 * Assigns the five views of a NotificationAdapter row holder from a row root view by resource id,
 * and nulls them again on unbind. The constructor must receive a view that contains every id, and
 * unbind may be called once per binding object.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.HighlightableItem;

public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NotificationAdapter.ViewHolder target;

  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when an id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", HighlightableItem.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mImgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'mImgLeft'", ImageView.class);
    target.mTxtNotification = Utils.findRequiredViewAsType(source, R.id.txt_notification, "field 'mTxtNotification'", TextView.class);
    target.mTxtNotificationType = Utils.findRequiredViewAsType(source, R.id.txt_notification_type, "field 'mTxtNotificationType'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mImgRight = null;
    target.mImgLeft = null;
    target.mTxtNotification = null;
    target.mTxtNotificationType = null;
  }
}
