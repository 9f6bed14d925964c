package com.soltalio.edit.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class StickerCategorySelectorFragment$$ViewInjector {
  /**
   * Binds the tab strip and pager fields and wires the close click.
   */
  public static void inject(Finder finder, final com.soltalio.edit.fragment.StickerCategorySelectorFragment target, Object source) {
    View view;
    view = finder.a(source, 2131690150, "field 'stickerTabStirp'");
    target.stickerTabStirp = (com.astuetz.PagerSlidingTabStrip) view;
    view = finder.a(source, 2131690151, "field 'stickerPager'");
    target.stickerPager = (androidx.viewpager.widget.ViewPager) view;
    // The close view is looked up only to attach its click handler. No field keeps it, so reset
    // has nothing to clear for it.
    view = finder.a(source, 2131690149, "method 'onClickCloseButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickCloseButton();
        }
      });
  }

  public static void reset(com.soltalio.edit.fragment.StickerCategorySelectorFragment target) {
    target.stickerTabStirp = null;
    target.stickerPager = null;
  }
}
