/*
 * Shows the comments of one or more timeline threads in a swipeable pager, with a shared footer
 * for text, sticker and gift comments. Threads arrive either serialized in the launch intent or by
 * id. When they come by id, they are fetched from the API before anything is rendered. Once
 * threads are available, renderView runs the pager, footer, tutorial, action and gift-animation
 * setup in that order. New comments are built as temporary TimelineComment objects and handed to
 * whichever page fragment is current. Point purchases go through PointUtility once billing setup
 * reports finished, and purchase results come back through onActivityResult.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.TimelineCommentPagerAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.dao.CfProjectSuggestionDao;
import com.soltalio.dao.GiftDao;
import com.soltalio.data.CfProject;
import com.soltalio.data.Gift;
import com.soltalio.data.Sticker;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.RewardedVideoAdDroppedOutConfirmDialogFragment;
import com.soltalio.event.CfNotificationTimelineThreadLoadCompletedEvent;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.FeedCommentPageFragment;
import com.soltalio.fragments.GiftPickerFragment;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.ui.CommentFooterGiftButton;
import com.soltalio.ui.GiftRecommendationView;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.GiftAnimationUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.billing.IabHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callbacks from the comment footer, the gift picker and the point dialog all land here and are
 * routed to the current page fragment or to the gift helpers.
 */
