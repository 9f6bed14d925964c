/*
 * Binds MessageRightItemView to its layout by finding each required child by id, casting it to the
 * field's declared type and assigning it to the target. No click handlers are wired, so the
 * binding keeps no views of its own. unbind() runs once, nulling every field and the target
 * reference; a second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageRightItemView_ViewBinding implements Unbinder {
  public MessageRightItemView target;

  public MessageRightItemView_ViewBinding(MessageRightItemView target) {
    // The view is its own search root, so only its inflated children are searched.
    this(target, target);
  }

  public MessageRightItemView_ViewBinding(MessageRightItemView target, View source) {
    this.target = target;

    // If an id is absent from the layout or its view has another class, binding fails at once, and
    // the quoted text names the field in the error.
    target.balloonGift = Utils.findRequiredViewAsType(source, R.id.balloon_gift, "field 'balloonGift'", RelativeLayout.class);
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.txtGiftCount = Utils.findRequiredViewAsType(source, R.id.txt_gift_count, "field 'txtGiftCount'", TextView.class);
    target.txtGiftPoint = Utils.findRequiredViewAsType(source, R.id.txt_gift_point, "field 'txtGiftPoint'", TextView.class);
    target.txtDateGift = Utils.findRequiredViewAsType(source, R.id.txt_date_gift, "field 'txtDateGift'", TextView.class);
    target.balloonSticker = Utils.findRequiredViewAsType(source, R.id.balloon_sticker, "field 'balloonSticker'", RelativeLayout.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.img_sticker, "field 'imgSticker'", ImageView.class);
    target.txtDateSticker = Utils.findRequiredViewAsType(source, R.id.txt_date_sticker, "field 'txtDateSticker'", TextView.class);
    target.balloonMessage = Utils.findRequiredViewAsType(source, R.id.balloon_message, "field 'balloonMessage'", RelativeLayout.class);
    target.commentPhoto = Utils.findRequiredViewAsType(source, R.id.comment_photo, "field 'commentPhoto'", ImageView.class);
    // The cast means the layout's loading_photo must be a FrameLayout or a subclass of it.
    target.loadingPhoto = Utils.findRequiredViewAsType(source, R.id.loading_photo, "field 'loadingPhoto'", FrameLayout.class);
    target.commentPhotoClicker = Utils.findRequiredView(source, R.id.comment_photo_clicker, "field 'commentPhotoClicker'");
    target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'textComment'", TranslationToggleTextView.class);
    target.txtDateMessage = Utils.findRequiredViewAsType(source, R.id.txt_date_message, "field 'txtDateMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageRightItemView target = this.target;
    // The null check makes unbind() once-only, and nulling this.target on the next line arms it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the target's view fields are null, so its bindData() or setTextMessage() must
    // not run again without a new binding.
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
    target.loadingPhoto = null;
    target.commentPhotoClicker = null;
    target.textComment = null;
    target.txtDateMessage = null;
  }
}
