package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds icon, text and root container by resource id. The click goes on containerRoot, so the
 * whole panel is the tap target.
 */
public class SearchPanelView$$ViewInjector {
  public static void inject(Finder finder, final com.soltalio.ui.SearchPanelView target, Object source) {
    View view;
    view = finder.a(source, 2131690662, "field 'searchPanelIcon'");
    target.searchPanelIcon = (ImageView) view;
    view = finder.a(source, 2131690663, "field 'searchPanelText'");
    target.searchPanelText = (TextView) view;
    view = finder.a(source, 2131689664, "field 'containerRoot' and method 'onClickTxtAddPlan'");
    target.containerRoot = (RelativeLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickTxtAddPlan();
        }
      });
  }

  /**
   * After this, setIconText would find searchPanelText null.
   */
  public static void reset(com.soltalio.ui.SearchPanelView target) {
    target.searchPanelIcon = null;
    target.searchPanelText = null;
    target.containerRoot = null;
  }
}
