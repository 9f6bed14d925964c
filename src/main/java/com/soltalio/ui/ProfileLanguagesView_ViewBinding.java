/*
 * Binds the views of a ProfileLanguagesView by resource id and routes taps on its three edit
 * labels to the matching onClickTxtEdit methods. The constructor finds every view and fails
 * immediately if one is missing or of the wrong type. unbind clears the view's fields and removes
 * the three listeners. A binding can be unbound once; a second call throws because target is
 * already null.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileLanguagesView_ViewBinding implements Unbinder {
  public ProfileLanguagesView target;

  /**
   * These three fields keep the edit label views so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  public View view7f09061e;

  public View view7f09061f;

  public View view7f09061d;

  /**
   * Looks up views inside the language view itself.
   */
  public ProfileLanguagesView_ViewBinding(ProfileLanguagesView target) {
    this(target, target);
  }

  public ProfileLanguagesView_ViewBinding(final ProfileLanguagesView target, View source) {
    this.target = target;

    View view;
    target.txtMain = Utils.findRequiredViewAsType(source, R.id.txt_main, "field 'txtMain'", TextView.class);
    target.containerMain = Utils.findRequiredView(source, R.id.container_main, "field 'containerMain'");
    target.txtSpeaking = Utils.findRequiredViewAsType(source, R.id.txt_speaking, "field 'txtSpeaking'", TextView.class);
    target.containerSpeaking = Utils.findRequiredView(source, R.id.container_speaking, "field 'containerSpeaking'");
    target.txtLearning = Utils.findRequiredViewAsType(source, R.id.txt_learning, "field 'txtLearning'", TextView.class);
    target.containerLearning = Utils.findRequiredView(source, R.id.container_learning, "field 'containerLearning'");
    // Found as a plain View for the listener, then cast to TextView for the field; both name the
    // same view.
    view = Utils.findRequiredView(source, R.id.txt_edit_main, "field 'txtEditMain' and method 'onClickTxtEditMain'");
    target.txtEditMain = Utils.castView(view, R.id.txt_edit_main, "field 'txtEditMain'", TextView.class);
    view7f09061e = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickTxtEditMain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEditMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_speaking, "field 'txtEditSpeaking' and method 'onClickTxtEditSpeaking'");
    target.txtEditSpeaking = Utils.castView(view, R.id.txt_edit_speaking, "field 'txtEditSpeaking'", TextView.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEditSpeaking();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit_learning, "field 'txtEditLearning' and method 'onClickTxtEditLearning'");
    target.txtEditLearning = Utils.castView(view, R.id.txt_edit_learning, "field 'txtEditLearning'", TextView.class);
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEditLearning();
      }
    });
    target.txtLabelSpeaking = Utils.findRequiredViewAsType(source, R.id.txt_label_speaking, "field 'txtLabelSpeaking'", TextView.class);
    target.txtLabelLearning = Utils.findRequiredViewAsType(source, R.id.txt_label_learning, "field 'txtLabelLearning'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken into a local first so the null check and the field clearing work from one reference
    // after target is reset.
    ProfileLanguagesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtMain = null;
    target.containerMain = null;
    target.txtSpeaking = null;
    target.containerSpeaking = null;
    target.txtLearning = null;
    target.containerLearning = null;
    target.txtEditMain = null;
    target.txtEditSpeaking = null;
    target.txtEditLearning = null;
    target.txtLabelSpeaking = null;
    target.txtLabelLearning = null;

    // Removing the listeners releases the anonymous listener classes, each of which captures the
    // target.
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
  }
}
