/*
 * Loads one native ad and shows it full screen. initView hides the ad view, creates the NativeAd
 * with its listener and starts loading. On error the listener only hides the progress bar. On
 * success it fills the title, social context, body and call-to-action texts, registers the
 * container for interaction and reveals the ad view. onDestroy releases the ad.
 */
package com.soltalio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;

/**
 * Full-screen Audience Network native ad. With no fill the progress and ad views are hidden; a tap
 * anywhere closes it.
 */
public class NativeAdActivity extends BaseActivity {
    public static final String PLACEMENT_ID = "YOUR_NATIVE_AD_PLACEMENT_ID";

    @BindView(R.id.progress_bar) public ProgressBar progressBar;
    @BindView(R.id.media_view) public MediaView mediaView;
    @BindView(R.id.txt_ad_title) public TextView txtAdTitle;
    @BindView(R.id.txt_ad_body) public TextView txtAdBody;
    @BindView(R.id.btn_cta) public TextView btnCta;
    @BindView(R.id.ad_container) public LinearLayout adContainer;
    @BindView(R.id.ad_view) public RelativeLayout adView;
    @BindView(R.id.ad_choice_container) public FrameLayout adChoiceContainer;
    @BindView(R.id.icon) public ImageView icon;
    @BindView(R.id.txt_ad_social_context) public TextView txtAdSocialContext;
    /**
     * Null until initView runs, which is why onDestroy checks it before calling destroy.
     */
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);
    }

    @Override
    public void initView() {
        // Hidden first, so no part of the ad shows until onAdLoaded has filled its texts.
        adView.setVisibility(View.GONE);
        nativeAd = new NativeAd(this, PLACEMENT_ID);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                progressBar.setVisibility(View.GONE);
                txtAdTitle.setText(nativeAd.getAdvertiserName());
                txtAdSocialContext.setText(nativeAd.getAdSocialContext());
                txtAdBody.setText(nativeAd.getAdBodyText());
                btnCta.setText(nativeAd.getAdCallToAction());
                // Registers adContainer together with mediaView and icon so the Audience Network
                // SDK handles clicks and impressions on them. This is done before the view becomes
                // visible.
                nativeAd.registerViewForInteraction(adContainer, mediaView, icon);
                adView.setVisibility(View.VISIBLE);
            }

            // The remaining callbacks are required by NativeAdListener and do nothing here.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    @OnClick(R.id.root)
    public void onClickRoot() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the ad's resources before super.onDestroy runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
