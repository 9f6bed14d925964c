/*
 * Attaches a debounced click listener to the map-search text of the header and binds no fields. As
 * a result, reset has nothing to clear.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class CountrySearchableHeaderView_ViewBinding implements Unbinder {
  private final CountrySearchableHeaderView target;
  public CountrySearchableHeaderView_ViewBinding(final com.soltalio.ui.CountrySearchableHeaderView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.txt_map_search, "method 'onClickTxtMapSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked View p0 is ignored because onClickTxtMapSearch takes no arguments.
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickTxtMapSearch();
      }
    });
  }

  /**
   * Empty on purpose, because only a listener was set. Unbinding leaves that listener in place.
   */
  public static void reset(com.soltalio.ui.CountrySearchableHeaderView target) {
  }
  @Override public void unbind() { reset(target); }
}
