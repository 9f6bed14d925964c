/*
 * Models one discover feed entry, which is either a country group of posts parsed by Gson or a
 * native ad placeholder; each Post inside is likewise a real post or an ad slot. Ad entries are
 * built by the createNativeAd factories, which set the ad flag, an index and ad types and leave
 * the JSON fields null. Both DiffUtil callbacks check the kind first: an ad and a non-ad never
 * match, ads match by index, and non-ads match by country id or post id. Getters for fields that
 * may stay null throw UninitializedPropertyAccessException instead of returning null.
 */
package com.soltalio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.soltalio.util.NativeAdUtility.AdType;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class DiscoverFeedItem extends Data {
    /**
     * Shared holder of the factory and the callback accessor; the static createNativeAd below
     * delegates to it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Post extends Data {
        public static final Companion Companion = new Companion(null);

        public static final ItemCallback<Post> diffCallback = new ItemCallback<Post>() {
            // Ad slots count as unchanged when their ad type matches, and real posts when their
            // text matches, so a change to only the user, image or video flag is not reported.
            public boolean areContentsTheSame(Post oldItem, Post newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.isNativeAd() && newItem.isNativeAd()) {
                    return oldItem.getNativeAdType() == newItem.getNativeAdType();
                }

                if (!oldItem.isNativeAd() && !newItem.isNativeAd()) {
                    return Intrinsics.areEqual(oldItem.getText(), newItem.getText());
                }

                // A post and an ad slot never count as the same.
                return false;
            }

            // Ad slots are identified by slot index and real posts by id.
            public boolean areItemsTheSame(Post oldItem, Post newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                if (oldItem.isNativeAd() && newItem.isNativeAd()) {
                    return oldItem.getNativeAdIndex() == newItem.getNativeAdIndex();
                } else if (!oldItem.isNativeAd() && !newItem.isNativeAd()) {
                    return oldItem.getId() == newItem.getId();
                }

                return false;
            }
        };

        @SerializedName("id")
        public int id;

        @SerializedName("text")
        public String text;

        @SerializedName("user")
        public User user;

        @SerializedName("image_url")
        public String imageUrl;

        @SerializedName("has_video")
        public boolean hasVideo;
        /**
         * Ad-slot markers set by createNativeAd; a post built any other way keeps false, 0 and
         * null until they are set.
         */
        public boolean isNativeAd;
        public int nativeAdIndex;
        public AdType nativeAdType;

        /**
         * Static shortcut to the companion factory.
         */
        public static final Post createNativeAd(int index, AdType adType) {
            return Companion.createNativeAd(index, adType);
        }

        public final boolean getHasVideo() {
            return hasVideo;
        }

        public final int getId() {
            return id;
        }

        /**
         * Throws on ad slots, which never get an image url; getText and getUser behave the same
         * way.
         */
        public final String getImageUrl() {
            String temp = imageUrl;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
                throw null;
            }
            return temp;
        }

        public final int getNativeAdIndex() {
            return nativeAdIndex;
        }

        /**
         * Throws for real posts, whose ad type stays null; the diff callback calls it only when
         * both sides are ad slots.
         */
        public final AdType getNativeAdType() {
            AdType temp = nativeAdType;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdType");
                throw null;
            }
            return temp;
        }

        public final String getText() {
            String temp = text;
            if (temp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text");
                throw null;
            }
            return temp;
        }

        public final User getUser() {
            User tempUser = user;
            if (tempUser == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                throw null;
            }
            return tempUser;
        }

        public final boolean isNativeAd() {
            return isNativeAd;
        }


        public final void setHasVideo(boolean value) {
            hasVideo = value;
        }

        public final void setId(int value) {
            id = value;
        }

        public final void setImageUrl(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            imageUrl = value;
        }

        public final void setNativeAd(boolean value) {
            isNativeAd = value;
        }

        public final void setNativeAdIndex(int value) {
            nativeAdIndex = value;
        }

        public final void setNativeAdType(AdType value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            nativeAdType = value;
        }

        public final void setText(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            text = value;
        }

        public final void setUser(User value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            user = value;
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a post with only the ad flag, index and type set; text, user and image stay
             * null.
             */
            public final Post createNativeAd(int index, AdType adType) {
                Intrinsics.checkNotNullParameter(adType, "adType");

                Post item = new Post();

                item.setNativeAd(true);
                item.setNativeAdIndex(index);
                item.setNativeAdType(adType);

                return item;
            }

            /**
             * Returns the single static instance, not a new callback.
             */
            public final ItemCallback<Post> getDiffCallback() {
                return Post.diffCallback;
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds an ad entry at feed position index that holds two slots keyed by ad type, with
         * slot indexes 0 and 1. Keys are unique, so passing the same type twice leaves one entry:
         * the second put replaces the first, and the map has size 1 with a post whose index is 1.
         */
        public final DiscoverFeedItem createNativeAd(int index, AdType adType1, AdType adType2) {
            Intrinsics.checkNotNullParameter(adType1, "adType1");
            Intrinsics.checkNotNullParameter(adType2, "adType2");

            DiscoverFeedItem item = new DiscoverFeedItem();

            item.setNativeAd(true);
            item.setNativeAdIndex(index);

            item.getAdItems().put( adType1, Post.Companion.createNativeAd(0, adType1));
            item.getAdItems().put( adType2, Post.Companion.createNativeAd(1, adType2));

            return item;
        }

        public final ItemCallback<DiscoverFeedItem> getDiffCallback() {
            return DiscoverFeedItem.diffCallback;
        }
    }

    /**
     * Returns the live map, so changes made through it alter this entry.
     */
    public final Map<AdType, Post> getAdItems() {
        return adItems;
    }

    /**
     * Throws for ad entries, which never receive a country id.
     */
    public final String getCountryId() {
        String countryId = this.countryId;
        if (countryId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countryId");
            throw null;
        }

        return countryId;
    }

    public final int getNativeAdIndex() {
        return nativeAdIndex;
    }

    /**
     * Throws for ad entries, whose posts list stays null.
     */
    public final List<Post> getPosts() {
        List<Post> list = this.posts;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posts");
            throw null;
        }

        return list;
    }

    public final boolean isNativeAd() {
        return isNativeAd;
    }

    public final void setAdItems(Map<AdType, Post> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.adItems = map;
    }

    public final void setCountryId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.countryId = value;
    }

    public final void setNativeAd(boolean value) {
        this.isNativeAd = value;
    }

    public final void setNativeAdIndex(int value) {
        this.nativeAdIndex = value;
    }

    public final void setPosts(List<Post> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.posts = list;
    }

    public static final ItemCallback<DiscoverFeedItem> diffCallback = new ItemCallback<DiscoverFeedItem>() {
        public boolean areContentsTheSame(DiscoverFeedItem oldItem, DiscoverFeedItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Post and Data define no equals, so map and list comparison fall back to identity:
            // two entries match only when they hold the same Post objects, and for posts also in
            // the same order.
            if (oldItem.isNativeAd() && newItem.isNativeAd()) {
                return Intrinsics.areEqual(oldItem.getAdItems(), newItem.getAdItems());
            }

            if( !oldItem.isNativeAd() && !newItem.isNativeAd() ) {
                return Intrinsics.areEqual(oldItem.getPosts(), newItem.getPosts());
            }

            return false;
        }

        // Ad entries are identified by feed index and content entries by country id; getCountryId
        // throws if either id is null.
        public boolean areItemsTheSame(DiscoverFeedItem oldItem, DiscoverFeedItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            if (oldItem.isNativeAd() && newItem.isNativeAd()) {
                return oldItem.getNativeAdIndex() == newItem.getNativeAdIndex();
            } else if(!oldItem.isNativeAd() && !newItem.isNativeAd()) {
                return Intrinsics.areEqual(oldItem.getCountryId(), newItem.getCountryId());
            }

            return false;
        }
    };

    public boolean isNativeAd;
    public int nativeAdIndex;
    /**
     * EnumMap keeps entries in AdType declaration order and rejects null keys; each entry starts
     * with an empty map.
     */
    public Map<AdType, Post> adItems = new EnumMap<>( AdType.class );

    @SerializedName("country_id")
    public String countryId;

    @SerializedName("posts")
    public List<Post> posts;

    /**
     * Static shortcut to Companion.createNativeAd.
     */
    public static final DiscoverFeedItem createNativeAd(int index, AdType adType1, AdType adType2) {
        return Companion.createNativeAd(index, adType1, adType2);
    }
}
