/*
 * Opens a web page in a WebView under a toolbar with a back action. start puts the URL and title
 * into Intent extras, and initView reads them back, loads the URL and shows the title in the
 * action bar.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";

    @BindView(R.id.webview) public WebView webView;
    @BindView(R.id.toolbar) public Toolbar toolbar;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Both extras are read exactly as start wrote them; an Intent built some other way without
        // them yields null values.
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        webView.loadUrl(url);

        setSupportActionBar(toolbar);
        initBackActionBar(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
    }
}
