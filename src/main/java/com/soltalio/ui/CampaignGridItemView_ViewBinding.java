/*
 * Binds a campaign grid item's six views by id and type, and clears them on unbind. It is the one
 * binder here that refuses a second unbind.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CampaignGridItemView_ViewBinding implements Unbinder {
  /**
   * Kept public and non-final because unbind sets it to null to mark this binding as used up.
   */
  public CampaignGridItemView target;

  /**
   * Binds the item view to itself: ids are looked up inside its own hierarchy.
   */
  public CampaignGridItemView_ViewBinding(CampaignGridItemView target) {
    this(target, target);
  }

  public CampaignGridItemView_ViewBinding(CampaignGridItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view's class and reports a mismatch by field
    // name, instead of failing on a bare cast.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSeeResult = Utils.findRequiredViewAsType(source, R.id.txt_see_result, "field 'txtSeeResult'", TextView.class);
    target.txtCalculating = Utils.findRequiredViewAsType(source, R.id.txt_calculating, "field 'txtCalculating'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.txtStatusDraft = Utils.findRequiredViewAsType(source, R.id.txt_status_draft, "field 'txtStatusDraft'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignGridItemView target = this.target;
    // A second unbind throws IllegalStateException. The local copy lets the fields be cleared
    // after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtName = null;
    target.txtSeeResult = null;
    target.txtCalculating = null;
    target.cardView = null;
    target.txtStatusDraft = null;
  }
}
