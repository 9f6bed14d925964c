/*
 * Models a package of stickers and moves its sticker list between the server API, the local
 * StickerTableDao store and the bundled assets. Package 1 is bundled: its stickers are generated
 * from asset paths, and it counts as downloaded without any lookup. For other packages, a local
 * list counts only when it holds exactly STICKER_COUNT stickers; isDownloaded and loadStickers put
 * that list into the stickers field, and saveStickersToLocal writes a complete list back. The load
 * methods fetch on the io scheduler and deliver to listeners on the Android main thread.
 */
package com.soltalio.data;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.IntStream;
import io.reactivex.Observable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.data.table.StickerTableDao;

import java.util.ArrayList;
import java.util.List;

public class StickerPackage extends Data {

    /**
     * Callback pair used by loadStickerPackages; calls arrive on the Android main thread.
     */
    public interface StickerPackageListListener {
        void onSuccess(List<StickerPackage> packages);

        void onFailure(Throwable e);
    }

    /**
     * Callback pair used by loadStickers and loadStickerPackage; calls arrive on the main thread.
     */
    public interface StickerPackageListener {
        void onSuccess(StickerPackage stickerPackage);

        void onFailure(Throwable e);
    }

    public static final long serialVersionUID = 1L;

    /**
     * Number of stickers in a complete package; a local list of any other size is treated as not
     * downloaded.
     */
    public static final int STICKER_COUNT = 20;

    public static final int DEFAULT_STICKER_ID = 1;

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public int price;

    @SerializedName("main_image")
    public Image mainImage;

    @SerializedName("tab_image")
    public Image tabImage;

    @SerializedName("stickers")
    public List<Sticker> stickers;

    @SerializedName("is_owned")
    public boolean isOwned;

    public StickerPackage() {
        // Use Gson
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMainImage(Image image) {
        this.mainImage = image;
    }

    public void setTabImage(Image tabImage) {
        this.tabImage = tabImage;
    }

    public void setOwned(boolean owned) {
        isOwned = owned;
    }

    public int getId() {
        return id;
    }

    public Image getMainImage() {
        return mainImage;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Creates an empty list when none is set, so callers never get null from here.
     */
    public List<Sticker> getStickers() {
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
        return stickers;
    }

    public Image getTabImage() {
        return tabImage;
    }

    public boolean isOwned() {
        return isOwned;
    }

    /**
     * Has a side effect: when it returns true, it replaces stickers with the bundled or locally
     * stored list.
     */
    public boolean isDownloaded(Context context) {
        if (isDefaultPackage()) {
            stickers = getDefaultStickers();
            return true;
        }

        List<Sticker> list = getStickersFromLocal(context);
        // A null or partial local list, e.g. 15 of 20 stickers, counts as not downloaded and
        // leaves stickers unchanged.
        boolean isDownloaded = list != null && list.size() == STICKER_COUNT;
        if (isDownloaded) {
            stickers = list;
        }
        return isDownloaded;
    }

    public boolean isDefault() {
        return isDefaultPackage();
    }

    /**
     * The bundled package: its stickers come from the app's assets, and its first sticker stands
     * for it as main and tab image.
     */
    public static StickerPackage getDefaultPackage() {
        StickerPackage stickerPackage = new StickerPackage();
        stickerPackage.setId(DEFAULT_STICKER_ID);
        String path = Sticker.getDefaultStickerPath(DEFAULT_STICKER_ID);
        stickerPackage.setMainImage(new Image(path, path, path));
        stickerPackage.setTabImage(stickerPackage.getMainImage());
        stickerPackage.setOwned(true);
        // setId must run first, because getDefaultStickers tags each sticker with this.id.
        stickerPackage.stickers = stickerPackage.getDefaultStickers();
        return stickerPackage;
    }

    private boolean isDefaultPackage() {
        return id == DEFAULT_STICKER_ID;
    }

    private List<Sticker> getDefaultStickers() {
        final List<Sticker> stickers = new ArrayList<>();
        // range excludes its end, so 1 to 21 yields sticker ids 1 through 20, one per slot.
        IntStream.range(DEFAULT_STICKER_ID, STICKER_COUNT + 1)
                .forEach(id -> {
                    Sticker sticker = Sticker.createDefaultSticker(id, this.id);
                    stickers.add(sticker);
                });
        return stickers;
    }

    private List<Sticker> getStickersFromLocal(Context context) {
        return StickerTableDao.getInstance(context).findStickers(id);
    }

    public Disposable loadStickers(Context context, final StickerPackageListener listener) {
        StickerTableDao dao = StickerTableDao.getInstance(context);
        // Uses the same completeness check as isDownloaded: exactly 20 cached stickers skip the
        // network. size() is called directly, so findStickers must return a list here.
        final List<Sticker> stickers = dao.findStickers(id);

        Observable<List<Sticker>> obs;
        if (stickers.size() == STICKER_COUNT) {
            obs = Observable.just(stickers);
        } else {
            obs = MainApplication.API.stickerPackageStickers(id);
        }

        // Work runs on the io scheduler and results come back on the main thread; errors are
        // logged before they reach the failure callback.
        return obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Failed to load.", e))
                .subscribe(s -> {
                    // Replaces this package's sticker list before notifying, so the listener sees
                    // the loaded stickers through getStickers. Nothing is written locally here.
                    this.stickers = s;
                    listener.onSuccess(this);
                }, e -> {
                    if (listener != null) {
                        listener.onFailure(e);
                    }
                });
    }

    /**
     * Reads package data from the local store only, with no network call.
     */
    public static StickerPackage findFromLocal(Context context, int packageId) {
        StickerTableDao dao = StickerTableDao.getInstance(context);
        return dao.findStickerPackage(packageId);
    }

    public static Disposable loadStickerPackage(int packageId, final StickerPackageListener listener) {
        return MainApplication.API.stickerPackageShow(packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Failed to load.", e))
                .subscribe(listener::onSuccess, listener::onFailure);
    }

    public static Disposable loadStickerPackages(int userId, final StickerPackageListListener listener) {
        return MainApplication.API.stickerPackages(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "Failed to load.", e))
                .subscribe(listener::onSuccess, listener::onFailure);
    }

    /**
     * Writes only a complete list of 20; otherwise it writes nothing and returns false. It reads
     * the stickers field directly, so the field must already be set, e.g. by Gson, isDownloaded or
     * loadStickers.
     */
    public boolean saveStickersToLocal(Context context) {
        if (stickers.size() == STICKER_COUNT) {
            StickerTableDao dao = StickerTableDao.getInstance(context);
            dao.updateStickers(stickers);
            return true;
        }
        return false;
    }

}
