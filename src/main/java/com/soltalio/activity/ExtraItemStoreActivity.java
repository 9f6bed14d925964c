/*
 * Store for extra items that uses the same two-tab pager as the manage screen, but with the
 * adapter flag false. It also shows the user's icon, point balance and a link to buy points.
 * onCreate creates a PointUtility whose setup callback sets isIabHelperSetupFinished, and it
 * registers on EventBus so UserExtraItemsUpdatedEvent refreshes the icon. A point purchase
 * requested from GiftPointDialogFragment runs only once setup has finished. Its result comes back
 * through onActivityResult under REQ_PURCHASE, where the IabHelper handles it and the balance is
 * reloaded.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.ExtraItemPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.UserPoint;
import com.soltalio.event.UserExtraItemsUpdatedEvent;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.HelpUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.billing.IabHelper;

public class ExtraItemStoreActivity extends BaseActivity implements GiftPointDialogFragment.OnClickBtnPointPurchaseListener
{
	public static final String TAG = ExtraItemStoreActivity.class.getSimpleName();

	public static final String EXTRA_PAGE = "page";

	public static final int POS_PROFILE_PICTURE_FRAME = 0;
	public static final int POS_BANNER = 1;

	/**
	 * Request code that sends the purchase result to the IabHelper in onActivityResult.
	 */
	public static final int REQ_PURCHASE = 1001;

	public UserPoint userPoint;

	public int initialPage;

	public PointUtility pointUtility;
	/**
	 * False until PointUtility's setup callback runs; purchase requests before then are ignored
	 * without notice.
	 */
	public boolean isIabHelperSetupFinished;

	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	@BindView(R.id.user_icon)
	public UserIconView userIconView;

	@BindView(R.id.tab_layout)
	public TabLayout tabLayout;

	@BindView(R.id.txt_point)
	public TextView pointTextView;

	@BindView(R.id.txt_point_purchase)
	public TextView pointPurchaseTextView;

	@BindView(R.id.pager)
	public ViewPager viewPager;

	public ExtraItemPagerAdapter pagerAdapter;

	public static void start(Context context)
	{
		Intent intent = new Intent(context, ExtraItemStoreActivity.class);
		context.startActivity(intent);
	}

	public static void startWithBannerTab(Context context)
	{
		Intent intent = new Intent(context, ExtraItemStoreActivity.class);
		intent.putExtra(EXTRA_PAGE, POS_BANNER);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		initialPage = getIntent().getIntExtra(EXTRA_PAGE, POS_PROFILE_PICTURE_FRAME);

		setContentView(R.layout.activity_extra_item_store);
		// The callback only flips the setup flag that onClickDialogPointPurchaseButton checks.
		pointUtility = new PointUtility(ExtraItemStoreActivity.this, () -> {
			isIabHelperSetupFinished = true;
		}, compositeDisposable);

		// Paired with EventBus.getDefault().unregister(this) in onDestroy. The two calls must stay matched for onEvent.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Unregistered after super.onDestroy, so onEvent stays subscribed until then.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void initView()
	{
		setSupportActionBar(toolbar);
		initBackActionBar(R.string.extra_item_store);

		// The icon is filled only for a logged-in user; onEvent can still set it later.
		if (AppUtility.isLogin()) {
			userIconView.setUser(AppUtility.getUser());
		}

		pointPurchaseTextView.setOnClickListener(v -> {
			PointMenuActivity.start(ExtraItemStoreActivity.this);
		});

		initViewPager();

		loadUserPoint();
	}

	public UserPoint getUserPoint()
	{
		return userPoint;
	}

	public void setUserPoint(UserPoint userPoint)
	{
		this.userPoint = userPoint;
		// Updates both the stored point value and its formatted display, so any new value appears
		// at once.
		pointTextView.setText(TextUtility.getFormattedNumber(userPoint.getPoint()));
	}

	@Override
	public void onResumeFragments()
	{
		super.onResumeFragments();
		// Forwards the lifecycle call only once pointUtility exists.
		if (pointUtility != null) {
			pointUtility.onResumeFragments();
		}
	}

	public void loadUserPoint() {
		Disposable d = MainApplication.API.currentUserPoint()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::setUserPoint, throwable -> {
					Log.e(TAG, "Failed to load user point.", throwable);
				});
		compositeDisposable.add(d);
	}

	private void initViewPager()
	{
		pagerAdapter = new ExtraItemPagerAdapter(getSupportFragmentManager(), this, false);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);

		viewPager.setCurrentItem(initialPage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.extra_item_store, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
			case R.id.extra_item_manage:
				ExtraItemManageActivity.start(this);
				break;
			case R.id.extra_item_store_help:
				HelpUtility.openHelpArticle(this, "360000200561");
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Subscribe
	public void onEvent(UserExtraItemsUpdatedEvent event)
	{
		// Replaces the icon with the updated user carried by the event.
		userIconView.setUser(event.getUser());
	}

	@Override
	public void onClickDialogPointPurchaseButton(int point)
	{
		// When setup is unfinished the purchase is skipped and no message is shown.
		if (pointUtility != null && isIabHelperSetupFinished) {
			pointUtility.launchPurchaseFlow(point, REQ_PURCHASE, (result) -> {
				// After the purchase flow reports back, the gift point dialog is looked up by its
				// TAG and dismissed if it is still shown.
				DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(GiftPointDialogFragment.TAG);
				if (fragment != null) {
					fragment.dismiss();
				}

			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQ_PURCHASE) {
			IabHelper iabHelper = pointUtility.getIabHelper();
			// Without a helper the result is dropped.
			if (iabHelper == null) return;

			// handleActivityResult returns true when it consumed the result; only then is the
			// balance reloaded.
			if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
				Log.d(TAG, "normal onActivityResult");
				super.onActivityResult(requestCode, resultCode, data);
			} else {
				Log.d(TAG, "onActivityResult handled by IABUtil.");
				// Refreshes the displayed balance after the purchase.
				loadUserPoint();
			}
		}
	}
}
