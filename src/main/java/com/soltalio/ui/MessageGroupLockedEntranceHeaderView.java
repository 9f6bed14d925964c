/*
 * Header that inflates its layout, lets ButterKnife fill the label and unread-mark fields, and
 * sets the label text. Callers toggle the mark with the show and hide methods, and a tap on
 * root_view opens the group screen in its locked mode.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MessageGroupActivity;
import com.soltalio.fragments.MessageGroupFragment;

/**
 * Header of the unlocked message groups that opens the locked ones. The unread mark tells whether
 * one of them is unread.
 */
public class MessageGroupLockedEntranceHeaderView extends FrameLayout {
  @BindView(R.id.txt_label)
  public TextView txtLabel;
  @BindView(R.id.unread_mark)
  public View unreadMark;

  public MessageGroupLockedEntranceHeaderView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.ui_message_group_locked_entrance_header_view, this, true);
    // Must follow the inflate call, because binding looks up ids among the children just added;
    // the setText below needs txtLabel already bound.
    ButterKnife.bind(this);
    txtLabel.setText(R.string.message_group_locked_entrance);
  }

  /**
   * The mark's state lasts until the caller changes it; nothing here reads unread data.
   */
  public void showUnreadMark() {
    unreadMark.setVisibility(VISIBLE);
  }

  public void hideUnreadMark() {
    unreadMark.setVisibility(GONE);
  }

  /**
   * The handler is bound to root_view, so a tap anywhere in that view opens the screen.
   */
  @OnClick(R.id.root_view)
  public void onClick() {
    // Passes the LOCKED type so the group screen opens on the locked groups.
    MessageGroupActivity.start(getContext(), MessageGroupFragment.Type.LOCKED);
  }
}
