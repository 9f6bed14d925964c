/*
 * Fetches the current user's sticker point total from the shared API on the io scheduler and calls
 * back on the main thread.
 */
package com.soltalio.service;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;

import com.soltalio.MainApplication;

public class UserDaoImpl implements UserDao {
    public static final String TAG = UserDaoImpl.class.getSimpleName();

    public final UserDaoStickerCallable daoStickerCallable;

    public UserDaoImpl(UserDaoStickerCallable daoStickerCallable, Context context){
        this.daoStickerCallable = daoStickerCallable;
    }


    public void getUserStickerPoints(CompositeDisposable compositeDisposable){
        // Added to the caller's CompositeDisposable, so disposing it drops the request and all
        // callbacks.
        compositeDisposable.add(MainApplication.API.currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(point -> {
                    daoStickerCallable.userStickerPointCallableSuccess(point.getPoint());
                    daoStickerCallable.userStickerPointCallableComplete();
                }, e -> {
                    // Errors are logged, then fail and complete fire in that order; on success,
                    // complete likewise follows the point value.
                    Log.e(TAG, "Error in currentUserPoint", e);
                    daoStickerCallable.userStickerPointCallableFail();
                    daoStickerCallable.userStickerPointCallableComplete();
                }));
    }

}
