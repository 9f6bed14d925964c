package com.soltalio.service;

import android.support.v7.fp1;

public interface UserDao {
    void getUserStickerPoints(fp1 compositeDisposable);

    /**
     * In UserDaoImpl, complete is always called after either success or fail.
     */
    interface UserDaoStickerCallable {
        void userStickerPointCallableSuccess(int point);
        void userStickerPointCallableFail();

        void userStickerPointCallableComplete();
    }

}
