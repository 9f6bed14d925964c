/*
 * Binds a language row holder to its layout. containerRoot, the label and the check button are
 * required views, while the main-language label is optional and left null when the layout lacks
 * it. unbind clears all four fields once and throws if called again.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LanguageAdapter.ViewHolder target;

  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.containerRoot = Utils.findRequiredView(source, R.id.container_root, "field 'containerRoot'");
    target.txtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'txtLanguage'", TextView.class);
    target.checkSelect = Utils.findRequiredViewAsType(source, R.id.check_select, "field 'checkSelect'", CompoundButton.class);
    // Unlike the other three lookups, a missing txt_main_lang does not throw, which is why
    // LanguageAdapter null-checks this field.
    target.txtMainLanguage = Utils.findOptionalViewAsType(source, R.id.txt_main_lang, "field 'txtMainLanguage'", TextView.class);
  }

  @Override public void unbind() {
    LanguageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRoot = null;
    target.txtLanguage = null;
    target.checkSelect = null;
    target.txtMainLanguage = null;
  }
}
