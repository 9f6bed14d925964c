/*
 * Connects UserLeavingActivity to its layout: it looks up the views by id, stores them in the
 * activity's fields, and routes clicks to the activity's handlers. The leaving button goes to
 * onLeavingClicked, and both cancel buttons go to onCancelClicked. unbind reverses this by
 * clearing the fields and removing the listeners.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserLeavingActivity_ViewBinding implements Unbinder {
  public UserLeavingActivity target;

  public View btnLeavingView;

  public View btnCancel1View;

  public View btnCancel2View;

  /**
   * Uses the window's decor view as the root, so the layout must already be set before this is
   * built.
   */
  public UserLeavingActivity_ViewBinding(UserLeavingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLeavingActivity_ViewBinding(final UserLeavingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.txtInputReason = Utils.findRequiredViewAsType(source, R.id.txt_input_reason, "field 'txtInputReason'", TextView.class);
    target.inputReason = Utils.findRequiredViewAsType(source, R.id.input_reason, "field 'inputReason'", EditText.class);
    // A missing required view makes the lookup throw, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_leaving, "field 'btnLeaving' and method 'onLeavingClicked'");
    target.btnLeaving = Utils.castView(view, R.id.btn_leaving, "field 'btnLeaving'", TextView.class);
    btnLeavingView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, which keeps
    // onLeavingClicked from starting two project lookups from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeavingClicked();
      }
    });
    // Both cancel buttons share the same handler; each keeps its own view reference so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel1, "method 'onCancelClicked'");
    btnCancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel2, "method 'onCancelClicked'");
    btnCancel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserLeavingActivity target = this.target;
    // A second unbind call throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.radioGroup = null;
    target.txtInputReason = null;
    target.inputReason = null;
    target.btnLeaving = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so clicks
    // after unbind do nothing.
    btnLeavingView.setOnClickListener(null);
    btnLeavingView = null;
    btnCancel1View.setOnClickListener(null);
    btnCancel1View = null;
    btnCancel2View.setOnClickListener(null);
    btnCancel2View = null;
  }
}
