/*
 * Binds InvitationActivity's toolbar, point description, invitation count and five share entries,
 * and gives each share entry its own click handler. Each listener is a named nested class that
 * holds the activity in a final field and forwards doClick to one handler: Facebook, Twitter,
 * WhatsApp, SMS or other. All five extend DebouncingOnClickListener, so a tap that comes before
 * the previous debounced tap is re-enabled on the main thread is ignored. Lookups reuse the single
 * view local, and each one throws through Utils.findRequiredView if its id is missing.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private final InvitationActivity target;
  public InvitationActivity_ViewBinding(final com.soltalio.activity.InvitationActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.txt_point_description, "field 'txtPointDescription'");
    target.txtPointDescription = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_invitation_count, "field 'txtInvitationCount'");
    target.txtInvitationCount = (TextView) view;
    // The field and the listener both come from this one lookup; reassigning view on the next
    // lookup does not touch the listener already set.
    view = Utils.findRequiredView(source, R.id.txt_facebook, "field 'txtFacebook' and method 'onClickTxtFacebook'");
    target.txtFacebook = (TextView) view;
    view.setOnClickListener(new OnClickTxtFacebookListener(target));
    view = Utils.findRequiredView(source, R.id.txt_twitter, "field 'txtTwitter' and method 'onClickTxtTwitter'");
    target.txtTwitter = (TextView) view;
    view.setOnClickListener(new OnClickTxtTwitterListener(target));
    view = Utils.findRequiredView(source, R.id.txt_whatsapp, "field 'txtWhatsapp' and method 'onClickTxtWhatsapp'");
    target.txtWhatsapp = (TextView) view;
    view.setOnClickListener(new OnClickTxtWhatsappListener(target));
    view = Utils.findRequiredView(source, R.id.txt_sms, "field 'txtSms' and method 'onClickTxtSms'");
    target.txtSms = (TextView) view;
    view.setOnClickListener(new OnClickTxtSmsListener(target));
    view = Utils.findRequiredView(source, R.id.txt_other, "field 'txtOther' and method 'onClickTxtOther'");
    target.txtOther = (TextView) view;
    // Once this line runs, every text field is set; an exception from any earlier lookup leaves
    // the later fields null and their views without listeners.
    view.setOnClickListener(new OnClickTxtOtherListener(target));
  }

  /**
   * Listeners set in the constructor stay on the views; only the activity's fields are nulled,
   * which bindInvitationCounts guards against.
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
  /**
   * unbind delegates to the static reset with the stored target, so repeated calls only null the
   * fields again.
   */
  @Override public void unbind() { reset(target); }

/** Click listener forwarding to {@link InvitationActivity#onClickTxtFacebook()} */
static final class OnClickTxtFacebookListener extends DebouncingOnClickListener {
  /**
   * Final reference to the activity; reset does not clear it, so the listener keeps the activity
   * reachable while the view holds the listener.
   */
  private final com.soltalio.activity.InvitationActivity target;

  OnClickTxtFacebookListener(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  /**
   * The clicked view is ignored because the handler takes no argument, so it makes no difference
   * which view fired.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickTxtFacebook();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtTwitter()} */
static final class OnClickTxtTwitterListener extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  OnClickTxtTwitterListener(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(
    View view) {
    target.onClickTxtTwitter();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtWhatsapp()} */
static final class OnClickTxtWhatsappListener extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  OnClickTxtWhatsappListener(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(
    View view) {
    target.onClickTxtWhatsapp();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtSms()} */
static final class OnClickTxtSmsListener extends DebouncingOnClickListener {
  private final com.soltalio.activity.InvitationActivity target;

  OnClickTxtSmsListener(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(
    View view) {
    target.onClickTxtSms();
  }
}

/** Click listener forwarding to {@link InvitationActivity#onClickTxtOther()} */
static final class OnClickTxtOtherListener extends DebouncingOnClickListener {
  /**
   * Last of the five forwarders; it differs from the others only in the handler it calls.
   */
  private final com.soltalio.activity.InvitationActivity target;

  OnClickTxtOtherListener(
      com.soltalio.activity.InvitationActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(
    View view) {
    target.onClickTxtOther();
  }
}
}
