/*
 * Binds the post button and two text views of a CampaignCategoryView. Post taps go through a
 * DebouncingOnClickListener, so rapid repeated taps run onClickPostBtn once. unbind clears the
 * fields, detaches the listener through btnPostSource, and throws IllegalStateException if an
 * earlier unbind already ran.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CampaignCategoryView_ViewBinding implements Unbinder {
  public CampaignCategoryView target;

  /**
   * Keeps the button that received the listener, because unbind nulls target.btnPost before the
   * listener is removed.
   */
  public View btnPostSource;

  public CampaignCategoryView_ViewBinding(CampaignCategoryView target) {
    this(target, target);
  }

  public CampaignCategoryView_ViewBinding(final CampaignCategoryView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onClickPostBtn'");
    target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", TextView.class);
    btnPostSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPostBtn();
      }
    });
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title, "field 'txtCategoryTitle'", TextView.class);
    target.txtCategoryDescription = Utils.findRequiredViewAsType(source, R.id.txt_category_description, "field 'txtCategoryDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPost = null;
    target.txtCategoryTitle = null;
    target.txtCategoryDescription = null;

    btnPostSource.setOnClickListener(null);
    btnPostSource = null;
  }
}
