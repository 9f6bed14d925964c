package com.soltalio.service;

import android.content.Context;

import com.soltalio.MainApplication;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StickerDaoImpl implements StickerDao {
    final StickerDaoCallable daoCallable;

    public StickerDaoImpl(StickerDaoCallable stickerDaoCallable, Context context) {
        this.daoCallable = stickerDaoCallable;
    }

    @Override
    public void getStickersFromPackage(StickerPackage sticker) {
        MainApplication.API.stickerPackagesStickers(sticker.getId(), new Callback<List<Sticker>>() {
            @Override
            public void success(List<Sticker> stickers, Response response) {
                daoCallable.stickerDaoOnCallbackSuccess(stickers);
                daoCallable.stickerDaoCallbackComplete();
            }

            @Override
            public void failure(RetrofitError error) {
                daoCallable.stickerDaoOnCallbackFail();
                daoCallable.stickerDaoCallbackComplete();
            }
        });
    }
}
