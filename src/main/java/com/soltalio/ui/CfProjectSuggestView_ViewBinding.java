/*
 * Connects CfProjectSuggestView's six view fields to its layout and wires debounced taps. The help
 * text goes to onClickHelp, and both the text link and the button link go to onClickShowDetail.
 * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
 * type under it, fails at bind time. unbind releases the fields and listeners, and it may run only
 * once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CfProjectSuggestView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public CfProjectSuggestView target;

  public View view7f09066f;

  public View view7f090745;

  /**
   * Each of these three fields keeps a clickable view so that unbind can detach its listener.
   */
  public View view7f090106;

  public CfProjectSuggestView_ViewBinding(CfProjectSuggestView target) {
    this(target, target);
  }

  public CfProjectSuggestView_ViewBinding(final CfProjectSuggestView target, View source) {
    this.target = target;

    View view;
    // root and eyecatchView get no ButterKnife click; the card's own click is set later by
    // bindData.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_help, "field 'txtHelp' and method 'onClickHelp'");
    target.txtHelp = Utils.castView(view, R.id.txt_help, "field 'txtHelp'", TextView.class);
    view7f09066f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
    target.eyecatchView = Utils.findRequiredViewAsType(source, R.id.eyecatch_view, "field 'eyecatchView'", CfEyecatchView.class);
    target.txtTotalSupport = Utils.findRequiredViewAsType(source, R.id.txt_total_support, "field 'txtTotalSupport'", TextView.class);
    // The same handler is bound to the text link and the button, so whichever one bindData leaves
    // visible behaves the same.
    view = Utils.findRequiredView(source, R.id.txt_show_detail_link, "field 'txtShowDetailLink' and method 'onClickShowDetail'");
    target.txtShowDetailLink = Utils.castView(view, R.id.txt_show_detail_link, "field 'txtShowDetailLink'", TextView.class);
    view7f090745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_detail_link, "field 'btnShowDetailLink' and method 'onClickShowDetail'");
    target.btnShowDetailLink = Utils.castView(view, R.id.btn_show_detail_link, "field 'btnShowDetailLink'", TextView.class);
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowDetail();
      }
    });
  }

  @Override
  public void unbind() {
    CfProjectSuggestView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call throw above.
    this.target = null;

    target.root = null;
    target.txtHelp = null;
    target.eyecatchView = null;
    target.txtTotalSupport = null;
    target.txtShowDetailLink = null;
    target.btnShowDetailLink = null;

    // Detaching the listeners releases the anonymous listeners, which hold the target.
    view7f09066f.setOnClickListener(null);
    view7f09066f = null;
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
