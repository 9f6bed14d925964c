package com.soltalio.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.annotations.SerializedName;
import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserGiftBankWallet extends Data {

    public enum ProductKey {
        AIR_TICKET,
        POINT,
        PAYMENT_EXCHANGE;

        @Override
        public String toString() {
            return super.toString().toLowerCase(Locale.ENGLISH);
        }
    }

    @SerializedName("redeeming_limiter")
    public int redeemingLimiter;

    @SerializedName("redeeming_products")
    public Map<String, RedeemingProduct> redeemingProducts;

    @SerializedName("saving_gems")
    public int savingGems;

    public static Single<UserGiftBankWalletResult> giftBankWalletObs() {
        return io.reactivex.Observable.zip(
                MainApplication.API.userGiftBankWalletApplicationsSumToday(),
                MainApplication.API.userGiftBankWallet(),
                MainApplication.API.userGiftBankWalletProduct(ProductKey.POINT.toString()),
                UserGiftBankWalletResult::new
        ).singleOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public int getRedeemingLimiter() {
        return redeemingLimiter;
    }

    public RedeemingProduct getRedeemingProduct(ProductKey key) {
        return getRedeemingProducts().get(key.toString());
    }

    public Map<String, RedeemingProduct> getRedeemingProducts() {
        if (redeemingProducts == null) {
            redeemingProducts = new HashMap<>();
        }
        return redeemingProducts;
    }

    public int getSavingGems() {
        return savingGems;
    }

    public class RedeemingProduct extends Data {

        @SerializedName("min_price")
        public int minPrice;

        @SerializedName("options")
        public Map<String, String> options;

        public Integer getAutoApprovedThreshold() {
            String threshold = options.get("auto_approved_threshold");
            if (threshold != null) {
                return Integer.parseInt(threshold);
            } else {
                return null;
            }
        }

        public Integer getCurrentPoint() {
            String point = options.get("current_point");
            if (point != null) {
                return Integer.parseInt(point);
            } else {
                return null;
            }
        }

        public Integer getFactor() {
            String factor = options.get("factor");
            if (factor != null) {
                return Integer.parseInt(factor);
            } else {
                return null;
            }
        }

        public int getMinPrice() {
            return minPrice;
        }

    }

    public static class RedeemingGem extends Data {
        @SerializedName("url")
        public String url;

        public static void openRedeemingGemPage(boolean isBang, Context context, CompositeDisposable compositeDisposable) {
            Disposable subscription = MainApplication.API.userGiftBankWalletApplicationsWebUrl(isBang)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(redeemingGem -> {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redeemingGem.url)));
                    PrefUtility.remove("pref_key_last_point_refresh");
                }, AppUtility::logException);
            compositeDisposable.add(subscription);
        }
    }

    public static class UserGiftBankWalletResult {

        public final int totalAppGemToday;

        public final UserGiftBankWallet userGiftBankWallet;

        public final RedeemingProduct redeemingProduct;

        public UserGiftBankWalletResult(int totalAppGemToday, UserGiftBankWallet userGiftBankWallet, RedeemingProduct redeemingProduct) {
            this.totalAppGemToday = totalAppGemToday;
            this.userGiftBankWallet = userGiftBankWallet;
            this.redeemingProduct = redeemingProduct;
        }

        public boolean canRedeemGem() {
            Integer threshold = redeemingProduct.getAutoApprovedThreshold();
            return userGiftBankWallet.getSavingGems() > 0 && threshold != null && totalAppGemToday < threshold;
        }

        public RedeemingProduct getRedeemingProduct() {
            return redeemingProduct;
        }

        public int getTotalAppGemToday() {
            return totalAppGemToday;
        }

        public UserGiftBankWallet getUserGiftBankWallet() {
            return userGiftBankWallet;
        }
    }
}
