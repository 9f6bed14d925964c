/*
 * Binds a timeline-thread row onto the holder: the title container and text, the category label,
 * three photo slots and the see-all button. It nulls them on unbind and implements Unbinder on its
 * own, without a parent binding.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

public class CfProjectDetailAdapter$TimelineThreadsViewHolder_ViewBinding implements Unbinder {
  public CfProjectDetailAdapter.TimelineThreadsViewHolder target;

  public CfProjectDetailAdapter$TimelineThreadsViewHolder_ViewBinding(
      CfProjectDetailAdapter.TimelineThreadsViewHolder target, View source) {
    this.target = target;

    // container_title and txt_title are also ids used by other row bindings, but each lookup
    // searches only this row's source view.
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'titleContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTextView'", TextView.class);
    // img_1 to img_3 are the slots the adapter fills from list entries 0, 1 and 2.
    target.image1PhotoView = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'image1PhotoView'", PhotoView.class);
    target.image2PhotoView = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'image2PhotoView'", PhotoView.class);
    target.image3PhotoView = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'image3PhotoView'", PhotoView.class);
    target.seeAllButton = Utils.findRequiredViewAsType(source, R.id.btn_see_all, "field 'seeAllButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.TimelineThreadsViewHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.titleTextView = null;
    target.categoryTextView = null;
    target.image1PhotoView = null;
    target.image2PhotoView = null;
    target.image3PhotoView = null;
    target.seeAllButton = null;
  }
}
