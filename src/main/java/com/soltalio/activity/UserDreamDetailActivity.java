/*
 * Runs a screen showing one user's dream. It reads the user and dream from the launching intent
 * and binds the dream header. It then loads the viewer's point balance, either suggested gifts
 * (for someone else's dream) or the gem wallet (for the logged-in user's own dream), and the
 * timeline threads for the dream's country. Sending a gift runs sendGift,
 * findMessageGroupAndSendGift, sendNewGiftMessage, createMessageGroup when needed, sendMessage,
 * then fetchUserDreamAndShowStatusView; each step stores the current MessageGroup in the
 * messageGroup field, which the next step reads. Each RxJava subscription made here goes into
 * compositeDisposable, and the activity stays registered on EventBus from onCreate to onDestroy.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import androidx.fragment.app.DialogFragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.api.ServerException;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.Gift;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;
import com.soltalio.dialog.InformationDialogFragment;
import com.soltalio.event.UserDreamExchangedEvent;
import com.soltalio.event.UserDreamSumOfPointsUpdatedEvent;
import com.soltalio.event.UserDreamUpdatedEvent;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.ui.CurrentGemView;
import com.soltalio.ui.UserDreamDetailSuggestGiftsView;
import com.soltalio.ui.UserDreamDetailThreadsView;
import com.soltalio.ui.UserDreamDetailView;
import com.soltalio.ui.UserDreamStatusView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.HelpUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.billing.IabHelper;

import java.util.List;

/**
 * Implements the point-purchase listener so GiftPointDialogFragment can call
 * onClickDialogPointPurchaseButton on this activity.
 */
