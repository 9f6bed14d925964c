/*
 * Shows one user as a row in a searchable list. bindData stores the user, which getUser exposes,
 * for example to the removal dialog that receives this view. It then fills the icon, the name with
 * the residence country and the languages. The history icons and removal button appear only for
 * users saved in history. Tapping the row records the user through UserSearchHistoryEvent and then
 * opens the profile screen.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.dialog.DeleteUserFromHistoryConfirmDialogFragment;
import com.soltalio.event.UserSearchHistoryEvent;

public class UserSearchableView extends RelativeLayout {

  @BindView(R.id.clicker_user)
  public View clickerUser;
  @BindView(R.id.user_icon)
  public UserIconView mUserIcon;
  @BindView(R.id.txt_user_name)
  public CountryTextView mUserName;
  @BindView(R.id.txt_languages)
  public UserLanguagesView mTxtLanguages;
  @BindView(R.id.img_history_icon)
  public ImageView mImgHistoryIcon;
  @BindView(R.id.img_remove_from_history_icon)
  public ImageView mImgRemoveFromHistoryIcon;

  /**
   * The user from the last bindData call. It is null until the first bind.
   */
  public User user;

  public UserSearchableView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.ui_user_searchable_view, this, true);
    ButterKnife.bind(this);
  }

  public UserSearchableView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.ui_user_searchable_view, this, true);
    ButterKnife.bind(this);
  }

  /**
   * The removal dialog is given this view rather than the user, so it can read the user through
   * getUser. The cast means the host context must be a BaseActivity, or the click throws
   * ClassCastException.
   */
  private void initHistoricalFunctions(final User user) {
    if (user.isSavedInHistorical()) {
      mImgHistoryIcon.setVisibility(VISIBLE);
      mImgRemoveFromHistoryIcon.setVisibility(VISIBLE);
      OnClickListener listener = v -> {
        DeleteUserFromHistoryConfirmDialogFragment.show((BaseActivity) getContext(), UserSearchableView.this);
      };
      mImgRemoveFromHistoryIcon.setOnClickListener(listener);
    } else {
      // Both icons are hidden together so a reused row shows no history controls for an unsaved
      // user.
      mImgHistoryIcon.setVisibility(GONE);
      mImgRemoveFromHistoryIcon.setVisibility(GONE);
    }
  }

  private void initListenerUserProfile(User user) {
    OnClickListener listener = v -> {
      // The user is added to search history before the profile screen is started.
      UserSearchHistoryEvent.add(user);
      ProfileActivity.start(getContext(), user);
    };
    clickerUser.setOnClickListener(listener);
  }

  public void bindData(User user) {
    this.user = user;
    mUserIcon.setUser(user);
    mUserName.setCountry(user.residence_country_id, false);
    mUserName.setText(user.name);
    mTxtLanguages.setUser(user);

    initHistoricalFunctions(user);
    initListenerUserProfile(user);
  }

  public User getUser() {
    return this.user;
  }
}
