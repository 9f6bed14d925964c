/*
 * Wires a TimelineThreadViewHolder to the nine views of a timeline-thread row. ButterKnife.bind
 * reaches this class through the holder's binary name plus _ViewBinding, and the constructor
 * assigns every field. unbind sets them all back to null. The adapter inflates
 * item_cf_supported_activity_timeline_thread for this holder, so every id looked up here must
 * exist in that layout.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfSupportedActivityItemHeaderView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;

public class CfSupportedActivityListAdapter$TimelineThreadViewHolder_ViewBinding implements Unbinder {
  public CfSupportedActivityListAdapter.TimelineThreadViewHolder target;

  public CfSupportedActivityListAdapter$TimelineThreadViewHolder_ViewBinding(
      CfSupportedActivityListAdapter.TimelineThreadViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another class, throws
    // IllegalStateException while the holder is being built, and the message names the field from
    // the quoted string.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.item_header, "field 'itemHeader'", CfSupportedActivityItemHeaderView.class);
    target.imgTimelineThread = Utils.findRequiredViewAsType(source, R.id.img_timeline_thread, "field 'imgTimelineThread'", PhotoView.class);
    target.txtTimelineThread = Utils.findRequiredViewAsType(source, R.id.txt_timeline_thread, "field 'txtTimelineThread'", TranslationToggleTextView.class);
    // The field translationButton is read from R.id.translation_translation_btn. Because the field
    // name and the id differ, renaming either one needs the matching change here and in the
    // holder's @BindView.
    target.translationButton = Utils.findRequiredViewAsType(source, R.id.translation_translation_btn, "field 'translationButton'", TranslationToggleButtonView.class);
    target.txtInvalid = Utils.findRequiredViewAsType(source, R.id.txt_invalid, "field 'txtInvalid'", TextView.class);
    target.containerProject = Utils.findRequiredViewAsType(source, R.id.container_project, "field 'containerProject'", RelativeLayout.class);
    target.imgProject = Utils.findRequiredViewAsType(source, R.id.img_project, "field 'imgProject'", PhotoView.class);
    target.txtProjectTitle = Utils.findRequiredViewAsType(source, R.id.txt_project_title, "field 'txtProjectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CfSupportedActivityListAdapter.TimelineThreadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated call stops at the check above instead of
    // clearing twice.
    this.target = null;

    target.container = null;
    target.itemHeader = null;
    target.imgTimelineThread = null;
    target.txtTimelineThread = null;
    target.translationButton = null;
    target.txtInvalid = null;
    target.containerProject = null;
    target.imgProject = null;
    target.txtProjectTitle = null;
  }
}
