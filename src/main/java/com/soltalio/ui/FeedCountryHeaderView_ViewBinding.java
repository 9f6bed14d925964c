/*
 * Wires the country header's counter, text and switch views into its fields, and hooks the wishes
 * text and the map button to click handlers. The constructor runs each lookup in order and throws
 * on the first missing id. The wishes view is both stored and made clickable. The map button is
 * only made clickable. reset nulls the stored views but leaves every listener attached.
 */
package com.soltalio.ui;

import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class FeedCountryHeaderView_ViewBinding implements Unbinder {
  private final com.soltalio.ui.FeedCountryHeaderView target;
  public FeedCountryHeaderView_ViewBinding(final com.soltalio.ui.FeedCountryHeaderView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = (androidx.cardview.widget.CardView) view;
    view = Utils.findRequiredView(source, R.id.container_counter, "field 'mContainerCounter'");
    // No cast is made, because the field holds a plain View. Any widget type at container_counter
    // is therefore accepted.
    target.mContainerCounter = view;
    view = Utils.findRequiredView(source, R.id.txt_country, "field 'mTxtCountry'");
    target.mTxtCountry = (com.soltalio.ui.CountryTextView) view;
    view = Utils.findRequiredView(source, R.id.txt_user_count, "field 'mTxtUserCount'");
    target.mTxtUserCount = (android.widget.TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_thread_count, "field 'mTxtThreadCount'");
    target.mTxtThreadCount = (android.widget.TextView) view;
    // A single lookup serves both the mTxtWishes field and the onClickWishes listener. The
    // combined description names both in any error.
    view = Utils.findRequiredView(source, R.id.txt_wishes, "field 'mTxtWishes' and method 'onClickWishes'");
    target.mTxtWishes = (android.widget.TextView) view;
    ((android.widget.TextView)view).setOnClickListener(new DebouncingOnClickListener() {
      // The listener reads target when it is clicked, not when it is created. A click after reset
      // still reaches onClickWishes, but mTxtWishes is null by then.
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickWishes();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_feeds_button, "field 'mSwitchFeedsButton'");
    target.mSwitchFeedsButton = (com.soltalio.ui.SwitchingListButton) view;
    view = Utils.findRequiredView(source, R.id.switch_users_button, "field 'mSwitchUsersButton'");
    target.mSwitchUsersButton = (com.soltalio.ui.SwitchingListButton) view;
    // btn_map is never stored in a field, so nothing about it appears in reset.
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onClickMap'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickMap();
      }
    });
  }

  /**
   * Eight fields are cleared, matching the eight assigned above. The two click listeners are not
   * removed.
   */
  public static void reset(com.soltalio.ui.FeedCountryHeaderView target) {
    target.cardView = null;
    target.mContainerCounter = null;
    target.mTxtCountry = null;
    target.mTxtUserCount = null;
    target.mTxtThreadCount = null;
    target.mTxtWishes = null;
    target.mSwitchFeedsButton = null;
    target.mSwitchUsersButton = null;
  }
  @Override public void unbind() { reset(target); }
}
