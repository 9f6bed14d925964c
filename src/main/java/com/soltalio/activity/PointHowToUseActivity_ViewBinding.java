/*
 * Binds the guide screen's toolbar, footer and purchase label from a root view into the activity
 * and routes two taps, the point-menu link and the purchase button, to the activity's handlers.
 * unbind clears the fields, detaches both listeners and throws if called a second time.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class PointHowToUseActivity_ViewBinding implements Unbinder {
  public PointHowToUseActivity target;

  /**
   * Kept only so unbind can remove the point-menu link's listener; the link has no field on the
   * activity.
   */
  public View view7f0903f5;

  public View view7f0900de;

  public PointHowToUseActivity_ViewBinding(PointHowToUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointHowToUseActivity_ViewBinding(final PointHowToUseActivity target, View source) {
    this.target = target;

    // These three lookups throw if the layout lacks the id or holds a different view class, before
    // any listener is attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.txtPointPurchase = Utils.findRequiredViewAsType(source, R.id.txt_point_purchase, "field 'txtPointPurchase'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.link_show_point_menu, "method 'onClickShowPointMenuLink'");
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPointMenuLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_point_purchase, "method 'onClickBtnPointPurchase'");
    view7f0900de = view;
    // The debounced listener lowers, but does not replace, the clickedPurchaseButton guard in
    // onClickBtnPointPurchase.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnPointPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    PointHowToUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.footer = null;
    target.txtPointPurchase = null;

    // Removing the listeners drops their reference to the activity held through the view.
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
