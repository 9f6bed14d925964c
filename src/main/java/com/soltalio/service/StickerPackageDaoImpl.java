/*
 * Runs each StickerPackageDao operation against the shared MainApplication API on the io scheduler
 * and delivers results on the main thread. Each constructor stores exactly one callback and leaves
 * the other three null. So an instance should only be used for the operation that matches the
 * callback it was built with. The listing operation sends a completion call after either outcome;
 * the other three send only success or fail.
 */
package com.soltalio.service;

import android.content.Context;

import com.soltalio.MainApplication;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;
import com.soltalio.fragments.StickerShopDetailFragment;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StickerPackageDaoImpl implements StickerPackageDao {

    StickerPackageDaoCallable daoCallable;
    StickerPackagePurchaseCallable purchaseCallable;
    StickerPackageListCallable listCallable;
    StickerPackageShowCallable stickerPackageShowCallable;

    /**
     * Used for paged listing through getStickerPackages.
     */
    public StickerPackageDaoImpl(StickerPackageDaoCallable stickerPackageDaoCallable, Context context) {
        this.daoCallable = stickerPackageDaoCallable;
    }

    /**
     * Takes StickerShopDetailFragment directly, so that class must implement
     * StickerPackagePurchaseCallable for this assignment to compile.
     */
    public StickerPackageDaoImpl(StickerShopDetailFragment stickerPackagePurchaseCallable, Context context) {
        this.purchaseCallable = stickerPackagePurchaseCallable;
    }

    /**
     * Used for getUserStickerPackages.
     */
    public StickerPackageDaoImpl(StickerPackageListCallable stickerPackageListCallable, Context context) {
        this.listCallable = stickerPackageListCallable;
    }

    /**
     * Used for getStickerPackage.
     */
    public StickerPackageDaoImpl(StickerPackageShowCallable stickerPackageShowCallable, Context context) {
        this.stickerPackageShowCallable = stickerPackageShowCallable;
    }

    @Override
    public void getStickerPackages(int page) {
        MainApplication.API.stickerPackages(page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (List<StickerPackage> stickerPackages) -> {
                // Success is followed by complete, and the error branch below also ends with
                // complete.
                daoCallable.stickerPackageDaoOnCallbackSuccess(stickerPackages);
                daoCallable.stickerPackageDaoCallbackComplete();
            },

                (Throwable error) -> {
                daoCallable.stickerPackageDaoOnCallbackFail();
                daoCallable.stickerPackageDaoCallbackComplete();
            }
        );
    }

    @Override
    public void purchaseStickerPackage(int stickerPackageId) {
        // Asks the API to create a user package entry for the given package id.
        MainApplication.API.userStickerPackageCreate(stickerPackageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (UserStickerPackage userStickerPackage) -> {
                purchaseCallable.stickerPackageDaoOnCallbackSuccess(userStickerPackage);
            },

                (Throwable error) -> {
                purchaseCallable.stickerPackageDaoOnCallbackFail();
            }
        );
    }

    @Override
    public void getUserStickerPackages() {
        // Requests the packages held by the current user; no argument identifies the user here.
        MainApplication.API.userStickerPackages()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (List<UserStickerPackage> userStickerPackages) -> {
                listCallable.stickerPackageDaoOnCallbackListSuccess(userStickerPackages);
            },

                (Throwable error) -> {
                listCallable.stickerPackageDaoOnCallbackListFail();
            }
        );
    }

    @Override
    public void getStickerPackage(int stickerPackageId) {
        // Requests a single package by id.
        MainApplication.API.stickerPackageShow(stickerPackageId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (StickerPackage stickerPackage) -> {
                stickerPackageShowCallable.stickerPackageDaoShowCallableSuccess(stickerPackage);
            },

                (Throwable error) -> {
                stickerPackageShowCallable.stickerPackageDaoShowCallableFail();
            }
        );
    }
}
