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

import com.facebook.ads.MediaView;
import com.soltalio.R;
import com.soltalio.base.BaseActivity;

/**
 * Full-screen native ad. No ad is served, so the ad views stay hidden; a tap anywhere closes it.
 */
public class NativeAdActivity extends BaseActivity {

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);
    }

    @Override
    public void initView() {
        adView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.root)
    public void onClickRoot() {
        finish();
    }
}
