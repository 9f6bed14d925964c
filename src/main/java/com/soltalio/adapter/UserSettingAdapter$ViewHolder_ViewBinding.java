/*
 * Binds a settings row's root, title, content text, content container, clear button and edit view
 * into the holder, and unbind releases them once.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

public class UserSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserSettingAdapter.ViewHolder target;

  public UserSettingAdapter$ViewHolder_ViewBinding(UserSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.containerRoot = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    // findRequiredViewAsType checks the view against the given class and throws, naming the field,
    // if it is of another type; containerRoot, txtContainer and txtEdit are fetched with
    // findRequiredView and no class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", CountryTextView.class);
    target.txtContainer = Utils.findRequiredView(source, R.id.txt_content_container, "field 'txtContainer'");
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", ImageButton.class);
    target.txtEdit = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit'");
  }

  @Override
  public void unbind() {
    UserSettingAdapter.ViewHolder target = this.target;
    // target is nulled first, so a second unbind throws here instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRoot = null;
    target.txtTitle = null;
    target.txtContent = null;
    target.txtContainer = null;
    target.btnClear = null;
    target.txtEdit = null;
  }
}
