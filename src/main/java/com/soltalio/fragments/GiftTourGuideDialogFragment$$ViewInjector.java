package com.soltalio.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.PhotoView;

/**
 * Binds the dialog's five views by id. findRequiredView fails when an id is missing, so
 * dialog_gift_tour_guide must contain all five.
 */
public class GiftTourGuideDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.fragments.GiftTourGuideDialogFragment target, Object source) {
    View view;
    target.image = (PhotoView) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.txtMainTitle = (TextView) finder.findRequiredView(source, R.id.txt_main_title, "field 'txtMainTitle'");
    target.txtSubTitle = (TextView) finder.findRequiredView(source, R.id.txt_sub_title, "field 'txtSubTitle'");
    target.txtDescription = (TextView) finder.findRequiredView(source, R.id.txt_description, "field 'txtDescription'");
    view = finder.findRequiredView(source, R.id.txt_action, "field 'txtAction' and method 'onClickTxtAction'");
    target.txtAction = (TextView) view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // A quick double tap therefore cannot run the step action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickTxtAction();
        }
      });
  }

  /**
   * Nulls every bound field. The click listener set in inject is not removed here.
   */
  public static void reset(com.soltalio.fragments.GiftTourGuideDialogFragment target) {
    target.image = null;
    target.txtMainTitle = null;
    target.txtSubTitle = null;
    target.txtDescription = null;
    target.txtAction = null;
  }
}
