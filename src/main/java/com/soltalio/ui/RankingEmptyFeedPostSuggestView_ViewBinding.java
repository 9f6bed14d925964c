/*
 * Connects RankingEmptyFeedPostSuggestView to its children. It stores the message and link text
 * views in the view's fields and attaches debouncing click listeners to the link and to the
 * post-suggest button. The clicked views are also kept here so unbind can remove those listeners,
 * and unbind may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RankingEmptyFeedPostSuggestView_ViewBinding implements Unbinder {
  public RankingEmptyFeedPostSuggestView target;

  /**
   * Kept so unbind can remove the listener on the link text.
   */
  public View view7f090744;

  /**
   * The button has no field on the target, so this is the only reference kept to it.
   */
  public View view7f0900b9;

  public RankingEmptyFeedPostSuggestView_ViewBinding(RankingEmptyFeedPostSuggestView target) {
    this(target, target);
  }

  public RankingEmptyFeedPostSuggestView_ViewBinding(final RankingEmptyFeedPostSuggestView target,
      View source) {
    this.target = target;

    View view;
    target.txtSuggestMsg = Utils.findRequiredViewAsType(source, R.id.txt_suggest_msg, "field 'txtSuggestMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_show_another_country, "field 'txtShowAnotherCountry' and method 'onClickTxtShowAnotherCountry'");
    target.txtShowAnotherCountry = Utils.castView(view, R.id.txt_show_another_country, "field 'txtShowAnotherCountry'", TextView.class);
    view7f090744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so the caller's listener receives it.
        target.onClickTxtShowAnotherCountry(clickedView);
      }
    });
    // Bound only for its click method, so the description names no field.
    view = Utils.findRequiredView(source, R.id.btn_feed_post_suggest, "method 'onClickBtnFeedPostSuggest'");
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnFeedPostSuggest();
      }
    });
  }

  @Override
  public void unbind() {
    RankingEmptyFeedPostSuggestView target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSuggestMsg = null;
    target.txtShowAnotherCountry = null;

    // Detaching the listeners releases the anonymous listeners that capture the target.
    view7f090744.setOnClickListener(null);
    view7f090744 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
  }
}
