/*
 * Binds the point menu's toolbar, balance text, user icon and guide link from a root view into the
 * activity. It makes the guide link the only click target, calling onClickTxtNews. unbind nulls
 * those fields and removes the listener, and a second unbind throws.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.UserIconView;

public class PointMenuActivity_ViewBinding implements Unbinder {
  public PointMenuActivity target;

  /**
   * Kept only so unbind can remove the guide link's listener after the activity field is cleared.
   */
  public View view7f0906c6;

  public PointMenuActivity_ViewBinding(PointMenuActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PointMenuActivity_ViewBinding(final PointMenuActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTxtUserPoints = Utils.findRequiredViewAsType(source, R.id.txt_user_points, "field 'mTxtUserPoints'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    // One lookup serves both the txtOtherUsingPoint field and its click handler; a missing id
    // fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.txt_other_using_point, "field 'txtOtherUsingPoint' and method 'onClickTxtNews'");
    target.txtOtherUsingPoint = Utils.castView(view, R.id.txt_other_using_point, "field 'txtOtherUsingPoint'", TextView.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtNews();
      }
    });
  }

  @Override
  public void unbind() {
    PointMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind is detected by the check above.
    this.target = null;

    target.toolbar = null;
    target.mTxtUserPoints = null;
    target.userIcon = null;
    target.txtOtherUsingPoint = null;

    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
  }
}
