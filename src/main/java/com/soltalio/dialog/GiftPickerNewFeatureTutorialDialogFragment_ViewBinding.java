/*
 * Connects the tutorial dialog's OK view to onClickBtnOk with a debouncing listener, and detaches
 * it on unbind. unbind works once; a second call throws IllegalStateException.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftPickerNewFeatureTutorialDialogFragment_ViewBinding implements Unbinder {
  public GiftPickerNewFeatureTutorialDialogFragment target;

  public View txtOkView;

  public GiftPickerNewFeatureTutorialDialogFragment_ViewBinding(
      final GiftPickerNewFeatureTutorialDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClickBtnOk'");
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed, because no dialog fields are bound here and only the
    // listener must be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
