package com.soltalio.ui;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

/**
 * Binds the four fields and routes the card, camera, gallery and video taps to onClick.
 */
public class HomeCategoryEntranceView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeCategoryEntranceView target, Object source) {
    // findRequiredView throws when the id is absent from the inflated layout. The text names the
    // field or method in that error.
    target.containerView = (RelativeLayout) finder.findRequiredView(source, R.id.container_view, "field 'containerView'");
    View view;
    // card_view is both a bound field and a click target, so it also gets a listener here.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    target.cardView = (CardView) view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has finished
    // dispatching.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    target.userIcon = (UserIconView) finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.txtCategory = (TextView) finder.findRequiredView(source, R.id.txt_category, "field 'txtCategory'");
    view = finder.findRequiredView(source, R.id.gallery_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.video_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.camera_clicker, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Clears the view references only. The click listeners stay attached to the views.
   */
  public static void reset(HomeCategoryEntranceView target) {
    target.containerView = null;
    target.cardView = null;
    target.userIcon = null;
    target.txtCategory = null;
  }
}
