/*
 * Connects a UserDreamDetailSupportersView to its see-all label and its supporters container, and
 * sends taps on the label to onClickTxtSeeAll.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binder for UserDreamDetailSupportersView. txt_see_all is both a field and a click target, and
 * missing ids throw.
 */
public class UserDreamDetailSupportersView_ViewBinding implements Unbinder {
  /**
   * Final, so the binder always resets the view it was built for.
   */
  private final com.soltalio.ui.UserDreamDetailSupportersView target;
  public UserDreamDetailSupportersView_ViewBinding(final UserDreamDetailSupportersView target, View source) {
    this.target = target;
    View view;
    // A single lookup serves both purposes: the found view is cast into the field and also hosts
    // the listener.
    view = Utils.findRequiredView(source, R.id.txt_see_all, "field 'txtSeeAll' and method 'onClickTxtSeeAll'");
    target.txtSeeAll = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickTxtSeeAll();
        }
      });
    // This lookup runs after the listener is set, so if container_supporters is missing, the throw
    // comes after txtSeeAll is already assigned and wired.
    target.containerSupporters = (LinearLayout) Utils.findRequiredView(source, R.id.container_supporters, "field 'containerSupporters'");
  }

  /**
   * Clears fields only. The see-all listener stays on its view.
   */
  public static void reset(UserDreamDetailSupportersView target) {
    target.txtSeeAll = null;
    target.containerSupporters = null;
  }
  @Override public void unbind() { reset(target); }
}
