/*
 * Binds the toolbar and eyecatch fields of CfProjectAppShareActivity. It also attaches debouncing
 * click listeners to the three share buttons, each forwarding to onViewClicked. The button views
 * are kept in fields only so that unbind can detach those listeners later.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfEyecatchView;

public class CfProjectAppShareActivity_ViewBinding implements Unbinder {
  public CfProjectAppShareActivity target;

  /**
   * Holds the btn_twitter_share view so unbind can remove its listener.
   */
  public View view7f09011e;

  /**
   * Holds the btn_facebook_share view so unbind can remove its listener.
   */
  public View view7f0900b4;

  /**
   * Holds the btn_other_share view so unbind can remove its listener.
   */
  public View view7f0900d9;

  @UiThread
  public CfProjectAppShareActivity_ViewBinding(CfProjectAppShareActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfProjectAppShareActivity_ViewBinding(final CfProjectAppShareActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eyecatchView = Utils.findRequiredViewAsType(source, R.id.eyecatch_view, "field 'eyecatchView'", CfEyecatchView.class);
    // Required lookup: the quoted method name appears in the exception if the button is missing.
    view = Utils.findRequiredView(source, R.id.btn_twitter_share, "method 'onViewClicked'");
    view7f09011e = view;
    // The debouncing wrapper filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on, so the activity can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_facebook_share, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other_share, "method 'onViewClicked'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CfProjectAppShareActivity target = this.target;
    // this.target is nulled just below, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.eyecatchView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // to the activity.
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
