package com.soltalio.edit.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * Binds only the grid. Item clicks are wired in onCreateView, not here.
 */
public class StickerSelectorFragment$$ViewInjector {
  public static void inject(Finder finder, com.soltalio.edit.fragment.StickerSelectorFragment target, Object source) {
    View view;
    view = finder.a(source, 2131690168, "field 'stickerSelectorGridView'");
    target.stickerSelectorGridView = (android.widget.GridView) view;
  }

  public static void reset(com.soltalio.edit.fragment.StickerSelectorFragment target) {
    target.stickerSelectorGridView = null;
  }
}
