package com.soltalio.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * mAreaName is set by the matching ViewInjector's inject and nulled by its reset.
 */
class GtAreaAdapter$ViewHolder {
    TextView mAreaName;

    GtAreaAdapter$ViewHolder(View root) {
        ButterKnife.a(this, root);
    }
}
