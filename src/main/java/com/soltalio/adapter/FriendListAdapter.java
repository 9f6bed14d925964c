/*
 * Fills a list with friend rows mixed with native ad slots, choosing the row kind per item from
 * Friend.isNativeAd. Ad items get a NativeAdWrapperView kept per ad index in adwViews, so
 * returning to the same slot yields the same ad view instead of a recycled convertView. Other
 * items use a recycled or newly inflated item_friend row whose ViewHolder is stored as the view's
 * tag and refilled by bindData. The userPointHolder given at construction is handed to every row's
 * friend button.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.Friend;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.UserIconView;
import com.soltalio.ui.UserLanguagesView;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.TimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The friend list
 */
public class FriendListAdapter extends ArrayAdapter<Friend> {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_NATIVE_AD = 1;
    public static final int VIEW_TYPES_COUNT = 2;
    /**
     * Ad views keyed by Friend.getAdIdx; as a WeakHashMap an entry may be dropped once its key is
     * no longer strongly reachable, and getView then creates a fresh view for that index.
     */
    public final Map<Integer, NativeAdWrapperView> adwViews = new WeakHashMap<>();
    public FriendAddButton.UserPointHoldable userPointHolder;

    public FriendListAdapter(Context context, FriendAddButton.UserPointHoldable userPointHolder) {
        // Starts from an empty growable list so items can be added later through ArrayAdapter's
        // add methods.
        this(context, new ArrayList<>(), userPointHolder);
    }

    public FriendListAdapter(Context context, List<Friend> objects, FriendAddButton.UserPointHoldable userPointHolder) {
        super(context, R.layout.item_friend, objects);
        this.userPointHolder = userPointHolder;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values getItemViewType returns (0 and 1) so ListView keeps separate
        // recycle pools for friend rows and ad views.
        return VIEW_TYPES_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isNativeAd() ? VIEW_TYPE_NATIVE_AD : VIEW_TYPE_NORMAL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Friend friend = getItem(position);
        // The ad branch never uses convertView: for a given ad index the same wrapper view is
        // returned on each call.
        if (getItemViewType(position) == VIEW_TYPE_NATIVE_AD) {

            if (!adwViews.containsKey(friend.getAdIdx())) {
                adwViews.put(friend.getAdIdx(), new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.FRIENDS));
            }

            NativeAdWrapperView view = adwViews.get(friend.getAdIdx());
            // The callback captures this friend item, so when invoked it removes that exact ad
            // item from the adapter even if positions have shifted since.
            view.prepareOrRebind(() -> FriendListAdapter.this.remove(friend));
            return view;

        } else {

            ViewHolder holder;
            // A recycled row is reused only when it carries a ViewHolder tag; otherwise a new
            // item_friend row is inflated and its fields are bound once through ButterKnife.
            if (convertView != null && convertView.getTag() != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_friend, parent, false);
                holder = new ViewHolder(convertView);
            }

            // A null item leaves the row showing whatever the recycled view last held.
            if (friend != null) {
                bindData(friend, holder);
            }
            // Setting the tag on every call also covers the newly inflated row, so it can be
            // reused next time.
            convertView.setTag(holder);
            return convertView;
        }
    }

    private void bindData(Friend data, ViewHolder holder) {

        // When the friend has no user, the user views are left as they were, but the friend button
        // below is still set up.
        User user = data.user;
        if (user != null) {
            holder.userIcon.setUser(user);
            holder.countryFlagNameText.setCountry(user.residence_country_id, false);
            holder.countryFlagNameText.setText(user.name);
            holder.userLanguages.setUser(user);
            holder.loginText.setText(
                    TimeUtility.getDisplayDate(user.getLastLoginDate(), getContext()));
            // The new listener replaces the one from the row's previous user, so a recycled row
            // opens the profile of the user bound now.
            holder.userClicker.setOnClickListener(view -> ProfileActivity.start(getContext(), user));
        }

        holder.friendButton.setFriend(data);
        holder.friendButton.setUserPointHolder(userPointHolder);
    }

    /**
     * Holds one friend row's child views; the constructor fills the annotated fields from v
     * through ButterKnife, using the lookups in FriendListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder {
        @BindView(R.id.icon_user)
        public UserIconView userIcon;

        @BindView(R.id.txt_country_flag_name)
        public CountryTextView countryFlagNameText;

        @BindView(R.id.user_languages)
        public UserLanguagesView userLanguages;

        @BindView(R.id.txt_login)
        public TextView loginText;

        @BindView(R.id.clicker_user)
        public View userClicker;

        @BindView(R.id.btn_friend)
        public FriendAddButton friendButton;


        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
