/*
 * Binds a comment header's post author block and the item being commented on, using the user_info
 * and gt_item_view ids.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class GtCommentHeader_ViewBinding implements Unbinder {
  private final GtCommentHeader target;
  /**
   * Fills the two view fields by id. reset() sets them back to null.
   */
  public GtCommentHeader_ViewBinding(com.soltalio.ui.GtCommentHeader target, View source) {
    this.target = target;
    // The lookup result is cast inline with no temporary, so a view of another type throws before
    // the field is assigned.
    target.userInfo = (com.soltalio.ui.UserHeaderPostView) Utils.findRequiredView(source, R.id.user_info, "field 'userInfo'");
    target.mGtItemView = (com.soltalio.ui.GtItemView) Utils.findRequiredView(source, R.id.gt_item_view, "field 'mGtItemView'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.ui.GtCommentHeader target) {
    target.userInfo = null;
    target.mGtItemView = null;
  }
}
