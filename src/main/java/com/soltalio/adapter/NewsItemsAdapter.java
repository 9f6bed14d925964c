/*
 * Builds the rows of a news list from NewsItem entries, picking one of four row kinds by the
 * item's id: a native ad slot, an own-country summary, a focus summary, or a normal news row.
 * Normal rows reuse a tagged ViewHolder, and the bind methods fill in the feed name, opinion
 * count, image, translated title and last commenting friend. Ad rows keep one AdView per ad index
 * in a map that outlives recycling, filled from the cache, then AdmobPreloader, then a fresh load.
 * The two summary lists are set from outside and read only when their placeholder rows are drawn.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.NewsItem;
import com.soltalio.data.User;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.NativeAdView;
import com.soltalio.ui.NewsSummaryView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AdmobPreloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;

public class NewsItemsAdapter extends ArrayAdapter<NewsItem> {
    /**
     * getViewTypeCount returns this value, so it must cover both values getItemViewType can
     * return.
     */
    private static final int VIEW_TYPES_COUNT = 2;
    private static final int VIEW_TYPE_NATIVE_AD = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * Both summary lists are read on each getView call, and their setters do not refresh the list,
     * so a new list shows only when the row is next drawn.
     */
    private List<NewsItem> summaryItems;
    private List<NewsItem> ownCountryItems;
    /**
     * Keyed by NewsItem.getNativeAdIdx, so each ad slot keeps its own AdView across scrolling
     * until clearAdViewPreloadMap is called.
     */
    private Map<Integer, AdView> adViewCacheMap = new HashMap<>();

    public NewsItemsAdapter(Context context) {
        super(context, R.layout.view_news_item, new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final NewsItem newsItem = getItem(position);

        switch (newsItem.getId()) {
            // Native ad slot
            case NewsItem.NATIVE_AD_NEWS_ITEM_ID: {
                AdViewHolder holder;

                // The cast assumes getItemViewType puts ad rows in their own view type, so a
                // recycled view here carries an AdViewHolder tag.
                if (convertView != null && convertView.getTag() != null) {
                    holder = (AdViewHolder) convertView.getTag();

                    // A recycled ad view that last showed another position is reloaded and given
                    // the AdView for this slot; if it already showed this position, it is returned
                    // as is.
                    if (holder.index != position) {
                        final NativeAdView nativeAdView = (NativeAdView) holder.view;
                        nativeAdView.reload();
                        addAdView(newsItem, nativeAdView);
                        holder.setIndex(position);
                    }
                } else {
                    NativeAdView nativeAdView = NativeAdView.createNewsType(getContext());
                    convertView = nativeAdView;
                    addAdView(newsItem, nativeAdView);
                    holder = new AdViewHolder(convertView);
                    holder.setIndex(position);
                }

                convertView.setTag(holder);

                break;
            }

            // Own country summary
            case NewsItem.DUMMY_OWN_COUNTRY_ITEM_ID: {
                // With a null or empty list, an empty view is returned.
                if (ownCountryItems == null || ownCountryItems.isEmpty()) {
                    convertView = new View(getContext());
                    break;
                }

                // A new NewsSummaryView is built on every call, so the passed convertView is
                // dropped, and the untagged result is never reused as a normal row.
                convertView = new NewsSummaryView(getContext(), ownCountryItems, NewsSummaryView.Type.COUNTRY);

                break;
            }

            // Focus summary
            case NewsItem.DUMMY_FOCUS_ITEM_ID: {
                if (summaryItems == null || summaryItems.isEmpty()) {
                    convertView = new View(getContext());
                    break;
                }

                convertView = new NewsSummaryView(getContext(), summaryItems, NewsSummaryView.Type.FOCUS);

                break;
            }

            default: {
                ViewHolder holder;

                // Summary rows are untagged, so a recycled summary view falls through to a fresh
                // inflate instead of a bad cast.
                if (convertView != null && convertView.getTag() != null) {
                    holder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_news_item, parent, false);
                    holder = new ViewHolder(convertView);
                }

                bindData(newsItem, getContext(), holder);
                // Listeners are set again on each bind because they capture the position, which
                // changes when the view is recycled.
                initListeners(parent, holder, position);

                /** Save holder on view **/
                convertView.setTag(holder);

                break;
            }
        }

        return convertView;
    }

    /**
     * Adds the AdView for this item's ad index as a child of the given NativeAdView.
     */
    private void addAdView(NewsItem newsItem, final NativeAdView adView) {
        /**
         * Keeps one AdView per native ad slot, so a recycled view gets the same
         * AdView back instead of a newly loaded one.
         */
        AdView cached = adViewCacheMap.get(newsItem.getNativeAdIdx());

        if (cached == null) {
            // On a cache miss the preloader is tried first, and only if it also returns null does
            // the view load a new ad; whichever one is found is stored so later binds of this slot
            // skip both steps.
            cached = AdmobPreloader.getInstance().get(getContext(), adView.getUnitId(), adView.getAdSize());

            if (cached == null) cached = adView.loadAd();

            adViewCacheMap.put(newsItem.getNativeAdIdx(), cached);
        }

        adView.addView(cached);
    }

    /**
     * Sends clicks on the listed parts of the row to the ListView's item click with this row's
     * position and id 0, so one item click handler serves the whole row; parent must be a ListView
     * or the cast fails.
     */
    private void initListeners(final ViewGroup parent, final ViewHolder holder, final int position) {
        holder.mContainerNewsItem.setOnClickListener((v) -> ((ListView) parent).performItemClick(v, position, 0));
        holder.mClickerContainerNewsItem.setOnClickListener((v) -> ((ListView) parent).performItemClick(v, position, 0));
        holder.mTxtFriendCommented.setOnClickListener((v) -> ((ListView) parent).performItemClick(v, position, 0));
        holder.mClickerIconUserFriend.setOnClickListener((v) -> ((ListView) parent).performItemClick(v, position, 0));
        holder.mTxtComments.setOnClickListener((v) -> ((ListView) parent).performItemClick(v, position, 0));
    }

    private void bindData(NewsItem newsItem, Context context, ViewHolder holder) {
        bindNewsFeedName(newsItem, holder);
        bindNewsOpinionCounts(newsItem, context, holder);
        // Assumes getImage() is non-null; Picasso loads into the recycled ImageView and replaces
        // any earlier request for it.
        Picasso.with(getContext()).load(newsItem.getImage().url).noFade().into(holder.mImgNewsImage);
        translateText(holder, newsItem);
        bindFriendUser(newsItem, holder);
    }

    /**
     * Shows the friend line, icon and upper divider only when a last commenting friend exists;
     * both branches set every visibility, because a recycled holder may carry the other state.
     */
    private void bindFriendUser(final NewsItem newsItem, ViewHolder holder) {
        User lastCommentedFriend = newsItem.getLastCommentedFriend();
        if (lastCommentedFriend != null) {
            holder.mTxtFriendCommented.setText(getContext().getString(R.string.news_friend_commented, lastCommentedFriend.name));
            holder.mIconFriendUser.setUser(lastCommentedFriend);
            holder.mUpLine.setVisibility(View.VISIBLE);
            holder.mTxtFriendCommented.setVisibility(View.VISIBLE);
            holder.mIconFriendUser.setVisibility(View.VISIBLE);
        } else {
            holder.mUpLine.setVisibility(View.GONE);
            holder.mTxtFriendCommented.setVisibility(View.GONE);
            holder.mIconFriendUser.setVisibility(View.GONE);
        }
    }

    private void bindNewsOpinionCounts(NewsItem newsItem, Context context, ViewHolder holder) {
        if (newsItem.getNewsOpinionsCount()>0) {
            holder.mTxtComments.setText(context.getString(R.string.news_opinion_comments_count, newsItem.getNewsOpinionsCount()));
            holder.mTxtComments.setVisibility(View.VISIBLE);
            holder.mDownLine.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtComments.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the lower divider's space in the layout when there
            // are no comments.
            holder.mDownLine.setVisibility(View.INVISIBLE);
        }
    }

    private void bindNewsFeedName(NewsItem newsItem, ViewHolder holder) {
        holder.mTxtNewsFeedName.setCountry(newsItem.getCountryId(), false);
        holder.mTxtNewsFeedName.setText(newsItem.getFeedName());
    }

    private void translateText(final ViewHolder holder, final NewsItem newsItem) {
        // The holder remembers which item it was last bound to, so translation callbacks can tell
        // if the row has since been rebound.
        holder.boundItem = newsItem;
        newsItem.translate(new NewsItem.OnTranslateListener() {

            @Override
            public void before(String targetLanguage, String translationLanguage) {
                // Example: a holder bound to item A is recycled for item B before A's translation
                // returns; boundItem is now B, so A's callback returns early and B's title is left
                // alone.
                if (holder.boundItem != newsItem) return;
                holder.mTxtNewsTitle.setOriginalText(targetLanguage);
            }

            @Override
            public void success(String targetText, String translationText) {
                if (holder.boundItem != newsItem) return;
                holder.mTxtNewsTitle.setTranslatedText(targetText);
            }

            @Override
            public void failure(RetrofitError error) {
                if (holder.boundItem != newsItem) return;
                holder.mTxtNewsTitle.error();
            }
        });
    }

    public void setSummaryItems(List<NewsItem> summaryItems) {
        this.summaryItems = summaryItems;
    }

    public void setOwnCountryItems(List<NewsItem> ownCountryItems) {
        this.ownCountryItems = ownCountryItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses isNativeAd while getView switches on the id, so the two must agree for the
        // AdViewHolder cast in getView to hold.
        return getItem(position).isNativeAd() ? VIEW_TYPE_NATIVE_AD : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPES_COUNT;
    }

    public void clearAdViewPreloadMap() {
        // After clearing, the next bind of each ad slot again asks the preloader or loads a new
        // ad.
        adViewCacheMap.clear();
    }

    static class AdViewHolder {
        View view;
        /**
         * The position this ad view was last bound to; getView compares it to decide whether to
         * reload the ad.
         */
        int index;

        AdViewHolder(View view) {
            this.view = view;
        }

        void setIndex(int index) {
            this.index = index;
        }
    }

    static class ViewHolder {
        TextView mTxtFriendCommented;
        View mUpLine;
        TranslationToggleTextView mTxtNewsTitle;
        CountryTextView mTxtNewsFeedName;
        ImageView mImgNewsImage;
        LinearLayout mContainerNewsItem;
        View mDownLine;
        TextView mTxtComments;
        UserIconView mIconFriendUser;
        View mClickerContainerNewsItem;
        View mClickerIconUserFriend;
        /**
         * Written by translateText and read by its callbacks to drop results for an item this row
         * no longer shows.
         */
        NewsItem boundItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
