/*
 * Wires the image holder's photo view on top of the see-more button that the shared body-item
 * binding sets. On unbind it clears this level's field first and then lets the parent clear its
 * own.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class CfProjectDetailAdapter$BodyImageViewHolder_ViewBinding extends CfProjectDetailAdapter$BodyItemViewHolder_ViewBinding {
  public CfProjectDetailAdapter.BodyImageViewHolder target;

  public CfProjectDetailAdapter$BodyImageViewHolder_ViewBinding(CfProjectDetailAdapter.BodyImageViewHolder target,
      View source) {
    // Binds seeMoreButton first, so the same source view must contain both btn_see_more and
    // img_image.
    super(target, source);

    this.target = target;

    target.imagePhotoView = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'imagePhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.BodyImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePhotoView = null;

    super.unbind();
  }
}
