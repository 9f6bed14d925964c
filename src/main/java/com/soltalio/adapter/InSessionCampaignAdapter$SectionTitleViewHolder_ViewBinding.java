/*
 * Wires the section-title holder to its layout: the constructor finds the title TextView by id and
 * stores it in the holder, and unbind clears that field and the target, so a second unbind throws.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class InSessionCampaignAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  public InSessionCampaignAdapter.SectionTitleViewHolder target;

  public InSessionCampaignAdapter$SectionTitleViewHolder_ViewBinding(InSessionCampaignAdapter.SectionTitleViewHolder target, View source) {
    this.target = target;

    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.txt_section_title, "field 'sectionTitle'", TextView.class);
  }

  @Override public void unbind() {
    InSessionCampaignAdapter.SectionTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
  }
}
