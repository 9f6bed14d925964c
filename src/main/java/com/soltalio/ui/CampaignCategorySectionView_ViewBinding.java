/*
 * Finds the four required views of a CampaignCategorySectionView by id, casts each to its declared
 * type and assigns it to the target's public field. A missing id or wrong type throws during
 * construction. No clicks are wired. unbind nulls the fields and throws IllegalStateException on a
 * second call.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CampaignCategorySectionView_ViewBinding implements Unbinder {
  public CampaignCategorySectionView target;

  public CampaignCategorySectionView_ViewBinding(CampaignCategorySectionView target) {
    this(target, target);
  }

  public CampaignCategorySectionView_ViewBinding(CampaignCategorySectionView target, View source) {
    this.target = target;

    target.txtSectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_section_title, "field 'txtSectionTitle'", TextView.class);
    target.txtSectionSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_section_subtitle, "field 'txtSectionSubtitle'", WebView.class);
    target.containerCategory = Utils.findRequiredViewAsType(source, R.id.container_category, "field 'containerCategory'", LinearLayout.class);
    target.txtNotTarget = Utils.findRequiredViewAsType(source, R.id.txt_not_target, "field 'txtNotTarget'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignCategorySectionView target = this.target;
    // this.target is cleared before the fields, so every later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionTitle = null;
    target.txtSectionSubtitle = null;
    target.containerCategory = null;
    target.txtNotTarget = null;
  }
}
