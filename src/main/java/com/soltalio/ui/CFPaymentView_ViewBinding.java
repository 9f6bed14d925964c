/*
 * Connects a CFPaymentView to its inflated layout. The constructor finds each required view by id
 * under source, checks its type and stores it in the matching public field of the target. It also
 * attaches click handlers to four of these views, and unbind reverses all of this. The
 * one-argument constructor searches the view itself. Every handler is a ButterKnife
 * DebouncingOnClickListener, so rapid repeated taps run the target method once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CFPaymentView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as the already-cleared
   * marker.
   */
  public CFPaymentView target;

  /**
   * Each Source field keeps a view that received a click listener. unbind nulls the target's
   * fields first, so these are its only way to reach the views again.
   */
  public View containerViewSource;

  public View iconHelpSource;

  public View userNameCoverSource;

  public View writeThanksMessageSource;

  public CFPaymentView_ViewBinding(CFPaymentView target) {
    this(target, target);
  }

  public CFPaymentView_ViewBinding(final CFPaymentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. castView then fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.container_view, "field 'containerView' and method 'onClickContainerView'");
    target.containerView = Utils.castView(view, R.id.container_view, "field 'containerView'", RelativeLayout.class);
    containerViewSource = view;
    // Card-body taps go to onClickContainerView, which forwards to the listener only when one is
    // set and the container is clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContainerView();
      }
    });
    // Views without a click handler need no separate reference, so findRequiredViewAsType finds
    // and casts them in one step.
    target.supporterUserIconView = Utils.findRequiredViewAsType(source, R.id.img_supporter_user_icon, "field 'supporterUserIconView'", UserIconView.class);
    target.supporterUserNameCountryTextView = Utils.findRequiredViewAsType(source, R.id.txt_supporter_user_name, "field 'supporterUserNameCountryTextView'", CountryTextView.class);
    target.imgAnonymous = Utils.findRequiredViewAsType(source, R.id.img_anonymous, "field 'imgAnonymous'", ImageView.class);
    target.txtAnonymous = Utils.findRequiredViewAsType(source, R.id.txt_anonymous, "field 'txtAnonymous'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_help, "field 'iconHelp' and method 'onClickHelpIconView'");
    target.iconHelp = Utils.castView(view, R.id.icon_help, "field 'iconHelp'", ImageView.class);
    iconHelpSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpIconView();
      }
    });
    target.userIconCoverView = Utils.findRequiredView(source, R.id.user_icon_cover_view, "field 'userIconCoverView'");
    // The name cover view is also wired to onClickHelpIconView, so tapping the cover over an
    // anonymous supporter's name shows the same toast as the help icon. Its field is a plain View,
    // so it needs no cast.
    view = Utils.findRequiredView(source, R.id.user_name_cover_view, "field 'userNameCoverView' and method 'onClickHelpIconView'");
    target.userNameCoverView = view;
    userNameCoverSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelpIconView();
      }
    });
    target.commentTranslationToggleButtonView = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation_comment, "field 'commentTranslationToggleButtonView'", TranslationToggleButtonView.class);
    target.supportAmountTextView = Utils.findRequiredViewAsType(source, R.id.txt_support_amount, "field 'supportAmountTextView'", TextView.class);
    target.commentTranslationToggleTextView = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_comment, "field 'commentTranslationToggleTextView'", TranslationToggleTextView.class);
    target.commentDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_comment_date, "field 'commentDateTextView'", TextView.class);
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'replyContainer'", RelativeLayout.class);
    target.supportedUserIconView = Utils.findRequiredViewAsType(source, R.id.img_supported_user_icon, "field 'supportedUserIconView'", UserIconView.class);
    target.supportedUserNameCountryTextView = Utils.findRequiredViewAsType(source, R.id.txt_supported_user_name, "field 'supportedUserNameCountryTextView'", CountryTextView.class);
    target.replyTranslationToggleButtonView = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation_reply, "field 'replyTranslationToggleButtonView'", TranslationToggleButtonView.class);
    target.replyTranslationToggleTextView = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_reply, "field 'replyTranslationToggleTextView'", TranslationToggleTextView.class);
    target.replyDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_reply_date, "field 'replyDateTextView'", TextView.class);
    target.containerDateLikes = Utils.findRequiredViewAsType(source, R.id.container_date_likes, "field 'containerDateLikes'", RelativeLayout.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.containerSupportedUserInfo = Utils.findRequiredViewAsType(source, R.id.container_supported_user_info, "field 'containerSupportedUserInfo'", RelativeLayout.class);
    target.containerThanksMessage = Utils.findRequiredViewAsType(source, R.id.container_thanks_message, "field 'containerThanksMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.write_thanks_message_view, "field 'writeThanksMessageView' and method 'onClickWriteThanksMessageView'");
    target.writeThanksMessageView = Utils.castView(view, R.id.write_thanks_message_view, "field 'writeThanksMessageView'", FrameLayout.class);
    writeThanksMessageSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteThanksMessageView();
      }
    });
    target.txtThanksMessage = Utils.findRequiredViewAsType(source, R.id.txt_thanks_message, "field 'txtThanksMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    CFPaymentView target = this.target;
    // this.target is cleared before anything else, so any later unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the binding's references into the view tree. CFPaymentView methods
    // that use these fields, bindData among them, would then throw NullPointerException.
    target.containerView = null;
    target.supporterUserIconView = null;
    target.supporterUserNameCountryTextView = null;
    target.imgAnonymous = null;
    target.txtAnonymous = null;
    target.iconHelp = null;
    target.userIconCoverView = null;
    target.userNameCoverView = null;
    target.commentTranslationToggleButtonView = null;
    target.supportAmountTextView = null;
    target.commentTranslationToggleTextView = null;
    target.commentDateTextView = null;
    target.replyContainer = null;
    target.supportedUserIconView = null;
    target.supportedUserNameCountryTextView = null;
    target.replyTranslationToggleButtonView = null;
    target.replyTranslationToggleTextView = null;
    target.replyDateTextView = null;
    target.containerDateLikes = null;
    target.separator = null;
    target.containerSupportedUserInfo = null;
    target.containerThanksMessage = null;
    target.writeThanksMessageView = null;
    target.txtThanksMessage = null;

    // Listeners are removed through the saved sources, because the target fields that pointed at
    // the same views are already null. Each source is then cleared as well.
    containerViewSource.setOnClickListener(null);
    containerViewSource = null;
    iconHelpSource.setOnClickListener(null);
    iconHelpSource = null;
    userNameCoverSource.setOnClickListener(null);
    userNameCoverSource = null;
    writeThanksMessageSource.setOnClickListener(null);
    writeThanksMessageSource = null;
  }
}
