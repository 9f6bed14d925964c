package com.soltalio.event;

import android.support.v7.d82;

import com.soltalio.data.CfCategory;

/**
 * Carries the chosen category as given, with no null check.
 */
public class CfCategoryChangeEvent {

    public CfCategory category;

    public CfCategoryChangeEvent(CfCategory category) {
        this.category = category;
    }

    public CfCategory getCategory() {
        return category;
    }

    public static void trigger(CfCategory category) {
        d82.c().l(new CfCategoryChangeEvent(category));
    }
}
