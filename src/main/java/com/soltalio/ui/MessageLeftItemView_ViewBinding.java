/*
 * Binds MessageLeftItemView to its inflated layout. For each required child, it finds the view by
 * id, casts it to the field's declared type and assigns it to the target's matching field. The
 * submenu button is both a field and a click target, so it is looked up once, cast for the field,
 * kept here and given a debounced listener that calls onClickBtnSubmenu(). unbind() may run once;
 * it nulls every bound field and the submenu listener, and a second call throws
 * IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageLeftItemView_ViewBinding implements Unbinder {
  public MessageLeftItemView target;

  /**
   * Kept so unbind() can detach the submenu listener after the target's fields are cleared.
   */
  public View submenuButtonView;

  public MessageLeftItemView_ViewBinding(MessageLeftItemView target) {
    // The target is also the search root, so lookups run over its own inflated children.
    this(target, target);
  }

  public MessageLeftItemView_ViewBinding(final MessageLeftItemView target, View source) {
    this.target = target;

    View view;
    // If an id is missing or its view has the wrong class, binding fails here, and the quoted
    // description names the field in the error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", UserIconView.class);
    target.userPhotoClicker = Utils.findRequiredView(source, R.id.user_photo_clicker, "field 'userPhotoClicker'");
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.img_country_flag, "field 'imgCountryFlag'", ImageView.class);
    target.btnToggleTranslation = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation, "field 'btnToggleTranslation'", TranslationToggleButtonView.class);
    target.balloonGift = Utils.findRequiredViewAsType(source, R.id.balloon_gift, "field 'balloonGift'", RelativeLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.txtGiftCount = Utils.findRequiredViewAsType(source, R.id.txt_gift_count, "field 'txtGiftCount'", TextView.class);
    target.txtGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.txtDateGift = Utils.findRequiredViewAsType(source, R.id.txt_date_gift, "field 'txtDateGift'", TextView.class);
    target.balloonSticker = Utils.findRequiredViewAsType(source, R.id.balloon_sticker, "field 'balloonSticker'", RelativeLayout.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.txtDateSticker = Utils.findRequiredViewAsType(source, R.id.txt_date_sticker, "field 'txtDateSticker'", TextView.class);
    target.balloonMessage = Utils.findRequiredViewAsType(source, R.id.balloon_message, "field 'balloonMessage'", ConstraintLayout.class);
    target.commentPhoto = Utils.findRequiredViewAsType(source, R.id.comment_photo, "field 'commentPhoto'", ImageView.class);
    target.commentPhotoClicker = Utils.findRequiredView(source, R.id.comment_photo_clicker, "field 'commentPhotoClicker'");
    target.loadingPhoto = Utils.findRequiredViewAsType(source, R.id.loading_photo, "field 'loadingPhoto'", ProgressBar.class);
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TranslationToggleTextView.class);
    target.txtDateMessage = Utils.findRequiredViewAsType(source, R.id.txt_date_message, "field 'txtDateMessage'", TextView.class);
    // A single lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.btn_submenu, "field 'submenuButton' and method 'onClickBtnSubmenu'");
    // The class is checked separately from the lookup, so a view of the wrong type still fails
    // with the field's name.
    target.submenuButton = Utils.castView(view, R.id.btn_submenu, "field 'submenuButton'", ImageButton.class);
    submenuButtonView = view;
    // Debouncing keeps rapid repeat taps from each calling onClickBtnSubmenu() and opening several
    // options dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSubmenu();
      }
    });
    target.borderAnswer = Utils.findRequiredView(source, R.id.border_answer, "field 'borderAnswer'");
    target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageLeftItemView target = this.target;
    // Clearing this.target before the fields makes any later unbind() throw instead of running
    // twice.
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

    // Removing the listener drops the anonymous class's captured reference to the target.
    submenuButtonView.setOnClickListener(null);
    submenuButtonView = null;
  }
}
