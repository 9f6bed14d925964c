/*
 * Looks up the panel's icon, text and root container in an inflated view and stores them on a
 * SearchPanelView. Taps on the container are routed to onClickTxtAddPlan, and unbind undoes the
 * field assignments.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds icon, text and root container by resource id. The click goes on containerRoot, so the
 * whole panel is the tap target.
 */
public class SearchPanelView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind clears the same instance that the constructor filled.
   */
  private final SearchPanelView target;
  public SearchPanelView_ViewBinding(final com.soltalio.ui.SearchPanelView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.search_panel_icon, "field 'searchPanelIcon'");
    target.searchPanelIcon = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.search_panel_text, "field 'searchPanelText'");
    target.searchPanelText = (TextView) view;
    // The lookup message names both the field and the handler, so a missing container_root reports
    // both in the thrown error.
    view = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot' and method 'onClickTxtAddPlan'");
    target.containerRoot = (RelativeLayout) view;
    // The anonymous listener captures the final target rather than the fields, so a tap still
    // reaches onClickTxtAddPlan after reset.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtAddPlan();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  /**
   * After this, setIconText would find searchPanelText null.
   */
  public static void reset(com.soltalio.ui.SearchPanelView target) {
    target.searchPanelIcon = null;
    target.searchPanelText = null;
    target.containerRoot = null;
  }
}
