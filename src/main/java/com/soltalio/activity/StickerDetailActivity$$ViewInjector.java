package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife$Finder;

import com.soltalio.R;

/**
 * Binds the toolbar and the loading view that stays up until the package is ready.
 */
public class StickerDetailActivity$$ViewInjector {
  public static void inject(ButterKnife$Finder finder, StickerDetailActivity target, Object source) {
    target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.loading = finder.a(source, R.id.loading, "field 'loading'");
  }

  /**
   * Clears both references, which the DAO callback checks before use.
   */
  public static void reset(StickerDetailActivity target) {
    target.toolbar = null;
    target.loading = null;
  }
}
