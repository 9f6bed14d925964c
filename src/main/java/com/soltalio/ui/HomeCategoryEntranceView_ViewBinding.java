/*
 * Binds a HomeCategoryEntranceView to its layout: four fields are filled from views under source.
 * Four views (the card plus the gallery, video and camera clickers) get listeners that all call
 * the same onClick. Each listener passes on the clicked view, and that is what lets the single
 * handler tell the four taps apart. reset nulls only the four fields; the clicker views are
 * reached only through their listeners.
 */
package com.soltalio.ui;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class HomeCategoryEntranceView_ViewBinding implements Unbinder {
  private final HomeCategoryEntranceView target;
  /**
   * The target parameter is final because the anonymous listeners below capture it and call it on
   * every click.
   */
  public HomeCategoryEntranceView_ViewBinding(final HomeCategoryEntranceView target, View source) {
    this.target = target;
    // A missing id makes findRequiredView throw. A view of another class makes the cast throw
    // ClassCastException, so the layout must match these types.
    target.containerView = (RelativeLayout) Utils.findRequiredView(source, R.id.container_view, "field 'containerView'");
    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    target.cardView = (CardView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    target.userIcon = (UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.txtCategory = (TextView) Utils.findRequiredView(source, R.id.txt_category, "field 'txtCategory'");
    view = Utils.findRequiredView(source, R.id.gallery_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = Utils.findRequiredView(source, R.id.video_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = Utils.findRequiredView(source, R.id.camera_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(HomeCategoryEntranceView target) {
    target.containerView = null;
    target.cardView = null;
    target.userIcon = null;
    target.txtCategory = null;
  }
}
