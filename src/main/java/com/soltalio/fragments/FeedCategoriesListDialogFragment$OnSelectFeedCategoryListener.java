package com.soltalio.fragments;

import com.soltalio.data.FeedCategory;

/**
 * Receives the picked category, never null, just before the dialog dismisses.
 */
public interface FeedCategoriesListDialogFragment$OnSelectFeedCategoryListener {

        void select(FeedCategory feedCategory);
    }
