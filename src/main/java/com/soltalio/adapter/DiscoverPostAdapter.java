/*
 * Feeds a RecyclerView with discover posts, native ad slots and one trailing "see more" footer,
 * using a ListAdapter whose diff callback comes from the Post companion. The footer is not in the
 * submitted list: the item count is the list size plus one, and the position equal to the list
 * size is the footer. Each row type has its own holder, and each holder's bind wires click
 * handlers that open comment, long-press, profile or country screens. The compositeDisposable is
 * passed into those screens, and the listener is handed to each ad wrapper view together with this
 * adapter.
 */
package com.soltalio.adapter;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.Glide;
import androidx.recyclerview.widget.ListAdapter;
import android.text.TextUtils;
import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.activity.DiscoverCountryActivity;
import com.soltalio.activity.DiscoverLongPressDialogActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.data.FeedCategory;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.NativeAdUtility;

import static com.soltalio.adapter.DiscoverPostAdapterKt.VIEW_TYPE_NATIVE_AD;
import static com.soltalio.adapter.DiscoverPostAdapterKt.VIEW_TYPE_POST;
import static com.soltalio.adapter.DiscoverPostAdapterKt.VIEW_TYPE_SEE_MORE;

/**
 * category, compositeDisposable and listener may be null; binding skips post rows without a
 * compositeDisposable and ad rows without a listener.
 */
public final class DiscoverPostAdapter extends ListAdapter<DiscoverFeedItem.Post, RecyclerView.ViewHolder> {
    public final Context context;
    public final String countryId;
    public final FeedCategory category;
    public final CompositeDisposable compositeDisposable;
    public final Function2<NativeAdUtility.AdType, DiscoverPostAdapter, Unit> listener;

    // Bits 4, 8 and 16 of defaults mark category, compositeDisposable and listener as omitted
    public DiscoverPostAdapter(String countryId,
                               Context context,
                               FeedCategory category,
                               CompositeDisposable compositeDisposable,
                               Function2<? super NativeAdUtility.AdType, ? super DiscoverPostAdapter, Unit> listener,
                               int defaults,
                               DefaultConstructorMarker marker) {
        // For example, defaults = 0x18 keeps the given category but passes null for both
        // compositeDisposable and listener.
        this(countryId,
                context,
                (defaults & 4) != 0 ? null : category,
                (defaults & 8) != 0 ? null : compositeDisposable,
                (defaults & 0x10) != 0 ? null : listener);
    }

