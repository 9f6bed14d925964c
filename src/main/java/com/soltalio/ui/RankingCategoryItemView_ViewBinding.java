/*
 * Finds the six child views of a RankingCategoryItemView by id, checks each one's type and stores
 * it in the view's fields; unbind clears them again. No click listeners are attached, so unbind
 * only resets fields.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RankingCategoryItemView_ViewBinding implements Unbinder {
  public RankingCategoryItemView target;

  public RankingCategoryItemView_ViewBinding(RankingCategoryItemView target) {
    // Uses the target itself as the search root, for a view whose children were inflated into it.
    this(target, target);
  }

  public RankingCategoryItemView_ViewBinding(RankingCategoryItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the message names
    // the field.
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    target.userRank1 = Utils.findRequiredViewAsType(source, R.id.user_rank_1, "field 'userRank1'", RankingUserItemView.class);
    target.userRank2 = Utils.findRequiredViewAsType(source, R.id.user_rank_2, "field 'userRank2'", RankingUserItemView.class);
    target.userRank3 = Utils.findRequiredViewAsType(source, R.id.user_rank_3, "field 'userRank3'", RankingUserItemView.class);
    target.txtSeeAll = Utils.findRequiredViewAsType(source, R.id.txt_see_all, "field 'txtSeeAll'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingCategoryItemView target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryTitle = null;
    target.userRank1 = null;
    target.userRank2 = null;
    target.userRank3 = null;
    target.txtSeeAll = null;
    target.rootLayout = null;
  }
}
