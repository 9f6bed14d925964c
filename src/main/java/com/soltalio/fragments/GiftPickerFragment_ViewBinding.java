/*
 * Connects GiftPickerFragment's fields and click methods to views in its inflated layout. The
 * constructor looks up each required id and casts it to the field's type. It also wires five
 * clickable views to the fragment's handler methods and keeps those views so they can be released.
 * unbind reverses this by clearing the fragment's view fields and the listeners. It can run only
 * once per binding.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.R;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class GiftPickerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public GiftPickerFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  public View btnSendGiftView;

  public View btnSendGiftForFreeView;

  public View replyUserView;

  public View btnSettingView;

  public View btnAddView;

  public GiftPickerFragment_ViewBinding(final GiftPickerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or has the wrong type; the quoted
    // text names the field in that error.
    target.replyUserIcon = Utils.findRequiredViewAsType(source, R.id.reply_user_icon, "field 'replyUserIcon'", UserIconView.class);
    target.replyUserLanguages = Utils.findRequiredViewAsType(source, R.id.reply_user_languages, "field 'replyUserLanguages'", UserLanguagesView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.reply_layout, "field 'replyLayout'", FrameLayout.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtUserPoints = Utils.findRequiredViewAsType(source, R.id.txt_user_points, "field 'txtUserPoints'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_send_gift, "field 'btnSendGift' and method 'onClickBtnSendGift'");
    target.btnSendGift = Utils.castView(view, R.id.btn_send_gift, "field 'btnSendGift'", TextView.class);
    btnSendGiftView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSendGift();
      }
    });
    target.containerUserPoint = Utils.findRequiredViewAsType(source, R.id.container_user_point, "field 'containerUserPoint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send_gift_for_free, "field 'btnSendGiftForFree' and method 'onClickBtnSendGiftForFree'");
    target.btnSendGiftForFree = Utils.castView(view, R.id.btn_send_gift_for_free, "field 'btnSendGiftForFree'", TextView.class);
    btnSendGiftForFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSendGiftForFree();
      }
    });
    // reply_user, btn_setting and btn_add are used only as click targets and are assigned to no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.reply_user, "method 'onClickReplyClose'");
    replyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReplyClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onClickBtnStickerSetting'");
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnStickerSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickBtnStickerAdd'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnStickerAdd();
      }
    });
  }

  @Override
  public void unbind() {
    GiftPickerFragment target = this.target;
    // A second unbind on the same binding throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyUserIcon = null;
    target.replyUserLanguages = null;
    target.replyLayout = null;
    target.tabStrip = null;
    target.viewPager = null;
    target.userIcon = null;
    target.txtUserPoints = null;
    target.btnSendGift = null;
    target.containerUserPoint = null;
    target.btnSendGiftForFree = null;

    // Removing the listeners means the views no longer hold listeners that point back to the
    // fragment.
    btnSendGiftView.setOnClickListener(null);
    btnSendGiftView = null;
    btnSendGiftForFreeView.setOnClickListener(null);
    btnSendGiftForFreeView = null;
    replyUserView.setOnClickListener(null);
    replyUserView = null;
    btnSettingView.setOnClickListener(null);
    btnSettingView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
