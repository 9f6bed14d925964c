/*
 * Country screen tabs, each knowing its header margin and how to switch the content views so only
 * its own view is shown.
 */
package com.soltalio.data;

import com.soltalio.R;
import com.soltalio.ui.CountryContentHeaderView;
import com.soltalio.ui.CountryContentView;

import java.util.Map;

public enum CountryTab {
  FEED,
  USER,
  RANKING;

  public void adjustHeaderMargin(CountryContentHeaderView view) {
    // Margins come from dimension resources, converted to whole pixels for the current display;
    // RANKING uses no margin.
    switch (this) {
      case FEED:
        view.adjustMargin(view.getResources().getDimensionPixelSize(R.dimen.spacing_8dp));
        break;
      case USER:
        view.adjustMargin(view.getResources().getDimensionPixelSize(R.dimen.spacing_minus_4dp));
        break;
      case RANKING:
        view.adjustMargin(0);
        break;
    }
  }

  /**
   * Visits every entry: the view mapped to this tab is shown and asked for its first data, and all
   * others are hidden. If this tab is not in the map, every view is hidden.
   */
  public void changeContentView(Map<CountryTab, CountryContentView> onTabContentViewMap) {
    for (Map.Entry<CountryTab, CountryContentView> entry : onTabContentViewMap.entrySet()) {
      CountryTab tab = entry.getKey();
      CountryContentView contentView = entry.getValue();
      if (tab == this) {
        contentView.show();
        contentView.loadFirstData();
      } else {
        contentView.hide();
      }
    }
  }
}
