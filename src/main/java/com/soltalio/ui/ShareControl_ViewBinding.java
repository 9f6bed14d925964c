/*
 * Connects each of ShareControl's five share buttons, found by id under a source view, to the
 * matching click method on the control. It uses ButterKnife's debouncing listener, which ignores a
 * repeat tap that arrives before the first one has been handled. The binding keeps its own
 * references to the five button views because the control has no fields for them, and unbind uses
 * those references to detach every listener and drop the views.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class ShareControl_ViewBinding implements Unbinder {
  public ShareControl target;

  public View facebookClickerView;
  public View twitterClickerView;
  public View lineClickerView;
  public View whatsappClickerView;
  public View shareClickerView;

  public ShareControl_ViewBinding(ShareControl target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners can call it, and they keep the control reachable
   * until unbind removes them.
   */
  public ShareControl_ViewBinding(final ShareControl target, View source) {
    this.target = target;

    // The description string names the handler method, so if this button is missing, the error
    // message points at onClickBtnFacebook.
    facebookClickerView = Utils.findRequiredView(source, R.id.btn_facebook_clicker, "method 'onClickBtnFacebook'");
    facebookClickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnFacebook();
      }
    });
    twitterClickerView = Utils.findRequiredView(source, R.id.btn_twitter_clicker, "method 'onClickBtnTwitter'");
    twitterClickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnTwitter();
      }
    });
    lineClickerView = Utils.findRequiredView(source, R.id.btn_line_clicker, "method 'onClickBtnLine'");
    lineClickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnLine();
      }
    });
    whatsappClickerView = Utils.findRequiredView(source, R.id.btn_whatsapp_clicker, "method 'onClickBtnWhatsapp'");
    whatsappClickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnWhatsapp();
      }
    });
    shareClickerView = Utils.findRequiredView(source, R.id.btn_share_clicker, "method 'onClickBtnShare'");
    shareClickerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnShare();
      }
    });
  }

  @Override
  public void unbind() {
    ShareControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw. The button fields are not checked for
    // null, which holds because the constructor has set all five.
    this.target = null;

    facebookClickerView.setOnClickListener(null);
    facebookClickerView = null;
    twitterClickerView.setOnClickListener(null);
    twitterClickerView = null;
    lineClickerView.setOnClickListener(null);
    lineClickerView = null;
    whatsappClickerView.setOnClickListener(null);
    whatsappClickerView = null;
    shareClickerView.setOnClickListener(null);
    shareClickerView = null;
  }
}
