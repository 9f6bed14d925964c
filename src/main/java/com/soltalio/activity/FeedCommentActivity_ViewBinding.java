package com.soltalio.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CommentFooterGiftButton;
import com.soltalio.ui.GiftRecommendationView;

/**
 * Binds FeedCommentActivity's toolbar, pager, invalid and loading views, root layout, gift
 * recommendation view and gift button, and sends gift-button clicks to onClickFooterGiftButton.
 * Unlike the reset-based bindings, target and the button view are non-final so that unbind can
 * clear them, and unbind may run only once.
 */
public class FeedCommentActivity_ViewBinding implements Unbinder {
  private FeedCommentActivity target;

  /**
   * Kept so that unbind can detach the click listener from the gift button.
   */
  private View giftButtonView;

  public FeedCommentActivity_ViewBinding(final FeedCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, throwing with the field
    // name in the message if either fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mContainerInvalid = Utils.findRequiredView(source, R.id.container_invalid, "field 'mContainerInvalid'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mTxtInvalid = Utils.findRequiredViewAsType(source, R.id.txt_invalid, "field 'mTxtInvalid'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.giftRecommendationView = Utils.findRequiredViewAsType(source, R.id.gift_recommendation_view, "field 'giftRecommendationView'", GiftRecommendationView.class);
    view = Utils.findRequiredView(source, R.id.gift_button, "field 'giftButton' and method 'onClickFooterGiftButton'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the click source.
    target.giftButton = Utils.castView(view, R.id.gift_button, "field 'giftButton'", CommentFooterGiftButton.class);
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooterGiftButton();
      }
    });
  }

  @Override
  public void unbind() {
    FeedCommentActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.mContainerInvalid = null;
    target.mLoading = null;
    target.mTxtInvalid = null;
    target.rootView = null;
    target.giftRecommendationView = null;
    target.giftButton = null;

    // Removing the listener stops later taps from reaching an activity whose fields are now null.
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
  }
}
