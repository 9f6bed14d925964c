/*
 * Connects GiftPickerPageHeaderView to its layout: it stores the category text view in the target
 * and puts a debounced listener on the help view that calls onClick. unbind nulls the field,
 * removes the listener and can run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GiftPickerPageHeaderView_ViewBinding implements Unbinder {
  public GiftPickerPageHeaderView target;

  /**
   * The help view is not a field of the target, so the binding keeps it itself in order to remove
   * the listener in unbind.
   */
  public View txtGiftHelpView;

  public GiftPickerPageHeaderView_ViewBinding(GiftPickerPageHeaderView target) {
    this(target, target);
  }

  public GiftPickerPageHeaderView_ViewBinding(final GiftPickerPageHeaderView target, View source) {
    this.target = target;

    View view;
    target.txtGiftCategory = Utils.findRequiredViewAsType(source, R.id.txt_gift_category, "field 'txtGiftCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_gift_help, "method 'onClick'");
    txtGiftHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GiftPickerPageHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGiftCategory = null;

    txtGiftHelpView.setOnClickListener(null);
    txtGiftHelpView = null;
  }
}
