/*
 * Connects CfProjectSuggestView's image, title, description and button fields to the views in its
 * layout. Taps on the image and the button go to onClickSeeProjects through debounced listeners.
 * unbind clears the fields and listeners, and it may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CfProjectListSuggestView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds it null and throws.
   */
  public CfProjectListSuggestView target;

  /**
   * Kept so that unbind can remove the listener from the image view; the next field does the same
   * for the button.
   */
  public View view7f090390;

  public View view7f0900fa;

  public CfProjectListSuggestView_ViewBinding(CfProjectListSuggestView target) {
    // Passing the target as its own source means the views are looked up inside the target's
    // inflated layout.
    this(target, target);
  }

  public CfProjectListSuggestView_ViewBinding(final CfProjectListSuggestView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_suggest, "field 'imgSuggest' and method 'onClickSeeProjects'");
    target.imgSuggest = Utils.castView(view, R.id.img_suggest, "field 'imgSuggest'", PhotoView.class);
    view7f090390 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeProjects();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see_projects, "field 'btnSeeProjects' and method 'onClickSeeProjects'");
    target.btnSeeProjects = Utils.castView(view, R.id.btn_see_projects, "field 'btnSeeProjects'", TextView.class);
    view7f0900fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeProjects();
      }
    });
  }

  @Override
  public void unbind() {
    CfProjectListSuggestView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuggest = null;
    target.txtTitle = null;
    target.txtSuggest = null;
    target.btnSeeProjects = null;

    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
  }
}
