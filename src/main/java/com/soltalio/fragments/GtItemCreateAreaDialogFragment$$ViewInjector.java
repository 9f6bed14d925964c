package com.soltalio.fragments;

import android.widget.ListView;

import butterknife.ButterKnife$Finder;

/**
 * mListView is set by inject and nulled by reset.
 */
public class GtItemCreateAreaDialogFragment$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, final com.soltalio.fragments.GtItemCreateAreaDialogFragment target, Object source) {
    target.mListView = (ListView) finder.a(source, 2131689620, "field 'mListView'");
  }

  /**
   * After this the fragment must not touch mListView.
   */
  public static void reset(com.soltalio.fragments.GtItemCreateAreaDialogFragment target) {
    target.mListView = null;
  }
}
