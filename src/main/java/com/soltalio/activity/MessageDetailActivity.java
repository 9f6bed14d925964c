/*
 * Shows one conversation between the login user and another user, and sends text, sticker, gift
 * and photo messages into it. onCreate reads the intent extras. initView then sets up the action
 * bar, composer and gift suggestion, and resolves the message group: it is found by user id when
 * only a user was passed, then friendship is checked before initListView builds the list and loads
 * page 1. A send runs through sendNewMessage or a gift or sticker method, then
 * sendMessageOrCreateMessageGroup, which sends directly, asks for a point confirmation, or creates
 * the group first. sendMessage shows an optimistic copy keyed in tmpMessages, and uploadMessage
 * swaps it for the server copy; messageGroup, user, isFollowing, currentPoint and the adapter are
 * shared across these steps, and EventBus events feed back into them.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import retrofit2.Response;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.MultipartBody;
import com.annimon.stream.Stream;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.MessageAdapter;
import com.soltalio.api.ReportHelper;
import com.soltalio.api.ServerException;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.Country;
import com.soltalio.data.Gift;
import com.soltalio.data.Message;
import com.soltalio.data.MessageChoice;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.PhotoData;
import com.soltalio.data.Result;
import com.soltalio.data.Sticker;
import com.soltalio.data.UnreadNotificationCounts;
import com.soltalio.data.User;
import com.soltalio.dialog.InformationDialogFragment;
import com.soltalio.dialog.MessagePointConfirmDialogFragment;
import com.soltalio.dialog.MessagePointPurchaseDialogFragment;
import com.soltalio.dialog.MessageTemplateIntroductionDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.event.MessageAcceptEvent;
import com.soltalio.event.MessageAnswerClickedEvent;
import com.soltalio.event.MessageCreatedEvent;
import com.soltalio.event.MessageHideEvent;
import com.soltalio.event.MessageTemplateSendEvent;
import com.soltalio.event.PointPurchasedEvent;
import com.soltalio.event.SubscriptionPurchasedEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.GiftPickerFragment;
import com.soltalio.fragments.GiftPointDialogFragment;
import com.soltalio.fragments.UserBlockDialogFragment;
import com.soltalio.ui.CommentFooterGiftButton;
import com.soltalio.ui.GiftSentView;
import com.soltalio.ui.MessageDetailFooterView;
import com.soltalio.ui.MessageDetailProfileHeaderView;
import com.soltalio.ui.MessageHeaderInstructionView;
import com.soltalio.ui.MessageSelfIntroductionView;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.ui.ReverseScrollListener;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.PointUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.TextUtility;
import com.soltalio.util.TimeUtility;
import com.soltalio.util.billing.IabHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MessageDetailActivity extends BaseActivity implements MessagePointPurchaseDialogFragment.OnClickBtnPointPurchaseListener, MessagePointConfirmDialogFragment.OnMessagePointConfirmListener, GiftPickerFragment.GiftPickerListener, GiftPointDialogFragment.OnClickBtnPointPurchaseListener {
    /**
     * Maximum comment length handed to the comment footer in initCommentFooter.
     */
    public static final int COMMENT_LIMIT = 200;
    public static final String EXTRA_MESSAGE_GROUP = "message_group";
    public static final String EXTRA_USER = "user";
    public static final String EXTRA_POSITION = "position";
    /**
     * Request code used by both sticker package screens; onActivityResult forwards its result to
     * the open gift picker.
     */
    public static final int REQ_USER_STICKER_PACKAGE = 40001;
    /**
     * Request code for the in-app point purchase flow; onActivityResult passes its result to the
     * IabHelper.
     */
    public static final int REQ_PURCHASE = 40002;
    public static final String EXTRA_SHOW_SUGGEST_GIFT_TYPE = "extra_show_suggest_gift_type";
    public static final String EXTRA_TMP_MESSAGE = "extra_tmp_message";

    public final static String TAG = MessageDetailActivity.class.getSimpleName();
    /**
     * Messages shown before the server has confirmed them. The key is taken from nextTmpMessageId
     * at send time, and renderMessage removes the entry once the server copy arrives.
     */
    public final SparseArray<Message> tmpMessages = new SparseArray<>();
    /**
     * Starts at 0 and is post-incremented in sendMessage, so the first send is keyed 0, the next
     * 1, and so on; nothing resets it while the activity lives.
     */
    private int nextTmpMessageId;
    /**
     * Message still being sent by the screen that opened this one (a selfie request); shown until
     * page 1 brings the server's messages.
     */
    private Message tmpMessageFromExtra;
    /**
     * First message to a non-friend, held while the point confirmation is shown.
     */
    private Message pointMessage;
    /**
     * Its tick handler, installed in initActionBar, refetches the country and rewrites the local
     * time in the action bar; onDestroy stops it.
     */
    public final TimeUtility.Timer timer = new TimeUtility.Timer(1000);
    /**
     * Looked up from the layout in initCommentFooter; sendMessage and onCloseReply check it for
     * null before use.
     */
    public CommentFooterFragment commentFooter;
    public MessageDetailFooterView footerContainerView;
    /**
     * Null until extractExtras or a server call provides it; initListView and the send paths read
     * it without a null check, so they only run once initView has resolved it.
     */
    public MessageGroup messageGroup;
    public List<Message> messages = new ArrayList<>();
    public User user;
    /**
     * Position from EXTRA_POSITION, or -1 when absent; renderMessage sends it back with
     * MessageCreatedEvent.
     */
    public int pos;
    /**
     * Receives every activity result before the request-code switch in onActivityResult.
     */
    public FacebookUtility facebookUtility;
    public MessageAdapter adapter;
    /**
     * True when getUserFriend returned a record with a friend user; when false, sendMessage shows
     * no optimistic copy and page 1 may show the profile header.
     */
    public boolean isFollowing;
    public SuggestGiftType suggestGiftType;

    @BindView(R.id.list)
    public ListView listView;
    @BindView(R.id.loading_container)
    public View containerLoading;
    @BindView(R.id.message_self_introduction)
    public MessageSelfIntroductionView containerSelfIntroduction;
    @BindView(R.id.comment_footer_frame)
    public FrameLayout commentFooterLayout;
    @BindView(R.id.gift_button)
    public CommentFooterGiftButton giftButton;
    @BindView(R.id.container_hide_or_accept)
    public View containerHideOrAccept;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.gift_sent_view)
    public GiftSentView giftSentView;
    @BindView(R.id.txt_locked_desc)
    public TextView txtLockedDesc;
    @BindView(R.id.suggest_gift_header_container)
    public View suggestGiftContainer;
    @BindView(R.id.suggest_gift_user_icon)
    public UserIconView suggestGiftUserIcon;
    @BindView(R.id.txt_suggest_gift_title)
    public TextView txtSuggestGiftTitle;
    @BindView(R.id.txt_suggest_gift_description)
    public TextView txtSuggestGiftDescription;

    /**
     * Created in onCreate with a callback that sets isIabHelperSetupFinished, which
     * showPointPurchaseDialog checks before launching a purchase.
     */
    public PointUtility pointUtility;
    public boolean isIabHelperSetupFinished;
    /**
     * Point balance, -1 while unknown; loadUserPoint resets it to -1 before each fetch, and the
     * confirm and purchase dialogs receive it as it stands.
     */
    public int currentPoint = -1;
    /**
     * Set for rewarded gifts so that removeGiftFooter leaves the picker in place until
     * onResumeFragments clears the flag.
     */
    public boolean isRewardedFreeGift;

    /**
     * Local-time label inside the custom action bar view; getCountryTitleView assigns it and each
     * timer tick rewrites it.
     */
    public TextView countryTime;

    /**
     * Gift of the latest upload, set in uploadMessage before the request and read by
     * fetchProjectAndShowGiftSentView once the server copy arrives.
     */
    public Gift gift;

    /**
     * Opens an existing conversation; the position travels back through MessageCreatedEvent when a
     * message is sent.
     */
    public static void start(Context context, MessageGroup messageGroup, int position) {
        Intent intent = createIntent(context, messageGroup, SuggestGiftType.NON_DISPLAY);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    /**
     * Opens a conversation while a message is still in flight; initListView shows that message
     * until page 1 arrives.
     */
    public static void start(Context context, MessageGroup messageGroup, Message tmpMessage) {
        Intent intent = createIntent(context, messageGroup, SuggestGiftType.NON_DISPLAY);
        intent.putExtra(EXTRA_TMP_MESSAGE, tmpMessage);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, MessageGroup messageGroup, SuggestGiftType suggestGiftType) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(MessageDetailActivity.EXTRA_MESSAGE_GROUP, messageGroup);
        intent.putExtra(EXTRA_SHOW_SUGGEST_GIFT_TYPE, suggestGiftType);
        return intent;
    }

    /**
     * Fetches the group first and opens the screen only when it lists at least one other user,
     * because extractExtras reads other_users.get(0). Errors are only logged, and the subscription
     * joins the caller's disposable so it ends with the caller.
     */
    public static void start(Context context, int messageGroupId, final CompositeDisposable compositeDisposable) {
        Disposable disposable = MainApplication.API.messageGroupShow(messageGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageGroup -> {
                    List<User> otherUsers = messageGroup.other_users;
                    if (otherUsers == null || otherUsers.isEmpty()) {
                        return;
                    }
                    Intent intent = createIntent(context, messageGroup, SuggestGiftType.NON_DISPLAY);
                    context.startActivity(intent);
                }, e -> Log.e(TAG, "Error showing MessageGroup", e));
        compositeDisposable.add(disposable);
    }

    public static void startIfPossible(Context context, User user) {
        MessageDetailActivity.startIfPossible(context, user, SuggestGiftType.NON_DISPLAY);
    }

    /**
     * The context must be a FragmentActivity for the cast below. When the login dialog is shown,
     * the screen is not opened. The intent carries no group, so initView looks the group up by
     * this user's id.
     */
    public static void startIfPossible(Context context, User user, SuggestGiftType suggestGiftType) {
        RegistDialogFactory registDialogFactory = new RegistDialogFactory((FragmentActivity) context);
        if (registDialogFactory.showLoginDialog()) {
            return;
        }
        Intent intent = createIntent(context, null, suggestGiftType);
        intent.putExtra(EXTRA_USER, user);
        context.startActivity(intent);
    }

    /**
     * Loads the user by id behind a loading dialog, then opens the screen with the MUTUAL_FRIENDS
     * suggestion. The dialog is closed on success or error through safelyDismissDialog, and a
     * failed load only shows a toast.
     */
    public static void startIfPossible(final Context context, int userId, final CompositeDisposable compositeDisposable) {
        final Dialog makeLoadingDialog = AppUtility.makeLoadingDialog(context);
        makeLoadingDialog.show();
        Disposable disposable = MainApplication.API.userShow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> safelyDismissDialog(makeLoadingDialog))
                .subscribe(user -> MessageDetailActivity.startIfPossible(context, user, SuggestGiftType.MUTUAL_FRIENDS),
                        e -> AppUtility.showToast(R.string.failure_to_load, context));
        compositeDisposable.add(disposable);
    }

    /**
     * Merges one page of messages into the adapter. With an empty adapter this is the first fill,
     * so the list jumps to the bottom unless the profile header should stay in view; otherwise the
     * page holds older messages and goes on top.
     */
    private void addMessages(List<Message> messages) {
        if (messages.size() > 0) {
            if (adapter != null) {
                if (adapter.isEmpty()) {
                    adapter.addAll(messages);
                    if (!shouldShowProfileHeader(messages)) {
                        ListView listView = MessageDetailActivity.this.listView;
                        ArrayAdapter adapter = MessageDetailActivity.this.adapter;
                        listView.setSelection(adapter.getCount());
                        scrollListViewToBottom();
                    }
                } else {
                    // Walking the page backwards and inserting each message at index 0 keeps the
                    // page's order: a page [a, b, c] is inserted as c, then b, then a, giving [a,
                    // b, c] ahead of the existing rows.
                    ListIterator messageListIterator = messages.listIterator(messages.size());
                    while (messageListIterator.hasPrevious()) {
                        adapter.insert((Message) messageListIterator.previous(), 0);
                    }
                    if (!shouldShowProfileHeader(messages)) {
                        // Selecting the index equal to the page size keeps the view near the
                        // messages that were on top before, instead of at the new top.
                        listView.setSelection(messages.size());
                    }
                }
            }
        }

        // An empty conversation shows the self-introduction prompt unless the group is locked.
        if (adapter != null && !adapter.isEmpty()) {
            containerSelfIntroduction.setVisibility(View.GONE);
        } else if (!messageGroup.isLocked()) {
            containerSelfIntroduction.showAndBindData(user, this::startSelfIntroduction);
        }
    }

    /**
     * Fills the choice footer and wires each choice to send a message. An empty list hides the
     * choice footer; in both cases the ad footer is shown and the list scrolled to the bottom.
     */
    private void bindMessageChoices(List<MessageChoice> messageChoices, MessageChoice.MessageChoiceType messageChoiceType, String languageId) {
        if (messageChoices.isEmpty()) {
            footerContainerView.switchVisibilityFootterMessageChoices(View.GONE);
            showFooterAdView();
            scrollListViewToBottom();
            return;
        }

        footerContainerView.getFooterMessageChoices().bindData(messageChoices, messageChoiceType, languageId,
                messageChoice -> {
                    Map<String, String> params = new HashMap<>();
                    String text;
                    // Greetings are sent as text translated into languageId, the other user's
                    // language, with no choice id; question choices send their raw text plus
                    // message_choice_id.
                    if (MessageChoice.MessageChoiceType.GREETING == messageChoiceType) {
                        text = messageChoice.getTranslatedText(languageId);
                    } else {
                        text = messageChoice.getText();
                        params.put("message_choice_id", String.valueOf(messageChoice.getId()));
                    }
                    params.put("text", text);
                    sendNewMessage(params);
                });
        footerContainerView.switchVisibilityFootterMessageChoices(View.VISIBLE);
        showFooterAdView();
        scrollListViewToBottom();
    }

    /**
     * An empty body means no group exists yet, so a local group for user is built, and a later
     * send creates it on the server. For a first message to a non-friend, user is set as the
     * group's other user. Either way, friendship is checked next, and that check builds the list.
     */
    private void checkMessageGroup(Response<MessageGroup> response) {
        if (response.body() == null) {
            messageGroup = new MessageGroup(user);
        } else {
            if (response.body().isFirstNotFriendsMessage()) {
                response.body().setOtherUser(user);
            }
            messageGroup = response.body();
        }
        loadUserFriendAndInitListView();
    }

    /**
     * Returns a sticker message when sticker_id is present, and that value must then parse as an
     * integer. Otherwise it returns a text or photo message built from path, text,
     * message_choice_id and question_message_id, any of which may be absent. Null params give
     * null, which sendMessage ignores.
     */
    private Message createTmpMessageFromParams(Map<String, String> params) {
        if (params == null) {
            return null;
        }

        if (params.get("sticker_id") != null) {
            return Message.createTmpData(
                    messageGroup.id,
                    Integer.parseInt(params.get("sticker_id")),
                    params.get("sticker_url"));
        } else {
            return Message.createTmpData(
                    messageGroup.id,
                    params.get("path"),
                    params.get("text"),
                    params.get("message_choice_id"),
                    params.get("question_message_id"));
        }
    }

    /**
     * With a group in the intent, the user is the group's first other user. Otherwise the user
     * comes from EXTRA_USER and messageGroup stays null. A missing suggest type falls back to
     * NON_DISPLAY.
     */
    private void extractExtras() {
        Intent intent = getIntent();
        messageGroup = (MessageGroup) intent.getSerializableExtra(EXTRA_MESSAGE_GROUP);
        if (messageGroup != null) {
            user = messageGroup.other_users.get(0);
        } else {
            user = (User) getIntent().getSerializableExtra(EXTRA_USER);
        }
        pos = intent.getIntExtra(EXTRA_POSITION, -1);

        this.suggestGiftType = (SuggestGiftType) intent.getSerializableExtra(EXTRA_SHOW_SUGGEST_GIFT_TYPE);
        if (this.suggestGiftType == null) {
            this.suggestGiftType = SuggestGiftType.NON_DISPLAY;
        }
    }

    /**
     * Asks for the user's project in the app user's currency and shows the gift-sent view only for
     * a project with a positive id; failures are only logged.
     */
    private void fetchProjectAndShowGiftSentView(User user) {
        if (user == null) {
            return;
        }

        Disposable disposable = MainApplication.API.cfProjectFind(user.id, CfProjectUtility.getUserCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                            if (project != null && project.getId() > 0) {
                                giftSentView.show(user, gift, project);
                            }
                        },
                        throwable -> Log.e(TAG, "Fail to load project.", throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * The loading dialog closes on either outcome. A failed lookup shows a toast and finishes the
     * screen, since there is no group to show.
     */
    private void findAndCheckMessageGroup(int userId) {
        final Dialog loadingDialog = AppUtility.makeLoadingDialog(this);
        loadingDialog.show();
        Disposable disposable = MainApplication.API.findMessageGroup(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> loadingDialog.dismiss())
                .doOnTerminate(loadingDialog::dismiss)
                .subscribe(response -> {
                    checkMessageGroup(response);
                }, e -> {
                    Log.e(TAG, "Faild to load.", e);
                    AppUtility.showToast(R.string.failure_to_load, MessageDetailActivity.this);
                    finish();
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Builds the action bar icon from two layers: a transparent base, with the flag bitmap on top
     * inset 12dp from the left and spacing_8dp from the right.
     */
    private LayerDrawable getCountryFlagIcon() {
        final int flagId = CountryUtility.getFlagResourceId(user.residence_country_id, this);
        ShapeDrawable transparent = new ShapeDrawable();
        transparent.getPaint().setColor(Color.TRANSPARENT);
        Drawable[] flagDrawable = new Drawable[2];
        flagDrawable[0] = transparent;
        flagDrawable[1] = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), flagId));

        final LayerDrawable actionbarFlagDrawable = new LayerDrawable(flagDrawable);
        int rightSpace = getResources().getDimensionPixelSize(R.dimen.spacing_8dp);
        actionbarFlagDrawable.setLayerInset(1, (int) AppUtility.dipToPixels(this, 12.0f), 0, rightSpace, 0);
        return actionbarFlagDrawable;
    }

    /**
     * Inflates the custom title with no parent. The country name and current time are filled in
     * when the country resolves, and countryTime is kept for later timer updates.
     */
    private View getCountryTitleView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View actionView = inflater.inflate(R.layout.actionbar_message_detail, null);

        TextView countryName = (TextView) actionView.findViewById(R.id.tv_country);
        countryTime = (TextView) actionView.findViewById(R.id.tv_date);
        CountryUtility.getCountry(user.residence_country_id, this, compositeDisposable, country -> {
            if (country != null) {
                countryName.setText(country.getTranslatedName(this));
                countryTime.setText(TimeUtility.getCurrentHourMinuteTime(country.getTimezone()));
            }
        });
        return actionView;
    }

    /**
     * Shows a progress dialog while the server hides the group. A true response posts
     * MessageHideEvent and closes the screen; a false response or an error shows the same failure
     * toast.
     */
    private void hideMessageGroup() {
        if (messageGroup == null) {
            return;
        }

        Dialog dialog = AppUtility.makeProgressDialog(
                MessageDetailActivity.this, getString(R.string.processing));
        dialog.show();
        Disposable disposable = MainApplication.API.messageGroupHide(messageGroup.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> dialog.dismiss())
                .doFinally(dialog::dismiss)
                .subscribe(response -> {
                            if (response.isTrue()) {
                                MessageHideEvent.trigger(messageGroup.id);
                                finish();
                            } else {
                                AppUtility.showToast(MessageDetailActivity.this,
                                        getString(R.string.message_hide_failed));
                            }
                        },
                        e -> {
                            AppUtility.showToast(MessageDetailActivity.this, getString(R.string.message_hide_failed));
                            Log.e(TAG, "Error hide message group", e);
                        });
        compositeDisposable.add(disposable);
    }

    private void hideSuggestGiftView() {
        suggestGiftContainer.setVisibility(View.GONE);
    }

    /**
     * The toolbar becomes the action bar even without a user, but the flag, title view and clock
     * timer are only set up when user is known.
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        if (user == null) {
            return;
        }
        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setDisplayShowHomeEnabled(true);
            actionbar.setDisplayShowTitleEnabled(false);
            actionbar.setHomeButtonEnabled(true);
            actionbar.setDisplayShowCustomEnabled(true);
            actionbar.setIcon(getCountryFlagIcon());
            actionbar.setCustomView(getCountryTitleView());
        }

        // Each tick looks the country up again and, through updateCountryTime, refreshes the shown
        // local time.
        timer.setOnTickHandler(() -> CountryUtility.getCountry(user.residence_country_id, this, compositeDisposable
                , country -> updateCountryTime(country)));
        timer.start();
    }

    /**
     * Wires the composer to this activity. Text is not cleared on send; sendMessage calls
     * doneInput after handling a message, so text that sendNewMessage rejects stays in the
     * composer for editing.
     */
    private void initCommentFooter() {
        commentFooter = (CommentFooterFragment) getSupportFragmentManager().findFragmentById(R.id.message_footer);
        commentFooter.setGiftEnable(CommentFooterFragment.GiftMode.ENABLE_ALL);
        commentFooter.setShouldClearAfterSendButtonClicked(false);
        commentFooter.setLimit(COMMENT_LIMIT);
        commentFooter.setFooterListener(new CommentFooterFragment.FooterListener() {

            @Override
            public boolean onClickCameraButton() {
                return true;
            }

            @Override
            public void onClickBtnGift(int miniTitleVisibility, User anotherUser) {
                MessageDetailActivity.this.showGiftFooter();
            }

            @Override
            public void onFocusChangeEditComment(boolean hasFocus) {

            }

            @Override
            public void onClickBtnSend(Map<String, String> params) {
                MessageDetailActivity.this.sendNewMessage(params);
            }

            @Override
            public void onTextEmpty(boolean empty) {

            }

            @Override
            public void switchGiftButtonVisibility(boolean visibility) {
                MessageDetailActivity.this.switchGiftButtonVisibility(visibility);
            }
        });
    }

    /**
     * The footer view is added before initListView calls setAdapter. For a group locked for the
     * other user, the composer and gift button give way to the accept/hide bar, whose description
     * names the accept button.
     */
    private void initFooterViews() {
        footerContainerView = new MessageDetailFooterView(this);
        listView.addFooterView(footerContainerView);
        if (messageGroup != null && messageGroup.isLockedForOtherUser()) {
            commentFooterLayout.setVisibility(View.GONE);
            giftButton.setVisibility(View.GONE);
            txtLockedDesc.setText(getString(R.string.message_group_locked_desc_2,
                    getString(R.string.message_group_locked_accept)));
            containerHideOrAccept.setVisibility(View.VISIBLE);
        } else {
            showCommentFooter();
        }
    }

    /**
     * Adds a non-selectable instruction header when the login user has an active project.
     */
    private void initHeaderViewsIfNeeded() {
        User loginUser = AppUtility.getUser();
        if (user != null && loginUser != null && loginUser.hasActiveProject()) {
            listView.addHeaderView(new MessageHeaderInstructionView(this), null, false);
        }
    }

    /**
     * Runs only after isFollowing is known, and needs messageGroup to be set. Header and footer
     * views go in before the adapter. A temporary message from the intent is shown at once and
     * removed when page 1 arrives.
     */
    private void initListView() {
        if (listView == null) {
            return;
        }
        initHeaderViewsIfNeeded();
        initFooterViews();
        if (currentPoint > -1) {
            setCurrentPoint(currentPoint);
        }
        adapter = new MessageAdapter(MessageDetailActivity.this, messages, messageGroup.isLockedForOtherUser());
        listView.setAdapter(adapter);
        tmpMessageFromExtra = (Message) getIntent().getSerializableExtra(EXTRA_TMP_MESSAGE);
        if (tmpMessageFromExtra != null) {
            adapter.add(tmpMessageFromExtra);
        }
        listView.setScrollingCacheEnabled(false);
        listView.setOnScrollListener(new ReverseScrollListener(-1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Page 1 is requested directly at the end of initListView, so the listener only
                // fetches later pages.
                if (page <= 1) {
                    return; //  first page is already loaded
                }
                MessageDetailActivity.this.loadMessages(page);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change hides the gift-sent view.
                GiftSentView giftSentView = MessageDetailActivity.this.giftSentView;
                if (giftSentView != null) {
                    giftSentView.hideWithAnimation();
                }
            }
        });
        // Only a group that exists on the server has messages to load. Opening it clears two
        // unread counters for this group and hides the friend-suggest footer. New groups show the
        // self-introduction prompt instead.
        if (messageGroup.isExisted()) {
            containerSelfIntroduction.setVisibility(View.GONE);
            UnreadNotificationCounts.getInstance().clear(301, messageGroup.id);
            UnreadNotificationCounts.getInstance().clear(302, messageGroup.id);
            footerContainerView.switchVisibilityFootterMessageFriendSuggest(View.GONE);
            loadMessages(1);
        } else if (messageGroup.isFirstNotFriendsMessage()) {
            containerLoading.setVisibility(View.GONE);
            containerSelfIntroduction.showAndBindData(user, this::startSelfIntroduction);
        } else {
            containerLoading.setVisibility(View.GONE);
            containerSelfIntroduction.showAndBindData(user, this::startSelfIntroduction);
        }
    }

    /**
     * Fetches the answer steps for a message that carries a message choice and opens them with the
     * message id; messages without a choice are ignored.
     */
    private void loadAndShowMessageAnswerSteps(Message msg) {
        if (msg.messageChoice == null) {
            return;
        }
        final Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.loading));
        dialog.show();
        Disposable disposable = MainApplication.API.messageAnswerSteps(msg.messageChoice.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> dialog.dismiss())
                .doFinally(dialog::dismiss)
                .subscribe(messageAnswerSteps -> {
                    MessageAnswerStepsActivity.start(this, (ArrayList) messageAnswerSteps, msg.id);
                }, e -> {
                    AppUtility.showToast(this, getString(R.string.failure_to_load));
                    Log.e(TAG, "failed to load message intro template", e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Loads choices of the given type for this group in the other user's language and binds them.
     * Errors are only logged, which leaves the footer as it was.
     */
    private void loadAndShowMessageChoicesFooter(final MessageChoice.MessageChoiceType messageChoiceType) {
        final String languageId = messageGroup.other_users.get(0).language_id;
        Disposable disposable = MainApplication.API.messageChoices(messageChoiceType.toString(), messageGroup.id, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, "failed to load message choices", e))
                .subscribe(messageChoices -> bindMessageChoices(messageChoices, messageChoiceType, languageId),
                        e -> Log.e(TAG, "failed to load message intro template", e));

        compositeDisposable.add(disposable);
    }

    /**
     * Returns without building the list when either user is unknown. A null friend record also
     * leaves the list unbuilt. An error is logged, with the server's reason when the error body
     * parses as Result.
     */
    private void loadUserFriendAndInitListView() {
        final User loginUser = AppUtility.getUser();

        if (user == null || loginUser == null) {
            return;
        }

        Disposable disposable = MainApplication.API.getUserFriend(loginUser.id, user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userFriend -> {
                    if (userFriend != null) {
                        isFollowing = userFriend.friendUser != null;
                        initListView();
                    }
                }, e -> {
                    ServerException ex = (ServerException) e;
                    Result errorData = ex.getErrorBodyAs(Result.class);
                    if (errorData != null) {
                        Log.e(TAG, errorData.getReason());
                    }
                    Log.e(TAG, "Error in getUserFriend", e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Resetting to -1 marks the balance unknown until the server answers.
     */
    private void loadUserPoint() {
        currentPoint = -1;
        Disposable disposable = MainApplication.API.currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userPoint -> setCurrentPoint(userPoint.getPoint()),
                        e -> Log.e(TAG, "" + e.getMessage(), e));
        compositeDisposable.add(disposable);
    }

    /**
     * Empties the ad frame and hides it; a null frame is ignored.
     */
    final void removeAdView(final FrameLayout frameLayout) {
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            frameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removal is skipped while a rewarded gift is pending. executePendingTransactions applies the
     * removal at once, so showGiftFooter can add a fresh picker under the same tag.
     */
    private void removeGiftFooter() {
        Fragment giftFooterFragment = getSupportFragmentManager().findFragmentByTag(GiftPickerFragment.TAG);
        if (giftFooterFragment != null && !isRewardedFreeGift) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(giftFooterFragment);
            fragmentTransaction.commit();
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Replaces the optimistic copy keyed by tmpMessageId with the server's message, selects the
     * last row, posts MessageCreatedEvent with pos, and loads question choices for the footer.
     * Gift messages also start the project lookup for the gift-sent view.
     */
    private void renderMessage(Message message, int tmpMessageId) {
        if (listView == null) {
            return;
        }
        if (message.isGiftType()) {
            fetchProjectAndShowGiftSentView(user);
        }

        containerSelfIntroduction.setVisibility(View.GONE);
        adapter.remove(tmpMessages.get(tmpMessageId));
        tmpMessages.remove(tmpMessageId);
        adapter.add(message);
        listView.setSelection(adapter.getCount() - 1);
        MessageCreatedEvent.trigger(messageGroup.id, message, pos);
        loadAndShowMessageChoicesFooter(MessageChoice.MessageChoiceType.QUESTION);
    }

    /**
     * Dismisses the dialog only while it is showing, and logs rather than rethrows any exception
     * from doing so.
     */
    public static void safelyDismissDialog(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            AppUtility.logException(e);
        }
    }

    /**
     * Posted so the selection is applied after the list has taken in adapter changes; both fields
     * are checked again because the post runs later.
     */
    private void scrollListViewToBottom() {
        if (listView != null) {
            listView.post(() -> {
                if (adapter != null && listView != null) {
                    listView.setSelection(adapter.getCount());
                }
            });
        }
    }

    /**
     * Selects the latest selfie message in the list, if there is one.
     */
    public void scrollToSelfieMessage() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).isSelfieType()) {
                // List positions count header views, so the header count is added to the message
                // index.
                listView.setSelection(listView.getHeaderViewsCount() + i);
                return;
            }
        }
    }

    /**
     * Message ids are taken from a counter that grows with every message sent.
     */
    private void sendMessage(final Message message) {
        if (message == null) {
            return;
        }

        if (adapter == null) {
            return;
        }
        // Key under which the optimistic copy is stored and later looked up by renderMessage or
        // the upload error handler.
        final int tmpMessageId = nextTmpMessageId++;
        String imageUri = "";
        // A banned message, with banned words in its text or a banned sender name, is never
        // uploaded; if it reaches the last branch below, it is only shown locally.
        final boolean isBannedMessage = TextUtility.containsBanwords(this, message.text, message.language_id)
                || TextUtility.isBannedName(this, message.user.name);
        List<PhotoData> photos = message.photos;
        if (photos != null && photos.size() > 0) {
            imageUri = message.photos.get(0).image.url;
            message.user = AppUtility.getUser();
            message.photos.get(0).image.url = "file://" + message.photos.get(0).image.url;
        }

        // Decides what appears right away. Without a friendship, the friend-suggest footer is
        // shown and no optimistic copy is added. In a first or locked group, an allowed message
        // only brings up the ad footer. Otherwise the message is added at once under tmpMessageId.
        // In the first two cases the message appears when renderMessage adds the server copy.
        if (!isFollowing) {
            showAddFriendsViewFooter();
        } else if (messageGroup.isFirstOrLocked() && !isBannedMessage) {
            showFooterAdView();
        } else {
            containerSelfIntroduction.setVisibility(View.GONE);
            tmpMessages.put(tmpMessageId, message);
            adapter.add(message);
            scrollListViewToBottom();
            showFooterAdView();
        }

        if (commentFooter != null) {
            commentFooter.doneInput();
        }

        if (!isBannedMessage) {
            uploadMessage(tmpMessageId, message, imageUri);
        }
    }

    /**
     * Routes a message by group state. An existing group sends directly, a first message to a
     * non-friend waits for the point confirmation handled in onPointConfirmed, and any other new
     * group is created on the server first.
     */
    private void sendMessageOrCreateMessageGroup(Message tmpMessage) {
        if (messageGroup.isExisted()) {
            sendMessage(tmpMessage);
        } else if (messageGroup.isFirstNotFriendsMessage()) {
            pointMessage = tmpMessage;
            MessagePointConfirmDialogFragment.show(this, currentPoint);
        } else {
            createMessageGroupAndSendMessage(tmpMessage);
        }
    }

    private void sendNewFreeGiftMessage(Sticker sticker) {
        final Map<String, String> params = new HashMap<>();
        params.put("sticker_id", String.valueOf(sticker.id));
        params.put("sticker_url", String.valueOf(sticker.getImageUrl()));
        sendMessageOrCreateMessageGroup(createTmpMessageFromParams(params));
    }

    /**
     * The send time is stored under pref_key_last_sent_gift right after routing, even when the
     * send then waits for confirmation.
     */
    private void sendNewGiftMessage(Gift gift) {
        Message tmpMessage = Message.createTmpData(messageGroup.id, gift);
        sendMessageOrCreateMessageGroup(tmpMessage);
        PrefUtility.put("pref_key_last_sent_gift", Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Text containing a URL or e-mail address is refused with a five-second toast and never sent,
     * except for one specific login user id.
     */
    private void sendNewMessage(final Map<String, String> params) {
        final User loginUser = AppUtility.getUser();
        final String text = params.get("text");
        if (loginUser != null && loginUser.id != 5203251 && TextUtility.containsUrlOrEmail(text)) {
            AppUtility.showToast(getString(R.string.unable_to_message_with_url_or_email), MessageDetailActivity.this, 5000);
            return;
        }
        sendMessageOrCreateMessageGroup(createTmpMessageFromParams(params));
    }

    private void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    /**
     * The profile header applies only when the users are not friends and the login user has no
     * message in the given list.
     */
    private boolean shouldShowProfileHeader(List<Message> messages) {
        return !isFollowing && !hasLoginUserMessage(messages);
    }

    /**
     * Subscribers get no ad. Otherwise a new native ad replaces whatever the frame held; once it
     * loads, the list scrolls to the bottom, and a click on it removes it.
     */
    private void showAdView(final FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }

        if (!SubscriptionUtility.isSubscribingStatus()) {
            final Runnable onAdLoadHandler = () -> MessageDetailActivity.this.scrollListViewToBottom();
            final NativeAdWrapperView nativeAdWrapperView =
                    new NativeAdWrapperView(this, NativeAdUtility.AdType.MESSAGE_DETAIL);
            final Runnable onAdClickedHandler = new Runnable() {
                @Override
                public void run() {
                    removeAdView(frameLayout);
                }
            };
            nativeAdWrapperView.prepare(onAdClickedHandler::run, onAdLoadHandler::run);

            removeAdView(frameLayout);
            frameLayout.addView(nativeAdWrapperView);
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the other user into the friend-suggest footer, shows it, and shows the ad footer as
     * well.
     */
    private void showAddFriendsViewFooter() {
        footerContainerView.getFooterMessageFriendSuggest().bindUser(user);
        footerContainerView.switchVisibilityFootterMessageFriendSuggest(View.VISIBLE);
        showFooterAdView();
    }

    private void showCommentFooter() {
        commentFooterLayout.setVisibility(View.VISIBLE);
        giftButton.setVisibility(View.VISIBLE);
        containerHideOrAccept.setVisibility(View.GONE);
    }

    /**
     * Marks the ad footer visible and fills it through showAdView, which adds nothing for
     * subscribers.
     */
    private void showFooterAdView() {
        footerContainerView.switchVisibilityFooterAd(View.VISIBLE);
        showAdView(footerContainerView.getFooterAd());
    }

    /**
     * Any old picker is removed first, so only one picker exists under its tag.
     */
    private void showGiftFooter() {
        removeGiftFooter();
        GiftPickerFragment.show(getSupportFragmentManager());
    }

    /**
     * The billing helper must have finished setup, otherwise the tap does nothing. A completed
     * purchase adds the purchased points to the local balance and closes the purchase dialog.
     */
    private void showPointPurchaseDialog(final int requestPoint) {
        if (pointUtility == null || !isIabHelperSetupFinished) {
            return;
        }

        pointUtility.launchPurchaseFlow(requestPoint, REQ_PURCHASE, purchasedPoint -> {
            setCurrentPoint(currentPoint + purchasedPoint);
            dismissPointPurchaseDialog();
        });
    }

    /**
     * MUTUAL_FRIENDS only shows the header. IS_LIKED, IS_FOLLOWED and FOLLOWED also open the gift
     * picker, and FOLLOWED adds a description. ONLY_PICKER opens the picker with the header hidden
     * again.
     */
    private void showSuggestGiftView() {
        if (this.suggestGiftType == null || SuggestGiftType.NON_DISPLAY.equals(this.suggestGiftType)) {
            return;
        }
        if (user != null) {
            suggestGiftUserIcon.setUser(user);
        }
        suggestGiftContainer.setVisibility(View.VISIBLE);
        switch (this.suggestGiftType) {
            case MUTUAL_FRIENDS:
                txtSuggestGiftTitle.setText(R.string.gift_friend_first_message1);
                break;
            case IS_LIKED:
                txtSuggestGiftTitle.setText(R.string.gift_received_likes_message);
                showGiftFooter();
                break;
            case IS_FOLLOWED:
                txtSuggestGiftTitle.setText(R.string.gift_added_as_friend_message);
                showGiftFooter();
                break;
            case FOLLOWED:
                txtSuggestGiftTitle.setText(R.string.gift_added_friend_message);
                txtSuggestGiftDescription.setText(R.string.gift_added_friend_description);
                showGiftFooter();
                break;
            case ONLY_PICKER:
                suggestGiftContainer.setVisibility(View.GONE);
                showGiftFooter();
                break;
        }
    }

    /**
     * Fetches a random intro template. While the pref flag is unset, its steps go to an
     * introduction dialog; once it is set, they go straight to MessageIntroStepsActivity. The
     * dialog closes on either outcome, and errors show a toast.
     */
    private void startSelfIntroduction() {
        final Dialog dialog = AppUtility.makeProgressDialog(this, getString(R.string.loading));
        dialog.show();
        Disposable disposable = MainApplication.API.randomMessageIntroTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((throwable) -> dialog.dismiss())
                .doFinally(dialog::dismiss)
                .subscribe(messageIntroTemplate -> {
                    if (!PrefUtility.getBoolean("pref_key_message_template_introduction_shown", false)) {
                        MessageTemplateIntroductionDialogFragment.show(MessageDetailActivity.this, (ArrayList) messageIntroTemplate.getMessageIntroSteps());
                    } else {
                        MessageIntroStepsActivity.start(MessageDetailActivity.this, (ArrayList) messageIntroTemplate.getMessageIntroSteps());
                    }
                }, e -> {
                    AppUtility.showToast(MessageDetailActivity.this, getString(R.string.failure_to_load));
                    Log.e(TAG, "failed to load message intro template", e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * A group locked for the other user gets only the ad footer; otherwise choices of the given
     * type are loaded.
     */
    private void switchFooterView(MessageChoice.MessageChoiceType messageChoiceType) {
        if (messageGroup.isLockedForOtherUser()) {
            showFooterAdView();
        } else {
            loadAndShowMessageChoicesFooter(messageChoiceType);
        }
    }

    private void switchGiftButtonVisibility(boolean visibility) {
        if (giftButton != null) {
            if (visibility) {
                giftButton.show();
            } else {
                giftButton.hide();
            }
        }
    }

    /**
     * Adds the profile header for user only when shouldShowProfileHeader holds for this page.
     */
    private void switchHeaderView(List<Message> messages) {
        if (shouldShowProfileHeader(messages)) {
            MessageDetailProfileHeaderView profileHeaderView = new MessageDetailProfileHeaderView(this);
            profileHeaderView.bindUser(user);
            listView.addHeaderView(profileHeaderView);
        }
    }

    /**
     * A true response clears the lock on both the group and the adapter, redraws the rows, brings
     * back the composer, loads greeting choices and posts MessageAcceptEvent. A false response or
     * an error shows a toast.
     */
    private void unlockMessageGroup() {
        if (messageGroup == null) {
            return;
        }

        Dialog dialog = AppUtility.makeProgressDialog(MessageDetailActivity.this, getString(R.string.processing));
        dialog.show();
        Disposable disposable = MainApplication.API.messageGroupUnlock(messageGroup.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> dialog.dismiss())
                .doFinally(dialog::dismiss)
                .subscribe(response -> {
                            if (response.isTrue()) {
                                messageGroup.setLockedForOtherUser(false);
                                adapter.setIsLockedForOtherUser(false);
                                adapter.notifyDataSetChanged();
                                showCommentFooter();
                                switchFooterView(MessageChoice.MessageChoiceType.GREETING);
                                MessageAcceptEvent.trigger(messageGroup.id);
                            } else {
                                AppUtility.showToast(MessageDetailActivity.this,
                                        getString(R.string.message_hide_failed));
                            }
                        },
                        e -> {
                            AppUtility.showToast(MessageDetailActivity.this, getString(R.string.message_hide_failed));
                            Log.e(TAG, "Error hide message group", e);
                        });
        compositeDisposable.add(disposable);
    }

    private void updateCountryTime(Country country) {
        if (countryTime != null && country != null) {
            countryTime.setText(TimeUtility.getCurrentHourMinuteTime(country.getTimezone()));
        }
    }

    /**
     * Builds the request from the optimistic message. An absent sticker, gift, choice or rewarded
     * flag becomes null, and the photo part is built only when there is a photo image and a
     * non-empty path.
     */
    private void uploadMessage(final int tmpMessageId, final Message tmpMessage, final String imageUri) {
        Integer stickerId = tmpMessage.sticker != null ? Integer.valueOf(tmpMessage.sticker.id) : null;
        Integer giftId = tmpMessage.getGift() != null ? Integer.valueOf(tmpMessage.getGift().getId()) : null;
        Integer giftCount = tmpMessage.getGift() != null ? tmpMessage.getGift().getCount() : null;
        gift = tmpMessage.getGift();
        MultipartBody.Part photoFile = null;
        if (tmpMessage.photos != null && !tmpMessage.photos.isEmpty() && tmpMessage.photos.get(0).image != null && !TextUtils.isEmpty(imageUri)) {
            photoFile = ImageUtility.buildPart(imageUri);
        }

        Disposable disposable = MainApplication.API.messageCreate(
                messageGroup.id,
                TextUtility.buildStringBody(tmpMessage.text),
                stickerId,
                giftId, giftCount,
                photoFile,
                false,
                tmpMessage.getGift() != null && tmpMessage.getGift().isRewarded() ? Boolean.TRUE : null,
                tmpMessage.messageChoice != null ? Integer.valueOf(tmpMessage.messageChoice.getId()) : null,
                tmpMessage.questionMessageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                            renderMessage(message, tmpMessageId);
                        },
                        e -> {
                            // On failure, a server error message is shown in a dialog, otherwise a
                            // send-failed toast appears, and the optimistic copy is taken off the
                            // list.
                            if (containerSelfIntroduction != null) {
                                containerSelfIntroduction.setVisibility(View.GONE);
                            }
                            ServerException exception = (ServerException) e;
                            if (exception.getErrorResponse() != null) {
                                final String errorMessage = exception.getErrorResponse().getErrorMessage();
                                if (errorMessage != null) {
                                    InformationDialogFragment.show(this, getString(R.string.message_blocked_dialog_title), errorMessage);
                                }

                            } else {
                                AppUtility.showToast(R.string.message_send_failed, this);
                            }
                            adapter.remove(tmpMessages.get(tmpMessageId));
                        }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * Creates the group with the other user, swaps it into messageGroup, points the message at the
     * new id and sends it. A server error response opens the point purchase dialog with the
     * current balance; other errors show a toast.
     */
    private void createMessageGroupAndSendMessage(final Message tmpMessage) {
        if (user == null) {
            return;
        }

        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();
        Disposable disposable = MainApplication.API.messageGroupCreate(user.id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> dialog.dismiss())
                .doOnTerminate(dialog::dismiss)
                .subscribe(messageGroup -> {
                            MessageDetailActivity.this.messageGroup = messageGroup;
                            tmpMessage.message_group_id = messageGroup.id;
                            sendMessage(tmpMessage);
                        },
                        e -> {
                            Log.e(TAG, "Error in messageGroupCreate", e);
                            if (((ServerException) e).getErrorResponse() != null) {
                                MessagePointPurchaseDialogFragment.show(this, currentPoint);
                            } else {
                                AppUtility.showToast(R.string.message_send_failed, MessageDetailActivity.this);
                            }
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Closes the purchase dialog when one is found under its tag.
     */
    public void dismissPointPurchaseDialog() {
        DialogFragment existingDialog = (DialogFragment) getSupportFragmentManager()
                .findFragmentByTag(MessagePointPurchaseDialogFragment.TAG);
        if (existingDialog != null) {
            existingDialog.dismiss();
        }
    }

    /**
     * Relies on the messageGroup or user that extractExtras set. Without a group, the group is
     * looked up by user id and checkMessageGroup continues from there; with one, friendship is
     * checked directly.
     */
    @Override
    public void initView() {
        initActionBar();
        initCommentFooter();
        showSuggestGiftView();
        if (messageGroup == null && user != null) {
            findAndCheckMessageGroup(user.id);
        } else {
            loadUserFriendAndInitListView();
        }
    }

    /**
     * Sticker-package results go to the open picker. Purchase results go to the IabHelper, and on
     * to the base implementation when the helper does not handle them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (facebookUtility != null) {
            facebookUtility.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case REQ_USER_STICKER_PACKAGE:
                Fragment giftFooterFragment = getSupportFragmentManager()
                        .findFragmentByTag(GiftPickerFragment.TAG);
                if (giftFooterFragment != null) {
                    giftFooterFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case REQ_PURCHASE:
                final IabHelper iabHelper = pointUtility.getIabHelper();
                if (iabHelper == null) {
                    return;
                }
                Log.d(TAG, "responseCode: " + (data != null ? data.getIntExtra("RESPONSE_CODE", -1) : -1));
                if (!iabHelper.handleActivityResult(requestCode, resultCode, data)) {
                    Log.d(TAG, "normal onActivityResult");
                    super.onActivityResult(requestCode, resultCode, data);
                } else {
                    Log.d(TAG, "onActivityResult handled by IABUtil.");
                }
                break;
        }
    }

    /**
     * Sends the message held since the confirmation dialog opened, creating the group first.
     */
    @Override
    public void onPointConfirmed() {
        createMessageGroupAndSendMessage(pointMessage);
    }

    /**
     * The gift button is hidden while the picker is visible and shown when it closes.
     */
    @Override
    public void onChangePickerVisibility(boolean visibility) {
        switchGiftButtonVisibility(!visibility);
    }

    @OnClick(R.id.btn_accept)
    public void onClickBtnAccept() {
        unlockMessageGroup();
    }

    @OnClick(R.id.btn_hide)
    public void onClickBtnHide() {
        hideMessageGroup();
    }

    @Override
    public void onClickDialogPointPurchaseButton(int requestPoint) {
        showPointPurchaseDialog(requestPoint);
    }

    /**
     * Taps are ignored while the button animates; otherwise the comment footer handles the tap.
     */
    @OnClick(R.id.gift_button)
    public void onClickGiftButton() {
        if (giftButton.isAnimating()) {
            return;
        }
        commentFooter.onClickBtnGift();
    }

    /**
     * The rewarded flag is set before onCloseReply so that removeGiftFooter keeps the picker open
     * for a rewarded gift.
     */
    @Override
    public void onClickSendGift(Gift gift, int count) {
        isRewardedFreeGift = gift.isRewarded();
        onCloseReply();
        sendNewGiftMessage(gift);
    }

    /**
     * Stickers go through params as a sticker message and follow the same routing as text.
     */
    @Override
    public void onClickSendSticker(Sticker sticker, int count) {
        onCloseReply();
        sendNewFreeGiftMessage(sticker);
    }

    @Override
    public void onClickStickerAdd() {
        StickerPackageListActivity.startForResult(this, REQ_USER_STICKER_PACKAGE);
    }

    @Override
    public void onClickStickerSettings() {
        UserStickerPackageListActivity.startForResult(this, REQ_USER_STICKER_PACKAGE);
    }

    @OnClick(R.id.suggest_gift_user_icon)
    public void onClickSuggestGiftUserIcon() {
        ProfileActivity.start(this, user);
    }

    /**
     * Closes reply mode, removes the gift picker unless a rewarded gift is pending, and hides the
     * suggestion header.
     */
    @Override
    public void onCloseReply() {
        if (commentFooter != null) {
            commentFooter.onClickBtnCloseReply();
        }
        removeGiftFooter();
        hideSuggestGiftView();
    }

    /**
     * Registers for EventBus events until onDestroy. PointUtility reports billing setup through
     * the flag that showPointPurchaseDialog checks. extractExtras runs before setContentView, and
     * native ads for the footer are preloaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        pointUtility = new PointUtility(this, () -> isIabHelperSetupFinished = true, compositeDisposable);
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
        extractExtras();
        setContentView(R.layout.activity_message_detail);
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.MESSAGE_DETAIL);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.message, menu);
        return true;
    }

    /**
     * Stops the clock timer, unregisters from EventBus and disposes the billing helper.
     */
    @Override
    public void onDestroy() {
        timer.stop();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (pointUtility != null) {
            pointUtility.dispose();
        }
    }

    /**
     * A point purchase made anywhere reloads the balance.
     */
    @Subscribe
    public void onEvent(PointPurchasedEvent event) {
        loadUserPoint();
    }

    /**
     * Template messages from other screens go through the same URL check and routing as typed
     * text.
     */
    @Subscribe
    public void onEvent(MessageTemplateSendEvent event) {
        sendNewMessage(event.getParams());
    }

    @Subscribe
    public void onEvent(MessageAnswerClickedEvent event) {
        loadAndShowMessageAnswerSteps(event.getMessage());
    }

    /**
     * After a subscription, the purchase dialog is closed, the footer ad is removed, and an empty
     * conversation shows the self-introduction prompt again.
     */
    @Subscribe
    public void onEvent(SubscriptionPurchasedEvent event) {
        dismissPointPurchaseDialog();
        removeAdView(footerContainerView.getFooterAd());
        if (adapter != null && adapter.isEmpty()) {
            containerSelfIntroduction.showAndBindData(user, this::startSelfIntroduction);
        }
    }

    /**
     * Menu actions need a group with at least one other user; otherwise false is returned and
     * nothing happens. Report sends the chosen type for the other user and keeps the call in
     * compositeDisposable.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (messageGroup != null && !messageGroup.other_users.isEmpty()) {
            final User user = messageGroup.other_users.get(0);
            switch (item.getItemId()) {
                case R.id.block:
                    UserBlockDialogFragment.show(user, getSupportFragmentManager());
                    break;
                case R.id.hide:
                    hideMessageGroup();
                    break;
                case R.id.report:
                    ReportTypeDialog.show(getSupportFragmentManager(), type -> {
                        Disposable disposable = ReportHelper.report(MessageDetailActivity.this, MainApplication.API.userReport(user.id, type.toString()));
                        compositeDisposable.add(disposable);
                    });
                    break;
            }
        } else {
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the balance on every resume, so purchases made elsewhere show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserPoint();
    }

    /**
     * The rewarded-gift hold ends here: the flag is cleared and the picker removed.
     */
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

    /**
     * True when any message's user equals the login user; false when there is no login user.
     */
    private boolean hasLoginUserMessage(final List<Message> messages) {
        final User loginUser = AppUtility.getUser();
        return loginUser != null && Stream.of(messages).anyMatch(msg -> loginUser.equals(msg.user));
    }

    /**
     * Page 1 shows the loading view, which is hidden again on either outcome. A failed load shows
     * a toast.
     */
    public void loadMessages(final int page) {
        if (page == 1) {
            containerLoading.setVisibility(View.VISIBLE);
        }

        final Disposable disposable = MainApplication.API.messagesOfMessageGroup(messageGroup.id, page, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> containerLoading.setVisibility(View.GONE))
                .doFinally(() -> containerLoading.setVisibility(View.GONE))
                .subscribe(moreMessages -> {
                            // An empty page shows the self-introduction prompt, whatever the page
                            // number.
                            if (moreMessages.isEmpty()) {
                                containerSelfIntroduction.showAndBindData(user, this::startSelfIntroduction);
                            }
                            // On a non-empty page 1, question choices are loaded if the login user
                            // already wrote in it, otherwise greetings; for example, a page
                            // holding only the other user's messages loads GREETING choices.
                            if (page == 1 && !moreMessages.isEmpty()) {
                                MessageChoice.MessageChoiceType messageChoiceType =
                                        hasLoginUserMessage(moreMessages) ? MessageChoice.MessageChoiceType.QUESTION
                                                : MessageChoice.MessageChoiceType.GREETING;
                                switchHeaderView(moreMessages);
                                switchFooterView(messageChoiceType);
                            }

                            // The in-flight message from the intent is removed before the server's
                            // messages are added, so it is not listed twice.
                            if (page == 1 && tmpMessageFromExtra != null) {
                                adapter.remove(tmpMessageFromExtra);
                            }
                            addMessages(moreMessages);
                        },
                        e -> {
                            Log.e(TAG, "loadCallBack failed:" + e.getMessage());
                            AppUtility.showToast(R.string.message_load_failed, MessageDetailActivity.this);
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Chooses what showSuggestGiftView shows on open; NON_DISPLAY, which is also used when the
     * extra is missing, shows nothing.
     */
    public enum SuggestGiftType {
        MUTUAL_FRIENDS,
        IS_FOLLOWED,
        IS_LIKED,
        FOLLOWED,
        ONLY_PICKER,
        NON_DISPLAY;

        SuggestGiftType() {
        }
    }
}
