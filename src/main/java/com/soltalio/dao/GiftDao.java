package com.soltalio.dao;

import com.soltalio.MainApplication;
import com.soltalio.data.Gift;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the gift list in memory once it has loaded from the API, so the pickers and the comment
 * screen share it, and finds single gifts in it by id.
 */
public class GiftDao {
    private static GiftDao instance;

    private List<Gift> cachedGifts = new ArrayList<>();

    public static synchronized GiftDao getInstance() {
        if (instance == null) {
            instance = new GiftDao();
        }
        return instance;
    }

    /**
     * Emits on the main thread: the cached list, or while it is empty, the list from the API.
     */
    public Observable<List<Gift>> getAllObservable() {
        Observable<List<Gift>> observable = cachedGifts.isEmpty()
                ? MainApplication.API.gifts()
                : Observable.just(cachedGifts);
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(gifts -> cachedGifts = gifts);
    }

    /**
     * The loaded gift with this id; null before the list has loaded or when no gift has the id.
     */
    public Gift getGift(int id) {
        for (Gift gift : cachedGifts) {
            if (gift.getId() == id) {
                return gift;
            }
        }
        return null;
    }
}
