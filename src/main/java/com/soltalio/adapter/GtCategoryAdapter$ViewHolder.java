package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Fields are set by the matching ViewInjector's inject and nulled by its reset.
 */
class GtCategoryAdapter$ViewHolder {
    View mRoot;

    TextView mTxtCategory;

    View mCheckedBackground;

    GtCategoryAdapter$ViewHolder(View root) {
        ButterKnife.a(this, root);
    }
}
