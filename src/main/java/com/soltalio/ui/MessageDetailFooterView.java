/*
 * Builds the chat footer in code as a vertical stack of three parts: a list of tappable message
 * choices, a friend suggestion and an empty frame for an ad. All three start hidden, and the
 * caller shows each through its visibility switch and fills it through the getters or the nested
 * views' bind methods. The choice list rebuilds its rows on each bind, and the suggestion view
 * takes its text and button state from one user.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.data.MessageChoice;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;

import java.util.List;

/**
 * Footer of the chat list: the message choices to send, the friend suggestion and the ad
 * container, each shown or hidden by the chat.
 */
public class MessageDetailFooterView extends LinearLayout {
  public MessageChoicesView footerMessageChoices;
  public FriendSuggestView footerMessageFriendSuggest;
  public FrameLayout footerAd;

  /**
   * Children are added in this order, so the stack reads top to bottom as choices, then friend
   * suggestion, then ad.
   */
  public MessageDetailFooterView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    footerMessageChoices = new MessageChoicesView(context);
    footerMessageFriendSuggest = new FriendSuggestView(context);
    footerAd = new FrameLayout(context);
    addView(footerMessageChoices);
    addView(footerMessageFriendSuggest);
    addView(footerAd);
    // Each part starts GONE, so the footer takes no space until the chat shows a part.
    switchVisibilityFootterMessageChoices(GONE);
    switchVisibilityFootterMessageFriendSuggest(GONE);
    switchVisibilityFooterAd(GONE);
  }

  public MessageChoicesView getFooterMessageChoices() {
    return footerMessageChoices;
  }

  public FriendSuggestView getFooterMessageFriendSuggest() {
    return footerMessageFriendSuggest;
  }

  public FrameLayout getFooterAd() {
    return footerAd;
  }

  /**
   * Takes a View visibility constant such as VISIBLE or GONE and applies it to the choices list
   * alone.
   */
  public void switchVisibilityFootterMessageChoices(int visibility) {
    footerMessageChoices.setVisibility(visibility);
  }

  public void switchVisibilityFootterMessageFriendSuggest(int visibility) {
    footerMessageFriendSuggest.setVisibility(visibility);
  }

  public void switchVisibilityFooterAd(int visibility) {
    footerAd.setVisibility(visibility);
  }

  /**
   * One row per choice; a tap hands the choice to the listener.
   */
  public static class MessageChoicesView extends LinearLayout {
    /**
     * Gets the choice object of the tapped row, not the row view.
     */
    public interface OnMessageChoiceClickListener {
      void onClick(MessageChoice messageChoice);
    }

    public MessageChoicesView(Context context) {
      super(context);
      setOrientation(VERTICAL);
    }

    public void bindData(List<MessageChoice> messageChoices, MessageChoice.MessageChoiceType messageChoiceType,
        String languageId, OnMessageChoiceClickListener listener) {
      // Clears the old rows first, so binding again replaces the list instead of appending to it;
      // an empty list leaves the view with no rows.
      removeAllViews();
      // Computed once per bind and applied to all four sides of every row.
      int padding = (int) AppUtility.dipToPixels(getContext(), 12F);
      for (MessageChoice messageChoice : messageChoices) {
        TextView tv = new TextView(getContext());
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundResource(R.drawable.bg_grey300_radius_16dp);
        tv.setText(messageChoice.getText());
        // The lambda captures this loop's choice, so each row reports its own choice; a null
        // listener would only fail on tap.
        tv.setOnClickListener(v -> listener.onClick(messageChoice));
        addView(tv);
      }
    }
  }

  /**
   * Suggests adding the other user as a friend.
   */
  public static class FriendSuggestView extends LinearLayout {
    public TextView txtFriendSuggest;
    public FriendAddButton btnFriendAdd;

    public FriendSuggestView(Context context) {
      super(context);
      // attachToRoot is true, so the two lookups below search the inflated children of this view.
      LayoutInflater.from(context).inflate(R.layout.ui_message_detail_friend_suggest_view, this, true);
      txtFriendSuggest = findViewById(R.id.txt_friend_suggest);
      btnFriendAdd = findViewById(R.id.btn_friend_add);
    }

    public void bindUser(User user) {
      // The user's name fills the placeholder of the suggestion string.
      txtFriendSuggest.setText(getContext().getString(R.string.message_detail_friend_suggest, user.name));
      btnFriendAdd.setUser(user);
    }
  }
}
