package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the eight views of InvitationActivity by id and gives the five share rows their click
 * handlers; reset clears the same eight fields.
 */
public class InvitationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.activity.InvitationActivity target, Object source) {
    View view;
    // Each lookup fills one field; its description string names the field, and the method too when
    // a handler is wired.
    view = finder.a(source, 2131689617, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.a(source, 2131689683, "field 'txtPointDescription'");
    target.txtPointDescription = (TextView) view;
    view = finder.a(source, 2131689684, "field 'txtInvitationCount'");
    target.txtInvitationCount = (TextView) view;
    // From here on each view is both stored and given a listener, so the field and the tappable
    // row are the same view.
    view = finder.a(source, 2131689652, "field 'txtFacebook' and method 'onClickTxtFacebook'");
    target.txtFacebook = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$1(target));
    view = finder.a(source, 2131689655, "field 'txtTwitter' and method 'onClickTxtTwitter'");
    target.txtTwitter = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$2(target));
    view = finder.a(source, 2131689685, "field 'txtWhatsapp' and method 'onClickTxtWhatsapp'");
    target.txtWhatsapp = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$3(target));
    view = finder.a(source, 2131689686, "field 'txtSms' and method 'onClickTxtSms'");
    target.txtSms = (TextView) view;
    view.setOnClickListener(new InvitationActivity$$ViewInjector$4(target));
    view = finder.a(source, 2131689687, "field 'txtOther' and method 'onClickTxtOther'");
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
}
