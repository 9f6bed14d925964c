package com.soltalio.ui;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.soltalio.R;

/**
 * Assigns each bound field of MessageLeftItemView from source and routes btn_submenu clicks to
 * onClickBtnSubmenu. unbind() nulls them all and may run only once.
 */
public class MessageLeftItemView_ViewBinding implements Unbinder {
  public MessageLeftItemView target;

  public View submenuButtonView;

  public MessageLeftItemView_ViewBinding(MessageLeftItemView target) {
    this(target, target);
  }

  /**
   * The single-argument constructor passes the view itself as source.
   */
  public MessageLeftItemView_ViewBinding(final MessageLeftItemView target, View source) {
    this.target = target;

    View view;
    target.userName = mi.d(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhoto = mi.d(source, R.id.user_photo, "field 'userPhoto'", UserIconView.class);
    target.userPhotoClicker = mi.c(source, R.id.user_photo_clicker, "field 'userPhotoClicker'");
    target.imgCountryFlag = mi.d(source, R.id.img_country_flag, "field 'imgCountryFlag'", ImageView.class);
    target.btnToggleTranslation = mi.d(source, R.id.btn_toggle_translation, "field 'btnToggleTranslation'", TranslationToggleButtonView.class);
    target.balloonGift = mi.d(source, R.id.balloon_gift, "field 'balloonGift'", RelativeLayout.class);
    target.imgGift = mi.d(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.txtGiftCount = mi.d(source, R.id.txt_gift_count, "field 'txtGiftCount'", TextView.class);
    target.txtGiftPoint = mi.d(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.txtDateGift = mi.d(source, R.id.txt_date_gift, "field 'txtDateGift'", TextView.class);
    target.balloonSticker = mi.d(source, R.id.balloon_sticker, "field 'balloonSticker'", RelativeLayout.class);
    target.imgSticker = mi.d(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.txtDateSticker = mi.d(source, R.id.txt_date_sticker, "field 'txtDateSticker'", TextView.class);
    target.balloonMessage = mi.d(source, R.id.balloon_message, "field 'balloonMessage'", ConstraintLayout.class);
    target.commentPhoto = mi.d(source, R.id.comment_photo, "field 'commentPhoto'", ImageView.class);
    target.commentPhotoClicker = mi.c(source, R.id.comment_photo_clicker, "field 'commentPhotoClicker'");
    target.loadingPhoto = mi.d(source, R.id.loading_photo, "field 'loadingPhoto'", ProgressBar.class);
    target.textComment = mi.d(source, R.id.text_comment, "field 'textComment'", TranslationToggleTextView.class);
    target.txtDateMessage = mi.d(source, R.id.txt_date_message, "field 'txtDateMessage'", TextView.class);
    // btn_submenu is both the submenuButton field and the click target. Its View is kept in
    // submenuButtonView so unbind() can detach the listener.
    view = mi.c(source, R.id.btn_submenu, "field 'submenuButton' and method 'onClickBtnSubmenu'");
    target.submenuButton = mi.a(view, R.id.btn_submenu, "field 'submenuButton'", ImageButton.class);
    submenuButtonView = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSubmenu();
      }
    });
    // Assigned after the submenu wiring, but unbind() nulls it like every other field.
    target.borderAnswer = mi.c(source, R.id.border_answer, "field 'borderAnswer'");
    target.btnAnswer = mi.d(source, R.id.btn_answer, "field 'btnAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageLeftItemView target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.userPhoto = null;
    target.userPhotoClicker = null;
    target.imgCountryFlag = null;
    target.btnToggleTranslation = null;
    target.balloonGift = null;
    target.imgGift = null;
    target.txtGiftCount = null;
    target.txtGiftPoint = null;
    target.txtDateGift = null;
    target.balloonSticker = null;
    target.imgSticker = null;
    target.txtDateSticker = null;
    target.balloonMessage = null;
    target.commentPhoto = null;
    target.commentPhotoClicker = null;
    target.loadingPhoto = null;
    target.textComment = null;
    target.txtDateMessage = null;
    target.submenuButton = null;
    target.borderAnswer = null;
    target.btnAnswer = null;

    // Clearing the listener drops the anonymous class's reference to the final target.
    submenuButtonView.setOnClickListener(null);
    submenuButtonView = null;
  }
}
