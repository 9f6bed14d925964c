/*
 * Shows a self-introduction prompt with a user's icon. showAndBindData() stores the listener,
 * makes the view visible, sets the icon and makes the clicker open that user's profile. Clicks on
 * the self-introduction button are forwarded to the stored listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;

public class MessageSelfIntroductionView extends FrameLayout {
  @BindView(R.id.user_icon)
  public UserIconView userIcon;
  @BindView(R.id.clicker)
  public View clicker;

  /**
   * Null until showAndBindData() runs, so button clicks before then do nothing.
   */
  public OnClickSelfIntroductionListener listener;

  public interface OnClickSelfIntroductionListener {
    void onClickBtnSelfIntroduction();
  }

  public MessageSelfIntroductionView(Context context) {
    this(context, null);
  }

  public MessageSelfIntroductionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MessageSelfIntroductionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.ui_message_self_introduction_view, this, true);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_self_introduction)
  public void onClickBtnSelfIntroduction() {
    if (listener != null) {
      listener.onClickBtnSelfIntroduction();
    }
  }

  /**
   * Can be called again; each call replaces the listener, the icon and the clicker's handler.
   */
  public void showAndBindData(User user, OnClickSelfIntroductionListener _listener) {
    listener = _listener;
    setVisibility(View.VISIBLE);
    userIcon.setUser(user);
    // The lambda captures this call's user, so the clicker opens the profile from the most recent
    // call.
    clicker.setOnClickListener(v -> {
      ProfileActivity.start(getContext(), user);
    });
  }
}
