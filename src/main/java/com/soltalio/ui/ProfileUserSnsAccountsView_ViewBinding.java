/*
 * Connects ProfileUserSnsAccountsView to its inflated layout. The constructor finds each required
 * child by id, stores it in the view's fields and attaches click listeners; unbind undoes that
 * work. Each of the four services has a switch and a surrounding container, and both are wired to
 * the same handler, so tapping the row or the switch reaches one method. Views that get a listener
 * are also kept in this object's own fields, because unbind needs them to detach those listeners.
 * The text labels get no listener and are not kept here. Unbind may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileUserSnsAccountsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ProfileUserSnsAccountsView target;

  /**
   * Holds the Facebook switch so unbind can remove its listener; each field below does the same
   * for one other clickable view.
   */
  public View view7f090518;

  public View view7f09051b;

  public View view7f090519;

  public View view7f09051a;

  public View view7f0901ce;

  public View view7f090253;

  public View view7f0901f4;

  public View view7f090243;

  public View view7f09028b;

  /**
   * Uses the target itself as the search root, for a view whose children were already inflated
   * into it.
   */
  public ProfileUserSnsAccountsView_ViewBinding(ProfileUserSnsAccountsView target) {
    this(target, target);
  }

  public ProfileUserSnsAccountsView_ViewBinding(final ProfileUserSnsAccountsView target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.switch_link_with_facebook, "field 'switchLinkWithFacebook' and method 'onClickSwitchLinkWithFacebook'");
    // castView fails the same way when the found view is not a SwitchCompat.
    target.switchLinkWithFacebook = Utils.castView(view, R.id.switch_link_with_facebook, "field 'switchLinkWithFacebook'", SwitchCompat.class);
    view7f090518 = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step, posted to the
    // main thread, has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_link_with_whatsapp, "field 'switchLinkWithWhatsapp' and method 'onClickSwitchLinkWithWhatsapp'");
    target.switchLinkWithWhatsapp = Utils.castView(view, R.id.switch_link_with_whatsapp, "field 'switchLinkWithWhatsapp'", SwitchCompat.class);
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_link_with_line, "field 'switchLinkWithLine' and method 'onClickSwitchLinkWithLine'");
    target.switchLinkWithLine = Utils.castView(view, R.id.switch_link_with_line, "field 'switchLinkWithLine'", SwitchCompat.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_link_with_twitter, "field 'switchLinkWithTwitter' and method 'onClickSwitchLinkWithTwitter'");
    target.switchLinkWithTwitter = Utils.castView(view, R.id.switch_link_with_twitter, "field 'switchLinkWithTwitter'", SwitchCompat.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithTwitter();
      }
    });
    // Text views that need no click handling are found and type-checked in a single call.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    // The container row calls the same handler as the Facebook switch, so a tap anywhere on the
    // row has the same result; the three rows below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.container_facebook, "field 'containerFacebook' and method 'onClickSwitchLinkWithFacebook'");
    target.containerFacebook = Utils.castView(view, R.id.container_facebook, "field 'containerFacebook'", RelativeLayout.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_whatsapp, "field 'containerWhatsapp' and method 'onClickSwitchLinkWithWhatsapp'");
    target.containerWhatsapp = Utils.castView(view, R.id.container_whatsapp, "field 'containerWhatsapp'", RelativeLayout.class);
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_line, "field 'containerLine' and method 'onClickSwitchLinkWithLine'");
    target.containerLine = Utils.castView(view, R.id.container_line, "field 'containerLine'", RelativeLayout.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_twitter, "field 'containerTwitter' and method 'onClickSwitchLinkWithTwitter'");
    target.containerTwitter = Utils.castView(view, R.id.container_twitter, "field 'containerTwitter'", RelativeLayout.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSwitchLinkWithTwitter();
      }
    });
    target.txtLabelFacebook = Utils.findRequiredViewAsType(source, R.id.txt_label_facebook, "field 'txtLabelFacebook'", TextView.class);
    target.txtLabelWhatsapp = Utils.findRequiredViewAsType(source, R.id.txt_label_whatsapp, "field 'txtLabelWhatsapp'", TextView.class);
    target.txtLabelLine = Utils.findRequiredViewAsType(source, R.id.txt_label_line, "field 'txtLabelLine'", TextView.class);
    target.txtLabelTwitter = Utils.findRequiredViewAsType(source, R.id.txt_label_twitter, "field 'txtLabelTwitter'", TextView.class);
    // disableView is bound as a plain View, so no cast is needed; its handler is separate from the
    // four service handlers.
    view = Utils.findRequiredView(source, R.id.disable_view, "field 'disableView' and method 'onClickDisableView'");
    target.disableView = view;
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDisableView();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUserSnsAccountsView target = this.target;
    // Clearing target first makes any second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its child views; any code that reads these fields
    // afterwards sees null.
    target.switchLinkWithFacebook = null;
    target.switchLinkWithWhatsapp = null;
    target.switchLinkWithLine = null;
    target.switchLinkWithTwitter = null;
    target.txtDescription = null;
    target.containerFacebook = null;
    target.containerWhatsapp = null;
    target.containerLine = null;
    target.containerTwitter = null;
    target.txtLabelFacebook = null;
    target.txtLabelWhatsapp = null;
    target.txtLabelLine = null;
    target.txtLabelTwitter = null;
    target.disableView = null;

    // Removing each listener releases the anonymous listener, which holds the final target
    // captured in the constructor.
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
  }
}
