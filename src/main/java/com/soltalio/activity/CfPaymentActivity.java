/*
 * Shows a payment page in a WebView and closes when that page reaches a completion address for the
 * current project. The static start method puts the URL and project id in the intent, and onCreate
 * reads them back. initView then sets up the toolbar and spinner and calls initWebView, which
 * configures the WebView, attaches the nested client and loads the URL. The client ends the screen
 * when navigation reaches the "done" address. The back key ends it when the current page is the
 * "complete" address. Either way, CfPaymentCompletedEvent is posted before finish.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.event.CfPaymentCompletedEvent;
import com.soltalio.util.CustomWebviewClient;

public class CfPaymentActivity extends BaseActivity {
    public static final String TAG = CfPaymentActivity.class.getSimpleName();
    /**
     * Intent keys shared by start and onCreate; both sides must use the same constants or the
     * extras read back as null or 0.
     */
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_CF_PROJECT_ID = "extra_cf_project_id";
    /**
     * Appended to the WebView's own user agent in initWebView rather than replacing it.
     */
    public static final String USER_AGENT_PREFIX = "Airtripp/";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.container_loading)
    public FrameLayout containerLoading;
    public String url;
    /**
     * Kept as a field so onKeyDown can ask it whether the current page is the complete address.
     */
    public CfWebViewClient cfWebViewClient;
    /**
     * Inserted into both completion addresses the client compares against.
     */
    public int cfProjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(EXTRA_URL);
        // Falls back to 0 when the extra is missing, so the compared addresses then carry project
        // 0.
        cfProjectId = getIntent().getIntExtra(EXTRA_CF_PROJECT_ID, 0);
        // Both extras are read before the layout is set, so url is already filled when initWebView
        // loads it.
        setContentView(R.layout.activity_cf_payment);
    }

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.cf_payment_title));
        initWebView();
        // SRC_IN keeps the spinner's shape and replaces its colour with the accent colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.cf_accentA700), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);

        String userAgent = webview.getSettings().getUserAgentString();
        // No separator is added: the prefix and 401 are appended directly after the last character
        // of the default agent string.
        userAgent += USER_AGENT_PREFIX  + String.valueOf(401);
        webview.getSettings().setUserAgentString(userAgent);

        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        // LOAD_DEFAULT still allows caching, but the clearCache(true) below empties memory and
        // disk cache first, so the page starts without stored files.
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Overview mode with a wide viewport makes the page lay out at its declared width and then
        // zoom out to fit the screen.
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.clearCache(true);

        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // onKeyDown dereferences cfWebViewClient, so this must run before any back key can reach
        // the activity.
        cfWebViewClient = new CfWebViewClient(this);
        webview.setWebViewClient(cfWebViewClient);

        // Loaded last, after the settings and client are in place.
        webview.loadUrl(url);
    }

    public static void start(Context context, String url, int projectId) {
        Intent intent = new Intent(context, CfPaymentActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_CF_PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // only the back key closes or navigates the payment page
        if ((event.getAction() != KeyEvent.ACTION_DOWN) || (keyCode != KeyEvent.KEYCODE_BACK)) {
            // Key releases and every key other than back get default handling.
            return super.onKeyDown(keyCode, event);
        }
        // No page history left, so back closes the screen without posting the completed event.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && !webview.canGoBack()) {
            finish();
            return true;
        }
        // With history, back steps to the previous page unless the current page is the complete
        // address. There, going back is replaced by posting the event and closing. Example: with
        // history and the current URL equal to the project 12 complete address, the else branch
        // runs.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack() && !cfWebViewClient.isCompleteUrl(webview.getUrl())) {
            webview.goBack();
        } else {
            CfPaymentCompletedEvent.trigger();
            finish();
        }
        return true;
    }

    /**
     * Inner, not static, so it can read cfProjectId and call the activity's finish.
     */
    public class CfWebViewClient extends CustomWebviewClient {

        public CfWebViewClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The parent client decides first; if it takes the URL, no done check runs for it.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // On the done address the event is posted and the activity finishes, but false is
            // still returned, so the WebView goes on loading that URL.
            if (isDoneUrl(url)) {
                CfPaymentCompletedEvent.trigger();
                finish();
            }
            Log.d(TAG, url);
            return false;
        }

        /**
         * Exact string match on the fixed path with cfProjectId inserted. For project 12 only the
         * path ending in project/12/payment-app/complete matches; a query string, fragment or
         * trailing slash does not.
         */
        private boolean isCompleteUrl(String url) {
            String regex = "https://www.crowdpay.example/project/" + cfProjectId + "/payment-app/complete";
            return regex.equals(url);
        }

        /**
         * Same exact match as isCompleteUrl, for the path ending in payment-app/done.
         */
        private boolean isDoneUrl(String url) {
            String regex = "https://www.crowdpay.example/project/" + cfProjectId + "/payment-app/done";
            return regex.equals(url);
        }
    }
}
