/*
 * Looks up the sticker picker's views in the inflated layout, stores them in the fragment's fields
 * and wires two click handlers to fragment methods; unbind clears the fields again. The
 * constructor must run once the layout exists under source, because each lookup throws an
 * exception naming the field when its id is missing, and every field after that stays unset.
 */
package com.soltalio.fragments;

import androidx.viewpager.widget.ViewPager;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class StickerPickerFragment_ViewBinding implements Unbinder
{
  private final StickerPickerFragment target;
  public StickerPickerFragment_ViewBinding(final StickerPickerFragment target, View source)
  {
    this.target = target;
    target.replyLayout = Utils.findRequiredView(source, R.id.reply_layout, "field 'replyLayout'");
    // replyUser is both stored in a field and given the close handler, so the listener is set on
    // the same view that was just found.
    target.replyUser = Utils.findRequiredView(source, R.id.reply_user, "field 'replyUser' and method 'onClickReplyClose'");
    target.replyUser.setOnClickListener(new OnClickReplyCloseListener(target));
    target.replyUserIcon = ((UserIconView)Utils.findRequiredView(source, R.id.reply_user_icon, "field 'replyUserIcon'"));
    target.replyUserLanguages = ((UserLanguagesView)Utils.findRequiredView(source, R.id.reply_user_languages, "field 'replyUserLanguages'"));
    target.tabStrip = ((PagerSlidingTabStrip)Utils.findRequiredView(source, R.id.sticker_picker_tab_strip, "field 'tabStrip'"));
    target.viewPager = ((ViewPager)Utils.findRequiredView(source, R.id.sticker_picker_pager, "field 'viewPager'"));
    // The stamp plus button is not kept in a field; only its listener refers to the fragment, so
    // reset leaves that listener in place.
    Utils.findRequiredView(source, R.id.btn_stamp_plus, "method 'onClickStampPlus'").setOnClickListener(new OnClickStampPlusListener(target));
  }
  
  @Override public void unbind() { reset(target); }
  /**
   * Static and stateless, so it can clear a fragment's fields without the binding instance; after
   * it runs, the fields stay null until a new binding fills them.
   */
  public static void reset(StickerPickerFragment target)
  {
    target.replyLayout = null;
    target.replyUser = null;
    target.replyUserIcon = null;
    target.replyUserLanguages = null;
    target.tabStrip = null;
    target.viewPager = null;
  }

/**
 * Forwards a debounced click to onClickReplyClose; the clicked view is ignored.
 */
static final class OnClickReplyCloseListener extends DebouncingOnClickListener {
  final StickerPickerFragment target;

  OnClickReplyCloseListener(StickerPickerFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickReplyClose();
  }
}

static final class OnClickStampPlusListener extends DebouncingOnClickListener {
  final StickerPickerFragment target;

  OnClickStampPlusListener(StickerPickerFragment target) {
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    this.target.onClickStampPlus();
  }
}
}
