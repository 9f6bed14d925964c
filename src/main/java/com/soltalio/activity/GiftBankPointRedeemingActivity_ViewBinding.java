/*
 * Copies sixteen views of the point-redeeming screen, the toolbar, loading, retry, user, limiter,
 * product and contact views, from the inflated layout into GiftBankPointRedeemingActivity's
 * fields. No click listener is bound here, so taps must be wired by the activity itself. unbind
 * clears the same sixteen fields through reset.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.GiftBankRedeemingPointItemView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.UserIconView;

public class GiftBankPointRedeemingActivity_ViewBinding implements Unbinder {
  /**
   * Final and set once, so unbind always resets the activity this binding was built for.
   */
  private final GiftBankPointRedeemingActivity target;
    public GiftBankPointRedeemingActivity_ViewBinding(GiftBankPointRedeemingActivity target, View source) {
      this.target = target;
        // A single local is reused for each lookup before its cast into the field.
        View view;
        // findRequiredView fails when the id is absent from the layout, naming the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // Each cast must match the widget type declared in activity_gift_bank_point_redeeming, or
        // injection throws ClassCastException.
        target.toolbar = (Toolbar) view;
        // The loading container must be a FrameLayout in the layout for this cast to pass.
        view = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.loadingContainer = (FrameLayout) view;
        view = Utils.findRequiredView(source, R.id.retry_view, "field 'retryView'");
        // The retry view is the app's own NetworkErrorRetryView, so the cast needs that exact
        // class or a subclass in the layout.
        target.retryView = (NetworkErrorRetryView) view;
        view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
        // The user icon is likewise the custom UserIconView.
        target.userIcon = (UserIconView) view;
        view = Utils.findRequiredView(source, R.id.txt_user_point, "field 'txtUserPoint'");
        target.txtUserPoint = (TextView) view;
        view = Utils.findRequiredView(source, R.id.txt_user_gem, "field 'txtUserGem'");
        target.txtUserGem = (TextView) view;
        view = Utils.findRequiredView(source, R.id.processing_container, "field 'processingContainer'");
        target.processingContainer = (LinearLayout) view;
        view = Utils.findRequiredView(source, R.id.txt_redeeming_limiter, "field 'txtRedeemingLimiter'");
        target.txtRedeemingLimiter = (TextView) view;
        // The enabled and disabled text containers and their reset texts are all bound at once;
        // nothing here chooses which one is shown.
        view = Utils.findRequiredView(source, R.id.txt_enabled_redeeming_limiter_reset, "field 'txtEnabledRedeemingLimiterReset'");
        target.txtEnabledRedeemingLimiterReset = (TextView) view;
        view = Utils.findRequiredView(source, R.id.enabled_text_container, "field 'enabledTextContainer'");
        target.enabledTextContainer = (LinearLayout) view;
        view = Utils.findRequiredView(source, R.id.txt_redeeming_today_limit, "field 'txtRedeemingTodayLimit'");
        target.txtRedeemingTodayLimit = (TextView) view;
        view = Utils.findRequiredView(source, R.id.txt_disabled_redeeming_limiter_reset, "field 'txtDisabledRedeemingLimiterReset'");
        target.txtDisabledRedeemingLimiterReset = (TextView) view;
        view = Utils.findRequiredView(source, R.id.disabled_text_container, "field 'disabledTextContainer'");
        target.disabledTextContainer = (LinearLayout) view;
        // Only the container for the fixed products is bound, not its children.
        view = Utils.findRequiredView(source, R.id.fixed_products_container, "field 'fixedProductsContainer'");
        target.fixedProductsContainer = (LinearLayout) view;
        view = Utils.findRequiredView(source, R.id.input_redeeming_item, "field 'inputRedeemingItem'");
        // The input item is the custom GiftBankRedeemingPointItemView.
        target.inputRedeemingItem = (GiftBankRedeemingPointItemView) view;
        view = Utils.findRequiredView(source, R.id.txt_contact, "field 'txtContact'");
        // The contact text is the last lookup, so if any earlier id is missing the constructor
        // throws before this field is set.
        target.txtContact = (TextView) view;
    }

    /**
     * Nulls every injected field so the activity no longer references its views. Keep this list in
     * step with inject().
     */
    public static void reset(GiftBankPointRedeemingActivity target) {
        // These nulls follow the same order as the lookups, which makes a missing field easy to
        // spot.
        target.toolbar = null;
        target.loadingContainer = null;
        target.retryView = null;
        target.userIcon = null;
        target.txtUserPoint = null;
        target.txtUserGem = null;
        target.processingContainer = null;
        target.txtRedeemingLimiter = null;
        target.txtEnabledRedeemingLimiterReset = null;
        target.enabledTextContainer = null;
        target.txtRedeemingTodayLimit = null;
        target.txtDisabledRedeemingLimiterReset = null;
        target.disabledTextContainer = null;
        target.fixedProductsContainer = null;
        target.inputRedeemingItem = null;
        target.txtContact = null;
    }
  /**
   * There is no guard, so calling unbind twice only writes nulls again.
   */
  @Override public void unbind() { reset(target); }
}
