/*
 * Shows the point usage guide and records in preferences that it has been shown. When started with
 * the footer extra, it also shows a purchase footer and builds a PointUtility whose setup callback
 * sets isIabHelperSetupFinished. A tap on the purchase button launches the billing flow only once
 * setup has finished and no other launch is pending. The billing result comes back through
 * onActivityResult and is passed to the IabHelper. A separate link opens the point menu in its
 * how-to-use mode.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.billing.IabHelper;

public class PointHowToUseActivity extends BaseActivity {

  public static final String TAG = PointHowToUseActivity.class.getSimpleName();

  /**
   * Serves as both the amount printed in the footer text and the argument passed to
   * launchPurchaseFlow.
   */
  public static final int PURCHASE_POINT = 100;

  public static final String EXTRA_SHOW_PURCHASE_POINT_FOOTER = "extra_show_purchase_point_footer";

  /**
   * Same value as PointMenuActivity.REQ_PURCHASE (40002); onActivityResult matches on it before
   * passing the result to billing.
   */
  public static final int REQ_PURCHASE = 40002;

  public static void start(Context context) {
    Intent intent = new Intent(context, PointHowToUseActivity.class);
    context.startActivity(intent);
  }

  /**
   * Only entry point that sets the footer extra; start() leaves the footer hidden and no
   * PointUtility is created.
   */
  public static void startWithPurchasePointFooter(Context context) {
    Intent intent = new Intent(context, PointHowToUseActivity.class);
    intent.putExtra(EXTRA_SHOW_PURCHASE_POINT_FOOTER, true);
    context.startActivity(intent);
  }

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.footer)
  public LinearLayout footer;

  @BindView(R.id.txt_point_purchase)
  public TextView txtPointPurchase;

  /**
   * Stays false until PointUtility invokes the setup callback given to it in
   * switchFooterViewVisibility.
   */
  public boolean isIabHelperSetupFinished;

  /**
   * Blocks a second billing launch until onActivityResult reports back for REQ_PURCHASE.
   */
  public boolean clickedPurchaseButton;

  /**
   * Null unless the footer extra was set, so every use outside onActivityResult checks for null
   * first.
   */
  public PointUtility pointUtility;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_point_how_to_use);
    ButterKnife.bind(this);

    // Written on every creation, so this flag records that the guide was opened at least once.
    PrefUtility.put("pref_shown_point_how_to_use", Boolean.TRUE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (pointUtility != null) pointUtility.dispose();
  }

  @Override
  public void onResumeFragments() {
    super.onResumeFragments();
    if (pointUtility != null) pointUtility.onResumeFragments();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQ_PURCHASE:
        // Reset before the IabHelper check so a later tap is allowed again even when the helper is
        // gone.
        clickedPurchaseButton = false;
        IabHelper pointIabHelper = pointUtility.getIabHelper();
        if (pointIabHelper == null) return;
        Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
        // handleActivityResult returns true when billing consumed the result; only otherwise is
        // the super call repeated.
        if (pointIabHelper.handleActivityResult(requestCode, resultCode, data)) {
          Log.d(TAG, "onActivityResult handled by IABUtil.");
        } else {
          Log.d(TAG, "normal onActivityResult");
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.link_show_point_menu)
  public void onClickShowPointMenuLink() {
    PointMenuActivity.startFromHowToUse(this);
  }

  @OnClick(R.id.btn_point_purchase)
  public void onClickBtnPointPurchase() {
    // Example: a tap before setup completes, or a second tap while a purchase is open, returns
    // here with no launch.
    if (pointUtility == null || !isIabHelperSetupFinished || clickedPurchaseButton) return;
    clickedPurchaseButton = true;
    pointUtility.launchPurchaseFlow(PURCHASE_POINT, REQ_PURCHASE, null);
  }

  @Override
  public void initView() {
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.point_how_to_use_title);
    switchFooterViewVisibility();
  }

  private void switchFooterViewVisibility() {
    // Hidden by default so a plain start() never shows the purchase button.
    footer.setVisibility(View.GONE);
    Intent intent = getIntent();
    if (intent != null && intent.getBooleanExtra(EXTRA_SHOW_PURCHASE_POINT_FOOTER, false)) {
      txtPointPurchase.setText(getString(R.string.point_purchase, TextUtility.getFormattedNumber(PURCHASE_POINT)));
      footer.setVisibility(View.VISIBLE);
      // The lambda only sets the readiness flag; compositeDisposable is shared with the activity's
      // other subscriptions.
      pointUtility = new PointUtility(PointHowToUseActivity.this, () -> isIabHelperSetupFinished = true, compositeDisposable);
    }
  }

}
