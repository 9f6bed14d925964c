/*
 * Two-way layout choice, vertical or horizontal, that SelfieMask carries.
 */
package com.soltalio.data.selfie;

public enum SelfieLayoutType {
    VERTICAL, HORIZONTAL
}
