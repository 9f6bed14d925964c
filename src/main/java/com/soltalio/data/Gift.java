/*
 * Represents one gift from the server with its images, unit price in points and free-send state.
 * It also holds local state for the picker: whether it is selected, how many are chosen, a reward
 * flag and a cached thumbnail bitmap. getCount and getPoint turn the chosen amount into a total
 * cost. setCount caps that amount. getThumbBitmapObs loads the thumbnail once with Glide and
 * reuses it after that.
 */
package com.soltalio.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Gift extends Data implements GiftItem {

    public static final int FIRST_GIFT_ID = 100;
    /**
     * This is the highest count that setCount stores.
     */
    public static final int MAX_COUNT = 100;
    public static final int PLAY_COUNT = 5;
    public static final int HELLO_GIFT_ID = 134;
    public static final int CHEAPEST_POINT = 2;

    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public Image image;

    @SerializedName("thumb")
    public Image thumb;

    @SerializedName("free")
    public boolean isFree;

    @SerializedName("last_sent_for_free_at")
    public Date lastSentForFreeAt;

    @SerializedName("point")
    public int point;

    /**
     * These fields have no SerializedName and hold state kept only on the client for the gift
     * picker.
     */
    public boolean isSelected;

    public int count = 0;

    public boolean isRewarded = false;

    /**
     * This is filled by getThumbBitmapObs so that later calls skip the Glide load.
     */
    public Bitmap thumbBitmap;

    @Override
    public Integer getCount() {
        // A count of zero or below is reported as 1, so a gift that has no amount set still counts
        // as one unit.
        return this.count <= 0 ? 1 : this.count;
    }

    public int getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        return getThumb().url;
    }

    public int getPoint() {
        // This gives the total cost, not the unit price. For example, a point of 2 with a count of
        // 3 gives 6, and a count of 0 gives 2.
        return point * getCount();
    }

    @Override
    public Integer getPrice() {
        return point;
    }

    public Image getThumb() {
        return thumb;
    }

    /**
     * If a bitmap is already cached, it is emitted at once. Otherwise Glide loads thumb.url when
     * the Observable is subscribed on the io scheduler. The listener posts the bitmap or the error
     * to the main looper, and only if the subscriber has not disposed. Neither callback calls
     * onComplete, so a subscriber gets one bitmap or one error and no completion.
     */
    public Observable<Bitmap> getThumbBitmapObs(final Context context) {
        Observable<Bitmap> single = thumbBitmap != null ? Observable.just(thumbBitmap)
                : Observable.create(emitter ->
                Glide.with(context)
                        .asBitmap()
                        .load(thumb.url)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(
                                    final GlideException e,
                                    Object model,
                                    Target<Bitmap> target,
                                    boolean isFirstResource) {
                                // execute on Main thread via Handler
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (!emitter.isDisposed()) emitter.onError(e);
                                });
                                // Returning false lets Glide go on to its normal target handling
                                // after this callback.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(final Bitmap resource,
                                                           Object model,
                                                           Target<Bitmap> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {
                                // execute on Main thread via Handler
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    if (!emitter.isDisposed()) emitter.onNext(resource);
                                });
                                return false;
                            }
                        })
                        .submit()
        );

        return single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bitmap -> thumbBitmap = bitmap);
    }

    @Override
    public boolean isCheapestPoint() {
        // This compares the unit price, not the total from getPoint.
        return point == CHEAPEST_POINT;
    }

    public boolean isRewarded() {
        return isRewarded;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setCount(int count) {
        // The value is capped at 100 only at the top. Zero or a negative value is stored as given,
        // and getCount then reports it as 1.
        if (count > MAX_COUNT) this.count = MAX_COUNT;
        else this.count = count;
    }

    public void setIsRewarded(boolean isRewarded) {
        this.isRewarded = isRewarded;
    }

    @Override
    public void setSelected(boolean s) {
        isSelected = s;
    }
}
