/*
 * Fills a SettingSwitchRow's root, title, checkbox and description fields with views found by id
 * under a source view, and unbind nulls the same four fields. The one-argument constructor
 * searches the row's own children, which works because the row inflates its layout into itself
 * before binding.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.soltalio.R;

public class SettingSwitchRow_ViewBinding implements Unbinder {
  public SettingSwitchRow target;

  public SettingSwitchRow_ViewBinding(SettingSwitchRow target) {
    this(target, target);
  }

  public SettingSwitchRow_ViewBinding(SettingSwitchRow target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.txtSettingTitle = Utils.findRequiredViewAsType(source, R.id.txt_setting_title, "field 'txtSettingTitle'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.txtSettingDescription = Utils.findRequiredViewAsType(source, R.id.txt_setting_description, "field 'txtSettingDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingSwitchRow target = this.target;
    // Throws on a second unbind, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.txtSettingTitle = null;
    target.checkBox = null;
    target.txtSettingDescription = null;
  }
}
