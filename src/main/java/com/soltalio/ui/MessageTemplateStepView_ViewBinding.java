/*
 * Connects the fourteen annotated fields of the step view to their views in the inflated layout by
 * id and expected type, and sets them all back to null on unbind. Any missing or mistyped view
 * makes construction fail immediately, so the layout must contain every id listed here.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class MessageTemplateStepView_ViewBinding implements Unbinder {
  public MessageTemplateStepView target;

  public MessageTemplateStepView_ViewBinding(MessageTemplateStepView target) {
    this(target, target);
  }

  /**
   * The single-argument constructor passes the target as source, so lookups search the view's own
   * inflated children.
   */
  public MessageTemplateStepView_ViewBinding(MessageTemplateStepView target, View source) {
    this.target = target;

    // Each lookup uses the field name as the error message, so a layout mismatch names the field
    // that failed to bind.
    target.containerTxtEdit = Utils.findRequiredViewAsType(source, R.id.container_txt_edit, "field 'containerTxtEdit'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", EditText.class);
    target.txtLeftBtn = Utils.findRequiredViewAsType(source, R.id.txt_left_btn, "field 'txtLeftBtn'", TextView.class);
    target.txtRightBtn = Utils.findRequiredViewAsType(source, R.id.txt_right_btn, "field 'txtRightBtn'", TextView.class);
    target.limiterView = Utils.findRequiredViewAsType(source, R.id.limiter, "field 'limiterView'", CommentFooterTextLimiterView.class);
    target.containerPhoto = Utils.findRequiredViewAsType(source, R.id.container_photo, "field 'containerPhoto'", RelativeLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.txtAddPhoto = Utils.findRequiredViewAsType(source, R.id.txt_add_photo, "field 'txtAddPhoto'", TextView.class);
    target.containerPhotoIcon = Utils.findRequiredViewAsType(source, R.id.container_photo_icon, "field 'containerPhotoIcon'", LinearLayout.class);
    target.txtChangePhoto = Utils.findRequiredViewAsType(source, R.id.txt_change_photo, "field 'txtChangePhoto'", TextView.class);
    target.containerPhotoExplanation = Utils.findRequiredViewAsType(source, R.id.container_photo_explanation, "field 'containerPhotoExplanation'", RelativeLayout.class);
    target.explanationPhotoView = Utils.findRequiredViewAsType(source, R.id.explanation_photo_view, "field 'explanationPhotoView'", PhotoView.class);
    target.txtExplanationTitle = Utils.findRequiredViewAsType(source, R.id.txt_explanation_title, "field 'txtExplanationTitle'", TextView.class);
  }

  /**
   * Detaching target first makes a repeated unbind throw rather than silently doing nothing again.
   */
  @Override
  public void unbind() {
    MessageTemplateStepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field is null, so any later access from the step view's click handlers
    // would fail.
    target.containerTxtEdit = null;
    target.txtTitle = null;
    target.txtEdit = null;
    target.txtLeftBtn = null;
    target.txtRightBtn = null;
    target.limiterView = null;
    target.containerPhoto = null;
    target.photoView = null;
    target.txtAddPhoto = null;
    target.containerPhotoIcon = null;
    target.txtChangePhoto = null;
    target.containerPhotoExplanation = null;
    target.explanationPhotoView = null;
    target.txtExplanationTitle = null;
  }
}
