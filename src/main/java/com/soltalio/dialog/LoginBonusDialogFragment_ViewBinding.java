/*
 * Connects LoginBonusDialogFragment's annotated fields and its OK click handler to views in the
 * inflated layout, and unbind undoes this. The constructor runs when ButterKnife.bind is called in
 * onCreateDialog, and the fragment keeps the returned Unbinder.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class LoginBonusDialogFragment_ViewBinding implements Unbinder {
  public LoginBonusDialogFragment target;

  public View view7f0906bd;

  public LoginBonusDialogFragment_ViewBinding(final LoginBonusDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks a view or it has the wrong type, so the layout
    // and the fields must stay in step.
    target.tutorialImageView = Utils.findRequiredViewAsType(source, R.id.img_tutorial, "field 'tutorialImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTextView'", TextView.class);
    target.textTextView = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'textTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'descriptionTextView'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The OK view is looked up once and serves as both okTextView and the click source;
    // view7f0906bd keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'okTextView' and method 'onClickBtnOk'");
    target.okTextView = Utils.castView(view, R.id.txt_ok, "field 'okTextView'", TextView.class);
    view7f0906bd = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which matters because each OK press
    // advances the two-step flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnOk();
      }
    });
  }

  @Override
  public void unbind() {
    LoginBonusDialogFragment target = this.target;
    // A second unbind throws; target is nulled first, and the local copy is used to clear the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialImageView = null;
    target.titleTextView = null;
    target.textTextView = null;
    target.descriptionTextView = null;
    target.checkBox = null;
    target.okTextView = null;

    // Removing the listener stops the OK view from keeping a reference back to the fragment.
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
