/*
 * Connects a points card layout for linking a Facebook account to a PointGetFacebookLinkView. The
 * constructor finds each id in the source view and stores nine views in fields. For three buttons
 * it also installs a debounced listener that calls a no-argument handler on the target. Unbind
 * nulls the fields through reset.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds nine fields and attaches click handlers to the claim, link and retry buttons.
 */
public class PointGetFacebookLinkView_ViewBinding implements Unbinder {
  /**
   * Final, so unbind always resets the instance that was bound.
   */
  private final PointGetFacebookLinkView target;
  /**
   * Fields are assigned in the order below, so if one lookup throws, every field after it keeps
   * its previous value.
   */
  public PointGetFacebookLinkView_ViewBinding(final PointGetFacebookLinkView target, View source) {
    this.target = target;
    View view;
    // Each lookup fails if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.txt_point, "field 'txtPoint'");
    target.txtPoint = (TextView) view;
    view = Utils.findRequiredView(source, R.id.container_link, "field 'containerLink'");
    target.containerLink = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.container_link_completed, "field 'containerLinkCompleted'");
    target.containerLinkCompleted = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.txt_description_link_completed, "field 'txtDescriptionLinkCompleted'");
    target.txtDescriptionLinkCompleted = (TextView) view;
    // This view is both stored and clicked, so the cast runs before the listener is set. A
    // non-TextView at this id throws ClassCastException, and no listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_point_get, "field 'btnPointGet' and method 'onClickBtnPointGet'");
    target.btnPointGet = (TextView) view;
    // Debouncing drops a second tap until the listener re-enables itself, so one rapid double tap
    // sends a single claim request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Runs on the main thread with the target captured from the constructor parameter, even
          // after reset has nulled its fields.
          target.onClickBtnPointGet();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'");
    target.txtDescription = (TextView) view;
    view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onClickBtnFacebookLink'");
    target.btnLink = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnFacebookLink();
        }
      });
    // Unlike the other fields here, this one is typed as ProgressBar, so the layout must use a
    // ProgressBar or a subclass at this id.
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) view;
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnRetry();
        }
      });
  }

  /**
   * After this, the null checks on loading, btnRetry and containerLink turn late API callbacks
   * into no-ops.
   */
  public static void reset(PointGetFacebookLinkView target) {
    target.txtPoint = null;
    target.containerLink = null;
    target.containerLinkCompleted = null;
    target.txtDescriptionLinkCompleted = null;
    target.btnPointGet = null;
    target.txtDescription = null;
    target.btnLink = null;
    target.loading = null;
    target.btnRetry = null;
  }
  /**
   * Declared after reset but simply delegates to it, and a second call writes the same nulls.
   */
  @Override public void unbind() { reset(target); }
}
