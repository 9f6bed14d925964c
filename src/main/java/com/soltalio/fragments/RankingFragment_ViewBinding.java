/*
 * Binds the single RankingGridView of RankingFragment by id in the constructor and clears it in
 * unbind. The lookup fails if the view is missing or is not a RankingGridView, and a second unbind
 * throws.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.RankingGridView;

public class RankingFragment_ViewBinding implements Unbinder {
  public RankingFragment target;

  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    target.rankingGridView = Utils.findRequiredViewAsType(source, R.id.ranking_grid_view, "field 'rankingGridView'", RankingGridView.class);
  }

  @Override
  public void unbind() {
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingGridView = null;
  }
}
