/*
 * Binds the suggest dialog's two view fields by id and routes clicks on the root view to
 * onClickRoot through a debouncing listener. unbind clears the fields and the listener, and a
 * second call is rejected.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfProjectSuggestView;

public class CfProjectSuggestDialogActivity_ViewBinding implements Unbinder {
  public CfProjectSuggestDialogActivity target;

  public View rootView;

  public CfProjectSuggestDialogActivity_ViewBinding(CfProjectSuggestDialogActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CfProjectSuggestDialogActivity_ViewBinding(final CfProjectSuggestDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used in the exception message when the view is missing or has
    // another type.
    target.suggestView = Utils.findRequiredViewAsType(source, R.id.suggest_view, "field 'suggestView'", CfProjectSuggestView.class);
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClickRoot'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    // This holds the root view so unbind can detach the click listener later.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
  }

  @Override
  public void unbind() {
    CfProjectSuggestDialogActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestView = null;
    target.root = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
