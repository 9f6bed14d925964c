/*
 * Binds a ProfileSimpleView's label, content, edit link and translate button by id, and routes
 * debounced clicks on the edit link to onClickTxtEdit. The edit view is also kept here so that
 * unbind can detach its listener after clearing the target's fields. A second unbind throws.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileSimpleView_ViewBinding implements Unbinder {
  public ProfileSimpleView target;

  public View txtEditView;

  public ProfileSimpleView_ViewBinding(ProfileSimpleView target) {
    this(target, target);
  }

  public ProfileSimpleView_ViewBinding(final ProfileSimpleView target, View source) {
    this.target = target;

    View view;
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    // The content and translate views must be of the custom translation types, or the typed lookup
    // fails.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TranslationToggleTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onClickTxtEdit'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    txtEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEdit();
      }
    });
    target.btnTranslate = Utils.findRequiredViewAsType(source, R.id.btn_translate, "field 'btnTranslate'", TranslationToggleButtonView.class);
  }

  @Override
  public void unbind() {
    ProfileSimpleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLabel = null;
    target.txtContent = null;
    target.txtEdit = null;
    target.btnTranslate = null;

    // This class sets a listener only on the edit link. The translate button's listener comes from
    // setTranslation and is not touched here.
    txtEditView.setOnClickListener(null);
    txtEditView = null;
  }
}
