package com.soltalio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that keeps http(s) pages in the WebView and hands every other scheme (mailto:,
 * tel:, market:, ...) to the app that handles it.
 */
public class CustomWebviewClient extends WebViewClient {
    public final Context context;

    public CustomWebviewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes this scheme; the WebView does not load it either.
        }
        return true;
    }
}
