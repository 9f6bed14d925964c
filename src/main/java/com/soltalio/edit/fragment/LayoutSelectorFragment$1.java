package com.soltalio.edit.fragment;

import android.widget.ImageButton;

/**
 * Deferred scroll for a selected button. It runs after the row has been laid out.
 */
class LayoutSelectorFragment$1 implements Runnable {
    final LayoutSelectorFragment fragment;
    final ImageButton button;

    LayoutSelectorFragment$1(LayoutSelectorFragment fragment, ImageButton imageButton) {
        this.fragment = fragment;
        button = imageButton;
    }

    @Override
    public void run() {
        // Skips if reset has cleared scrollView before the post runs.
        if (fragment.scrollView != null && button != null) {
            // Example: left 300 and width 100 gives a scroll to 250.
            int x = button.getLeft() - button.getWidth() / 2;
            fragment.scrollView.scrollTo(x, 0);
        }
    }
}
