/*
 * Fetches a package's stickers from the shared MainApplication API and forwards the result to the
 * callback given at construction. The request runs on the io scheduler and results arrive on the
 * Android main thread, so callbacks may update views directly.
 */
package com.soltalio.service;

import android.content.Context;

import com.soltalio.MainApplication;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StickerDaoImpl implements StickerDao {
    final StickerDaoCallable daoCallable;

    public StickerDaoImpl(StickerDaoCallable stickerDaoCallable, Context context) {
        this.daoCallable = stickerDaoCallable;
    }

    @Override
    public void getStickersFromPackage(StickerPackage sticker) {
        MainApplication.API.stickerPackageStickers(sticker.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (List<Sticker> stickers) -> {
                // Complete is sent after success here and after fail below, so callers can run
                // their end-of-load work in one place.
                daoCallable.stickerDaoOnCallbackSuccess(stickers);
                daoCallable.stickerDaoCallbackComplete();
            },

                (Throwable error) -> {
                daoCallable.stickerDaoOnCallbackFail();
                daoCallable.stickerDaoCallbackComplete();
            }
        );
    }
}
