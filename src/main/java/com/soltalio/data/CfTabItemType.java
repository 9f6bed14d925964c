/*
 * Kinds of tab entry; each tab item class returns one fixed constant.
 */
package com.soltalio.data;

public enum CfTabItemType {
    FEATURED, NEW, CATEGORIES;
}