    public DiscoverPostAdapter(String countryId,
                               Context context,
                               FeedCategory category,
                               CompositeDisposable compositeDisposable,
                               Function2<? super NativeAdUtility.AdType, ? super DiscoverPostAdapter, Unit> listener) {
        // ListAdapter uses this callback to work out row changes when a new list is submitted.
        super(DiscoverFeedItem.Post.Companion.getDiffCallback());
        this.countryId = countryId;
        this.context = context;
        this.category = category;
        this.compositeDisposable = compositeDisposable;
        // The unchecked cast narrows the wildcard function type to the exact type of the field.
        this.listener = (Function2<NativeAdUtility.AdType, DiscoverPostAdapter, Unit>) listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer position must be checked first, because getItem at the list size would be out
        // of range.
        if (position == getCurrentList().size()) {
            return VIEW_TYPE_SEE_MORE;
        } else if (getItem(position).isNativeAd()) {
            return VIEW_TYPE_NATIVE_AD;
        } else {
            return VIEW_TYPE_POST;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still shows one row.
        return getCurrentList().size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If compositeDisposable is null, post rows get no bind call at all. If listener is null,
        // ad rows get none either.
        if (holder instanceof PostViewHolder && compositeDisposable != null) {
            ((PostViewHolder) holder).bind(getItem(position), context, compositeDisposable);
        } else if (holder instanceof SeeMoreViewHolder) {
            ((SeeMoreViewHolder) holder).bind(getCurrentList().size(), context, category, countryId);
        } else if (holder instanceof AdViewHolder && listener != null) {
            ((AdViewHolder) holder).bind(getItem(position), context, this, listener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The default branch inflates a post row for VIEW_TYPE_POST and for any other code.
        switch (viewType) {
            case VIEW_TYPE_NATIVE_AD:
                View adView = inflater.inflate(R.layout.item_discover_post_ad, parent, false);
                return new AdViewHolder(adView);
            case VIEW_TYPE_SEE_MORE:
                View footerView = inflater.inflate(R.layout.item_discover_post_see_more, parent, false);
                return new SeeMoreViewHolder(footerView);
            default:
                View postView = inflater.inflate(R.layout.item_discover_post, parent, false);
                return new PostViewHolder(postView);
        }
    }

    public static final class PostViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final UserIconView userIcon;
        public final PhotoView postPhotoView;
        public final ImageView playImageView;
        public final TextView postTextView;

        public PostViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.view_card);
            userIcon = view.findViewById(R.id.img_user_icon);
            postPhotoView = view.findViewById(R.id.img_post);
            playImageView = view.findViewById(R.id.img_play);
            postTextView = view.findViewById(R.id.txt_post);
        }

        public final void bind(DiscoverFeedItem.Post post, Context context, CompositeDisposable compositeDisposable) {
            // Each bind replaces the listeners left from the holder's previous item, so every
            // click refers to the post bound now.
            cardView.setOnClickListener(v -> FeedCommentActivity.start(post.getId(), context, null, false));
            cardView.setOnLongClickListener(v -> DiscoverLongPressDialogActivity
                    .Companion.start(context, post.getId(), compositeDisposable));

            Glide.with(context).load(post.getImageUrl()).into(postPhotoView);
            // Both branches set visibility, so a recycled row never keeps a play icon from an
            // earlier video post.
            playImageView.setVisibility(post.getHasVideo() ? View.VISIBLE : View.GONE);
            postTextView.setText(post.getText());

            userIcon.setUser(post.getUser());
            // The user id is read when the icon is clicked, not when the row is bound.
            userIcon.setOnClickListener(v -> ProfileActivity.Companion.start(
                    context, post.getUser().id, compositeDisposable));
        }
    }

    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;

        public AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.container_ad);
        }

        public final void bind(DiscoverFeedItem.Post post,
                  Context context,
                  DiscoverPostAdapter adapter,
                  Function2<? super NativeAdUtility.AdType, ? super DiscoverPostAdapter, Unit> listener) {
            // This prevent duplicate ad views
            adContainer.removeAllViews();

            // A fresh wrapper is built on every bind for the item's ad type. Its callback reports
            // that type and this adapter to the listener.
            NativeAdWrapperView view = new NativeAdWrapperView(context, post.getNativeAdType());
            view.prepareOrRebind(() -> listener.invoke(post.getNativeAdType(), adapter));

            adContainer.addView(view);
        }
    }

    public static final class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout seeMoreView;
        public final TextView txtSeeMoreView;

        public SeeMoreViewHolder(View view) {
            super(view);
            seeMoreView = view.findViewById(R.id.view_see_more);
            txtSeeMoreView = view.findViewById(R.id.txt_see_more);
        }

        public final void bind(int count, Context context, FeedCategory category, String countryId) {
            // count is the whole list size, ads included. With a country id, 3 items show the
            // footer and 2 hide it. A null or empty country id hides it whatever the count.
            if (!TextUtils.isEmpty(countryId) && count > 2) {
                seeMoreView.setVisibility(View.VISIBLE);
                txtSeeMoreView.setOnClickListener(v -> DiscoverCountryActivity.Companion.start(
                        context, category != null ? category.getId() : null, countryId));
            } else {
                seeMoreView.setVisibility(View.GONE);
            }
        }
    }
}
