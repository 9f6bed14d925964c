/*
 * Renders the current user's own message as a right-side row, with no sender info and no
 * translation. bindData() shows exactly one of the sticker, gift or text/photo balloon and binds
 * it through inherited helpers; the message-date view is shown only in the text branch.
 * setTextMessage() either shows the plain text or hides the text view when there is none.
 */
package com.soltalio.ui;

import android.content.Context;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Message;

public class MessageRightItemView extends AbstractMessageItemView {

  //Balloon Gift
  @BindView(R.id.balloon_gift)
  public RelativeLayout balloonGift;
  @BindView(R.id.img_gift)
  public ImageView imgGift;
  @BindView(R.id.txt_gift_count)
  public TextView txtGiftCount;
  @BindView(R.id.txt_gift_point)
  public TextView txtGiftPoint;
  @BindView(R.id.txt_date_gift)
  public TextView txtDateGift;

  //Balloon Sticker
  @BindView(R.id.balloon_sticker)
  public RelativeLayout balloonSticker;
  @BindView(R.id.img_sticker)
  public ImageView imgSticker;
  @BindView(R.id.txt_date_sticker)
  public TextView txtDateSticker;

  //Balloon Message
  @BindView(R.id.balloon_message)
  public RelativeLayout balloonMessage;
  @BindView(R.id.comment_photo)
  public ImageView commentPhoto;
  /**
   * Typed as a FrameLayout here, while the left row binds the same id as a ProgressBar; the binder
   * casts to this type.
   */
  @BindView(R.id.loading_photo)
  public FrameLayout loadingPhoto;
  @BindView(R.id.comment_photo_clicker)
  public View commentPhotoClicker;
  @BindView(R.id.text_comment)
  public TranslationToggleTextView textComment;
  @BindView(R.id.txt_date_message)
  public TextView txtDateMessage;


  public MessageRightItemView(Context context) {
    this(context, null, 0);
  }

  /**
   * Inflation comes first because binding searches the inflated children by id.
   */
  public MessageRightItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.item_message_right, this, true);
    ButterKnife.bind(this);
  }

  @Override
  public void setTextMessage(Message message) {
    // Null or empty text hides the view. Otherwise the text is set directly, with no translation
    // toggle.
    if (TextUtils.isEmpty(message.text)) {
      textComment.setVisibility(View.GONE);
    } else {
      textComment.setVisibility(View.VISIBLE);
      textComment.setText(message.text);
    }
  }

  /**
   * Requires a non-null message. Sticker is tested before gift, so a message for which both checks
   * hold shows as a sticker.
   */
  public void bindData(Message message) {
    if (message.isStickerType()) {
      balloonMessage.setVisibility(View.GONE);
      balloonSticker.setVisibility(View.VISIBLE);
      balloonGift.setVisibility(View.GONE);
      // Sticker and gift balloons carry their own date views, so the message date is hidden in
      // those branches.
      txtDateMessage.setVisibility(View.GONE);
      bindStickerMessage(message, imgSticker);
      setTxtDate(message, txtDateSticker);
    } else if (message.isGiftType()) {
      balloonMessage.setVisibility(View.GONE);
      balloonSticker.setVisibility(View.GONE);
      balloonGift.setVisibility(View.VISIBLE);
      txtDateMessage.setVisibility(View.GONE);
      bindGiftMessage(message, imgGift, txtGiftPoint, txtGiftCount);
      setTxtDate(message, txtDateGift);
    } else {
      balloonMessage.setVisibility(View.VISIBLE);
      balloonSticker.setVisibility(View.GONE);
      balloonGift.setVisibility(View.GONE);
      txtDateMessage.setVisibility(View.VISIBLE);
      // Null or empty text selects CornerType.ALL, and any other text selects CornerType.TOP.
      RoundedCornersTransformation.CornerType stickPosition = TextUtils.isEmpty(message.text) ? RoundedCornersTransformation.CornerType.ALL : RoundedCornersTransformation.CornerType.TOP;
      bindMessage(message, textComment, commentPhoto, stickPosition, commentPhotoClicker, loadingPhoto);
      setTxtDate(message, txtDateMessage);
    }
  }
}
