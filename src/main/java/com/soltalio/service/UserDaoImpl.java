package com.soltalio.service;

import android.content.Context;
import android.support.v7.dp1;
import android.support.v7.fp1;
import android.support.v7.ks1;
import android.util.Log;

import com.soltalio.MainApplication;

public class UserDaoImpl implements UserDao {
    public static final String TAG = UserDaoImpl.class.getSimpleName();

    public final UserDaoStickerCallable daoStickerCallable;

    public UserDaoImpl(UserDaoStickerCallable daoStickerCallable, Context context){
        this.daoStickerCallable = daoStickerCallable;
    }


    public void getUserStickerPoints(fp1 compositeDisposable){
        compositeDisposable.c(MainApplication.API.currentUserPoint()
                .C(ks1.b())
                .u(dp1.a())
                .z(point -> {
                    // Only the numeric point value is passed on, and complete runs after success.
                    daoStickerCallable.userStickerPointCallableSuccess(point.getPoint());
                    daoStickerCallable.userStickerPointCallableComplete();
                }, e -> {
                    // The error is logged with its exception, then fail and complete run in that
                    // order.
                    Log.e(TAG, "Error in currentUserPoint", e);
                    daoStickerCallable.userStickerPointCallableFail();
                    daoStickerCallable.userStickerPointCallableComplete();
                }));
    }

}
