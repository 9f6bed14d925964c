package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife$Finder;

/**
 * Fills the holder's single field; reset clears it again.
 */
public class GtAreaAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final GtAreaAdapter$ViewHolder target, Object source) {
    View view;
    view = finder.a(source, 2131690325, "field 'mAreaName'");
    // The cast throws ClassCastException unless the layout has a TextView there.
    target.mAreaName = (TextView) view;
  }

  public static void reset(GtAreaAdapter$ViewHolder target) {
    target.mAreaName = null;
  }
}
