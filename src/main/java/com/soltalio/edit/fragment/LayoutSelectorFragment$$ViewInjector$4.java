package com.soltalio.edit.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base drops rapid repeat taps. The cast holds because this is only set on button4.
 */
final class LayoutSelectorFragment$$ViewInjector$4 extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  LayoutSelectorFragment$$ViewInjector$4(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}
