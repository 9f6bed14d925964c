/*
 * Fills a notification list with three row kinds: native ads kept per position, a leading
 * crowdfunding project row, and ordinary notification rows. getItemViewType picks the kind and
 * getView inflates or reuses the matching layout and binds it. Ordinary rows get their text, a
 * type label with a scaled icon, up to two images loaded with Glide, and an unread highlight.
 * Clicks on ordinary and project rows go to OnItemClickListener.onNextScreenOpened, while the
 * project row's user icon opens the profile screen.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.GlideException;
import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.NotificationItem;
import com.soltalio.data.User;
import com.soltalio.ui.HighlightableItem;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.GlideApp;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.NativeAdUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class NotificationAdapter extends ArrayAdapter<NotificationItem> {
    /**
     * ListView keeps a recycling pool per type, so this must cover the three values 0, 1 and 2
     * that getItemViewType returns.
     */
    public static final int VIEW_TYPES_COUNT = 3;
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_NATIVE_AD = 1;
    public static final int VIEW_TYPE_LEADING_CF_PROJECT = 2;

    public OnItemClickListener listener;

    /**
     * Width and height in pixels of the type icon, converted from 12 dp once in the constructor.
     */
    public final int size;
    /**
     * Gap in pixels between the type icon and its label, converted from 4 dp.
     */
    public final int padding;

    // Native ad views cached per list position
    public Map<Integer, NativeAdWrapperView> adwViews = new HashMap<>();


    public static class ViewHolder {
        @BindView(R.id.root) public HighlightableItem mRoot;
        @BindView(R.id.img_right) public ImageView mImgRight;
        @BindView(R.id.img_left) public ImageView mImgLeft;
        @BindView(R.id.txt_notification) public TextView mTxtNotification;
        @BindView(R.id.txt_notification_type) public TextView mTxtNotificationType;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class LeadingCfProjecViewHolder {
        @BindView(R.id.img_user_icon) public UserIconView imgUserIcon;
        @BindView(R.id.txt_description) public TextView txtDescription;
        @BindView(R.id.show_detail) public TextView showDetail;

        public LeadingCfProjecViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public NotificationAdapter(Context context) {
        super(context, R.layout.item_notification, new ArrayList<>());
        // getContext() is usable here because super has already stored the context.
        size = (int) AppUtility.dipToPixels(getContext(), 12);
        padding = (int) AppUtility.dipToPixels(getContext(), 4);
    }

    private void bindData(NotificationItem notificationItem, NotificationAdapter.ViewHolder viewHolder) {
        viewHolder.mTxtNotification.setText(notificationItem.getText());

        bindNotificationType(viewHolder, notificationItem);
        bindImages(viewHolder, notificationItem);

        // Written on every bind, so a recycled row shows the highlight only when this notification
        // is unread.
        viewHolder.mRoot.setHighlight(!notificationItem.isRead());
    }

    private void bindImages(ViewHolder viewHolder, NotificationItem notificationItem) {
        List<String> images = notificationItem.getImages();

        if (images != null && !images.isEmpty()) {
            // Exactly one image: the right view is hidden and its Glide request cleared, so a load
            // started for a previous item cannot land in it.
            if (images.size() == 1) {
                viewHolder.mImgLeft.setVisibility(View.VISIBLE);
                viewHolder.mImgRight.setVisibility(View.GONE);
                GlideApp.with(getContext()).clear(viewHolder.mImgRight);

                // "soltalio_logo" is a marker, not a URL. It is replaced by the launcher icon.
                if (images.get(0).equals("soltalio_logo")) {
                    viewHolder.mImgLeft.setImageResource(R.mipmap.ic_launcher);
                } else {
                    GlideApp.with(getContext())
                            .load(notificationItem.getImages().get(0))
                            .placeholder(R.color.grey300)
                            .into(viewHolder.mImgLeft);
                }
            } else if (images.size() >= 2) {
                // Two or more images: only the first two are used, and the right view starts
                // hidden for each bind.
                viewHolder.mImgLeft.setVisibility(View.VISIBLE);
                viewHolder.mImgRight.setVisibility(View.GONE);

                GlideApp.with(getContext())
                        .load(notificationItem.getImages().get(0))
                        .placeholder(R.color.grey300)
                        .into(viewHolder.mImgLeft);

                // The right image is shown only once it has loaded
                GlideApp.with(getContext())
                        .load(notificationItem.getImages().get(1))
                        .placeholder(R.color.grey300)
                        .circleCrop()
                        .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // The visibility change is posted to the main thread; returning false
                            // lets Glide put the drawable into the view as usual.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (viewHolder != null && viewHolder.mImgRight != null) {
                                    viewHolder.mImgRight.setVisibility(View.VISIBLE);
                                }
                            });
                            return false;
                        }
                    }).into(viewHolder.mImgRight);
            }
        } else {
            // No images: the left view shows a placeholder chosen from the resource type, while
            // the right view is hidden and cleared as in the single-image case.
            viewHolder.mImgLeft.setVisibility(View.VISIBLE);
            viewHolder.mImgRight.setVisibility(View.GONE);
            GlideApp.with(getContext()).clear(viewHolder.mImgRight);

            String resourceType = notificationItem.getResourceType();
            if ("UserFriendNotification".equals(resourceType)
                    || "User".equals(resourceType)
                    || "GtItem".equals(resourceType)
                    || "GtComment".equals(resourceType)) {
                // User and comment related types get the faceless user icon; any other type,
                // including null, gets a flat grey50 fill.
                viewHolder.mImgLeft.setImageResource(R.drawable.ic_user_no_face);
            } else {
                ColorDrawable colorDrawable =
                        new ColorDrawable(getContext().getResources().getColor(R.color.grey50));
                viewHolder.mImgLeft.setImageDrawable(colorDrawable);
            }
        }
    }

    private void bindNotificationType(NotificationAdapter.ViewHolder viewHolder, NotificationItem notificationItem) {
        viewHolder.mTxtNotificationType.setText(notificationItem.getTypeText(getContext()));

        int iconResource = notificationItem.getTypeIconResource();
        // A positive id gets the icon scaled to size by size with padding; 0 or a negative id
        // clears the drawables, so a recycled row drops the previous icon.
        if (iconResource > 0) {
            Resources res = getContext().getResources();
            Drawable drawable = res.getDrawable(iconResource);
            drawable = ImageUtility.scaleDrawable(drawable, size, size);
            viewHolder.mTxtNotificationType.setCompoundDrawables(drawable, null, null, null);
            viewHolder.mTxtNotificationType.setCompoundDrawablePadding(padding);
        } else {
            viewHolder.mTxtNotificationType.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initListener(View view, int position) {
        // Only ordinary rows use this; without a listener no click handler is set.
        if (listener == null) return;

        final NotificationItem item = getItem(position);

        view.setOnClickListener(v -> {
            ((HighlightableItem) view).setHighlight(false);
            listener.onNextScreenOpened(item, position);
        });
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        final NotificationItem item = getItem(position);

        // A null item counts as an ordinary row.
        if (item == null) {
            return VIEW_TYPE_NORMAL;
        }

        if (item.isFacebookAd()) {
            return VIEW_TYPE_NATIVE_AD;
        } else if (item.isLeadingCfProject()) {
            return VIEW_TYPE_LEADING_CF_PROJECT;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final NotificationItem item = getItem(position);
        // A null item returns the passed convertView without binding anything.
        if (item == null) return convertView;

        if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD) {
            if (!adwViews.containsKey(position) && item != null) {
                adwViews.put(position, new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.NOTIFICATION));
            }

            final NativeAdWrapperView adwView = adwViews.get(position);
            adwView.prepareOrRebind(() -> remove(item));
            return adwView;
        } else if (getItemViewType(position) == VIEW_TYPE_LEADING_CF_PROJECT) {
            LeadingCfProjecViewHolder viewHolder;
            // Project rows reuse a tagged view of the same type or inflate
            // item_notification_leading_cf_project and tag it with a new holder.
            if (convertView != null && convertView.getTag() != null) {
                viewHolder = (LeadingCfProjecViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_notification_leading_cf_project, parent, false);
                viewHolder = new LeadingCfProjecViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            // This row kind needs getCfProject() and its user to be present; the user's name fills
            // the cf_leading_supports_dream string.
            User user = item.getCfProject().getUser();
            viewHolder.imgUserIcon.setUser(user);
            viewHolder.txtDescription.setText(getContext().getString(R.string.cf_leading_supports_dream, user.name));

            // The user icon opens that user's profile, while the detail text and the whole row
            // both call onNextScreenOpened.
            viewHolder.imgUserIcon.setOnClickListener(v -> ProfileActivity.start(getContext(), user));
            viewHolder.showDetail.setOnClickListener(v -> listener.onNextScreenOpened(item, position));
            convertView.setOnClickListener(v -> listener.onNextScreenOpened(item, position));
        } else {
            ViewHolder viewHolder;
            // Ordinary rows reuse a tagged view or inflate item_notification and tag it with a new
            // ViewHolder before binding.
            if (convertView != null && convertView.getTag() != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.item_notification, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            bindData(item, viewHolder);
            // Click handling is attached after binding so the handler captures the current item
            // and position.
            initListener(convertView, position);
        }

        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Position is the adapter position captured when the row was bound.
         */
        void onNextScreenOpened(NotificationItem notificationItem, int position);
    }
}