public class FeedCommentActivity extends BaseActivity implements
		CommentFooterFragment.FooterListener,
		GiftPickerFragment.GiftPickerListener,
		GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
	public static final String TAG = FeedCommentActivity.class.getSimpleName();

	public static final int KEYBOARD_SHOW_DELAY = 400;

	/**
	 * Request code for both sticker package screens; its result is forwarded to the gift picker
	 * fragment if one is attached.
	 */
	public static final int REQ_USER_STICKER_PACKAGE = 50001;
	public static final int RESULT_THREAD_DELETED = 50506;

	/**
	 * Action name that makes initAction open the likes user list right after the view is rendered.
	 */
	public static final String ACTION_START_OPEN_LIKES = "timeline_like";

	/**
	 * Passed to PointUtility when a purchase flow starts, and matched in onActivityResult so the
	 * result reaches the IabHelper.
	 */
	public static final int REQ_PURCHASE = 40002;
	/**
	 * Maximum comment length, handed to the footer in initFooter.
	 */
	public static final int COMMENT_LIMIT = 200;

	public static final String PREF_FOREIGNER_COMMENTED_FIRST_TIME = "foreigner_commented_first_time";

	/**
	 * Set in onCreate and refreshed by sendGift and onClickSendSticker; onClickBtnSend and
	 * startTutorialInstructionActivity read whatever value is cached at that moment.
	 */
	public User user;
	/**
	 * Created in onCreate, so it is null before then; onDestroy disposes it.
	 */
	public PointUtility pointUtility;

	/**
	 * Same as the four-argument variant with the gift picker not opened.
	 */
	public static void start(TimelineThread threads, boolean openKeyboard,
			Context context) {
		start(threads, openKeyboard, false, context);
	}

	public static void start(TimelineThread threads, Context context) {
		start(threads, false, context);
	}

	/**
	 * Launches with only a thread id, so initView finds no serialized list and fetches the thread,
	 * provided the id is above zero.
	 */
	public static void start(int timelineThreadId, Context context,
			String actionName, boolean shouldScrollToBottom) {
		Intent intent = new Intent(context, FeedCommentActivity.class);
		if (!TextUtils.isEmpty(actionName)) {
			intent.putExtra(EXTRA_ACTION_NAME, actionName);
		}
		intent.putExtra(EXTRA_TIMELINETHREAD_ID, timelineThreadId);
		intent.putExtra(EXTRA_SHOULD_SCROLL_TO_BOTTOM, shouldScrollToBottom);
		context.startActivity(intent);
	}

	/**
	 * Besides the id, this variant passes the comment to target, which goes to the pager adapter.
	 * It also passes the notification flag, which makes loadTimelineThread fire a load-completed
	 * event with the thread author.
	 */
	public static void start(int timelineThreadId, Context context,
			String actionName, int targetTimelineCommentId,
			boolean isFromNotification, boolean shouldScrollToBottom) {
		Intent intent = new Intent(context, FeedCommentActivity.class);
		if (!TextUtils.isEmpty(actionName)) {
			intent.putExtra(EXTRA_ACTION_NAME, actionName);
		}
		intent.putExtra(EXTRA_TARGET_TIMELINE_COMMENT_ID,
				targetTimelineCommentId);
		intent.putExtra(EXTRA_TIMELINETHREAD_ID, timelineThreadId);
		intent.putExtra(EXTRA_IS_FROM_NOTIFICATION, isFromNotification);
		intent.putExtra(EXTRA_SHOULD_SCROLL_TO_BOTTOM, shouldScrollToBottom);
		context.startActivity(intent);
	}

	/**
	 * The single thread is wrapped in an ArrayList at position 0 because initView reads the extra
	 * back as a List. The keyboard and gift flags are forced to false until hasShownTutorialBefore
	 * returns true.
	 */
	public static void start(TimelineThread threads, boolean openKeyboard,
			boolean openGift, Context context) {
		ArrayList<TimelineThread> tlt = new ArrayList<TimelineThread>();
		tlt.add(threads);
		Intent i = new Intent(context, FeedCommentActivity.class);

		i.putExtra(EXTRA_TIMELINETHREADS, tlt);
		i.putExtra(EXTRA_POSITION, 0);

		if (hasShownTutorialBefore()) {
			i.putExtra(EXTRA_OPEN_KEYBOARD, openKeyboard);
			i.putExtra(EXTRA_OPEN_GIFT, openGift);
		} else {
			i.putExtra(EXTRA_OPEN_KEYBOARD, false);
			i.putExtra(EXTRA_OPEN_GIFT, false);
		}

		context.startActivity(i);
	}

	// Only owners of an active project get the tutorial; everyone else counts as having seen it.
	public static boolean hasShownTutorialBefore() {
		User user = AppUtility.getUser();
		if (user != null && user.hasActiveProject()) {
			// With a default of false, an active-project owner who has never stored this key
			// counts as not having seen the tutorial.
			return PrefUtility.getBoolean(
					"pref_key_pj_owner_warning_comment_tutorial_shown",
					false);
		}
		return true;
	}

	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.view_pager)
	public ViewPager viewPager;
	@BindView(R.id.container_invalid)
	public View mContainerInvalid;
	@BindView(R.id.loading)
	public View mLoading;
	@BindView(R.id.txt_invalid)
	public TextView mTxtInvalid;
	@BindView(R.id.root_view)
	public RelativeLayout rootView;
	@BindView(R.id.gift_recommendation_view)
	public GiftRecommendationView giftRecommendationView;

	@BindView(R.id.gift_button)
	public CommentFooterGiftButton giftButton;

	public TimelineCommentPagerAdapter adapter;

	/**
	 * Page fragment that receives new comments; reassigned on every page selection and set to null
	 * by releaseView.
	 */
	public FeedCommentPageFragment currentFragment;

	/**
	 * Either the intent's list or a one-element list built by loadTimelineThread; initialPosition
	 * indexes into it.
	 */
	public List<TimelineThread> threads;

	public int initialPosition;
	/**
	 * Zero when the intent carries no target comment.
	 */
	public int targetTimelineCommentId;

	public CommentFooterFragment footer;

	public static final String EXTRA_TIMELINETHREAD_ID = "timeline_thread_id";
	public static final String EXTRA_TIMELINETHREADS = "threads";
	public static final String EXTRA_POSITION = "position";
	public static final String EXTRA_SHOULD_SCROLL_TO_BOTTOM = "should_scroll_to_bottom";
	public static final String EXTRA_ACTION_NAME = "action_name";
	public static final String EXTRA_OPEN_KEYBOARD = "open_keyboard";
	public static final String EXTRA_OPEN_GIFT = "open_gift";
	public static final String EXTRA_TARGET_TIMELINE_COMMENT_ID = "target_timeline_comment_id";
	public static final String EXTRA_IS_FROM_NOTIFICATION = "is_from_notification";

	/**
	 * Read from the intent in initFooter and reset in initGiftAnimationView, where either flag
	 * being set skips the opening gift animation.
	 */
	public boolean shouldOpenKeyboard, shouldOpenGift;
	/**
	 * Flipped to true by the PointUtility setup callback; showPointPurchaseDialog does nothing
	 * until then.
	 */
	public boolean isIabHelperSetupFinished;

	/**
	 * Called when a purchase completes; does nothing if no dialog with that tag is attached.
	 */
	public void dismissPointPurchaseDialog() {
		DialogFragment d = (DialogFragment) getSupportFragmentManager()
				.findFragmentByTag(GiftPointDialogFragment.TAG);
		if (d != null) {
			d.dismiss();
		}
	}

	/**
	 * Only ACTION_START_OPEN_LIKES is handled; other names fall through the switch with no effect.
	 * The likes list opens only when the thread has at least one like, and only after the country
	 * name resolves asynchronously under compositeDisposable.
	 */
	private void initAction() {
		String actionName = getIntent().getStringExtra(EXTRA_ACTION_NAME);
		if (TextUtils.isEmpty(actionName))
			return;
		switch (actionName) {
		case ACTION_START_OPEN_LIKES:
			final TimelineThread timelineThread = threads.get(initialPosition);
			final int commentLikes = timelineThread.getTotalLikes();
			final int commentCountries = timelineThread.getTotalCountries();
			if (commentLikes > 0) {
				CountryUtility.getCountryName(timelineThread.country_id, this,
						compositeDisposable, countryName -> TimelineLikesUserListActivity
								.start(FeedCommentActivity.this,
										timelineThread, countryName,
										commentCountries, commentLikes));
			}
			break;
		}
	}

	/**
	 * The footer must already exist in the layout under R.id.chat_footer, because it is cast and
	 * used without a null check. On the viewer's own thread, gifts are limited to replies.
	 */
	private void initFooter() {
		footer = (CommentFooterFragment) getSupportFragmentManager()
				.findFragmentById(R.id.chat_footer);
		footer.setFooterListener(this);
		footer.setGiftEnable(isGiftEnableOnlyReply() ? CommentFooterFragment.GiftMode.ENABLE_ONLY_REPLY
				: CommentFooterFragment.GiftMode.ENABLE_ALL);
		footer.setLimit(COMMENT_LIMIT);
		Intent intent = getIntent();
		shouldOpenGift = intent.getBooleanExtra(EXTRA_OPEN_GIFT, false);
		shouldOpenKeyboard = intent.getBooleanExtra(EXTRA_OPEN_KEYBOARD, false);

		// Keyboard takes priority when both flags are set; neither opens for a logged-out user.
		if (AppUtility.isLogin() && shouldOpenKeyboard) {
			footer.showKeyBoard(400);
		} else if (AppUtility.isLogin() && shouldOpenGift) {
			footer.onClickBtnGift();
		}

		// Gifts and points are fetched only in ENABLE_ALL mode, the mode that uses the
		// recommendation view.
		if (!isGiftEnableOnlyReply()) {
			loadGiftsAndPoint();
		}
	}

	/**
	 * Example: with no open flags and a thread whose gift point is 30, executeAnimationWithOpen
	 * runs with 30. With either flag set, no animation runs and both flags are cleared.
	 */
	private void initGiftAnimationView() {
		GiftAnimationUtility.prepare(this);
		if (shouldOpenKeyboard || shouldOpenGift) {
			shouldOpenKeyboard = shouldOpenGift = false;
		} else {
			final TimelineThread timelineThread = threads.get(initialPosition);
			if (timelineThread != null && timelineThread.getGiftPoint() > 0) {
				GiftAnimationUtility.executeAnimationWithOpen(this, rootView,
						timelineThread.getGiftPoint());
			}
		}
	}

	/**
	 * Returns early once releaseView has nulled the pager. currentFragment is taken from
	 * adapter.getItem for the initial position, and on each page change it is retaken before
	 * killFragments runs.
	 */
	private void initPager() {
		if (viewPager == null) {
			return;
		}

		boolean shouldScrollToBottom = getIntent().getBooleanExtra(
				EXTRA_SHOULD_SCROLL_TO_BOTTOM, false);
		adapter = new TimelineCommentPagerAdapter(getSupportFragmentManager(),
				threads, targetTimelineCommentId, shouldScrollToBottom);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(initialPosition);
		currentFragment = (FeedCommentPageFragment) adapter
				.getItem(initialPosition);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentFragment = (FeedCommentPageFragment) adapter
						.getItem(position);
				adapter.killFragments();
			}
		});

	}

	/**
	 * True when the thread at initialPosition was written by the logged-in user; the page swiped
	 * to later is not consulted.
	 */
	private boolean isGiftEnableOnlyReply() {
		TimelineThread timelineThread = threads.get(initialPosition);
		return timelineThread.user.equals(AppUtility.getUser());
	}

	/**
	 * zip emits only when both the user point request and the gift list emit. An error in either
	 * is only logged, and the recommendation view stays unconfigured.
	 */
	private void loadGiftsAndPoint() {
		Disposable disposable = Observable.zip(
				MainApplication.API.currentUserPoint(), GiftDao.getInstance()
						.getAllObservable(), (UserPoint userPoint,
						List<Gift> gifts) -> new ZipGiftsAndPointResult(
						userPoint, gifts))
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

				.subscribe(zipGiftsAndPointResult -> onLoadingGiftsAndPointSuccess(zipGiftsAndPointResult),
						throwable -> Log.e(TAG,
								"Failed to load gifts and point.", throwable));

		compositeDisposable.add(disposable);
	}

	/**
	 * Shows both the inline spinner and a modal dialog; doOnTerminate hides them on success and on
	 * error alike.
	 */
	private void loadTimelineThread(int id) {
		mLoading.setVisibility(View.VISIBLE);

		final Dialog dialog = AppUtility.makeLoadingDialog(FeedCommentActivity.this);
		dialog.show();

		Disposable disposable = MainApplication.API.timelineThreadShow(id)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {
					AppUtility.safelyDismissDialog(dialog);
					mLoading.setVisibility(View.GONE);
				}).subscribe(
				timelineThread -> {
					// The fetched thread replaces the list as its only element, so initialPosition
					// must be reset to 0 before rendering.
					threads = new ArrayList<>();
					threads.add(timelineThread);
					initialPosition = 0;
					if (getIntent().getBooleanExtra(EXTRA_IS_FROM_NOTIFICATION,
							false)) {
						CfNotificationTimelineThreadLoadCompletedEvent
								.trigger(timelineThread.user);
					}
					renderView();
				},
				throwable -> {
					// On failure nothing is rendered; only the invalid-content message is shown.
					mTxtInvalid
							.setText(getString(R.string.invalid_content));
					mContainerInvalid.setVisibility(View.VISIBLE);
				});

		compositeDisposable.add(disposable);
	}

	/**
	 * The first gift in the list becomes the recommendation; an empty list leaves the view
	 * untouched.
	 */
	private void onLoadingGiftsAndPointSuccess(
			ZipGiftsAndPointResult zipGiftsAndPointResult) {
		if (zipGiftsAndPointResult.getGifts().isEmpty()) {
			return;
		}
		giftRecommendationView.setGift(zipGiftsAndPointResult.getGifts()
				.get(0));
		giftRecommendationView.setUserPoint(zipGiftsAndPointResult
				.getUserPoint());
		giftRecommendationView
				.setListener(new GiftRecommendationView.OnClickButtonListener() {
					@Override
					public void onClickSendGift(Gift gift) {
						FeedCommentActivity.this.sendGift(gift);
					}

					@Override
					public void onClickSendRewardedGift(Gift gift) {
						FeedCommentActivity.this.sendRewardedGift(gift);
					}
				});
	}

	/**
	 * The adapter is detached before the pager reference is dropped, so the pager lets go of its
	 * pages; the thread list is emptied as well as nulled.
	 */
	private void releaseView() {
		if (viewPager != null) {
			viewPager.setAdapter(null);
			viewPager = null;
		}
		adapter = null;
		if (threads != null) {
			threads.clear();
			threads = null;
		}
		currentFragment = null;
	}

	/**
	 * Skipped while a rewarded free gift is pending; onResumeFragments removes the picker later.
	 * executePendingTransactions applies the removal at once, so a following
	 * GiftPickerFragment.show does not find the old picker still attached.
	 */
	private void removeGiftFooter() {
		Fragment f = getSupportFragmentManager()
				.findFragmentByTag(GiftPickerFragment.TAG);
		if (f != null && !isRewardedFreeGift) {
			FragmentTransaction ft = getSupportFragmentManager()
					.beginTransaction();
			ft.remove(f);
			ft.commit();
			getSupportFragmentManager().executePendingTransactions();
		}
	}

	/**
	 * initFooter must run before initGiftAnimationView, because the latter consumes the open flags
	 * that initFooter reads from the intent.
	 */
	private void renderView() {
		initPager();
		initFooter();
		startTutorialInstructionActivity();
		initAction();
		initGiftAnimationView();
	}

	/**
	 * Set from the gift in sendGift and cleared in onResumeFragments; while true, removeGiftFooter
	 * leaves the picker in place.
	 */
	public boolean isRewardedFreeGift;

	private void sendGift(Gift gift) {
		// A parentId of -1 marks a top-level gift rather than a reply.
		sendGift(gift, -1);
	}

	/**
	 * Closes any reply (which also removes the picker unless the gift is rewarded), hides the
	 * recommendation, and adds a temporary comment to the current page, flagged as a reply when
	 * parentId is above zero. The send time is stored in preferences.
	 */
	private void sendGift(Gift gift, int parentId) {
		isRewardedFreeGift = gift.isRewarded();

		onCloseReply();
		giftRecommendationView.hide();
		user = AppUtility.getUser();
		TimelineThread t = currentFragment.getThread();
		if (user != null && t != null) {
			TimelineComment timelineComment = TimelineComment
					.getTmpTimelineComment(t, user, gift, parentId);
			currentFragment.addComment(timelineComment, gift,
					parentId > 0, isRewardedFreeGift);

			PrefUtility.put("pref_key_last_sent_gift",
					System.currentTimeMillis());

			// Example: a 50-point gift with parentId -1 plays the sending animation; the same gift
			// with parentId 12, or any zero-point gift, plays none.
			if (rootView != null && gift != null && gift.getPoint() > 0
					&& parentId <= 0) {
				GiftAnimationUtility.executeAnimationWithSendingGift(this,
						rootView, gift.getPoint());
			}
		}
	}

	/**
	 * The listener is installed before the ad is shown so that both outcomes are caught; each
	 * outcome preloads the next ad. Only onRewarded marks the gift rewarded and sends it; dropping
	 * out shows a confirm dialog instead.
	 */
	private void sendRewardedGift(final Gift gift) {
		AdMobUtility.getInstance().setAdMobRewardedVideoAdListener(
				new AdMobUtility.AdMobRewardedVideoAdListener() {
					@Override
					public void onDroppedOut() {
						AdMobUtility.getInstance()
								.preloadRewardedVideoAd(FeedCommentActivity.this);
						RewardedVideoAdDroppedOutConfirmDialogFragment.show(
								FeedCommentActivity.this,
								AdMobUtility.RewardedVideoAdDisplayStage.GIFT_PICKER);
					}

					@Override
					public void onRewarded(boolean dropped) {
						AdMobUtility.getInstance()
								.preloadRewardedVideoAd(FeedCommentActivity.this);
						gift.setIsRewarded(true);
						sendGift(gift);
					}
				});

		AdMobUtility.getInstance().showRewardedVideoAd();
	}

	/**
	 * Looks up a project for the first thread's author and starts the suggestion screen only when
	 * CfProjectUtility approves that project id.
	 */
	private void showCfProjectSuggestDialogIfNeeded() {
		if (threads == null || threads.isEmpty() || threads.get(0) == null) {
			return;
		}

		CfProject dialog = CfProjectSuggestionDao.getInstance()
				.getProject(threads.get(0).user);
		if (dialog != null
				&& CfProjectUtility.shouldShowCfProjecSuggestDialog(dialog
						.getId()))
			CfProjectSuggestDialogActivity.start(this, dialog);
	}

	/**
	 * Returns silently until billing setup has finished. When a purchase completes, the point
	 * dialog is dismissed.
	 */
	private void showPointPurchaseDialog(int productRequiredCount) {
		if (pointUtility == null || !isIabHelperSetupFinished) {
			return;
		}
		pointUtility.launchPurchaseFlow(
				productRequiredCount,
				REQ_PURCHASE,
				purchaseData -> dismissPointPurchaseDialog());
	}

	/**
	 * The tutorial is skipped on the viewer's own thread and otherwise shown only to a cached user
	 * with an active project.
	 */
	private void startTutorialInstructionActivity() {
		TimelineThread thread = threads.get(initialPosition);
		if (thread != null && AppUtility.isLoginUser(thread.user)) {
			return;
		}

		if (user != null && user.hasActiveProject()) {
			CfProjectOwnerCommentTutorialActivity.start(this);
		}
	}

	@Override
	public void initView() {
		Intent intent = getIntent();
		@SuppressWarnings("unchecked")
		List<TimelineThread> threads = (List<TimelineThread>) intent
				.getSerializableExtra(EXTRA_TIMELINETHREADS);
		this.threads = threads;
		initialPosition = intent.getIntExtra(EXTRA_POSITION, 0);
		int timelineThreadId = intent.getIntExtra(EXTRA_TIMELINETHREAD_ID, 0);

		targetTimelineCommentId = intent.getIntExtra(
				EXTRA_TARGET_TIMELINE_COMMENT_ID, 0);

		setSupportActionBar(toolbar);
		initBackActionBar(getResources().getString(R.string.feed_post_singular));
		mLoading.setVisibility(View.GONE);

		if (threads != null && !threads.isEmpty()) {
			renderView();
		} else if (timelineThreadId > 0) {
			loadTimelineThread(timelineThreadId);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Purchase results go to IabHelper, which reports whether it consumed them. Sticker
		// package results go to the gift picker so it can react to package changes.
		switch (requestCode) {
		case REQ_PURCHASE:
			IabHelper iabHelper = pointUtility.getIabHelper();
			if (iabHelper == null) {
				return;
			}
			Log.d(TAG,
					"responseCode: "
							+ data.getIntExtra("RESPONSE_CODE", -1));
			if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
				Log.d(TAG, "onActivityResult handled by IABUtil.");
			} else {
				Log.d(TAG, "normal onActivityResult");
				super.onActivityResult(requestCode, resultCode, data);
			}
			break;
		case REQ_USER_STICKER_PACKAGE:
			Fragment f = getSupportFragmentManager()
					.findFragmentByTag(GiftPickerFragment.TAG);
			if (f != null) {
				f.onActivityResult(requestCode, resultCode, data);
			}
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// Runs before super so the suggestion screen starts while this activity is still
		// finishing.
		showCfProjectSuggestDialogIfNeeded();

		super.onBackPressed();
	}

	@Override
	public void onChangePickerVisibility(boolean visible) {
		if (giftButton != null) {
			if (visible) {
				giftButton.hide();
			} else {
				giftButton.show();
			}
		}
	}

	@Override
	public void onClickBtnGift(int giftIndex, User gifter) {
		GiftAnimationUtility.cancelAnimation();
		removeGiftFooter();
		GiftPickerFragment.show(getSupportFragmentManager(), giftIndex, gifter,
				false);
	}

	@Override
	public void onClickBtnSend(Map<String, String> params) {
		if (TextUtility.containsUrlOrEmail(params.get("text"))) {
			if (footer != null) {
				footer.setShouldClearAfterSendButtonClicked(false);
			}
			AppUtility.showToast(
					getString(R.string.unable_to_comment_with_url_or_email),
					this, 5000);
			return;
		}

		if (footer != null) {
			footer.setShouldClearAfterSendButtonClicked(true);
		}

		TimelineThread t = currentFragment.getThread();
		int parentId = 0;
		if (params.get("parent_comment_id") != null) {
			parentId = Integer.parseInt(params.get("parent_comment_id"));
		}
		if (user != null && t != null) {
			TimelineComment tmpTimelineComment = TimelineComment
					.getTmpTimelineComment(t, user, params.get("path"),
							params.get("text"), parentId);
			currentFragment.addComment(tmpTimelineComment, params.get("path"));
		}
		// After a comment is sent, the recommendation view may appear for the cached user when
		// gifts are enabled for all.
		if (!isGiftEnableOnlyReply()) {
			giftRecommendationView.showIfNeeded(user);
		}
	}

	@Override
	public void onTextEmpty(boolean isEmpty) {

	}

	@Override
	public boolean onClickCameraButton() {
		GiftAnimationUtility.cancelAnimation();
		return true;
	}

	@Override
	public void onClickDialogPointPurchaseButton(int productRequiredCount) {
		showPointPurchaseDialog(productRequiredCount);
	}

	@OnClick(R.id.gift_button)
	public void onClickFooterGiftButton() {
		if (!giftButton.isAnimating()) {
			CommentFooterFragment footerFragment = (CommentFooterFragment) getSupportFragmentManager()
					.findFragmentById(R.id.chat_footer);
			footerFragment.onClickBtnGift();
		}
	}

	@Override
	public void onClickSendGift(Gift gift, int parentId) {
		sendGift(gift, parentId);
	}

	@Override
	public void onClickSendSticker(Sticker sticker, int parentId) {
		onCloseReply();
		user = AppUtility.getUser();
		TimelineThread t = currentFragment.getThread();
		if (user != null && t != null) {
			TimelineComment timelineComment = TimelineComment
					.getTmpTimelineComment(t, user, sticker.id,
							sticker.getImageUrl(), parentId);
			currentFragment.addComment(timelineComment, sticker.id);
		}
	}

	@Override
	public void onClickStickerAdd() {
		StickerPackageListActivity.startForResult(this,
				REQ_USER_STICKER_PACKAGE);
	}

	@Override
	public void onClickStickerSettings() {
		UserStickerPackageListActivity.startForResult(this,
				REQ_USER_STICKER_PACKAGE);
	}

	@Override
	public void onCloseReply() {
		CommentFooterFragment footer = (CommentFooterFragment) getSupportFragmentManager()
				.findFragmentById(R.id.chat_footer);
		footer.onClickBtnCloseReply();
		removeGiftFooter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = AppUtility.getUser();

		KeyBoardUtility.initHidden(this);
		setContentView(R.layout.activity_feed_comment);
		pointUtility = new PointUtility(this,
				() -> isIabHelperSetupFinished = true, compositeDisposable);
		EventBus.getDefault().register(this);
		AdMobUtility.getInstance().preloadRewardedVideoAd(this);
	}

	@Override
	public void onDestroy() {
		releaseView();
		super.onDestroy();
		if (pointUtility != null) {
			pointUtility.dispose();
		}
		EventBus.getDefault().unregister(this);
		GiftAnimationUtility.cancelAnimation();
	}

	@Subscribe
	public void onEvent(SubscriptionPurchasedEvent event) {
		if (currentFragment != null) {
			currentFragment.removeFooterAdView();
		}
	}

	@Override
	public void onFocusChangeEditComment(boolean hasFocus) {
		GiftAnimationUtility.cancelAnimation();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			showCfProjectSuggestDialogIfNeeded();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResumeFragments() {
		super.onResumeFragments();
		if (pointUtility != null) {
			pointUtility.onResumeFragments();
		}
		if (isRewardedFreeGift) {
			isRewardedFreeGift = false;
			removeGiftFooter();
		}
	}

	@Override
	public void switchGiftButtonVisibility(boolean enabled) {
		if (this.giftButton != null) {
			if (enabled) {
				this.giftButton.show();
			} else {
				this.giftButton.hide();
			}
		}
	}

	/**
	 * Holds both results of the zip in loadGiftsAndPoint so they reach
	 * onLoadingGiftsAndPointSuccess together.
	 */
	public class ZipGiftsAndPointResult {
		public UserPoint userPoint;
		public List<Gift> gifts;

		public ZipGiftsAndPointResult(UserPoint userPoint, List<Gift> gifts) {
			this.userPoint = userPoint;
			this.gifts = gifts;
		}

		public List<Gift> getGifts() {
			return gifts;
		}

		public UserPoint getUserPoint() {
			return userPoint;
		}
	}
}
