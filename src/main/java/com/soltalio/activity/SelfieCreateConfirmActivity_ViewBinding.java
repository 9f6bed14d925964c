/*
 * Looks up the confirm screen's views by id, stores them in its package-visible fields and wires
 * click handlers. Both select_user and txt_select route to methods that open the friend picker.
 * reset nulls the four view fields; unbind and the activity's onDestroy both use it to release
 * them.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.edit.ui.EditView;
import com.soltalio.ui.SelectUserView;

public class SelfieCreateConfirmActivity_ViewBinding implements Unbinder {
  private final com.soltalio.activity.SelfieCreateConfirmActivity target;
  public SelfieCreateConfirmActivity_ViewBinding(final com.soltalio.activity.SelfieCreateConfirmActivity target, View source) {
    this.target = target;
    // findRequiredView fails if the id is absent from the inflated layout; the string names the
    // field or method in that error.
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.editView = (EditView) Utils.findRequiredView(source, R.id.editView, "field 'editView'");
    View view;
    view = Utils.findRequiredView(source, R.id.select_user, "field 'selectUser' and method 'onClickSelectUser'");
    target.selectUser = (SelectUserView) view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickSelectUser();
        }
      });
    target.editMsg = (EditText) Utils.findRequiredView(source, R.id.edit_msg, "field 'editMsg'");
    view = Utils.findRequiredView(source, R.id.txt_select, "method 'onClickTxtSelect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtSelect();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.activity.SelfieCreateConfirmActivity target) {
    target.toolbar = null;
    target.editView = null;
    target.selectUser = null;
    target.editMsg = null;
  }
}
