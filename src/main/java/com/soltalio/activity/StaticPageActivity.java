/*
 * Shows a web page in a WebView under a back action bar. start passes the page's URL and the
 * title's string resource id as extras. A loading view stays up until the WebView reports that the
 * page has finished.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

/**
 * Shows a static web page (help, FAQ, terms) under the title given by its string resource.
 */
public class StaticPageActivity extends BaseActivity {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE_RES = "extra_title_res";

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.webview) public WebView mWebview;
    @BindView(R.id.loading) public View mLoading;

    public static void start(Context context, String url, int titleRes) {
        Intent intent = new Intent(context, StaticPageActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE_RES, titleRes);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_page);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        // A missing title extra yields 0 as the resource id passed to initBackActionBar.
        initBackActionBar(getIntent().getIntExtra(EXTRA_TITLE_RES, 0));
        // Links stay inside this screen; the loading view hides once the page has loaded.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Only hides the loading view while the field is still set.
                if (mLoading != null) mLoading.setVisibility(View.GONE);
            }
        });
        // Loaded after the client is set, so onPageFinished also fires for this first page.
        mWebview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
