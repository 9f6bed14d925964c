/*
 * Connects the views of one feed comment row to the fields of FeedCommentAdapter.ViewHolder, and
 * later lets go of them. The constructor writes every field of the holder from the row view.
 * unbind sets the same fields back to null and forgets the holder. Each instance binds one holder
 * once and can be unbound once; a second unbind finds no holder and throws.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

/**
 * Fills each ViewHolder field from the row view by id. Utils.findRequiredView is used for fields
 * typed as plain View, and Utils.findRequiredViewAsType, which also takes the expected class, for
 * the typed ones. Every call also gets the field's name as text.
 */
public class FeedCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and reset to null by unbind, and that
   * null is how unbind tells that the bindings are already cleared.
   */
  public FeedCommentAdapter.ViewHolder target;

  /**
   * source must contain a view for every id below. With ButterKnife's required lookups, a missing
   * id or a view of the wrong class fails here with an exception naming the quoted field, instead
   * of leaving a null field for later code to trip over.
   */
  public FeedCommentAdapter$ViewHolder_ViewBinding(FeedCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findViewById also checks the view it is called on, so this finds source itself when source
    // carries that id.
    target.root = Utils.findRequiredView(source, R.id.timeline_comment_list_item_root, "field 'root'");
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", UserIconView.class);
    target.imgUserAvatarClicker = Utils.findRequiredView(source, R.id.img_user_avatar_clicker, "field 'imgUserAvatarClicker'");
    target.txtCommentDate = Utils.findRequiredViewAsType(source, R.id.txt_comment_date, "field 'txtCommentDate'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CountryTextView.class);
    target.balloon = Utils.findRequiredViewAsType(source, R.id.balloon, "field 'balloon'", RelativeLayout.class);
    target.imgCommentPhoto = Utils.findRequiredViewAsType(source, R.id.img_comment_photo, "field 'imgCommentPhoto'", PhotoView.class);
    target.imgCommentPhotoClicker = Utils.findRequiredView(source, R.id.img_comment_photo_clicker, "field 'imgCommentPhotoClicker'");
    target.txtReplyMe = Utils.findRequiredViewAsType(source, R.id.txt_reply_me, "field 'txtReplyMe'", TextView.class);
    target.txtReplyOther = Utils.findRequiredViewAsType(source, R.id.txt_reply_other, "field 'txtReplyOther'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TranslationToggleTextView.class);
    target.replyButton = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'replyButton'", ImageButton.class);
    target.btnToggleTranslation = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation, "field 'btnToggleTranslation'", TranslationToggleButtonView.class);
    // Field names do not always follow the ids: imgReport comes from btn_submenu, and replyButton
    // from btn_reply. A renamed id must be changed both here and in the holder's annotations.
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.btn_submenu, "field 'imgReport'", ImageButton.class);
    // balloonSticker, replyStickerLayout, replyGiftLayout and the two clickers are kept as plain
    // View, since the adapter only changes their visibility and click listeners.
    target.balloonSticker = Utils.findRequiredView(source, R.id.balloon_sticker, "field 'balloonSticker'");
    target.imgCommentSticker = Utils.findRequiredViewAsType(source, R.id.img_comment_sticker, "field 'imgCommentSticker'", ImageView.class);
    target.replyStickerLayout = Utils.findRequiredView(source, R.id.reply_sticker_layout, "field 'replyStickerLayout'");
    target.txtReplyMeSticker = Utils.findRequiredViewAsType(source, R.id.txt_reply_me_sticker, "field 'txtReplyMeSticker'", TextView.class);
    target.txtReplyOtherSticker = Utils.findRequiredViewAsType(source, R.id.txt_reply_other_sticker, "field 'txtReplyOtherSticker'", TextView.class);
    target.imgReportSticker = Utils.findRequiredViewAsType(source, R.id.btn_submenu_sticker, "field 'imgReportSticker'", ImageButton.class);
    target.replyButtonSticker = Utils.findRequiredViewAsType(source, R.id.btn_reply_sticker, "field 'replyButtonSticker'", ImageButton.class);
    target.txtCommentDateSticker = Utils.findRequiredViewAsType(source, R.id.txt_comment_date_sticker, "field 'txtCommentDateSticker'", TextView.class);
    target.imgCommentGift = Utils.findRequiredViewAsType(source, R.id.img_comment_gift, "field 'imgCommentGift'", ImageView.class);
    target.imgReportGift = Utils.findRequiredViewAsType(source, R.id.btn_submenu_gift, "field 'imgReportGift'", ImageButton.class);
    target.btnReplyGift = Utils.findRequiredViewAsType(source, R.id.btn_reply_gift, "field 'btnReplyGift'", ImageButton.class);
    target.txtCommentDateGift = Utils.findRequiredViewAsType(source, R.id.txt_comment_date_gift, "field 'txtCommentDateGift'", TextView.class);
    target.balloonGift = Utils.findRequiredViewAsType(source, R.id.balloon_gift, "field 'balloonGift'", RelativeLayout.class);
    target.txtGiftCount = Utils.findRequiredViewAsType(source, R.id.txt_gift_count, "field 'txtGiftCount'", TextView.class);
    target.txtGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.replyGiftLayout = Utils.findRequiredView(source, R.id.reply_gift_layout, "field 'replyGiftLayout'");
    target.txtReplyMeGift = Utils.findRequiredViewAsType(source, R.id.txt_reply_me_gift, "field 'txtReplyMeGift'", TextView.class);
    target.txtReplyOtherGift = Utils.findRequiredViewAsType(source, R.id.txt_reply_other_gift, "field 'txtReplyOtherGift'", TextView.class);
    target.imageTriangle = Utils.findRequiredViewAsType(source, R.id.img_triangle, "field 'imageTriangle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local first, so its fields can still be cleared after this.target
    // is reset.
    FeedCommentAdapter.ViewHolder target = this.target;
    // A second call to unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the holder no longer refers to
    // the row's views. A field added to one list must be added to the other.
    target.root = null;
    target.imgUserAvatar = null;
    target.imgUserAvatarClicker = null;
    target.txtCommentDate = null;
    target.txtUserName = null;
    target.balloon = null;
    target.imgCommentPhoto = null;
    target.imgCommentPhotoClicker = null;
    target.txtReplyMe = null;
    target.txtReplyOther = null;
    target.txtComment = null;
    target.replyButton = null;
    target.btnToggleTranslation = null;
    target.imgReport = null;
    target.balloonSticker = null;
    target.imgCommentSticker = null;
    target.replyStickerLayout = null;
    target.txtReplyMeSticker = null;
    target.txtReplyOtherSticker = null;
    target.imgReportSticker = null;
    target.replyButtonSticker = null;
    target.txtCommentDateSticker = null;
    target.imgCommentGift = null;
    target.imgReportGift = null;
    target.btnReplyGift = null;
    target.txtCommentDateGift = null;
    target.balloonGift = null;
    target.txtGiftCount = null;
    target.txtGiftPoint = null;
    target.replyGiftLayout = null;
    target.txtReplyMeGift = null;
    target.txtReplyOtherGift = null;
    target.imageTriangle = null;
  }
}
