/*
 * Lets a caller ask an implementer to refresh its buttons' state.
 */
package com.soltalio.edit.fragment;

public interface ButtonUpdatable {
    public void updateButton();
}
