/*
 * Declares the request for the current user's sticker points, reported through the nested callback
 * interface with a final completion call.
 */
package com.soltalio.service;

import io.reactivex.disposables.CompositeDisposable;

public interface UserDao {
    void getUserStickerPoints(CompositeDisposable compositeDisposable);

    interface UserDaoStickerCallable {
        void userStickerPointCallableSuccess(int point);
        void userStickerPointCallableFail();

        void userStickerPointCallableComplete();
    }

}
