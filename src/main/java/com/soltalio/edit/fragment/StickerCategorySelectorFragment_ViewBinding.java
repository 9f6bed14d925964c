/*
 * Connects StickerCategorySelectorFragment to its layout. It stores the tab strip and pager found
 * by id, and attaches a debounced listener to the close view that calls onClickCloseButton.
 */
package com.soltalio.edit.fragment;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class StickerCategorySelectorFragment_ViewBinding implements Unbinder {
  private final StickerCategorySelectorFragment target;
  public StickerCategorySelectorFragment_ViewBinding(final com.soltalio.edit.fragment.StickerCategorySelectorFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.sticker_tab_strip, "field 'stickerTabStirp'");
    target.stickerTabStirp = (com.astuetz.PagerSlidingTabStrip) view;
    view = Utils.findRequiredView(source, R.id.sticker_pager, "field 'stickerPager'");
    target.stickerPager = (androidx.viewpager.widget.ViewPager) view;
    // The close view is looked up only to attach its listener and is never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.sticker_category_selector_close, "method 'onClickCloseButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickCloseButton();
        }
      });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Clears just the two stored fields. The close view's listener stays on the view.
   */
  public static void reset(com.soltalio.edit.fragment.StickerCategorySelectorFragment target) {
    target.stickerTabStirp = null;
    target.stickerPager = null;
  }
}
