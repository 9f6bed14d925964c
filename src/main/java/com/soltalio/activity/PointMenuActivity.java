/*
 * Shows the user's point balance and hosts PointGetFragment, which reports item and premium taps
 * back here. initView creates the UserDao, starts loading the balance, and adds the fragment under
 * its tag. Later lookups find the fragment by that tag to forward resume, subscription data and
 * activity results to it. The balance arrives through the UserDao callback or an EventBus
 * UserPointGotEvent, and a finished point purchase adds its amount on the screen. Point purchases
 * and subscriptions each have a request code and a pending flag, which onActivityResult resets
 * before it hands the result to the matching IabHelper.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.Subscribe;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.event.SubscriptionRetryButtonClickedEvent;
import com.soltalio.event.UserPointGotEvent;
import com.soltalio.fragments.PointGetFragment;
import com.soltalio.service.UserDao;
import com.soltalio.service.UserDaoImpl;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.billing.IabHelper;
import com.soltalio.util.billing.Purchase;
import com.soltalio.util.billing.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes three roles: the UserDao callback target for balance loading, and the receiver of
 * PointGetFragment's item and premium taps.
 */
public class PointMenuActivity extends BaseActivity implements UserDao.UserDaoStickerCallable, PointGetFragment.OnClickPointItemListener, PointGetFragment.OnClickPremiumListener {

  public static final String TAG = PointMenuActivity.class.getSimpleName();

  public static final String EXTRA_FROM_HOW_TO_USE = "extra_from_how_to_use";

