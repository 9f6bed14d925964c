/*
 * Connects MessageDetailActivity's fields to their views and sends four views' clicks to its
 * handler methods, using the ButterKnife Unbinder contract. The constructor looks up each view,
 * casts it when a field needs a specific type, and sets a debouncing click listener. Each
 * clickable view is also stored in a field of this class. unbind sets the activity's fields to
 * null, removes those click listeners and drops the stored views.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CommentFooterGiftButton;
import com.soltalio.ui.GiftSentView;
import com.soltalio.ui.MessageSelfIntroductionView;
import com.soltalio.ui.UserIconView;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  public MessageDetailActivity target;

  /**
   * These four views are kept here, not only on the activity, so that unbind can remove their
   * listeners. btn_hide and btn_accept have no field on the activity at all.
   */
  public View suggestGiftUserIconView;
  public View giftButtonView;
  public View btnHideView;
  public View btnAcceptView;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Looks inside the decor view, so the activity's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.containerLoading = Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
    target.suggestGiftContainer = Utils.findRequiredView(source, R.id.suggest_gift_container, "field 'suggestGiftContainer'");
    // The view is looked up untyped first, so the same lookup can supply both the click listener
    // and the typed field set by castView.
    view = Utils.findRequiredView(source, R.id.suggest_gift_user_icon, "field 'suggestGiftUserIcon' and method 'onClickSuggestGiftUserIcon'");
    target.suggestGiftUserIcon = Utils.castView(view, R.id.suggest_gift_user_icon, "field 'suggestGiftUserIcon'", UserIconView.class);
    suggestGiftUserIconView = view;
    // DebouncingOnClickListener ignores a click that comes quickly after the previous one, so a
    // double tap calls onClickSuggestGiftUserIcon only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSuggestGiftUserIcon();
      }
    });
    target.txtSuggestGiftTitle = Utils.findRequiredViewAsType(source, R.id.txt_suggest_gift_title, "field 'txtSuggestGiftTitle'", TextView.class);
    target.txtSuggestGiftDescription = Utils.findRequiredViewAsType(source, R.id.txt_suggest_gift_description, "field 'txtSuggestGiftDescription'", TextView.class);
    target.giftSentView = Utils.findRequiredViewAsType(source, R.id.view_gift_sent, "field 'giftSentView'", GiftSentView.class);
    // Like the icon, the gift button is both typed into a field and wired to a click handler.
    view = Utils.findRequiredView(source, R.id.gift_button, "field 'giftButton' and method 'onClickGiftButton'");
    target.giftButton = Utils.castView(view, R.id.gift_button, "field 'giftButton'", CommentFooterGiftButton.class);
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGiftButton();
      }
    });
    target.commentFooterLayout = Utils.findRequiredViewAsType(source, R.id.comment_footer_layout, "field 'commentFooterLayout'", FrameLayout.class);
    target.containerHideOrAccept = Utils.findRequiredView(source, R.id.container_hide_or_accept, "field 'containerHideOrAccept'");
    target.txtLockedDesc = Utils.findRequiredViewAsType(source, R.id.txt_locked_desc, "field 'txtLockedDesc'", TextView.class);
    target.containerSelfIntroduction = Utils.findRequiredViewAsType(source, R.id.container_self_introduction, "field 'containerSelfIntroduction'", MessageSelfIntroductionView.class);
    // Bound only for its click. No activity field refers to this view, so the stored btnHideView
    // is the only way to reach it again.
    view = Utils.findRequiredView(source, R.id.btn_hide, "method 'onClickBtnHide'");
    btnHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnHide();
      }
    });
    // Works the same way as btn_hide: a click-only binding, kept here so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onClickBtnAccept'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnAccept();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.containerLoading = null;
    target.suggestGiftContainer = null;
    target.suggestGiftUserIcon = null;
    target.txtSuggestGiftTitle = null;
    target.txtSuggestGiftDescription = null;
    target.giftSentView = null;
    target.giftButton = null;
    target.commentFooterLayout = null;
    target.containerHideOrAccept = null;
    target.txtLockedDesc = null;
    target.containerSelfIntroduction = null;

    // Removing the listeners breaks the link from each view to the anonymous listener, which still
    // holds the activity, so the views no longer keep the activity reachable after unbind.
    suggestGiftUserIconView.setOnClickListener(null);
    suggestGiftUserIconView = null;
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    btnHideView.setOnClickListener(null);
    btnHideView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
