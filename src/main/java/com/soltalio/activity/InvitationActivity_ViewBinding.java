package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the eight views of InvitationActivity by id and gives the five share rows their click
 * handlers; reset clears the same eight fields.
 */
public class InvitationActivity_ViewBinding implements Unbinder {
  private final InvitationActivity target;
  public InvitationActivity_ViewBinding(final com.soltalio.activity.InvitationActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup fills one field; its description string names the field, and the method too when
    // a handler is wired.
    view = Utils.findRequiredView(source, 2131689617, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, 2131689683, "field 'txtPointDescription'");
    target.txtPointDescription = (TextView) view;
    view = Utils.findRequiredView(source, 2131689684, "field 'txtInvitationCount'");
    target.txtInvitationCount = (TextView) view;
    // From here on each view is both stored and given a listener, so the field and the tappable
    // row are the same view.
    view = Utils.findRequiredView(source, 2131689652, "field 'txtFacebook' and method 'onClickTxtFacebook'");
    target.txtFacebook = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$1(target));
    view = Utils.findRequiredView(source, 2131689655, "field 'txtTwitter' and method 'onClickTxtTwitter'");
    target.txtTwitter = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$2(target));
    view = Utils.findRequiredView(source, 2131689685, "field 'txtWhatsapp' and method 'onClickTxtWhatsapp'");
    target.txtWhatsapp = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$3(target));
    view = Utils.findRequiredView(source, 2131689686, "field 'txtSms' and method 'onClickTxtSms'");
    target.txtSms = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$4(target));
    view = Utils.findRequiredView(source, 2131689687, "field 'txtOther' and method 'onClickTxtOther'");
    target.txtOther = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$5(target));
  }

  /**
   * Listeners set in inject stay on the views; only the activity's references are nulled, which
   * bindInvitationCounts guards against.
   */
  public static void reset(com.soltalio.activity.InvitationActivity target) {
    target.toolbar = null;
    target.txtPointDescription = null;
    target.txtInvitationCount = null;
    target.txtFacebook = null;
    target.txtTwitter = null;
    target.txtWhatsapp = null;
    target.txtSms = null;
    target.txtOther = null;
  }
  @Override public void unbind() { reset(target); }

/** Click listener forwarding to {@link InvitationActivity#onClickTxtFacebook()} */
final class InvitationActivity$$ViewInjector$1 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the first share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$1(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps open the share dialog only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtFacebook();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtTwitter()} */
final class InvitationActivity$$ViewInjector$2 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the second share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$2(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtTwitter();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtWhatsapp()} */
final class InvitationActivity$$ViewInjector$3 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the third share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$3(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtWhatsapp();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtSms()} */
final class InvitationActivity$$ViewInjector$4 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the SMS row keeps this listener.
   */
  InvitationActivity$$ViewInjector$4(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the SMS share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtSms();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtOther()} */
final class InvitationActivity$$ViewInjector$5 extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  /**
   * Holds the activity strongly while the last share row keeps this listener.
   */
  InvitationActivity$$ViewInjector$5(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * Debounced: quick repeated taps start the generic share only once.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtOther();
  }
}
}
