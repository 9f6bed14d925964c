/*
 * Binds the text holder's TextView after the parent binding has set the see-more button. On unbind
 * it nulls the text field before handing off to the parent, which clears the button.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import com.soltalio.R;

public class CfProjectDetailAdapter$BodyTextViewHolder_ViewBinding extends CfProjectDetailAdapter$BodyItemViewHolder_ViewBinding {
  public CfProjectDetailAdapter.BodyTextViewHolder target;

  public CfProjectDetailAdapter$BodyTextViewHolder_ViewBinding(CfProjectDetailAdapter.BodyTextViewHolder target,
      View source) {
    super(target, source);

    // This shadows the parent's target field, so each level tracks and clears its own reference to
    // the same holder.
    this.target = target;

    target.textTextView = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'textTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.BodyTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTextView = null;

    super.unbind();
  }
}