public class UserDreamDetailActivity extends BaseActivity implements GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
    public static final String TAG = UserDreamDetailActivity.class.getSimpleName();
    public static final String EXTRA_USER = "extra_user";
    public static final String EXTRA_USER_DREAM = "extra_user_dream";
    /**
     * Request code for the country search screen; its result is handled in onActivityResult.
     */
    public static final int REQ_EDIT_DREAM_COUNTRY = 101;
    /**
     * Passed to the purchase flow, and matched in onActivityResult so the result is handed to the
     * IabHelper.
     */
    public static final int REQ_PURCHASE = 1001;

    /**
     * True when the displayed user equals AppUtility.getUser(). It chooses between gift
     * suggestions and the gem wallet, and it gates country editing.
     */
    public boolean isLoginUser;
    public User user;
    public UserDream userDream;

    /**
     * Assigned by findMessageGroupAndSendGift or createMessageGroup before sendNewGiftMessage and
     * sendMessage read it, so those two must only run after one of these assignments.
     */
    public MessageGroup messageGroup;
    /**
     * -1 means the balance has not loaded, and sendGift ignores taps until loadUserPoint replaces
     * it. A purchase adds the bought points to it locally.
     */
    public int userPoint = -1;
    /**
     * Set only by the PointUtility setup callback. Purchase clicks are ignored until it is true.
     */
    public boolean isIabHelperSetupFinished;
    public PointUtility pointUtility;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.container_user_dream_detail) public UserDreamDetailView containerUserDreamDetail;
    @BindView(R.id.container_suggest_gifts) public UserDreamDetailSuggestGiftsView containerSuggestGifts;
    @BindView(R.id.container_dream_timeline_threads) public UserDreamDetailThreadsView containerDreamTimelineThreads;
    @BindView(R.id.container_load_failure) public RelativeLayout containerLoadFailure;
    @BindView(R.id.loading) public FrameLayout loading;
    @BindView(R.id.view_user_dream_status) public UserDreamStatusView viewUserDreamStatus;
    @BindView(R.id.current_gem_view) public CurrentGemView currentGemView;

    /**
     * Opens the screen without expecting a result.
     */
    public static void start(Context context, UserDream userDream, User user) {
        Intent intent = new Intent(context, UserDreamDetailActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_USER_DREAM, userDream);
        context.startActivity(intent);
    }

    /**
     * Use when the caller needs to learn of a country change; updateUserDream sets RESULT_OK on
     * success.
     */
    public static void startForResult(BaseActivity activity, UserDream userDream, User user, int requestCode) {
        Intent intent = new Intent(activity, UserDreamDetailActivity.class);
        intent.putExtra(EXTRA_USER, user);
        intent.putExtra(EXTRA_USER_DREAM, userDream);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        userDream = (UserDream) getIntent().getSerializableExtra(EXTRA_USER_DREAM);
        pointUtility = new PointUtility(this, () -> {
            isIabHelperSetupFinished = true;
        }, compositeDisposable);
        // equals is called on the logged-in user, so a missing user extra makes this false rather
        // than matching.
        isLoginUser = AppUtility.getUser().equals(user);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_user_dream_detail);
    }

    @Override public void initView() {
        setSupportActionBar(toolbar);
        initBackActionBar(getString(R.string.profile_dream_title));
        // The header is bound from the user, not from userDream, before any network data arrives.
        containerUserDreamDetail.bindData(user);

        // The point, gift/wallet and thread loads run independently; none waits for another.
        loadUserPoint();

        if (!isLoginUser) {
            loadGifts();
        } else {
            loadUserGiftBankWallet();
        }

        // getTimelineThreadsObservable reads the dream's country id, so threads are only requested
        // when a dream was passed in.
        if (userDream != null)
            loadTimelineThreads();

        containerSuggestGifts.setOnClickSendBtnListener(this::sendGift);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_dream_detail, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.edit_country:
                if (isLoginUser) {
                    // Only the dream's owner can open the country search; the chosen country comes
                    // back through REQ_EDIT_DREAM_COUNTRY.
                    DreamCountrySearchActivity.start(this, REQ_EDIT_DREAM_COUNTRY, userDream);
                }
                break;

            case R.id.see_help:
                HelpUtility.openHelpArticle(this, "360000175461");
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_EDIT_DREAM_COUNTRY:
                if (resultCode == RESULT_OK && data != null) {
                    // The search screen returns the Country under the key
                    // Country.class.getSimpleName().
                    Country country = (Country) data.getSerializableExtra(Country.class.getSimpleName());
                    updateUserDream(country);
                }
                break;

            case REQ_PURCHASE:
                if (resultCode == RESULT_OK) {
                    IabHelper iabHelper = pointUtility.getIabHelper();
                    // No helper means PointUtility has no billing connection, so the purchase
                    // result is dropped.
                    if (iabHelper == null) return;

                    Log.d(TAG, "responseCode: " + data.getIntExtra("RESPONSE_CODE", -1));
                    // handleActivityResult returns false when the result is not one the helper was
                    // waiting for.
                    if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                        Log.d(TAG, "normal onActivityResult");
                        super.onActivityResult(requestCode, resultCode, data);
                    } else {
                        Log.d(TAG, "onActivityResult handled by IABUtil.");
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // pointUtility is null-checked because onDestroy can run even when onCreate stopped before
        // creating it.
        if (pointUtility != null) pointUtility.dispose();
    }

    @Override public void onResumeFragments() {
        super.onResumeFragments();
        if (pointUtility != null) pointUtility.onResumeFragments();
    }

    @OnClick public void onClickBtnRetry() {
        // Hides the failure panel before retrying; onThreadsLoadFail shows it again if the retry
        // fails.
        containerLoadFailure.setVisibility(View.GONE);
        loadTimelineThreads();
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        if (menu == null) return true;
        MenuItem editDream = menu.findItem(R.id.edit_country);
        MenuItem seeHelp = menu.findItem(R.id.see_help);

        // The edit item is shown only to the owner and only while the dream is challenging.
        // updateMenu forces this to run again after the dream changes.
        if (isLoginUser && userDream != null && userDream.isChallenging()) {
            editDream.setVisible(true);
        } else {
            editDream.setVisible(false);
        }

        seeHelp.setVisible(true);

        return true;
    }

    private void updateMenu() {
        // Uses the platform menu invalidation above HONEYCOMB and the support library version
        // otherwise.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            invalidateOptionsMenu();
        } else {
            supportInvalidateOptionsMenu();
        }
    }

    private void loadTimelineThreads() {
        Observable<List<TimelineThread>> timelineThreadsObservable = getTimelineThreadsObservable();

        Disposable subscription = timelineThreadsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(sub -> {
                    loading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    loading.setVisibility(View.GONE);
                })
                .subscribe(this::onThreadsLoadSuccess, this::onThreadsLoadFail);

        compositeDisposable.add(subscription);
    }

    private Observable<List<TimelineThread>> getTimelineThreadsObservable() {
        // Requests the displayed user's threads filtered by the dream's country id. This throws if
        // userDream is null.
        return MainApplication.API.usersTimelineTreads(user.id, "dream_country", userDream.getCountryId(), String.valueOf(6), 1, 1);
    }

    private void loadGifts() {
        // The container is made visible first so its loading indicator shows while gifts load.
        containerSuggestGifts.setVisibility(View.VISIBLE);
        Disposable subscription = MainApplication.API.suggestGifts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(sub -> {
                    containerSuggestGifts.showLoading();
                })
                .doOnTerminate(() -> {
                    containerSuggestGifts.hideLoading();
                })
                .subscribe(this::onSuggestGiftsLoadSuccess, this::onSuggestGiftsLoadFail);

        compositeDisposable.add(subscription);
    }

    private void loadUserPoint() {
        Disposable subscription = MainApplication.API.currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(point -> {
                    userPoint = point.getPoint();
                }, e -> {
                    // On failure userPoint stays -1, so sendGift keeps returning early.
                    Log.e(TAG, "failed to load user point", e);
                });

        compositeDisposable.add(subscription);
    }

    private void loadUserGiftBankWallet() {
        Disposable subscription = MainApplication.API.userGiftBankWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userGiftBankWallet -> {
                    // The gem view appears only once the wallet loads and is hidden again on
                    // failure.
                    currentGemView.setVisibility(View.VISIBLE);
                    currentGemView.bindData(userGiftBankWallet);
                }, e -> {
                    Log.e(TAG, "Fail to load UserGiftBankWallet.", e);
                    currentGemView.setVisibility(View.GONE);
                });

        compositeDisposable.add(subscription);
    }

    private void onThreadsLoadSuccess(List<TimelineThread> timelineThreads) {
        // A null or empty list hides the threads section instead of showing an empty one.
        if (timelineThreads == null || timelineThreads.isEmpty()) {
            containerDreamTimelineThreads.setVisibility(View.GONE);
        } else {
            containerDreamTimelineThreads.setVisibility(View.VISIBLE);
            // Threads are bound with the user's current dream, which updateUserDream refreshes
            // after a country change.
            containerDreamTimelineThreads.bindData(timelineThreads, user.getUserDream());
        }
    }

    private void onThreadsLoadFail(Throwable e) {
        Log.e(TAG, "failed to load timeline threads and supporters", e);
        containerDreamTimelineThreads.setVisibility(View.GONE);
        // The failure panel holds the retry button that calls onClickBtnRetry.
        containerLoadFailure.setVisibility(View.VISIBLE);
    }

    private void onSuggestGiftsLoadSuccess(List<Gift> giftList) {
        // A null list leaves the suggestions view as it was.
        if (giftList != null) {
            containerSuggestGifts.bindData(giftList);
        }
    }

    private void onSuggestGiftsLoadFail(Throwable e) {
        Log.e(TAG, "failed to load suggest gifts", e);
        containerSuggestGifts.setVisibility(View.GONE);
    }

    private void updateUserDream(Country country) {
        // Needs both a country and an existing dream on the user, because the update uses that
        // dream's id.
        if (country == null || user.getUserDream() == null) return;

        Dialog progressDialog = AppUtility.makeSendingDialog(this);
        progressDialog.show();

        user.updateUserDream(user.getUserDream().getId(), country.getId(), success -> {
            // The sending dialog is closed first, whatever the outcome.
            if (progressDialog != null) progressDialog.dismiss();

            if (success && user != null) {
                if (containerUserDreamDetail != null) {
                    containerUserDreamDetail.bindData(user);
                }

                // Other screens learn of the new country through UserDreamUpdatedEvent.
                UserDreamUpdatedEvent.trigger(user.getUserDream());

                if (containerDreamTimelineThreads != null) {
                    // Old threads belong to the previous country, so they are hidden until
                    // loadTimelineThreads returns new ones.
                    containerDreamTimelineThreads.setVisibility(View.GONE);
                }

                // The field is replaced so getTimelineThreadsObservable and onPrepareOptionsMenu
                // use the updated dream.
                this.userDream = user.getUserDream();

                updateMenu();
                loadTimelineThreads();
                // Tells a caller that used startForResult that the dream changed.
                setResult(RESULT_OK);
            } else {
                AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, this);
            }
        }, compositeDisposable);
    }

    @Override public void onClickDialogPointPurchaseButton(int point) {
        // Clicks are ignored until billing setup has finished.
        if (pointUtility != null && isIabHelperSetupFinished) {
            pointUtility.launchPurchaseFlow(point, REQ_PURCHASE, purchasedPoint -> {
                // Adds the purchased points to the local balance: 30 points plus a 100-point
                // purchase gives 130. The point dialog is then closed if it is still showing.
                int newPoint = userPoint + purchasedPoint;
                userPoint = newPoint;
                DialogFragment fragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(GiftPointDialogFragment.TAG);
                if (fragment != null) {
                    fragment.dismiss();
                }
            });
        }
    }

    /**
     * ポイントが足りていればメッセージグループを取得してギフトを送信し、足りなければポイント購入ダイアログを表示する
     */
    public void sendGift(Gift gift) {
        // With a 50-point balance, an 80-point gift opens the purchase dialog showing 50 and 80,
        // while a 50-point gift is sent because the check is >=.
        if (userPoint < 0 || gift == null) {
            return;
        }

        if (viewUserDreamStatus != null) {
            // Hides any status view still showing from an earlier gift before starting a new send.
            viewUserDreamStatus.hide();
        }

        if (userPoint >= gift.getPoint()) {
            containerSuggestGifts.showLoadingWhileSendingGift();
            findMessageGroupAndSendGift(gift);
        } else {
            GiftPointDialogFragment.show(this, userPoint, gift.getPoint());
        }
    }

    /**
     * メッセージグループが存在したら取得して送信、なければ作成、取得後メッセージを送信する
     */
    private void findMessageGroupAndSendGift(Gift gift) {
        Disposable subscription = MainApplication.API.findMessageGroup(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MessageGroup messageGroup = response.body();
                    // Unbinding nulls toolbar, so a null toolbar means the views are gone and the
                    // reply is dropped.
                    if (toolbar == null) return;

                    if (messageGroup != null) {
                        if (messageGroup.isFirstNotFriendsMessage()) {
                            messageGroup.setOtherUser(user);
                        }

                        this.messageGroup = messageGroup;
                        sendNewGiftMessage(gift);
                    } else {
                        // With no existing group, a local MessageGroup for the user is built;
                        // sendNewGiftMessage sees it has no saved id and creates it on the server.
                        this.messageGroup = new MessageGroup(user);
                        sendNewGiftMessage(gift);
                    }
                }, e -> {
                    AppUtility.showToast(R.string.failure_to_load, this);
                });

        compositeDisposable.add(subscription);
    }

    /**
     * 送信するメッセージを生成して、メッセージグループが保存されているか確認、送信する
     */
    private void sendNewGiftMessage(Gift gift) {
        // The message takes the group's current id; createMessageGroup overwrites message_group_id
        // when the group is new.
        Message message = Message.createTmpData(messageGroup.id, gift);
        // An id above zero marks a group already saved on the server, whose lock state is passed
        // as the flag.
        if (messageGroup.id > 0) {
            sendMessage(message, messageGroup.isLocked());
        } else {
            createMessageGroup(message, messageGroup.isFirstNotFriendsMessage());
        }
    }

    /**
     * メッセージグループを取得できなかった場合には新規作成して、ID等を取得してメッセージを送信する
     */
    private void createMessageGroup(Message message, boolean isFirstNotFriendsMessage) {
        // The loading dialog is dismissed on terminate, so it closes after both success and error.
        Dialog progressDialog = AppUtility.makeLoadingDialog(this);
        progressDialog.show();
        Disposable subscription = MainApplication.API.messageGroupCreate(user.id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(messageGroup -> {
                    if (toolbar == null) return;
                    message.message_group_id = messageGroup.id;
                    this.messageGroup = messageGroup;
                    // The new group is stored before sendMessage, because sendMessage reads
                    // messageGroup.id.
                    sendMessage(message, isFirstNotFriendsMessage);
                }, e -> {
                    Log.e(TAG, "Error in messageGroupCreate", e);
                    AppUtility.showToast(R.string.message_send_failed, this);
                });
        compositeDisposable.add(subscription);
    }

    /**
     * メッセージを送信する
     */
    private void sendMessage(Message message, boolean isFirstNotFriendsMessage) {
        // Stays null for a message without a gift.
        Integer giftId = null;

        if (message.getGift() != null) {
            giftId = message.getGift().getId();
        }

        Disposable subscription = MainApplication.API.messageCreate(messageGroup.id,
                TextUtility.buildStringBody(message.text), null,
                giftId, 1, null, isFirstNotFriendsMessage, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newMessage -> {
                    if (viewUserDreamStatus != null) {
                        // Once the message is sent, the dream is fetched again so its updated
                        // point total can be shown.
                        fetchUserDreamAndShowStatusView(user, newMessage.getGift());
                    }
                }, e -> {
                    ServerException exception = (ServerException) e;
                    // A server error response with a message opens an information dialog; one
                    // without a message shows nothing. Errors without any response show a toast.
                    if (exception.getErrorResponse() != null) {
                        String restrictMessage = exception.getErrorResponse().getErrorMessage();
                        if (restrictMessage != null) {
                            InformationDialogFragment.show(this, getString(R.string.message_blocked_dialog_title), restrictMessage);
                        }
                    } else {
                        AppUtility.showToast(R.string.balloon_failure_to_send, this);
                    }
                });

        compositeDisposable.add(subscription);
    }

    private void fetchUserDreamAndShowStatusView(User user, Gift gift) {
        // The user is passed in, and its dream is replaced once the fetch returns.
        if (user == null) return;
        Disposable subscription = MainApplication.API.findUserDream(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onUserDreamFetchSuccess(user, response.body(), gift);
                }, this::onUserDreamFetchFailure);
        compositeDisposable.add(subscription);
    }

    private void onUserDreamFetchSuccess(User user, UserDream userDream, Gift gift) {
        // A null body ends the flow here, before the status view is shown.
        if (user == null || userDream == null) return;

        // Listeners learn the dream's new point sum before the header is rebound with it.
        UserDreamSumOfPointsUpdatedEvent.trigger(userDream);
        user.setUserDream(userDream);
        viewUserDreamStatus.show(user, gift);
        // The status view is hidden with animation 500 ms after it appears, through
        // hideUserDreamStatus.
        new Handler().postDelayed(hideUserDreamStatus, 500);
        // Ends the sending indicator that sendGift started.
        containerSuggestGifts.hideLoadingWhileSendingGift();
        containerUserDreamDetail.bindData(user);
    }

    private void onUserDreamFetchFailure(Throwable e) {
        Log.e(TAG, "Failed to fetch user dream.", e);
    }

    /**
     * Kept as a field so the delayed hide can be posted. It null-checks because it runs 500 ms
     * later.
     */
    public Runnable hideUserDreamStatus = () -> {
        if (viewUserDreamStatus != null) {
            viewUserDreamStatus.hideWithAnimation();
        }
    };

    /**
     * 表示中のユーザーのUserDreamが交換されたら画面を閉じる
     */
    @Subscribe public void onEvent(UserDreamExchangedEvent event) {
        // The screen closes only when the exchanged dream belongs to the user shown here.
        if (event.getUserDream() != null && user != null && user.id == event.getUserDream().getUserId()) {
            finish();
        }
    }


}
