/*
 * Screen for managing the user's extra items, profile picture frames and banners, shown as tabs of
 * an ExtraItemPagerAdapter built with the flag true. onCreate picks the starting tab from the
 * intent and sets the layout. initView then sets up the toolbar and pager and starts loading the
 * user's points into userPoint, which getUserPoint exposes. The options menu opens help or the
 * store, or calls unequipExtraItem for a frame or banner; on success that fires
 * ExtraItemEquipStateChangedEvent.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.ExtraItemPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.ExtraItem;
import com.soltalio.data.UserPoint;
import com.soltalio.event.ExtraItemEquipStateChangedEvent;
import com.soltalio.util.AppUtility;
import com.soltalio.util.HelpUtility;

public class ExtraItemManageActivity extends BaseActivity
{
	public static final String TAG = ExtraItemManageActivity.class.getSimpleName();

	public static final String EXTRA_PAGE = "page";

	/**
	 * Pager indices; the frame tab is the default starting page.
	 */
	public static final int POS_PROFILE_PICTURE_FRAME = 0;
	public static final int POS_BANNER = 1;

	/**
	 * Null until loadUserPoint succeeds; a failed request only logs and leaves it null.
	 */
	public UserPoint userPoint;

	public int initialPage;

	@BindView(R.id.toolbar)
	public Toolbar toolbar;

	@BindView(R.id.tab_layout)
	public TabLayout tabLayout;

	@BindView(R.id.pager)
	public ViewPager viewPager;

	public ExtraItemPagerAdapter pagerAdapter;

	public static void start(Context context)
	{
		Intent intent = new Intent(context, ExtraItemManageActivity.class);
		context.startActivity(intent);
	}

	public static void startWithBannerTab(Context context)
	{
		Intent intent = new Intent(context, ExtraItemManageActivity.class);
		intent.putExtra(EXTRA_PAGE, POS_BANNER);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// With no extra the frame tab (0) is used; startWithBannerTab passes POS_BANNER (1).
		initialPage = getIntent().getIntExtra(EXTRA_PAGE, POS_PROFILE_PICTURE_FRAME);

		setContentView(R.layout.activity_extra_item_manage);
	}

	@Override
	public void initView()
	{
		setSupportActionBar(toolbar);
		initBackActionBar(R.string.extra_item_manage);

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

	public void unequipExtraItem(ExtraItem.ExtraItemType type)
	{
		// doOnTerminate dismisses this dialog on both success and error.
		Dialog dialog = AppUtility.makeSendingDialog(this);
		dialog.show();

		Disposable d = MainApplication.API.unequipExtraItem(type.toString())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnTerminate(() -> {
					AppUtility.safelyDismissDialog(dialog);
				})
				.subscribe(result -> {
					// A reply that arrives without error can still report failure, and it gets the
					// same fail_to_save toast as a network error.
					if (result.isSuccess()) {
						switch (type) {
							case PROFILE_PICTURE_FRAME:
								AppUtility.showToast(R.string.extra_item_frame_equipped, this);
								break;
							case BANNER:
								AppUtility.showToast(R.string.extra_item_banner_equipped, this);
								break;
						}

						// The event is fired only on success and carries the type that was
						// changed.
						ExtraItemEquipStateChangedEvent.trigger(type);
					} else {
						AppUtility.showToast(R.string.fail_to_save, this);
					}
				}, throwable -> {
					AppUtility.showToast(R.string.fail_to_save, this);
					Log.e(TAG, "Failed to equip extra item.", throwable);
				});
		compositeDisposable.add(d);
	}

	private void initViewPager()
	{
		pagerAdapter = new ExtraItemPagerAdapter(getSupportFragmentManager(), this, true);
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);

		// Applied after the adapter and tabs are attached, so the chosen page exists.
		viewPager.setCurrentItem(initialPage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.extra_item_manage, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId()) {
			// Opens the help article with this fixed id.
			case R.id.extra_item_manage_help:
				HelpUtility.openHelpArticle(this, "360000201882");
				break;
			case R.id.extra_item_open_shop:
				ExtraItemStoreActivity.start(this);
				break;
			case R.id.extra_item_reset_frame:
				unequipExtraItem(ExtraItem.ExtraItemType.PROFILE_PICTURE_FRAME);
				break;
			case R.id.extra_item_reset_banner:
				unequipExtraItem(ExtraItem.ExtraItemType.BANNER);
				break;
		}

		// Every branch falls through to super, whose result is returned even for the items handled
		// here.
		return super.onOptionsItemSelected(item);
	}
}
