package com.soltalio.edit.fragment;

public interface LayoutSelectorFragment$OnEventListener {
    /**
     * Gets a zero-based index 0..9, the same numbering selectLayout takes.
     */
    abstract public void onLayoutSelected(int layoutNumber);
    abstract public void onLayoutSelectorFragmentInit(LayoutSelectorFragment layoutSelectorFragment);
}
