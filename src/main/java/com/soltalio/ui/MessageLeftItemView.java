/*
 * Renders another user's message as a left-side chat row. bindData() stores the message and fills
 * the sender's name, icon, profile link and flag. It then shows exactly one of the sticker, gift
 * or text/photo balloon and binds it through inherited helpers. setTextMessage() wires the
 * translation toggle and starts a translation whose callbacks check that they still belong to the
 * bound message. Their subscriptions share compositeDisposable, which is cleared when the view
 * leaves the window.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import androidx.constraintlayout.widget.ConstraintSet;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Message;
import com.soltalio.event.MessageAnswerClickedEvent;
import com.soltalio.fragments.MessageOptionsFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.RegistDialogFactory;

public class MessageLeftItemView extends AbstractMessageItemView {
  /**
   * Log tag for failures while showing the options dialog.
   */
  public static final String TAG = MessageLeftItemView.class.getSimpleName();

  @BindView(R.id.user_name)
  public TextView userName;
  @BindView(R.id.user_photo)
  public UserIconView userPhoto;
  @BindView(R.id.user_photo_clicker)
  public View userPhotoClicker;
  @BindView(R.id.img_country_flag)
  public ImageView imgCountryFlag;

  @BindView(R.id.btn_toggle_translation)
  public TranslationToggleButtonView btnToggleTranslation;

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

  @BindView(R.id.balloon_sticker)
  public RelativeLayout balloonSticker;
  @BindView(R.id.img_sticker)
  public ImageView imgSticker;
  @BindView(R.id.txt_date_sticker)
  public TextView txtDateSticker;

  @BindView(R.id.balloon_message)
  public ConstraintLayout balloonMessage;
  @BindView(R.id.comment_photo)
  public ImageView commentPhoto;
  @BindView(R.id.comment_photo_clicker)
  public View commentPhotoClicker;
  @BindView(R.id.loading_photo)
  public ProgressBar loadingPhoto;
  @BindView(R.id.text_comment)
  public TranslationToggleTextView textComment;
  @BindView(R.id.txt_date_message)
  public TextView txtDateMessage;
  @BindView(R.id.btn_submenu)
  public ImageButton submenuButton;
  @BindView(R.id.border_answer)
  public View borderAnswer;
  @BindView(R.id.btn_answer)
  public TextView btnAnswer;

  /**
   * Last message passed to bindData(). The translation callbacks compare against it to ignore
   * results for a message the view no longer shows, and the click handlers read it when they fire.
   */
  public Message message;

  /**
   * Collects translation subscriptions so they can be cleared together on detach.
   */
  public final CompositeDisposable compositeDisposable = new CompositeDisposable();

  public MessageLeftItemView(Context context) {
    this(context, null, 0);
  }

  public MessageLeftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come before ButterKnife.bind, because binding looks up the inflated children
    // by id and fails if one is missing.
    LayoutInflater.from(context).inflate(R.layout.item_message_left, this, true);
    ButterKnife.bind(this);
  }

  /**
   * With no message or no user, the method returns early and leaves the name, icon and flag views
   * as they were.
   */
  private void bindUserInfo() {
    if (message == null) {
      return;
    }
    if (message.user == null) {
      return;
    }

    userName.setText(message.user.name);
    userPhoto.setUser(message.user);
    // The lambda reads the message field when the click happens, so it opens the profile of
    // whatever message is bound at that moment.
    userPhotoClicker.setOnClickListener(view -> ProfileActivity.start(getContext(), message.user));
    String mCountryId = message.user.residence_country_id;
    if (mCountryId != null) {
      imgCountryFlag.setImageResource(CountryUtility.getFlagResourceId(mCountryId, getContext()));
    }
  }

  /**
   * Requires a non-null message. Sticker is tested before gift, so a message for which both checks
   * hold is shown as a sticker.
   */
  private void switchVisibilityAndBindData(boolean exclusivelyUnlocked) {
    if (message.isStickerType()) {
      balloonMessage.setVisibility(View.GONE);
      balloonSticker.setVisibility(View.VISIBLE);
      this.balloonGift.setVisibility(View.GONE);

      // Sticker and gift rows hide the translation toggle. The text branch does not set the
      // toggle's visibility; setTextMessage() does.
      this.btnToggleTranslation.setVisibility(GONE);
      bindStickerMessage(message, imgSticker);
      setTxtDate(message, txtDateSticker);
    } else if (message.isGiftType()) {
      balloonMessage.setVisibility(View.GONE);
      balloonSticker.setVisibility(View.GONE);
      this.balloonGift.setVisibility(View.VISIBLE);

      this.btnToggleTranslation.setVisibility(GONE);
      bindGiftMessage(message, imgGift, txtGiftPoint, txtGiftCount);
      setTxtDate(message, txtDateGift);
    } else {
      balloonMessage.setVisibility(View.VISIBLE);
      balloonSticker.setVisibility(View.GONE);
      this.balloonGift.setVisibility(View.GONE);

      bindMessage(message, textComment, commentPhoto, RoundedCornersTransformation.CornerType.TOP, commentPhotoClicker, loadingPhoto);
      setTxtDate(message, txtDateMessage);

      // The answer button appears only when the message asks for it and the row is not exclusively
      // unlocked. Otherwise both views are hidden, so an earlier binding cannot leave them
      // showing.
      if (message.shouldDisplayAnswerView() && !exclusivelyUnlocked) {
        borderAnswer.setVisibility(VISIBLE);
        btnAnswer.setVisibility(VISIBLE);
        btnAnswer.setOnClickListener(v -> MessageAnswerClickedEvent.trigger(message));
      } else {
        borderAnswer.setVisibility(GONE);
        btnAnswer.setVisibility(GONE);
      }

      // A null or empty photo list counts as no photo.
      boolean displayImage = message.photos != null && !message.photos.isEmpty();

      // Anchor the balloon background's end and bottom to the whole balloon when a photo is shown,
      // otherwise to the text only
      ConstraintSet set = new ConstraintSet();
      int padding = (int) AppUtility.dipToPixels(getContext(), 8f);
      int paddingInner = (int) AppUtility.dipToPixels(getContext(), 12f);

      // Cloning copies the balloon's current constraints, so applyTo() changes only the two
      // connections set below.
      set.clone(balloonMessage);
      if (displayImage) {
        set.connect(R.id.baloon_background, ConstraintSet.END, R.id.balloon_message, ConstraintSet.END, 0);
        set.connect(R.id.baloon_background, ConstraintSet.BOTTOM, R.id.balloon_message, ConstraintSet.BOTTOM, 0);
      } else {
        set.connect(R.id.baloon_background, ConstraintSet.END, R.id.text_comment, ConstraintSet.END, 0);
        set.connect(R.id.baloon_background, ConstraintSet.BOTTOM, R.id.text_comment, ConstraintSet.BOTTOM, 0);
      }
      set.applyTo(balloonMessage);

      // With a photo, the submenu button shows, the text loses its bottom padding and the date
      // loses its top margin. Without one, the text has 12dp padding on all sides and the date
      // margins are 12dp left, 8dp top, 8dp right and 0 bottom.
      submenuButton.setVisibility(displayImage ? VISIBLE : GONE);
      textComment.setPadding(paddingInner, paddingInner, paddingInner, displayImage ? 0 : paddingInner);
      ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) txtDateMessage.getLayoutParams();
      params.setMargins(paddingInner, displayImage ? 0 : padding, padding, 0);
      txtDateMessage.setLayoutParams(params);
    }
  }

  /**
   * before() stores the untranslated text and success() stores the translation. For manually
   * translatable language ids, success() then calls original(). failure() calls error(). Both
   * are dropped once the view is bound to another message.
   */
  private void translate(Message message, TranslationToggleTextView textView) {
    message.translate(new Message.OnTranslateListener() {
      @Override
      public void before(String originalText) {
        textView.setOriginalText(originalText);
      }

      @Override
      public void success(String translatedText) {
        if (MessageLeftItemView.this.message != message) return;
        textView.setTranslatedText(translatedText);
        if (LanguageUtility.isManualTranslatableLanguageId(message.language_id)) {
          textView.original();
        }
      }

      @Override
      public void failure(Throwable exception) {
        if (MessageLeftItemView.this.message != message) return;
        textView.error();
      }
    }, compositeDisposable);
  }

  /**
   * The message is stored first because bindUserInfo(), switchVisibilityAndBindData() and the
   * click handlers all read the field.
   */
  public void bindData(Message message, boolean exclusivelyUnlocked) {
    this.message = message;
    bindUserInfo();
    switchVisibilityAndBindData(exclusivelyUnlocked);
  }

  @OnClick(R.id.btn_submenu)
  public void onClickBtnSubmenu() {
    // When showLoginDialog() returns true, the click ends here and no options dialog is opened.
    RegistDialogFactory dialogFactory = new RegistDialogFactory((BaseActivity) getContext());
    if (dialogFactory.showLoginDialog()) {
      return;
    }
    if (message != null) {
      // Exceptions while creating or showing the fragment are logged instead of thrown, so the row
      // stays as it was.
      try {
        BaseActivity activity = (BaseActivity) getContext();
        MessageOptionsFragment.newInstance(message).show(
            activity.getSupportFragmentManager(),
            "message_options"
        );
      } catch (Exception e) {
        Log.e(TAG, e.toString());
      }
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear() disposes pending translations but leaves the container usable, so a reattached view
    // can start new ones.
    compositeDisposable.clear();
  }

  @Override
  public void setTextMessage(Message message) {
    // Null or empty text hides both the text view and its translation toggle.
    if (TextUtils.isEmpty(message.text)) {
      textComment.setVisibility(View.GONE);
      btnToggleTranslation.setVisibility(GONE);
    } else {
      textComment.setVisibility(View.VISIBLE);
      btnToggleTranslation.setVisibility(VISIBLE);
      btnToggleTranslation.setLanguageId(message.language_id);
      // The toggle callback and the immediate call below both run translate() on this method's
      // message parameter. The callbacks then compare that message with the bound one before
      // touching the text view.
      textComment.setButton(btnToggleTranslation, () -> {
        translate(message, textComment);
      });
      translate(message, textComment);
    }
  }
}
