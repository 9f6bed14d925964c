/*
 * Connects a ProfilePlaceItemView's layout to its fields. Five required views are found by id and
 * cast. The remove icon and the action text also get debounced click listeners that call the row's
 * onClickImgRemove and onClickTxtAction. These two views are kept here as well, because unbind
 * nulls the row's fields first and still needs to detach their listeners.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfilePlaceItemView_ViewBinding implements Unbinder {
  public ProfilePlaceItemView target;

  /**
   * Held only so that unbind can clear the click listeners.
   */
  public View imgRemoveView;
  public View txtActionView;

  public ProfilePlaceItemView_ViewBinding(ProfilePlaceItemView target) {
    this(target, target);
  }

  public ProfilePlaceItemView_ViewBinding(final ProfilePlaceItemView target, View source) {
    this.target = target;

    View view;
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", CountryTextView.class);
    target.txtTerm = Utils.findRequiredViewAsType(source, R.id.txt_term, "field 'txtTerm'", TextView.class);
    // The lookup message names both the field and the method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.img_remove, "field 'imgRemove' and method 'onClickImgRemove'");
    target.imgRemove = Utils.castView(view, R.id.img_remove, "field 'imgRemove'", ImageView.class);
    imgRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_action, "field 'txtAction' and method 'onClickTxtAction'");
    target.txtAction = Utils.castView(view, R.id.txt_action, "field 'txtAction'", TextView.class);
    txtActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtAction();
      }
    });
    target.actionButtons = Utils.findRequiredViewAsType(source, R.id.action_buttons, "field 'actionButtons'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfilePlaceItemView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlace = null;
    target.txtTerm = null;
    target.imgRemove = null;
    target.txtAction = null;
    target.actionButtons = null;

    // Removing the listeners drops their references to the row.
    imgRemoveView.setOnClickListener(null);
    imgRemoveView = null;
    txtActionView.setOnClickListener(null);
    txtActionView = null;
  }
}
