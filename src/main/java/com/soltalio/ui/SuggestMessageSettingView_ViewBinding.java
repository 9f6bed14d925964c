/*
 * Hooks the clicker view, found by id under a source view, to
 * SuggestMessageSettingView.onClickSearch through a debouncing listener that ignores a repeat tap
 * arriving before the first is handled. The clicker is kept in view so unbind can detach the
 * listener. A second unbind throws because target is cleared first.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class SuggestMessageSettingView_ViewBinding implements Unbinder {
  public SuggestMessageSettingView target;

  public View view;

  public SuggestMessageSettingView_ViewBinding(SuggestMessageSettingView target) {
    this(target, target);
  }

  public SuggestMessageSettingView_ViewBinding(final SuggestMessageSettingView target, View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.clicker, "method 'onClickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestMessageSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
