package com.soltalio.adapter;

import android.view.View;

import com.soltalio.ui.GtItemCardView;

class GtItemAdapter$ViewHolder {

    GtItemCardView gtItemCardView;

    GtItemAdapter$ViewHolder(View view) {
        // The row layout's root must itself be a GtItemCardView, or this cast fails.
        gtItemCardView = (GtItemCardView) view;
    }
}
