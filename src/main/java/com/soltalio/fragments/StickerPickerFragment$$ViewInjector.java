package com.soltalio.fragments;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;

public class StickerPickerFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final StickerPickerFragment target, Object source)
  {
    target.replyLayout = finder.a(source, 2131690162, "field 'replyLayout'");
    // replyUser also acts as the close control, so tapping it clears the reply.
    target.replyUser = finder.a(source, 2131689995, "field 'replyUser' and method 'onClickReplyClose'");
    target.replyUser.setOnClickListener(new StickerPickerFragment$$ViewInjector$1(target));
    target.replyUserIcon = ((UserIconView)finder.a(source, 2131689996, "field 'replyUserIcon'"));
    target.replyUserLanguages = ((UserLanguagesView)finder.a(source, 2131689997, "field 'replyUserLanguages'"));
    target.tabStrip = ((PagerSlidingTabStrip)finder.a(source, 2131690165, "field 'tabStrip'"));
    target.viewPager = ((ViewPager)finder.a(source, 2131690166, "field 'viewPager'"));
    // The listener's view is not stored in a field, so it stays reachable only through this
    // listener.
    finder.a(source, 2131690164, "method 'onClickStampPlus'").setOnClickListener(new StickerPickerFragment$$ViewInjector$2(target));
  }
  
  /**
   * The fields are cleared but the listeners stay attached to their views.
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
}
