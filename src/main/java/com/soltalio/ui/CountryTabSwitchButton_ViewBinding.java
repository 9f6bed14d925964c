/*
 * Binds the title text and routes clicks on the root view to onClickRoot through a debouncing
 * listener, which drops rapid repeat clicks. unbind removes that listener and clears the fields.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CountryTabSwitchButton_ViewBinding implements Unbinder {
  public CountryTabSwitchButton target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  public View view7f0904b1;

  public CountryTabSwitchButton_ViewBinding(CountryTabSwitchButton target) {
    this(target, target);
  }

  public CountryTabSwitchButton_ViewBinding(final CountryTabSwitchButton target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickRoot'");
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
  }

  @Override
  public void unbind() {
    CountryTabSwitchButton target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
  }
}
