/*
 * Finds GiftBankActivity's toolbar, loading, retry, content, gem, dream and product views under a
 * root view and stores them in its fields. Clicks on the air-ticket and payment-exchange
 * containers go to onClickAirTicket and onClickPaymentExchange. Each lookup is required, so a
 * layout missing one of these ids fails while binding instead of leaving a null field. unbind
 * clears every bound field and both click listeners, and it may run only once.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.UserDreamView;

public class GiftBankActivity_ViewBinding implements Unbinder {
  public GiftBankActivity target;

  /**
   * The two clickable containers are also kept as plain Views so unbind can detach their
   * listeners.
   */
  public View airTicketContainerView;

  public View containerPaymentExchangeView;

  public GiftBankActivity_ViewBinding(GiftBankActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GiftBankActivity_ViewBinding(final GiftBankActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.retryView = Utils.findRequiredViewAsType(source, R.id.retry_view, "field 'retryView'", NetworkErrorRetryView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", RelativeLayout.class);
    target.txtGem = Utils.findRequiredViewAsType(source, R.id.txt_gem, "field 'txtGem'", TextView.class);
    target.userDreamView = Utils.findRequiredViewAsType(source, R.id.user_dream_view, "field 'userDreamView'", UserDreamView.class);
    // findRequiredView fetches the view and castView checks that it is a RelativeLayout; the
    // description string names both the field and the click method for error messages.
    view = Utils.findRequiredView(source, R.id.air_ticket_container, "field 'airTicketContainer' and method 'onClickAirTicket'");
    target.airTicketContainer = Utils.castView(view, R.id.air_ticket_container, "field 'airTicketContainer'", RelativeLayout.class);
    airTicketContainerView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so one burst
    // of taps starts one country search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAirTicket();
      }
    });
    target.txtAirTicketMinGem = Utils.findRequiredViewAsType(source, R.id.txt_air_ticket_min_gem, "field 'txtAirTicketMinGem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_payment_exchange, "field 'containerPaymentExchange' and method 'onClickPaymentExchange'");
    target.containerPaymentExchange = Utils.castView(view, R.id.container_payment_exchange, "field 'containerPaymentExchange'", LinearLayout.class);
    containerPaymentExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentExchange();
      }
    });
    target.txtPaymentExchangeMinGem = Utils.findRequiredViewAsType(source, R.id.txt_payment_exchange_min_gem, "field 'txtPaymentExchangeMinGem'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftBankActivity target = this.target;
    // The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerLoading = null;
    target.retryView = null;
    target.mainContainer = null;
    target.txtGem = null;
    target.userDreamView = null;
    target.airTicketContainer = null;
    target.txtAirTicketMinGem = null;
    target.containerPaymentExchange = null;
    target.txtPaymentExchangeMinGem = null;

    // Removing the listeners drops the references that the anonymous listener classes hold to the
    // activity through target.
    airTicketContainerView.setOnClickListener(null);
    airTicketContainerView = null;
    containerPaymentExchangeView.setOnClickListener(null);
    containerPaymentExchangeView = null;
  }
}
