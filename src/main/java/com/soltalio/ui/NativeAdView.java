/*
 * Wraps an AdMob banner in a card whose size and spacing depend on where it is placed. Each static
 * factory pairs an ad unit id with a Type, and the private constructor inflates the layout, binds
 * the card and styles it for that Type. loadAd hands the card, unit id and the Type's AdSize to
 * AdMobUtility. addView attaches a ready AdView only if it has no parent, and reload empties the
 * card and reapplies the styling.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.soltalio.R;
import com.soltalio.util.AdMobUtility;

public class NativeAdView extends FrameLayout {

    @BindView(R.id.card_view)
    CardView cardView;

    private String unitId;
    private Type type;

    /**
     * The layout must be inflated and ButterKnife bound before inflate() runs, because inflate()
     * reads and changes cardView.
     */
    private NativeAdView(Context context, String unitId, Type type) {
        super(context);
        this.unitId = unitId;
        this.type = type;
        LayoutInflater.from(getContext()).inflate(R.layout.view_native_ad, this, true);
        ButterKnife.bind(this);
        inflate();
    }

    public static NativeAdView createHomeType(Context context) {
        return new NativeAdView(context, "YOUR_HOME_AD_UNIT_ID", Type.HOME);
    }

    public static NativeAdView createNewsType(Context context) {
        return new NativeAdView(context, "YOUR_NEWS_AD_UNIT_ID", Type.NEWS);
    }

    public static NativeAdView createCountryFeedType(Context context) {
        return new NativeAdView(context, "YOUR_COUNTRY_FEED_AD_UNIT_ID", Type.COUNTRY_FEED);
    }

    public static NativeAdView createCountryRecommendUserType(Context context) {
        return new NativeAdView(context, "YOUR_COUNTRY_RECOMMEND_USER_AD_UNIT_ID", Type.COUNTRY_RECOMMEND_USER);
    }

    public AdView loadAd() {
        return AdMobUtility.loadNativeAd(getContext(), cardView, unitId, type.getAdSize());
    }

    /**
     * HOME and COUNTRY_FEED get horizontal margins and vertical content padding of spacing_normal.
     * NEWS gets only the vertical padding plus a white background. COUNTRY_RECOMMEND_USER keeps
     * the card as the layout defines it.
     */
    private void inflate() {
        if (type == Type.HOME || type == Type.COUNTRY_FEED ) {
            int margin = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
            // The cast needs the card's layout params to be FrameLayout.LayoutParams; any other
            // params type throws ClassCastException.
            FrameLayout.LayoutParams params = (LayoutParams) cardView.getLayoutParams();
            params.setMargins(margin, 0, margin, 0);
            cardView.setLayoutParams(params);
            cardView.setContentPadding(0,margin,0,margin);
        } else if (type == Type.NEWS) {
            int margin = getResources().getDimensionPixelSize(R.dimen.spacing_normal);
            cardView.setContentPadding(0,margin,0,margin);
            cardView.setCardBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Removes every child of the card, including an AdView added through addView, so the ad must
     * be added again afterwards.
     */
    public void reload() {
        cardView.removeAllViews();
        inflate();
    }

    public static enum Type {
        /**
         * AdSize takes width and height in density-independent pixels, so NEWS reserves a 320x100
         * dp slot and HOME a 300x250 dp one.
         */
        HOME(300, 250), COUNTRY_FEED(300, 250), NEWS(320, 100), COUNTRY_RECOMMEND_USER(320, 120);

        private AdSize adSize;

        Type(int width, int height) {
            this.adSize = new AdSize(width, height);
        }

        public AdSize getAdSize() {
            return adSize;
        }
    }

    public String getUnitId() {
        return unitId;
    }

    public AdSize getAdSize() {
        return type.getAdSize();
    }

    /**
     * An Android view can have only one parent, and adding one that already has a parent throws
     * IllegalStateException. The check skips an AdView that already sits in this card or in any
     * other container.
     */
    public void addView(AdView adView) {
        if (adView.getParent() == null) {
            cardView.addView(adView);
        }
    }
}
