/*
 * Connects a StickerSelectorFragment to its layout by storing the grid view in the fragment's
 * field, and unbind clears that field again through reset.
 */
package com.soltalio.edit.fragment;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds only the grid. Item clicks are wired in onCreateView, not here.
 */
public class StickerSelectorFragment_ViewBinding implements Unbinder {
  private final StickerSelectorFragment target;
  public StickerSelectorFragment_ViewBinding(com.soltalio.edit.fragment.StickerSelectorFragment target, View source) {
    this.target = target;
    View view;
    // Throws if the layout lacks sticker_selector_grid_view, and the cast then requires that view
    // to be a GridView.
    view = Utils.findRequiredView(source, R.id.sticker_selector_grid_view, "field 'stickerSelectorGridView'");
    target.stickerSelectorGridView = (android.widget.GridView) view;
  }

  @Override public void unbind() { reset(target); }
  public static void reset(com.soltalio.edit.fragment.StickerSelectorFragment target) {
    target.stickerSelectorGridView = null;
  }
}
