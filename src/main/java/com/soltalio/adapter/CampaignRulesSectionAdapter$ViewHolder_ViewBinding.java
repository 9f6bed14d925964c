/*
 * Wires a ViewHolder's two fields to views found in a row layout, then clears them again. The
 * constructor looks up both views by id and throws if either is absent or has the wrong type.
 */
package com.soltalio.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CampaignRulesSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CampaignRulesSectionAdapter.ViewHolder target;

  public CampaignRulesSectionAdapter$ViewHolder_ViewBinding(
      CampaignRulesSectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtSectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_section_title, "field 'txtSectionTitle'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", WebView.class);
  }

  @Override
  public void unbind() {
    CampaignRulesSectionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionTitle = null;
    target.body = null;
  }
}
