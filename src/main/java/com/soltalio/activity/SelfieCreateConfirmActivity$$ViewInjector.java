package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife$Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.edit.ui.EditView;
import com.soltalio.ui.SelectUserView;

/**
 * Binds this activity's views and click handlers; the target fields are package-private so this
 * class can assign them.
 */
public class SelfieCreateConfirmActivity$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final com.soltalio.activity.SelfieCreateConfirmActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.editView = (EditView) finder.a(source, R.id.editView, "field 'editView'");
    View view;
    view = finder.a(source, R.id.select_user, "field 'selectUser' and method 'onClickSelectUser'");
    target.selectUser = (SelectUserView) view;
    // Both select_user and txt_select open the same friend picker; the debouncing listener drops
    // repeated taps that come too fast.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickSelectUser();
        }
      });
    target.editMsg = (EditText) finder.a(source, R.id.edit_msg, "field 'editMsg'");
    view = finder.a(source, R.id.txt_select, "method 'onClickTxtSelect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtSelect();
        }
      });
  }

  /**
   * Only clears the field references; the click listeners set in inject stay on the views.
   */
  public static void reset(com.soltalio.activity.SelfieCreateConfirmActivity target) {
    target.toolbar = null;
    target.editView = null;
    target.selectUser = null;
    target.editMsg = null;
  }
}
