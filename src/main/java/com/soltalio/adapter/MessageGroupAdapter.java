/*
 * Fills a list of conversation groups with two kinds of rows: ordinary rows inflated from
 * item_message_group and bound through ViewHolder, and native ad rows kept per position in
 * adwViews. getView picks the kind with getItemViewType, then binds the other user, the recent
 * message, the date and the unread highlight, and attaches click handlers that forward to
 * OnItemClickListener. Plain-text messages are translated asynchronously with their subscriptions
 * added to compositeDisposable. The message view's tag records the message it shows, so a result
 * arriving after the row was rebound is dropped.
 */
package com.soltalio.adapter;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.User;
import com.soltalio.dialog.MessageGroupMenuDialogFragment;
import com.soltalio.fragments.MessageGroupFragment;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.HighlightableItem;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class MessageGroupAdapter extends ArrayAdapter<MessageGroup> {
    public static final String TAG = MessageGroupAdapter.class.getSimpleName();
    /**
     * ListView keeps one recycling pool per type, so this must cover both values getItemViewType
     * returns, 0 and 1.
     */
    public static final int VIEW_TYPES_COUNT = 2;
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_NATIVE_AD = 1;

    /**
     * Supplied by the caller and passed to every Message.translate call, so the caller decides
     * when pending translations end.
     */
    public final CompositeDisposable compositeDisposable;
    public MessageGroupFragment.Type type;

    public OnItemClickListener listener;
    // Native ad views cached per list position
    public Map<Integer, NativeAdWrapperView> adwViews = new HashMap<>();
    /**
     * Read once when the adapter is created; bindDate writes the date and bindMessage can show the
     * reply icon only when this is not null.
     */
    public User loginUser = AppUtility.getUser();


    /**
     * Positions passed here are the adapter positions captured when the row was last bound.
     */
    public interface OnItemClickListener {
        void onMessageGroupAccept(MessageGroup messageGroup, int position);
        void onMessageDetailOpened(MessageGroup messageGroup, int position);
        void onMessageGroupHide(MessageGroup messageGroup);
        void onClickBlock(MessageGroup messageGroup);
    }

    public static class ViewHolder {
        @BindView(R.id.root_layout) public HighlightableItem rootLayout;
        @BindView(R.id.icon_user) public UserIconView iconUser;
        @BindView(R.id.img_reply) public ImageView imgReply;
        @BindView(R.id.txt_name) public CountryTextView txtName;
        @BindView(R.id.txt_message) public TranslationToggleTextView txtMessage;
        @BindView(R.id.txt_date) public TextView txtDate;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MessageGroupAdapter(Context context, MessageGroupFragment.Type type, CompositeDisposable compositeDisposable) {
        // Starts with an empty list; items arrive through the inherited ArrayAdapter methods.
        // getView inflates its own layouts, so the layout id here is not what builds rows.
        super(context, R.layout.item_message_group, new ArrayList<>());
        this.type = type;
        this.compositeDisposable = compositeDisposable;
    }

    private void bindData(MessageGroup item, ViewHolder holder) {
        bindUser(item, holder);
        bindMessage(item, holder);
        bindDate(item, holder);

        // Both branches write the highlight, so a recycled row never keeps the previous item's
        // state; for example a count of 3 highlights, while 0 does not.
        if (item.unread_messages_count > 0) {
            holder.rootLayout.setHighlight(true);
        } else {
            holder.rootLayout.setHighlight(false);
        }

    }

    private void bindDate(MessageGroup item, ViewHolder holder) {
        if (loginUser != null) {
            holder.txtDate.setText(TimeUtility.getDisplayDate(item.updated_at, getContext()));
        }
    }

    private void bindMessage(MessageGroup item, ViewHolder holder) {
        // Marks the view with its message, so a late translation for an earlier one is dropped.
        holder.txtMessage.setTag(item.recent_message);
        if (item.recent_message != null) {
            // Clears any text left from a previous item before the branch below writes the new
            // text or starts a translation.
            holder.txtMessage.setText("");
            if (item.recent_message.isPhotoType()) {
                holder.txtMessage.setText(getContext().getString(R.string.message_sent_photo));
            } else if (item.recent_message.isStickerType()) {
                holder.txtMessage.setText(getContext().getString(R.string.message_sent_sticker));
            } else if (item.recent_message.isGiftType()) {
                holder.txtMessage.setText(getContext().getString(R.string.send_gift_txt_on_comment_list));
            } else {
                // Plain text goes through translation. The view gets the original text first, then
                // either the translated text or its error state, if it still shows this message.
                translate(item.recent_message, holder.txtMessage);
            }

            // The reply icon marks a group whose latest message came from the logged-in user,
            // compared with User.equals.
            if (loginUser != null && loginUser.equals(item.recent_message.user)) {
                holder.imgReply.setVisibility(View.VISIBLE);
            } else {
                holder.imgReply.setVisibility(View.GONE);
            }
        } else {
            // With no recent message the text is blanked and the reply icon hidden.
            holder.txtMessage.setText("");
            holder.imgReply.setVisibility(View.GONE);
        }
    }

    private void bindUser(MessageGroup item, ViewHolder holder) {
        // Only the first other user is shown; with a null or empty list the icon and name keep
        // whatever the view held before.
        if (item.other_users != null && !item.other_users.isEmpty()) {
            User otherUser = item.other_users.get(0);
            holder.iconUser.setUser(otherUser);
            holder.txtName.setCountry(otherUser.residence_country_id, false);
            holder.txtName.setText(otherUser.name);
        }
    }

    private void initListener(View view, int position) {
        // Without a listener no handlers are set, so the listener must be registered before rows
        // are bound.
        if (listener == null) return;

        final MessageGroup item = getItem(position);

        // The cast relies on the row's root view itself being a HighlightableItem; clicking clears
        // the highlight before the detail screen is opened.
        view.setOnClickListener(clickedView -> {
            ((HighlightableItem) view).setHighlight(false);
            listener.onMessageDetailOpened(item, position);
        });

        // Returning true consumes the long click only when the menu was shown; a group without
        // another user returns false so the event is not consumed.
        view.setOnLongClickListener(clickedView -> {
            if (item != null && item.other_users != null && !item.other_users.isEmpty()) {
                // getContext() must be a BaseActivity here; each menu choice forwards to the
                // matching listener method with the item and position captured at bind time.
                MessageGroupMenuDialogFragment.show((BaseActivity) getContext(), item.other_users.get(0), type, new MessageGroupMenuDialogFragment.OnClickMenuItemListener() {
                    @Override
                    public void onClickMessage() {
                        listener.onMessageDetailOpened(item, position);
                    }

                    @Override
                    public void onClickMessageHidden() {
                        listener.onMessageGroupHide(item);
                    }

                    @Override
                    public void onClickBlock() {
                        listener.onClickBlock(item);
                    }

                    @Override
                    public void onClickMessageAccept() {
                        listener.onMessageGroupAccept(item, position);
                    }
                });
                return true;
            }

            return false;
        });

    }

    /**
     * Each callback compares the view's tag with this message by identity, so once bindMessage has
     * tagged the view with a different message, late before, success or failure calls change
     * nothing.
     */
    private void translate(Message recentMessage, TranslationToggleTextView translationTextView) {
        recentMessage.translate(new Message.OnTranslateListener() {
            @Override
            public void before(String content) {
                if (translationTextView.getTag() == recentMessage) translationTextView.setOriginalText(content);
            }

            @Override
            public void success(String content) {
                if (translationTextView.getTag() == recentMessage) translationTextView.setTranslatedText(content);
            }

            @Override
            public void failure(Throwable e) {
                if (translationTextView.getTag() == recentMessage) translationTextView.error();
            }
        }, compositeDisposable);
    }

    /**
     * Linear scan over the current items that returns the first group with a matching id, or null
     * when none matches or the list is empty.
     */
    public MessageGroup findItem(int id) {
        for (int i = 0; i < getCount(); i++) {
            MessageGroup messageGroup = getItem(i);
            if (messageGroup != null && messageGroup.id == id) {
                return messageGroup;
            }
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        final MessageGroup item = getItem(position);

        // A null item counts as a normal row.
        if (item != null && item.isNativeAd()) {
            return VIEW_TYPE_NATIVE_AD;
        }

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MessageGroup item = getItem(position);
        if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD) {
            // The cache is keyed by position, not by item; a wrapper is created the first time its
            // position is shown and reused on later calls.
            if (!adwViews.containsKey(position)) {
                adwViews.put(position, new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.MESSAGE));
            }

            final NativeAdWrapperView adwView = adwViews.get(position);
            // The callback removes this ad item from the adapter; when it runs is decided by
            // NativeAdWrapperView.
            adwView.prepareOrRebind(() -> remove(item));
            return adwView;
        }

        ViewHolder viewHolder;
        // A view is reused only if it carries a ViewHolder tag; otherwise a new row is inflated
        // and tagged.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
            bindData(item, viewHolder);
            convertView.setTag(viewHolder);
        } else {
            convertView = LayoutInflater
                    .from(getContext())
                    .inflate(R.layout.item_message_group, parent, false);
            viewHolder = new ViewHolder(convertView);
            bindData(item, viewHolder);
            convertView.setTag(viewHolder);
        }

        // Handlers are attached on every bind so the captured item and position match the current
        // row.
        initListener(convertView, position);

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
