/*
 * Binds the item-creation form: thirteen fields come from required lookups, and three click
 * handlers are attached with debouncing listeners. The area and country checkable buttons share
 * onClickCheckBox, which receives the tapped view. The photo button calls onClickChoosePhoto.
 * reset clears the same thirteen fields, while the listeners stay attached to the views.
 */
package com.soltalio.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.CheckableOrangeLayoutButton;
import com.soltalio.ui.ExpandableHeightGridView;
import com.soltalio.ui.UserIconView;

/**
 * Assigns the fragment's view fields by id and wires its click handlers. The fields are
 * package-private so this class can set them.
 */
public class GtItemCreateFragment_ViewBinding implements Unbinder {
  private final GtItemCreateFragment target;
  public GtItemCreateFragment_ViewBinding(final GtItemCreateFragment target, View source) {
    this.target = target;
    View view;
    // The quoted label names both the field and the method, and it appears in the error message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.cb_area, "field 'mCbArea' and method 'onClickCheckBox'");
    target.mCbArea = (CheckableOrangeLayoutButton) view;
    // Both checkable buttons route to onClickCheckBox, which tells them apart by view id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickCheckBox(view);
        }
      });
    // The country button gets its own listener instance, wired the same way as the area button.
    view = Utils.findRequiredView(source, R.id.cb_country, "field 'mCbCountry' and method 'onClickCheckBox'");
    target.mCbCountry = (CheckableOrangeLayoutButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickCheckBox(view);
        }
      });
    // From here on the lookups only assign fields and attach no listeners. The local view is
    // reused as a temporary before each cast.
    view = Utils.findRequiredView(source, R.id.img_background, "field 'mImgBackground'");
    target.mImgBackground = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.edit_caption, "field 'mEditCaption'");
    target.mEditCaption = (EditText) view;
    view = Utils.findRequiredView(source, R.id.txt_example_prefix, "field 'txtExamplePrefix'");
    target.txtExamplePrefix = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_example, "field 'mTxtExample'");
    target.mTxtExample = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_caption_char_num, "field 'mTxtCaptionCharNum'");
    target.mTxtCaptionCharNum = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_hint, "field 'mTxtHint'");
    target.mTxtHint = (TextView) view;
    view = Utils.findRequiredView(source, R.id.grid, "field 'mGrid'");
    // The grid field needs the ExpandableHeightGridView class, so a plain GridView at this id
    // would fail the cast.
    target.mGrid = (ExpandableHeightGridView) view;
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = (UserIconView) view;
    view = Utils.findRequiredView(source, R.id.txt_user_points, "field 'txtUserPoints'");
    target.txtUserPoints = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_operation_points, "field 'txtOperationPoints'");
    target.txtOperationPoints = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_operation_description, "field 'txtOperationDescription'");
    target.txtOperationDescription = (TextView) view;
    // The photo button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.btn_choose_photo, "method 'onClickChoosePhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClickChoosePhoto();
        }
      });
  }

  /**
   * Clears every field set in inject. The two selected-value labels are created in code and are
   * not touched here.
   */
  public static void reset(GtItemCreateFragment target) {
    // The fields are cleared in the same order they were bound, one line for each of the thirteen
    // assignments.
    target.mCbArea = null;
    target.mCbCountry = null;
    target.mImgBackground = null;
    target.mEditCaption = null;
    target.txtExamplePrefix = null;
    target.mTxtExample = null;
    target.mTxtCaptionCharNum = null;
    target.mTxtHint = null;
    target.mGrid = null;
    target.userIcon = null;
    target.txtUserPoints = null;
    target.txtOperationPoints = null;
    target.txtOperationDescription = null;
  }
  @Override public void unbind() { reset(target); }
}
