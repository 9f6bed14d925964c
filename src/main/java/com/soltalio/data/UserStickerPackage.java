/*
 * Represents a sticker package the user owns, with its position in the user's list, and keeps the
 * whole owned list in two local stores. Lists from loadUserStickerPackages and from a confirmed
 * saveOrdering pass through saveToLocal. saveToLocal writes them to preferences under userStickers
 * as Java-serialized, Base64-encoded text and hands the packages to StickerTableDao.
 * getUserStickerPackages reads that preference back through deserialize. Network calls run on the
 * io scheduler and report on the main thread through the two listener interfaces.
 */
package com.soltalio.data;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.data.table.StickerTableDao;
import com.soltalio.util.PrefUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UserStickerPackage extends Data {

    @SerializedName("id") public int id;
    @SerializedName("user_id") public int userId;
    @SerializedName("ord") public int ord;
    @SerializedName("sticker_package") public StickerPackage stickerPackage;

    public int getId() {
        return id;
    }

    public int getOrd() {
        return ord;
    }

    public StickerPackage getStickerPackage() {
        return stickerPackage;
    }

    public int getUserId() {
        return userId;
    }

    public UserStickerPackage(int id, int userId, int ord, StickerPackage stickerPackage) {
        this.id = id;
        this.userId = userId;
        this.ord = ord;
        this.stickerPackage = stickerPackage;
    }

    /**
     * ord 0 is what a package has before the user placed it in their list.
     */
    public boolean isNotSetOrd() {
        return ord == 0;
    }

    /**
     * Compares the ids of the wrapped StickerPackage objects, not this record's own id. Two
     * entries for the same package therefore match even when their ids or ords differ.
     */
    public boolean isSameStickerPackage(UserStickerPackage other) {
        return stickerPackage.getId() == other.getStickerPackage().getId();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public interface UserStickerPackageListListener {
        void onSuccess(List<UserStickerPackage> userStickerPackageList);
        void onFailure(Throwable e);
    }

    public interface UserStickerPackageListener {
        void onSuccess(UserStickerPackage userStickerPackage);
        void onFailure(Throwable e);
    }

    /**
     * A missing preference comes back as the empty default and gives an empty list without calling
     * deserialize.
     */
    public static List<UserStickerPackage> getUserStickerPackages() {
        String raw = PrefUtility.get("userStickers", "");
        return raw.equals("") ? new ArrayList<>() : deserialize(raw);
    }

    /**
     * Fetches and stores the list with no listener, so the only effect is updating the local
     * copies.
     */
    public static Disposable preloadUserStickerPackages(Context context) {
        return loadUserStickerPackages(context, null);
    }

    /**
     * On success the list is saved locally before the listener sees it, so getUserStickerPackages
     * already returns it inside onSuccess. The listener may be null. An empty list from the API
     * still reaches onSuccess, but saveToLocal skips it.
     */
    public static Disposable loadUserStickerPackages(final Context context, final UserStickerPackageListListener userStickerPackageListListener) {
        return MainApplication.API.userStickerPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "Failed to load.", throwable))
                .subscribe(userStickerPackageList -> {
                    saveToLocal(userStickerPackageList, context);
                    if (userStickerPackageListListener != null) {
                        userStickerPackageListListener.onSuccess(userStickerPackageList);
                    }
                }, e -> {
                    if (userStickerPackageListListener != null) {
                        userStickerPackageListListener.onFailure(e);
                    }
                });
    }

    /**
     * Asks the API to create a user package for the given StickerPackage; the returned entry is
     * not saved locally here.
     */
    public static Disposable purchase(final StickerPackage stickerPackage, final UserStickerPackageListener userStickerPackageListener) {
        return MainApplication.API.userStickerPackageCreate(stickerPackage.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Log.e(TAG, "Failed to load.", throwable))
                .subscribe(userStickerPackageListener::onSuccess, e->{
                    if(userStickerPackageListener != null)
                        userStickerPackageListener.onFailure(e);
                });
    }

    public static Disposable saveOrdering(final Context context,
                                   final List<UserStickerPackage> userStickerPackageList,
                                   final UserStickerPackageListListener userStickerPackageListListener) {

        // Sends the user-package ids in list order, so entries with ids 7, 3 and 9 become [7, 3,
        // 9].
        List<Integer> idList = Stream.of(userStickerPackageList)
                .map(UserStickerPackage::getId)
                .collect(Collectors.toList());

        return MainApplication.API.userStickerPackagesOrder(idList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Local copies change only when the server reports success, so a refused
                    // reorder leaves the stored list as it was.
                    if (result.isSuccess()) {
                        saveToLocal(userStickerPackageList, context);
                        userStickerPackageListListener.onSuccess(userStickerPackageList);
                    } else {
                        userStickerPackageListListener.onFailure(new RuntimeException("Failed to load."));
                    }
                }, e-> {
                    Log.e(TAG, "Failed to load.", e);
                    if (userStickerPackageListListener != null) {
                        userStickerPackageListListener.onFailure(e);
                    }
                });
    }

    /**
     * Writes the list with Java object serialization, then Base64-encodes the bytes into a string.
     * Any Throwable, for example from an element that cannot be serialized, is logged and gives
     * null.
     */
    public static String serialize(List<UserStickerPackage> userStickerPackages) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(userStickerPackages);
            byte[] b = baos.toByteArray();

            baos.close();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Base64OutputStream b64os = new Base64OutputStream(outputStream, Base64.DEFAULT);
            b64os.write(b);
            b64os.close();
            outputStream.close();
            // Base64.DEFAULT inserts line breaks, which the decoder in deserialize skips when it
            // uses the same flag.
            return outputStream.toString();
        } catch (Throwable e) {
            Log.d(TAG, "error:" + e.getMessage());
            return null;
        }
    }

    /**
     * Reverses serialize: it Base64-decodes the text and reads back one object, cast unchecked to
     * a list. Null input, or an exception while reading the object, gives an empty list.
     */
    public static List<UserStickerPackage> deserialize(String value) {
        if (value == null) {
            return new ArrayList<>();
        }

        byte[] b = Base64.decode(value.getBytes(), Base64.DEFAULT);
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(b));
            return (List<UserStickerPackage>) ois.readObject();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            return new ArrayList<>();
        }
    }

    /**
     * Null and empty lists are ignored, so an empty result from the server never clears the stored
     * list or the table.
     */
    public static void saveToLocal(List<UserStickerPackage> list, Context context) {
        if (list == null || list.isEmpty()) {
            return;
        }

        PrefUtility.put("userStickers", serialize(list));

        // Passes only the StickerPackage of each entry to the table DAO, in list order.
        StickerTableDao.getInstance(context)
                .updatePackageList(Stream.of(list).map(UserStickerPackage::getStickerPackage).collect(Collectors.toList()));
    }
}
