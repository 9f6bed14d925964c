/*
 * Contract for sticker package operations: paged listing, purchase, listing the user's packages,
 * and fetching one package. Each operation reports back through its own callback interface. Only
 * the paged-listing callback has a completion call; the others have just success and fail.
 */
package com.soltalio.service;

import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;

import java.util.List;

public interface StickerPackageDao {
    void getStickerPackages(final int page);
    void purchaseStickerPackage(int stickerPackageId);
    void getUserStickerPackages();
    void getStickerPackage(int stickerPackageId);

    public interface StickerPackageDaoCallable {
        void stickerPackageDaoOnCallbackSuccess(List<StickerPackage> stickerPackages);
        void stickerPackageDaoOnCallbackFail();
        void stickerPackageDaoCallbackComplete();
    }

    /**
     * Receives the user package entry created by a purchase request.
     */
    public interface StickerPackagePurchaseCallable {
        void stickerPackageDaoOnCallbackSuccess(UserStickerPackage userStickerPackage);
        void stickerPackageDaoOnCallbackFail();
    }

    /**
     * Receives every package the user holds.
     */
    public interface StickerPackageListCallable {
        void stickerPackageDaoOnCallbackListSuccess(List<UserStickerPackage> userStickerPackages);
        void stickerPackageDaoOnCallbackListFail();
    }

    /**
     * Receives the single package requested by id.
     */
    public interface StickerPackageShowCallable {
        void stickerPackageDaoShowCallableSuccess(StickerPackage stickerPackage);
        void stickerPackageDaoShowCallableFail();
    }
}
