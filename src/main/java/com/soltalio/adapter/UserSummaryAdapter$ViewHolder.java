package com.soltalio.adapter;

import com.soltalio.ui.UserSummaryView;

/**
 * Keeps the row view in the tag so reuse skips building it again.
 */
public class UserSummaryAdapter$ViewHolder {
    public UserSummaryView view;

    public UserSummaryAdapter$ViewHolder(UserSummaryView view) {
        this.view = view;
    }
}
