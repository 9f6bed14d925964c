/*
 * Lists chat messages with three row kinds: selfie messages, right-side messages and all others on
 * the left. getItemViewType picks the kind from the message. For non-selfie rows, getView reuses a
 * recycled row only when its tag holds a holder for the same side; otherwise it builds a new item
 * view, binds it and tags it. Selfie rows are built fresh by createSelfieView on every call and
 * are never tagged. isLockedForOtherUser is passed into every left-side bind.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.soltalio.R;
import com.soltalio.data.Message;
import com.soltalio.ui.MessageLeftItemView;
import com.soltalio.ui.MessageRightItemView;
import com.soltalio.ui.MessageSelfieCompleteView;
import com.soltalio.ui.MessageSelfieRequestView;

import java.util.List;

public class MessageAdapter extends ArrayAdapter<Message> {

  public static final int VIEW_TYPE_LEFT = 0;
  public static final int VIEW_TYPE_RIGHT = 1;
  public static final int VIEW_TYPE_SELFIE = 2;
  public static final int VIEW_ITEM_COUNT = 3;

  /**
   * Read at bind time, so a change shows only on rows bound after it.
   */
  public boolean isLockedForOtherUser;

  public MessageAdapter(Context context, List<Message> messages, boolean isLockForOtherUser) {
    super(context, R.layout.item_message_left, messages);
    this.isLockedForOtherUser = isLockForOtherUser;
  }

  @Override public int getItemViewType(int position) {
    Message message = getItem(position);
    // A null item counts as a left message, so the type stays within 0..VIEW_ITEM_COUNT-1.
    if (message == null) {
      return VIEW_TYPE_LEFT;
    }

    if (message.isSelfieType()) {
      return VIEW_TYPE_SELFIE;
    }

    if (message.isRightMessage()) {
      return VIEW_TYPE_RIGHT;
    }

    return VIEW_TYPE_LEFT;
  }

  @Override public int getViewTypeCount() {
    return VIEW_ITEM_COUNT;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {

    View view = convertView;
    Message message = getItem(position);
    // Selfie rows skip reuse entirely: a new view is made even when a convertView is offered.
    if (message != null && getItemViewType(position) == VIEW_TYPE_SELFIE) {
      view = createSelfieView(message);
      return view;
    }

    // A recycled row is reused only when its holder is of the item's side: the side follows the
    // signed-in user, so the ListView can hand back a row laid out for the other side.
    if (view != null && view.getTag() != null
        && (view.getTag() instanceof MessageRightItemViewHolder) == (getItemViewType(position) == VIEW_TYPE_RIGHT)) {
      // Only a holder of the matching side gets this far, so the casts below agree with the item's
      // side.
      if (getItemViewType(position) == VIEW_TYPE_RIGHT) {
        MessageRightItemViewHolder holder = (MessageRightItemViewHolder) view.getTag();
        holder.messageRightItemView.bindData(message);
        view.setTag(holder);
      } else {
        MessageLeftItemViewHolder holder = (MessageLeftItemViewHolder) view.getTag();
        holder.messageLeftItemView.bindData(message, isLockedForOtherUser);
        view.setTag(holder);
      }
    } else {
      // Reached for a null convertView, an untagged one, or one whose holder belongs to the other
      // side.
      if (getItemViewType(position) == VIEW_TYPE_RIGHT) {
        MessageRightItemView messageRightItemView = new MessageRightItemView(getContext());
        view = messageRightItemView;
        messageRightItemView.bindData(message);
        view.setTag(new MessageRightItemViewHolder(messageRightItemView));
      } else {
        MessageLeftItemView messageLeftItemView = new MessageLeftItemView(getContext());
        view = messageLeftItemView;
        messageLeftItemView.bindData(message, isLockedForOtherUser);
        view.setTag(new MessageLeftItemViewHolder(messageLeftItemView));
      }
    }

    return view;
  }

  private View createSelfieView(Message message) {
    View view;
    // Any selfie-type message other than SELFIE_REQUEST gets the selfie-complete view.
    if (message.message_type == Message.MessageType.SELFIE_REQUEST.getId()) {
      MessageSelfieRequestView messageSelfieRequestView =
          new MessageSelfieRequestView(getContext());
      view = messageSelfieRequestView;
      messageSelfieRequestView.bindItem(message);
    } else {
      MessageSelfieCompleteView messageSelfieCompleteView =
          new MessageSelfieCompleteView(getContext());
      view = messageSelfieCompleteView;
      messageSelfieCompleteView.bindItem(message, getContext());
    }
    return view;
  }

  /**
   * Rows already on screen keep their old state until the ListView calls getView for them again.
   */
  public void setIsLockedForOtherUser(boolean isLockedForOtherUser) {
    this.isLockedForOtherUser = isLockedForOtherUser;
  }

  public static class MessageLeftItemViewHolder {
    public MessageLeftItemView messageLeftItemView;

    public MessageLeftItemViewHolder(MessageLeftItemView messageLeftItemView) {
      this.messageLeftItemView = messageLeftItemView;
    }
  }

  public static class MessageRightItemViewHolder {
    public MessageRightItemView messageRightItemView;

    public MessageRightItemViewHolder(MessageRightItemView messageRightItemView) {
      this.messageRightItemView = messageRightItemView;
    }
  }
}
