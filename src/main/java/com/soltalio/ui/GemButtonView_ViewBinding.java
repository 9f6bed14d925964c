/*
 * Wires a GemButtonView to its layout: the constructor finds the gem text and the root layout by
 * id and stores them in the target's fields. It also puts a debounced click listener on the root
 * that forwards to onClickRootView. unbind undoes all of this and may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class GemButtonView_ViewBinding implements Unbinder {
  public GemButtonView target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on, even after the
   * target's fields have been cleared.
   */
  public View rootViewClick;

  public GemButtonView_ViewBinding(GemButtonView target) {
    this(target, target);
  }

  public GemButtonView_ViewBinding(final GemButtonView target, View source) {
    this.target = target;

    View view;
    target.txtGem = Utils.findRequiredViewAsType(source, R.id.txt_gem, "field 'txtGem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClickRootView'");
    target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    rootViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRootView();
      }
    });
  }

  @Override
  public void unbind() {
    GemButtonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGem = null;
    target.rootView = null;

    rootViewClick.setOnClickListener(null);
    rootViewClick = null;
  }
}
