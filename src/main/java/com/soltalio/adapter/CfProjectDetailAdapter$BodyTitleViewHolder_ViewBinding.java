/*
 * Binds the title holder's TextView on top of the shared see-more button binding. unbind clears
 * the title field, then lets the parent clear the button and its own target.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import com.soltalio.R;

public class CfProjectDetailAdapter$BodyTitleViewHolder_ViewBinding extends CfProjectDetailAdapter$BodyItemViewHolder_ViewBinding {
  public CfProjectDetailAdapter.BodyTitleViewHolder target;

  public CfProjectDetailAdapter$BodyTitleViewHolder_ViewBinding(CfProjectDetailAdapter.BodyTitleViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.BodyTitleViewHolder target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;

    super.unbind();
  }
}