  /**
   * Distinct codes let onActivityResult send point results and subscription results to different
   * IabHelpers.
   */
  public static final int REQ_PURCHASE = 40002;
  public static final int REQ_SUBSCRIPTION = 40003;

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.txt_user_points)
  public TextView mTxtUserPoints;

  @BindView(R.id.user_icon)
  public UserIconView userIcon;

  @BindView(R.id.txt_other_using_point)
  public TextView txtOtherUsingPoint;

  public UserDao userDao;

  public PointUtility pointUtility;

  public SubscriptionUtility subscriptionUtility;

  /**
   * -1 until a balance arrives from the DAO or an event; refreshView adds purchased points onto
   * whatever value is held.
   */
  public int points = -1;
  /**
   * Set only when the DAO reports completion; nothing in this class reads it.
   */
  public boolean loaded = false;

  /**
   * Each flag blocks a second launch of its billing flow until onActivityResult sees its request
   * code.
   */
  public boolean clickedPointItem;
  public boolean clickedPremium;

  public static void start(Context context) {
    Intent intent = new Intent(context, PointMenuActivity.class);
    context.startActivity(intent);
  }

  public static void startPointGetTab(Context context) {
    // PointGetFragment is the screen's only content, so a plain start opens its point-get tab.
    start(context);
  }

  public static void startFromHowToUse(Context context) {
    Intent intent = new Intent(context, PointMenuActivity.class);
    intent.putExtra(EXTRA_FROM_HOW_TO_USE, true);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_point_menu);
    ButterKnife.bind(this);
    // Paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this);

    // A null setup callback, unlike the guide screen, so purchases here have no readiness check
    // beyond pointUtility being non-null.
    pointUtility = new PointUtility(this, null, compositeDisposable);
    // Subscription details are forwarded to the fragment through bindSubscriptionData once
    // SubscriptionUtility has them.
    subscriptionUtility = new SubscriptionUtility(this, this::bindSubscriptionData);
  }

  @Override
  public void initView() {
    // Must be created before loadUserPoints below, which calls into it.
    userDao = new UserDaoImpl(this, this);
    userIcon.setUser(AppUtility.getUser());
    txtOtherUsingPoint.setVisibility(View.VISIBLE);

    setSupportActionBar(toolbar);

    switchTabVisibility();
    loadUserPoints();

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // replace with PointGetFragment.TAG is what makes every later findFragmentByTag in this class
    // able to find the fragment.
    fragmentTransaction.replace(R.id.container_root, new PointGetFragment(), PointGetFragment.TAG);
    fragmentTransaction.commit();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Calls the fragment's onResume directly in addition to its normal lifecycle; on first start
    // the transaction may not have committed yet, giving null.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(PointGetFragment.TAG);
    if (fragment != null) fragment.onResume();
  }

  @Override
  public void onResumeFragments() {
    super.onResumeFragments();
    if (pointUtility != null) pointUtility.onResumeFragments();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    if (pointUtility != null) pointUtility.dispose();
    if (subscriptionUtility != null) subscriptionUtility.dispose();
  }

  @Subscribe
  public void onEvent(SubscriptionRetryButtonClickedEvent event) {
    // Acts only on retries aimed at this screen, matched by simple class name, so other screens'
    // retry events are ignored.
    if (subscriptionUtility != null && PointMenuActivity.class.getSimpleName().equals(event.getActivityName())) {
      subscriptionUtility.updateSubscription(event.getOriginalJson(), event.getSignature());
    }
  }

  private void bindSubscriptionData(Purchase purchase, SkuDetails skuDetails) {
    PointGetFragment fragment = (PointGetFragment) getSupportFragmentManager().findFragmentByTag(PointGetFragment.TAG);
    if (fragment != null) fragment.bindSubscriptionData(purchase, skuDetails);
  }

  @Subscribe
  public void onEvent(UserPointGotEvent event) {
    // The event value replaces the balance outright, unlike refreshView which adds to it.
    points = event.getPoint();
    if(mTxtUserPoints != null) mTxtUserPoints.setText(String.valueOf(points));
  }

  @OnClick(R.id.txt_other_using_point)
  public void onClickTxtNews() {
    PointHowToUseActivity.start(this);
  }

  private void loadUserPoints() {
    userDao.getUserStickerPoints(compositeDisposable);
  }

  @Override
  public void userStickerPointCallableComplete() {
    loaded = true;
  }

  @Override
  public void userStickerPointCallableSuccess(int points) {
    // The balance is stored only while the text view is bound, so a callback after unbinding
    // changes nothing.
    if(mTxtUserPoints != null) {
      this.points = points;
      mTxtUserPoints.setText(String.valueOf(points));
    }
  }

  @Override
  public void userStickerPointCallableFail() {
  }

  @Override
  public void onClickPointItem(String productId) {
    if (pointUtility == null || clickedPointItem) return;
    clickedPointItem = true;
    // The callback receives the purchased amount and passes the product id along to refreshView.
    pointUtility.launchPurchaseFlow(productId, REQ_PURCHASE, point -> refreshView(point, productId));
  }

  @Override
  public void onClickPremium() {
    if (subscriptionUtility == null || clickedPremium) return;
    clickedPremium = true;
    subscriptionUtility.launchPurchaseFlow(REQ_SUBSCRIPTION);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQ_PURCHASE:
        // Reset first so a failed or cancelled purchase still lets the user tap another item.
        clickedPointItem = false;
        IabHelper pointIabHelper = pointUtility.getIabHelper();
        if (pointIabHelper == null) return;
        Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
        if (pointIabHelper.handleActivityResult(requestCode, resultCode, data)) {
          Log.d(TAG, "onActivityResult handled by IABUtil.");
        } else {
          Log.d(TAG, "normal onActivityResult");
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      case REQ_SUBSCRIPTION:
        // Same reset for premium, so a dismissed subscription dialog does not lock the premium
        // button.
        clickedPremium = false;
        IabHelper subIabHelper = subscriptionUtility.getIabHelper();
        if (subIabHelper == null) return;
        Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
        if (subIabHelper.handleActivityResult(requestCode, resultCode, data)) {
          Log.d(TAG, "onActivityResult handled by IABUtil.");
        } else {
          Log.d(TAG, "normal onActivityResult");
          super.onActivityResult(requestCode, resultCode, data);
        }
        break;
      default:
        break;
    }

    // fragment の onActivityResultをCallする
    Fragment pointGetFragment = getSupportFragmentManager().findFragmentByTag(PointGetFragment.TAG);
    if (pointGetFragment != null) pointGetFragment.onActivityResult(requestCode, resultCode, data);
  }

  private void refreshView(int point, String productId) {
    try {
      // Example: a held balance of 120 and a 50-point purchase shows 170, formatted by
      // TextUtility.
      points += point;
      mTxtUserPoints.setText(TextUtility.getFormattedNumber(points));
      PointGetFragment fragment = (PointGetFragment) getSupportFragmentManager().findFragmentByTag(PointGetFragment.TAG);
      // One-time items are recorded and their view hidden only when the fragment is present; plain
      // point packs skip this.
      if (fragment != null && pointUtility != null && pointUtility.isOneTimePurchaseItem(productId)) {
        // Any exception, such as the text view already being unbound, is logged rather than thrown
        // to the purchase callback.
        setPreferenceOneTimeProductIds(productId);
        fragment.hideOneTimePurchaseView();
      }
    } catch(Exception e) {
      Log.e(TAG, "" + e.getMessage());
    }
  }

  private void setPreferenceOneTimeProductIds(String productId) {
    // Null when nothing is stored yet, hence the fresh list on the next line.
    List<String> oneTimeProductIds = PrefUtility.getList("pref_one_time_product_ids");
    if (oneTimeProductIds == null) oneTimeProductIds = new ArrayList<>();
    // Skips duplicates, so buying the same one-time item twice leaves one entry and skips the
    // second write.
    if (!oneTimeProductIds.contains(productId)) {
      oneTimeProductIds.add(productId);
      PrefUtility.putList("pref_one_time_product_ids", oneTimeProductIds);
    }
  }

  private void switchTabVisibility() {
    Intent intent = getIntent();
    boolean fromHowToUse = intent != null && intent.getBooleanExtra(EXTRA_FROM_HOW_TO_USE, false);

    initBackActionBar(R.string.point_menu_title);
    // Hides the link back to the guide when the guide opened this screen, so the two screens do
    // not link to each other in a loop.
    if (fromHowToUse) txtOtherUsingPoint.setVisibility(View.GONE);
  }

}
