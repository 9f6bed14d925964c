/*
 * Displays recommended users as cards in a RecyclerView. ListAdapter diffs each submitted list
 * with UserDigestWithPhotos.diffcallBack, onCreateViewHolder inflates item_recommended_user, and
 * ViewHolder.bind fills in the photo, the name with its country, the reason text, the icon and the
 * friend button. The context and CompositeDisposable given at construction are shared by every
 * bind, both for opening a profile on tap and for the asynchronous country name lookup. Each
 * holder remembers the user it last bound, so that a late lookup result does not overwrite a row
 * that has since been bound to someone else.
 */
package com.soltalio.adapter;

import android.content.Context;
import io.reactivex.disposables.CompositeDisposable;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.data.UserDream;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;

public final class RecommendedUsersAdapter extends ListAdapter<UserDigestWithPhotos, RecommendedUsersAdapter.ViewHolder> {
    public final Context context;
    /**
     * Passed on to ProfileActivity.Companion.start and CountryUtility.getCountryName; the adapter
     * never clears it itself.
     */
    public final CompositeDisposable compositeDisposable;

    public RecommendedUsersAdapter(Context context, CompositeDisposable compositeDisposable) {
        // The diff callback decides which rows change when submitList receives a new list.
        super(UserDigestWithPhotos.diffcallBack);
        // A null context or disposable throws here rather than at the first bind.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

        this.context = context;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UserDigestWithPhotos userDigestWithPhotos = getItem(position);
        Intrinsics.checkNotNullExpressionValue(userDigestWithPhotos, "getItem(position)");
        holder.bind(userDigestWithPhotos, context, compositeDisposable);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_user, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…           parent, false)");

        return new ViewHolder(view);

    }

    /**
     * Caches the six child views, looked up once per inflated item, so that bind only assigns
     * data.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final UserIconView userIcon;
        public final PhotoView postPhotoView;
        public final CountryTextView userNameAndCountry;
        public final TextView txtRecommendedReason;
        public final FriendAddButton friendAddButton;
        /**
         * The user from the most recent bind; the country callback compares it by reference to
         * drop results meant for an earlier bind.
         */
        private User boundUser;

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // Each lookup is checked for null, so a layout without one of these ids fails when the
            // holder is built instead of later in bind.
            CardView cardView = view.findViewById(R.id.view_card);
            Intrinsics.checkNotNullExpressionValue(cardView, "view.view_card");
            this.cardView = cardView;
            UserIconView userIconView = view.findViewById(R.id.img_user_icon);
            Intrinsics.checkNotNullExpressionValue(userIconView, "view.img_user_icon");
            this.userIcon = userIconView;
            PhotoView postPhotoView = view.findViewById(R.id.img_post);
            Intrinsics.checkNotNullExpressionValue(postPhotoView, "view.img_post");
            this.postPhotoView = postPhotoView;
            CountryTextView userNameAndCountry = view.findViewById(R.id.txt_user_name);
            Intrinsics.checkNotNullExpressionValue(userNameAndCountry, "view.txt_user_name");
            this.userNameAndCountry = userNameAndCountry;
            TextView txtRecommendedReason = view.findViewById(R.id.txt_recommended_reason);
            Intrinsics.checkNotNullExpressionValue(txtRecommendedReason, "view.txt_recommended_reason");
            this.txtRecommendedReason = txtRecommendedReason;
            FriendAddButton friendAddButton = view.findViewById(R.id.add_to_friends_button);
            Intrinsics.checkNotNullExpressionValue(friendAddButton, "view.add_to_friends_button");
            this.friendAddButton = friendAddButton;
        }

        public final void bind(final UserDigestWithPhotos userDigestWithPhotos, final Context context, final CompositeDisposable compositeDisposable) {
            Intrinsics.checkNotNullParameter(userDigestWithPhotos, "userDigestWithPhotos");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            final User user = userDigestWithPhotos.getUser();
            // Set before the asynchronous lookup starts, so the callback compares against the
            // latest user.
            this.boundUser = user;

            // The listener captures this bind's user and is replaced on each bind, so a tap opens
            // the profile of the user currently shown.
            this.cardView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    ProfileActivity.Companion.start(context, user.id, compositeDisposable);
                }
            });
            // The photo is the first photo of the first timeline thread, so every digest must hold
            // at least one thread.
            Glide.with(context).load(userDigestWithPhotos.getTimelineThreads().get(0).getFirstPhotoUrl())
                    .into(this.postPhotoView);
            this.userNameAndCountry.setFlagPositionRight(true);
            this.userNameAndCountry.setText(user.name);
            this.userNameAndCountry.setCountry(user.residence_country_id, false);

            // Visibility is reset first because an earlier bind on this holder may have left the
            // text INVISIBLE.
            this.txtRecommendedReason.setVisibility(View.VISIBLE);
            UserDream userDream = user.getUserDream();
            // The reason is chosen in this order: a ranking type gives the fixed popular text, a
            // label gives the label text, a dream country equal to the current user's residence
            // country gives the country text, and anything else hides the text while keeping its
            // layout space.
            if (userDigestWithPhotos.isRankingType()) {
                this.txtRecommendedReason.setText(R.string.recommended_users_category_popular);
            } else if (userDigestWithPhotos.shouldUseLabel()) {
                this.txtRecommendedReason.setText(userDigestWithPhotos.getLabel());
            } else if (userDream != null) {

                User currentUser = AppUtility.getUser();

                // areEqual treats two nulls as equal, so when no current user exists and the
                // dream's country id is null, this branch is taken as well.
                if (Intrinsics.areEqual(currentUser != null ? currentUser.residence_country_id : null, userDream.getCountryId())) {
                    // Cleared first so that a reused row does not show the previous user's reason
                    // while the country name loads.
                    this.txtRecommendedReason.setText("");
                    CountryUtility.getCountryName(userDream.getCountryId(),
                            context,
                            compositeDisposable,
                            new CountryUtility.CountryNameListener() {
                                @Override
                                public void onCountryName(String countryName) {
                                    // If bind has run again for another user before the name
                                    // arrives, boundUser differs and the stale result is ignored.
                                    if (ViewHolder.this.boundUser != user) {
                                        return;
                                    }
                                    ViewHolder.this.txtRecommendedReason.setText(
                                            context.getString(R.string.recommended_users_like_country,
                                                    countryName));
                                }

                            });
                } else {
                    this.txtRecommendedReason.setVisibility(View.INVISIBLE);
                }

            } else {
                this.txtRecommendedReason.setVisibility(View.INVISIBLE);
            }

            this.userIcon.setUser(user);
            this.friendAddButton.setUser(user);

        }

    }
}
