/*
 * View-type codes the post adapter returns and then switches on when inflating.
 */
package com.soltalio.adapter;

public final class DiscoverPostAdapterKt {
    public static final int VIEW_TYPE_POST = 1;
    public static final int VIEW_TYPE_NATIVE_AD = 2;
    public static final int VIEW_TYPE_SEE_MORE = 3;
}
