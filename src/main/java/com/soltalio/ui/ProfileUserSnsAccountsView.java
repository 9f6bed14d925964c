/*
 * Profile card showing a user's links to four social platforms, each with a row container, a label
 * and a switch. bindData checks whether the shown user is the logged-in user, then passes each of
 * the user's accounts to renderView. renderView turns the switch on, shows the row, writes the
 * display name and sets the matching exist flag. Switch taps read those flags to choose between
 * delete and link callbacks, and for the logged-in user they raise disableView until
 * enableWholeView is called. clearAccount returns one platform to its unlinked look.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import com.annimon.stream.Stream;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserSnsAccount;
import com.soltalio.util.AppUtility;

public class ProfileUserSnsAccountsView extends CardView {
  @BindView(R.id.container_facebook)
  public RelativeLayout containerFacebook;
  @BindView(R.id.container_whatsapp)
  public RelativeLayout containerWhatsapp;
  @BindView(R.id.container_line)
  public RelativeLayout containerLine;
  @BindView(R.id.container_twitter)
  public RelativeLayout containerTwitter;

  @BindView(R.id.switch_link_with_facebook)
  public SwitchCompat switchLinkWithFacebook;
  @BindView(R.id.switch_link_with_whatsapp)
  public SwitchCompat switchLinkWithWhatsapp;
  @BindView(R.id.switch_link_with_line)
  public SwitchCompat switchLinkWithLine;
  @BindView(R.id.switch_link_with_twitter)
  public SwitchCompat switchLinkWithTwitter;

  @BindView(R.id.txt_label_facebook)
  public TextView txtLabelFacebook;
  @BindView(R.id.txt_label_whatsapp)
  public TextView txtLabelWhatsapp;
  @BindView(R.id.txt_label_line)
  public TextView txtLabelLine;
  @BindView(R.id.txt_label_twitter)
  public TextView txtLabelTwitter;

  @BindView(R.id.txt_description)
  public TextView txtDescription;

  @BindView(R.id.disable_view)
  public View disableView;

  // status
  public boolean isLoginUser;
  /**
   * Each exist flag is set by renderView and cleared by clearAccount. When the logged-in user taps
   * a switch, a true flag asks for deletion and a false flag asks for linking.
   */
  public boolean existFacebookAccount;
  public boolean existWhatsappAccount;
  public boolean existLineAccount;
  public boolean existTwitterAccount;
  public boolean editable;


  public interface OnClickLinkWithFacebookListener {
    void onClickLinkWithFacebook();

    void onClickDeleteFacebook();
  }

  public interface OnClickLinkWithWhatsappListener {
    void onClickLinkWithWhatsapp();

    void onClickDeleteWhatsapp();
  }

  public interface OnClickLinkWithLineListener {
    void onClickLinkWithLine();

    void onClickDeleteLine();
  }

  public interface OnClickLinkWithTwitterListener {
    void onClickLinkWithTwitter();

    void onClickDeleteTwitter();
  }

  public OnClickLinkWithFacebookListener onClickLinkWithFacebookListener;
  public OnClickLinkWithWhatsappListener onClickLinkWithWhatsappListener;
  public OnClickLinkWithLineListener onClickLinkWithLineListener;
  public OnClickLinkWithTwitterListener onClickLinkWithTwitterListener;

  public ProfileUserSnsAccountsView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.ui_profile_user_sns_accounts, this, true);
    ButterKnife.bind(this);

    setUseCompatPadding(true);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileUserSnsAccountsView);
    try {
      // Index 0 of the styleable; when the attribute is missing, the view stays editable.
      editable = a.getBoolean(0, true);

      // Every row is hidden here. renderView later shows only the rows of linked platforms, and
      // their switches stay hidden.
      if(!editable) {
        // disable action button
        txtDescription.setVisibility(View.GONE);
        switchLinkWithFacebook.setVisibility(GONE);
        switchLinkWithWhatsapp.setVisibility(GONE);
        switchLinkWithLine.setVisibility(GONE);
        switchLinkWithTwitter.setVisibility(GONE);

        containerFacebook.setVisibility(GONE);
        containerWhatsapp.setVisibility(GONE);
        containerLine.setVisibility(GONE);
        containerTwitter.setVisibility(GONE);
      }
    } finally {
      a.recycle();
    }
  }

  /**
   * disable whole view on action
   */
  private void disableWholeView() {
    // Only the logged-in user's actions lock the view; for other users there is no overlay to
    // remove.
    if (isLoginUser) {
      disableView.setVisibility(VISIBLE);
    }
  }

  /**
   * bind user data
   */
  public void bindData(@NonNull User user) {
    // The switch handlers branch on this flag, so bindData must run before taps are handled.
    isLoginUser = user.equals(AppUtility.getUser());

    // This only sets state for the accounts in the list. A platform not in the list keeps whatever
    // an earlier bind or clearAccount left.
    Stream.of(user.getUserSnsAccounts()).forEach(this::renderView);
  }

  public void setOnClickLinkWithFacebookListener(
      OnClickLinkWithFacebookListener onClickLinkWithFacebookListener) {
    this.onClickLinkWithFacebookListener = onClickLinkWithFacebookListener;
  }

  public void setOnClickLinkWithWhatsappListener(
      OnClickLinkWithWhatsappListener onClickLinkWithWhatsappListener) {
    this.onClickLinkWithWhatsappListener = onClickLinkWithWhatsappListener;
  }

  public void setOnClickLinkWithLineListener(
      OnClickLinkWithLineListener onClickLinkWithLineListener) {
    this.onClickLinkWithLineListener = onClickLinkWithLineListener;
  }

  public void setOnClickLinkWithTwitterListener(
      OnClickLinkWithTwitterListener onClickLinkWithTwitterListener) {
    this.onClickLinkWithTwitterListener = onClickLinkWithTwitterListener;
  }

  /**
   * Consuming taps on the overlay keeps them from reaching the switches beneath it while an action
   * is pending.
   */
  @OnClick(R.id.disable_view)
  public void onClickDisableView() {
    // intercept click callback
  }

  /**
   * Undoes disableWholeView once the pending link or delete has finished.
   */
  public void enableWholeView() {
    disableView.setVisibility(GONE);
  }

  /**
   * clear the linked account shown for the given platform
   */
  public void clearAccount(UserSnsAccount.Type platform) {
    // Row visibility is left as it was, so in a non-editable view a cleared row stays visible with
    // its default label.
    switch (platform) {
      case FACEBOOK:
        switchLinkWithFacebook.setChecked(false);
        txtLabelFacebook.setTextColor(ContextCompat.getColor(getContext(), R.color.grey300));
        txtLabelFacebook.setText(R.string.profile_edit_user_sns_facebook);
        existFacebookAccount = false;
        break;
      case WHATSAPP:
        switchLinkWithWhatsapp.setChecked(false);
        txtLabelWhatsapp.setTextColor(ContextCompat.getColor(getContext(), R.color.grey300));
        txtLabelWhatsapp.setText(R.string.profile_edit_user_sns_whatsapp);
        existWhatsappAccount = false;
        break;
      case LINE:
        switchLinkWithLine.setChecked(false);
        txtLabelLine.setTextColor(ContextCompat.getColor(getContext(), R.color.grey300));
        txtLabelLine.setText(R.string.profile_edit_user_sns_line);
        existLineAccount = false;
        break;
      case TWITTER:
        switchLinkWithTwitter.setChecked(false);
        txtLabelTwitter.setTextColor(ContextCompat.getColor(getContext(), R.color.grey300));
        txtLabelTwitter.setText(R.string.profile_edit_user_sns_twitter);
        existTwitterAccount = false;
        break;
    }
  }

  @OnClick(R.id.switch_link_with_facebook)
  public void onClickSwitchLinkWithFacebook() {
    // With no listener, the tap is dropped before the view is locked.
    if (onClickLinkWithFacebookListener == null) {
      return;
    }

    disableWholeView();
    // For the logged-in user, an unlinked switch is set back to off, so it shows as linked only
    // after renderView runs with the new account. On another user's profile, the tap always gets
    // the link callback and no lock.
    if (isLoginUser) {
      if (existFacebookAccount) {
        onClickLinkWithFacebookListener.onClickDeleteFacebook();
      } else {
        switchLinkWithFacebook.setChecked(false);
        onClickLinkWithFacebookListener.onClickLinkWithFacebook();
      }
    } else {
      onClickLinkWithFacebookListener.onClickLinkWithFacebook();
    }
  }

  @OnClick(R.id.switch_link_with_whatsapp)
  public void onClickSwitchLinkWithWhatsapp() {
    // Same flow as the Facebook switch, using the WhatsApp flag and listener.
    if (onClickLinkWithWhatsappListener == null) {
      return;
    }

    disableWholeView();
    if (isLoginUser) {
      if (existWhatsappAccount) {
        onClickLinkWithWhatsappListener.onClickDeleteWhatsapp();
      } else {
        switchLinkWithWhatsapp.setChecked(false);
        onClickLinkWithWhatsappListener.onClickLinkWithWhatsapp();
      }
    } else {
      onClickLinkWithWhatsappListener.onClickLinkWithWhatsapp();
    }
  }

  @OnClick(R.id.switch_link_with_line)
  public void onClickSwitchLinkWithLine() {
    // Same flow as the Facebook switch, using the LINE flag and listener.
    if (onClickLinkWithLineListener == null) {
      return;
    }

    disableWholeView();
    if (isLoginUser) {
      if (existLineAccount) {
        onClickLinkWithLineListener.onClickDeleteLine();
      } else {
        switchLinkWithLine.setChecked(false);
        onClickLinkWithLineListener.onClickLinkWithLine();
      }
    } else {
      onClickLinkWithLineListener.onClickLinkWithLine();
    }
  }

  @OnClick(R.id.switch_link_with_twitter)
  public void onClickSwitchLinkWithTwitter() {
    // Same flow as the Facebook switch, using the Twitter flag and listener.
    if (onClickLinkWithTwitterListener == null) {
      return;
    }

    disableWholeView();
    if (isLoginUser) {
      if (existTwitterAccount) {
        onClickLinkWithTwitterListener.onClickDeleteTwitter();
      } else {
        switchLinkWithTwitter.setChecked(false);
        onClickLinkWithTwitterListener.onClickLinkWithTwitter();
      }
    } else {
      onClickLinkWithTwitterListener.onClickLinkWithTwitter();
    }
  }

  /**
   * render ui with user data
   */
  public void renderView(UserSnsAccount userSnsAccount) {
    // A platform outside these four cases changes nothing.
    switch (userSnsAccount.getPlatform()) {
      case FACEBOOK:
        // A linked account turns its switch on, shows its row even in a non-editable view, and
        // shows the display name in black.
        switchLinkWithFacebook.setChecked(true);
        containerFacebook.setVisibility(VISIBLE);

        txtLabelFacebook.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        txtLabelFacebook.setText(userSnsAccount.getDisplayName());

        existFacebookAccount = true;
        break;
      case WHATSAPP:
        switchLinkWithWhatsapp.setChecked(true);
        containerWhatsapp.setVisibility(VISIBLE);

        txtLabelWhatsapp.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        txtLabelWhatsapp.setText(userSnsAccount.getDisplayName());

        existWhatsappAccount = true;
        break;
      case LINE:
        switchLinkWithLine.setChecked(true);
        containerLine.setVisibility(VISIBLE);

        txtLabelLine.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        txtLabelLine.setText(userSnsAccount.getDisplayName());

        existLineAccount = true;
        break;
      case TWITTER:
        switchLinkWithTwitter.setChecked(true);
        containerTwitter.setVisibility(VISIBLE);

        txtLabelTwitter.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        txtLabelTwitter.setText(userSnsAccount.getDisplayName());

        existTwitterAccount = true;
        break;
    }
  }
}
