/*
 * Shows one timeline thread with its comments in a ListView: a header view for the thread, then
 * the comment rows, then three footers for an empty-state message, a "show more newer comments"
 * button and a native ad. Comment pages come from the API through RxJava chains that run on the io
 * scheduler and deliver on the main thread. Each subscription goes into compositeDisposable.
 * oldComments mirrors what the adapter holds, so pages can be merged and a recreated view can be
 * refilled without a request. Posting shows a placeholder row first, then swaps it for the
 * server's copy or drops it on failure. EventBus events, received only between onResume and
 * onPause, drive share actions and loading higher-numbered pages.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import okhttp3.MultipartBody;
import com.annimon.stream.Stream;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.FeedCommentAdapter;
import com.soltalio.api.ReportHelper;
import com.soltalio.api.ServerException;
import com.soltalio.base.BaseActivity;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.Gift;
import com.soltalio.data.Page;
import com.soltalio.data.TimelineComment;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.User;
import com.soltalio.data.UserPoint;
import com.soltalio.dialog.FeedForeignerCommentDialog;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.event.FeedDeletedEvent;
import com.soltalio.event.FeedDetailShareButtonClickedEvent;
import com.soltalio.event.TimelineCommentLoadMoreBtnEvent;
import com.soltalio.event.TimelineCommentLoadedEvent;
import com.soltalio.event.TimelineCommentUploadedEvent;
import com.soltalio.service.FeedCommentDao;
import com.soltalio.service.FeedCommentDaoImpl;
import com.soltalio.ui.FeedDetailHeaderView;
import com.soltalio.ui.GiftSentView;
import com.soltalio.ui.GiftSummaryView;
import com.soltalio.ui.NativeAdWrapperView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.LanguageUtility;
import com.soltalio.util.NativeAdUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RateUtility;
import com.soltalio.util.RegistDialogFactory;
import com.soltalio.util.ShareUtility;
import com.soltalio.util.SubscriptionUtility;
import com.soltalio.util.TextUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedCommentPageFragment extends BaseFragment
        implements CommentOptionsFragment.ReportConfirmFragmentListener,
        FeedCommentDao.DeleteFeedCommentDaoCallable {
    public static final String TAG = FeedCommentPageFragment.class.getSimpleName();
    /**
     * Argument key for a target comment id. The default of 0 means no target; a positive id makes
     * onCreateView load the page holding that comment instead of page 1.
     */
    public static final String ARG_TIMELINE_COMMENT_ID = "timeline_comment_id";
    /**
     * Read after every successful loadData; when true the list scrolls to its last row 500 ms
     * after the page is shown.
     */
    public static final String ARG_SHOULD_SCROLL_TO_BOTTOM = "should_scroll_to_bottom";
    @BindView(R.id.comment_list_view)
    public ListView listView;
    /**
     * Set in onCreate from the "thread" argument, or null when that argument is absent or not a
     * TimelineThread.
     */
    public TimelineThread thread;
    /**
     * Created once in initListView and reused when the view is recreated; releaseView clears and
     * nulls it on detach.
     */
    public FeedCommentAdapter adapter;
    /**
     * The three footer frames stay attached to the list for the life of the view; showing or
     * hiding a footer only swaps their child views, so the footer count never changes.
     */
    public FrameLayout footerAdView;
    public FrameLayout footerLoadMoreView;
    // 現在のページ
    public int pageNumber = 1;
    /**
     * Only key 0 is ever used, and it holds the row shown while a comment is being sent.
     */
    public SparseArray<TimelineComment> tmpComments = new SparseArray<>();
    public TextView btnShowMore;
    /**
     * Lowest page number loaded when the screen opened on a target comment. Each footer-button
     * click decrements it and loads that page, and the click does nothing at 1. Example: opened on
     * page 3, a click loads page 2, a second loads page 1, a third does nothing.
     */
    public int specifiedPageNumber = 0;
    // 指定ページを読む場合のみ有効
    public int timelineCommentId;
    /**
     * Both views come from part_load_more_comments. The spinner is shown while a footer-triggered
     * page loads, and loadData hides it and shows the button again.
     */
    public View loadingNewCommentsView;
    /**
     * Copy of the adapter's contents. It outlives onCreateView, so a recreated view is refilled
     * from it, and each newly fetched page is merged against it.
     */
    public List<TimelineComment> oldComments;
    @BindView(R.id.gift_sent_view)
    public GiftSentView giftSentView;
    public FrameLayout noCommentsFooter;
    public FeedDetailHeaderView header;
    /**
     * Cached point balance, null until the first refresh; it is handed to
     * refreshUserPointsIfNeeded and replaced by whatever that reports back.
     */
    public Integer userPoints;
    public FacebookUtility facebookUtility;
    /**
     * Performs comment deletion and reports back through this fragment's
     * DeleteFeedCommentDaoCallable methods.
     */
    public FeedCommentDao feedCommentDao;


    public FeedCommentPageFragment() {
        // Required empty public constructor
    }


    public TimelineThread getThread() {
        return thread;
    }


    /**
     * Shows a modal loading dialog while the delete request runs. doOnTerminate dismisses it on
     * success and on error alike.
     */
    private void deleteThread(int timelineThreadId) {
        Dialog loadingDialog = AppUtility.makeLoadingDialog(getActivity());
        loadingDialog.show();
        Disposable disposable = MainApplication.API
                .timelineThreadDelete(timelineThreadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(loadingDialog::dismiss)
                .subscribe(builder -> {
                    AppUtility.showToast(getActivity(), getActivity().getResources().getString(R.string.feed_deleted));
                    FeedDeletedEvent.trigger(thread);
                    // The result is set before finish so the caller receives RESULT_THREAD_DELETED. Listeners
                    // get the deleted thread through FeedDeletedEvent first.
                    getActivity().setResult(FeedCommentActivity.RESULT_THREAD_DELETED);
                    getActivity().finish();
                }, throwable -> {
                    AppUtility.showToast(getActivity(), getActivity().getResources().getString(R.string.feed_delete_failed));
                    Log.e(TAG, "Error in timelineThreadDelete", throwable);
                });
        // Kept in compositeDisposable, the shared container for every subscription this fragment
        // starts.
        compositeDisposable.add(disposable);

    }


    /**
     * Shows the text or photo comment at once as a placeholder, scrolls to it, then posts it. An
     * image part is built only when the comment has at least one photo and a local URI is given.
     */
    public void addComment(TimelineComment timelineComment, String localImageUri) {
        if (adapter != null) {
            // Key 0 holds the optimistic placeholder for the comment being sent, and only the most
            // recent one is kept. Each request keeps its own placeholder and its reply removes that one.
            tmpComments.put(0, timelineComment);
            // The empty-state footer can only be showing when the adapter has no rows, so it is
            // cleared only in that case.
            if (adapter.getCount() == 0) {
                // Remove empty footer in case it is there.
                removeEmptyFooter();
            }
            adapter.add(timelineComment);
            adapter.notifyDataSetChanged();
            scrollListViewToBottom();

            MultipartBody.Part body = null;
            if (timelineComment.photos.size() > 0 && localImageUri != null) {
                body = ImageUtility.buildPart(localImageUri);
            }
            // A parent_comment_id of 0 or less becomes null, which posts a top-level comment; a
            // positive id, for example 42, posts a reply to comment 42.
            Integer commentId = timelineComment.parent_comment_id > 0 ? timelineComment.parent_comment_id : null;
            postComment(timelineComment.timeline_thread_id, timelineComment.text, commentId, body, null, null, false);
        }
    }


    /**
     * ステッカー付きコメントの投稿
     */
    public void addComment(TimelineComment timelineComment, int stickerId) {
        if (adapter != null) {
            tmpComments.put(0, timelineComment);
            if (adapter.getCount() == 0) {
                // Remove empty footer in case it is there.
                removeEmptyFooter();
            }
            adapter.add(timelineComment);
            adapter.notifyDataSetChanged();
            scrollListViewToBottom();
            // The request goes out only for a positive sticker id, with empty text.
            if (stickerId > 0) {
                Integer commentId = timelineComment.parent_comment_id > 0 ? timelineComment.parent_comment_id : null;
                postComment(timelineComment.timeline_thread_id, "", commentId, null, stickerId, null, false);
            }

        }
    }


    /**
     * 送金コメントの投稿
     */
    public void addComment(TimelineComment timelineComment, Gift gift, boolean isCharged, boolean isVideoCall) {
        if (adapter != null) {
            tmpComments.put(0, timelineComment);
            if (adapter.getCount() == 0) {
                // Remove empty footer in case it is there.
                removeEmptyFooter();
            }
            adapter.add(timelineComment);
            adapter.notifyDataSetChanged();
            scrollListViewToBottom();
            if (!isCharged && gift.getPoint() > 0) {
                GiftSummaryView giftSummaryView = header.getContainerGiftSummaryView();
                header.switchGiftSummaryVisibility(View.VISIBLE);
                giftSummaryView.setRenewalGiftSummary(AppUtility.getUser(), gift, false, GiftSummaryView.Type.FEED);
            }
            Integer commentId = timelineComment.parent_comment_id > 0 ? timelineComment.parent_comment_id : null;
            if (gift.getId() > 0) {
                postComment(timelineComment.timeline_thread_id, "", commentId, null, null, gift, isVideoCall);
            }
        }
    }


    /**
     * Sends one comment. Absent optional parts go as null, and isVideoCall is sent as true or
     * null, never false.
     */
    private void postComment(int timelineThreadId, String text, Integer commentId, MultipartBody.Part imageBody, Integer sticker, Gift gift, boolean isVideoCall) {
        final TimelineComment placeholder = tmpComments.get(0);
        Disposable disposable = MainApplication.API
                .timelineCommentCreate(timelineThreadId, TextUtility.buildStringBody(text), commentId, imageBody, sticker, gift != null ? gift.getId() : null, isVideoCall ? true : null, gift != null ? gift.getCount() : null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineComment -> {
                    if (getActivity() == null || listView == null) {
                        // Fragment might be destroyed.
                        return;
                    }
                    // The server's copy replaces the placeholder and is also appended to
                    // oldComments, so a recreated view keeps it.
                    adapter.remove(placeholder);
                    adapter.add(timelineComment);
                    if (oldComments != null) {
                        oldComments.add(timelineComment);
                    }
                    // The thread's latest comment and count are updated, and the updated thread is
                    // put in the activity result with RESULT_OK for the screen that opened this
                    // one.
                    if (thread != null) {
                        thread.setTimelineComment(timelineComment);
                        thread.timeline_comments_count++;
                        // The gift recipient is the parent comment's author for a reply, otherwise
                        // the thread's author.
                        if (timelineComment.isGift()) {
                            if (timelineComment.parent_comment != null) {
                                fetchProjectAndShowGiftSentView(timelineComment.parent_comment.user, gift);
                            } else {
                                fetchProjectAndShowGiftSentView(thread.user, gift);
                            }
                        }
                        TimelineCommentUploadedEvent.trigger();
                        Intent i = getActivity().getIntent();
                        i.putExtra(TimelineThread.class.getSimpleName(), thread);
                        getActivity().setResult(Activity.RESULT_OK, i);
                    }

                    // レビュー用のアクションカウントを実行する
                    RateUtility.incrementActionCount();
                    // The cast requires the hosting activity to be a BaseActivity.
                    RateUtility.showRateDialogIfNeeded((BaseActivity) getContext());
                }, throwable -> {
                    if (getActivity() == null || listView == null) {
                        // Fragment might be destroyed.
                        return;
                    }

                    // On failure the placeholder is dropped. If that leaves no rows, the
                    // empty-state and ad footers are shown again.
                    adapter.remove(placeholder);
                    if (adapter.getCount() == 0) {
                        showEmptyFooter();
                        showAdFooter();
                    }

                    ServerException ex = (ServerException) throwable;
                    handlePostCommentError(ex);
                });

            compositeDisposable.add(disposable);
    }


    /**
     * Looks up the recipient's project in the user's currency. The gift-sent view appears only
     * when a project with a positive id comes back; failures are only logged.
     */
    private void fetchProjectAndShowGiftSentView(User projectUser, Gift gift) {
        if (gift == null) {
            return;
        }

        Disposable disposable = MainApplication.API
                .cfProjectFind(projectUser.id, CfProjectUtility.getUserCurrencyCode(getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cfProject -> {
                    if (cfProject == null || cfProject.getId() <= 0) {
                        return;
                    }
                    giftSentView.show(projectUser, gift, cfProject);
                }, throwable -> Log.e(TAG, "Fail to load project.", throwable));
        compositeDisposable.add(disposable);
    }


    /**
     * Shows the server's error message when the response carries one, otherwise the generic
     * send-failure string.
     */
    private void handlePostCommentError(ServerException ex) {
        if (ex.getErrorResponse() == null || ex.getErrorResponse().getErrorMessage() == null) {

            AppUtility.showToast(R.string.error_sending_comment, getContext());
        } else {
            AppUtility.showToast(getContext(), ex.getErrorResponse().getErrorMessage());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so a Facebook share dialog opened from this fragment receives its result.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Serializable threadArgument = null;
        if (getArguments() != null) {
            threadArgument = getArguments().getSerializable("thread");
        }
        if (threadArgument instanceof TimelineThread) {
            this.thread = (TimelineThread) threadArgument;
        } else {
            this.thread = null;
        }

        // getArguments() is dereferenced here without the null check used above.
        this.timelineCommentId = getArguments().getInt(ARG_TIMELINE_COMMENT_ID, 0);
        this.feedCommentDao = new FeedCommentDaoImpl(this, getActivity());

        this.facebookUtility = new FacebookUtility();
        facebookUtility.init();

        // Requests preloading of the feed-detail ad type, which showAdFooter later displays.
        NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.FEED_DETAIL);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (AppUtility.getUser() != null && AppUtility.getUser().id == thread.user.id)
            inflater.inflate(R.menu.timeline_comment_mine, menu);
        else
            inflater.inflate(R.menu.timeline_comment, menu);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_feed_comment_page, container, false);
        this.unbinder = ButterKnife.bind(this, view);

        initListView();
        if (timelineCommentId > 0) {
            loadSpecifiedTimelineCommentsPage();
        } else {
            if (oldComments == null) {
                pageNumber = 1;
                loadData(pageNumber, false);
            } else {
                adapter.clear();
                adapter.addAll(oldComments);
                adapter.notifyDataSetChanged();
            }
        }
        setHasOptionsMenu(true);

        return view;
    }


    /**
     * Removes the deleted comment from the adapter after the success toast.
     */
    @Override
    public void deleteFeedCommentCallbackSuccess(TimelineComment timelineComment) {
        AppUtility.showToast(R.string.feed_delete_comment_success, getActivity());

        if (adapter != null) {
            adapter.remove(timelineComment);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void deleteFeedCommentCallbackFail() {
        AppUtility.showToast(R.string.feed_delete_comment_fail, getActivity());
    }


    @Override
    public void deleteFeedCommentCallbackComplete() {

    }


    /**
     * Deletion starts only when the confirmation dialog's positive action runs.
     */
    @Override
    public void onDeleteConfirmDialog(TimelineComment timelineComment) {
        CommentDeleteConfirmationDialogFragment.show(this, () -> {
            feedCommentDao.deleteComment(timelineComment, compositeDisposable);
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing on detach nulls listView and adapter, which the async callbacks check before
        // touching the UI.
        releaseView();
    }


    /**
     * The counter is incremented before the request, so from page 1 this loads page 2.
     */
    @Subscribe
    public void onEvent(TimelineCommentLoadMoreBtnEvent event) {
        loadData(++pageNumber, false);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.delete:
                if (thread != null) {
                    deleteThread(thread.id);
                }
                break;
            case R.id.report:
                // Reporting goes ahead only when showLoginDialog returns false; the reason chosen
                // in ReportTypeDialog is sent as its string form.
                RegistDialogFactory registDialogFactory = new RegistDialogFactory((BaseActivity) getActivity());
                if (!registDialogFactory.showLoginDialog()) {
                    if (this.thread != null) {
                        ReportTypeDialog.show(getFragmentManager(), (reportType) -> {
                                    Disposable disposable = ReportHelper.report(getActivity(), MainApplication.API.timelineThreadReport(this.thread.id, reportType.toString()));
                                    compositeDisposable.add(disposable);
                                }
                        );
                    }
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        header.stopAndReleaseVideoPlayer();
        // Paired with register in onResume so events arrive only while resumed; EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Refreshes the cached points only if refreshUserPointsIfNeeded decides to, storing the
        // result.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, this.userPoints, (Integer userPoints) -> {
            this.userPoints = userPoints;
        });
    }


    /**
     * Clears the footer's content but keeps the frame in the list.
     */
    public void removeEmptyFooter() {
        if (noCommentsFooter != null) {
            noCommentsFooter.removeAllViews();
        }
    }


    public void removeFooterAdView() {
        if (footerAdView != null) {
            footerAdView.removeAllViews();
        }
    }


    @Subscribe
    public void onEvent(FeedDetailShareButtonClickedEvent event) {
        // ヘッダーからのイベントを選択したスレッドのみ受け取る
        if (event.getTimelineThreadId() != this.thread.id) {
            return;
        }
        switch (event.getShareType()) {
            case DIALOG:
                ShareUtility.shareOther(getActivity(), this.thread.public_url, getDescriptionText());
                break;
            case TWITTER:
                ShareUtility.shareTwitter(getActivity(), this.thread.public_url, getDescriptionText());
                break;
            case FACEBOOK:
                ShareUtility.showFacebookShareDialog(FeedCommentPageFragment.this, facebookUtility, this.thread.public_url, getDescriptionText(), "", this.thread.getFirstPhotoUrl());
                break;
        }
    }


    /**
     * Uses the thread's translation into the user's language when someone is logged in. It falls
     * back to the original text when there is no translation or the thread is already in that
     * language.
     */
    public String getDescriptionText() {
        String text = null;
        if (AppUtility.getUser() != null) {
            text = thread.getTranslation(LanguageUtility.getUserLanguageId());
        }
        // 翻訳がNULLもしくは翻訳との言語が同じ場合は原文を表示
        if (text == null || (AppUtility.getUser() != null && LanguageUtility.getUserLanguageId().equals(thread.language_id))) {
            text = thread.text;
        }
        return text;
    }


    /**
     * Runs only for a logged-in new user viewing their own thread, and only until the pref flag is
     * set. It picks the first comment whose author has a residence country different from the
     * viewer's, skipping comments with no user, from the excluded fixed user id, or carrying a
     * gift.
     */
    private void displayForeignerCommentDialog(List<TimelineComment> timelineComments) {
        final TimelineThread thread = this.thread;
        if (!AppUtility.isLoginUser(thread.user) || !thread.user.isNewUser()) {
            return;
        }

        boolean alreadyDisplayed = PrefUtility.getBoolean("foreigner_commented_first_time", false);
        if (alreadyDisplayed) {
            return;
        }

        final User loginUser = AppUtility.getUser();
        // 居住国が異なるユーザーの最初のコメントでダイアログを表示する
        for (TimelineComment timelineComment : timelineComments) {
            if (timelineComment.getUser() == null
                    || timelineComment.getUser().id == 5203251
                    || timelineComment.isGift()
                    || loginUser.residence_country_id.equals(timelineComment.getUser().residence_country_id)) {
                continue;
            }
            FeedForeignerCommentDialog.show((BaseActivity) getActivity(), timelineComment, thread);
            // The flag is stored after showing, so the dialog appears at most once per stored
            // preferences.
            PrefUtility.put("foreigner_commented_first_time", true);
            return;
        }
    }


    private void failedToLoad() {
        Log.e(TAG, "failed to load timeline comments.");
        AppUtility.showToast(R.string.failure_to_load, getContext());
    }


    private void flagFirstGiftDisplay(List<TimelineComment> timelineComments) {
        // 自分が発信者かつ一回も見ていない場合のみ対応
        if (thread == null
                || !thread.user.equals(AppUtility.getUser())
                || PrefUtility.getBoolean("pref_key_first_gift_seen", false)) {
            return;
        }

        // Stops at the first comment with hasFirstGift; the flag is never cleared here.
        boolean hasFirstGift = Stream.of(timelineComments).filter(timelineComment -> timelineComment.hasFirstGift()).findFirst().isPresent();
        if (hasFirstGift) {
            // 一件でも投げ銭表示があればフラグを立てる
            PrefUtility.put("pref_key_first_gift_seen", true);
        }
    }


    private void initListView() {
        final FeedCommentPageFragment self = this;
        // The header gets a callback that refreshes points and hands the result to it, sharing the
        // userPoints cache with onResume.
        header = new FeedDetailHeaderView(getActivity(), thread, onUserPointLoadedListener -> {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, this.userPoints, (Integer userPoints) -> {
                this.userPoints = userPoints;
                onUserPointLoadedListener.onUserPointsLoaded(userPoints);
            });
        });
        // Header and footers are added before setAdapter, which older Android versions require.
        // The header occupies list position 0.
        listView.addHeaderView(header);
        noCommentsFooter = new FrameLayout(getContext());
        listView.addFooterView(noCommentsFooter);
        footerLoadMoreView = new FrameLayout(getContext());
        listView.addFooterView(footerLoadMoreView);
        footerAdView = new FrameLayout(getContext());
        listView.addFooterView(footerAdView);
        // An adapter that survived a view recreation is reused, keeping its rows.
        if (adapter == null) {
            adapter = new FeedCommentAdapter(getActivity(), new ArrayList<>(), thread, self, compositeDisposable);
        }
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll state change hides the gift-sent view.
                if (giftSentView != null) {
                    giftSentView.hideWithAnimation();
                }
            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }


    /**
     * Replaces the list with the page returned by specifiedPage and resets oldComments to it.
     * pageNumber and specifiedPageNumber both become that page, so load-more events fetch higher
     * numbers and the footer button fetches lower ones.
     */
    private void loadAndScrollToComment(Page pageNum) {
        Disposable disposable = MainApplication.API
                .timelineCommentIndex(thread.id, pageNum.getPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineComments -> {
                    if (adapter == null || listView == null) {
                        // Fragment might be destroyed.
                        return;
                    }

                    // A page of fewer than 10 comments counts as the last one. For example, 7 rows
                    // signals no further pages.
                    boolean isLastPage = timelineComments.size() < 10;
                    TimelineCommentLoadedEvent.trigger(isLastPage);

                    // Remove empty footer in case it is there.
                    removeEmptyFooter();
                    pageNumber = specifiedPageNumber = pageNum.getPage();
                    // Page 1 has no lower page, so the footer button is shown only above it.
                    if (specifiedPageNumber > 1) {
                        showLoadMoreFooter();
                    } else {
                        // Remove "show more comments" in case it is there.
                        removeFooterLoadMoreView();
                    }
                    showAdFooter();
                    adapter.clear();
                    adapter.addAll(timelineComments);
                    oldComments = new ArrayList<>();
                    oldComments.addAll(timelineComments);
                    for (int i = 0; i < adapter.getCount(); i++) {
                        TimelineComment timelineComment = adapter.getItem(i);
                        // The loop does not stop at the match, so every row with the target id
                        // triggers a scroll.
                        if (timelineComment != null && timelineComment.id == timelineCommentId) {
                            // リストはヘッダーを１つ描画しているから、＋１
                            listView.smoothScrollToPosition(i + 1);
                        }
                    }
                }, throwable -> {
                    failedToLoad();
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Fetches one page and merges it with oldComments. When nothing is loaded yet, the page
     * becomes the list. From a load-more event, the new page goes before the old rows: page 2 rows
     * B followed by page 1 rows A. From the footer button, it goes after them, below the rows
     * already shown.
     */
    private void loadData(int pageNum, final boolean reloadFromIsSpecifiedPage) {
        Disposable disposable = MainApplication.API
                .timelineCommentIndex(thread.id, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timelineComments -> {
                    if (adapter == null || getActivity() == null || listView == null) {
                        // Fragment might be destroyed.
                        return;
                    }

                    boolean isLastPage = timelineComments.size() < 10;
                    TimelineCommentLoadedEvent.trigger(isLastPage);
                    if (timelineComments.isEmpty()) {
                        showEmptyFooter();
                    } else {
                        removeEmptyFooter();
                        flagFirstGiftDisplay(timelineComments);
                    }
                    // Page 1 starts without the footer button and gets a fresh ad footer.
                    if (pageNum == 1) {
                        // showAdFooter because there is no footer at this point
                        showAdFooter();
                        removeFooterLoadMoreView();
                    }

                    adapter.clear();
                    // With oldComments non-null but empty, neither branch below runs and the
                    // adapter is left cleared.
                    if (oldComments == null) {
                        oldComments = new ArrayList<>();
                        adapter.addAll(timelineComments);
                        oldComments.clear();
                        oldComments.addAll(timelineComments);
                    } else if (!oldComments.isEmpty()) {
                        if (!reloadFromIsSpecifiedPage) {
                            timelineComments.addAll(oldComments);
                            adapter.addAll(timelineComments);
                            oldComments.clear();
                            oldComments.addAll(timelineComments);
                        } else {
                            oldComments.addAll(timelineComments);
                            adapter.addAll(oldComments);
                        }
                    }

                    if (pageNum == 1) {
                        // The foreigner-comment dialog is considered only on page 1.
                        displayForeignerCommentDialog(timelineComments);
                    }

                    // Restores the footer button after a footer-triggered load hid it.
                    if (loadingNewCommentsView != null) {
                        loadingNewCommentsView.setVisibility(View.GONE);
                        btnShowMore.setVisibility(View.VISIBLE);
                    }
                    if (getArguments() != null) {
                        if (getArguments().getBoolean(ARG_SHOULD_SCROLL_TO_BOTTOM, false)) {
                            // The delayed scroll re-checks listView and adapter, since releaseView
                            // may have run by then.
                            listView.postDelayed(() -> {
                                if (listView != null && adapter != null) {
                                    listView.smoothScrollToPosition(adapter.getCount());
                                }
                            }, 500);
                        }
                    }
                }, throwable -> {
                    failedToLoad();
                });
        compositeDisposable.add(disposable);
    }


    private void loadSpecifiedTimelineCommentsPage() {
        final FeedCommentPageFragment self = this;
        Disposable disposable = MainApplication.API
                .specifiedPage(timelineCommentId, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    self.loadAndScrollToComment(page);
                }, throwable -> {
                    failedToLoad();
                });
        compositeDisposable.add(disposable);
    }


    /**
     * The thread, target comment id (0 for none) and scroll flag are passed as arguments so they
     * are restored with the fragment.
     */
    public static FeedCommentPageFragment newInstance(TimelineThread timeline, int timelineCommentId, boolean shouldScrollToBottom) {
        FeedCommentPageFragment fragment = new FeedCommentPageFragment();
        Bundle args = new Bundle();
        args.putSerializable("thread", timeline);
        args.putInt(ARG_TIMELINE_COMMENT_ID, timelineCommentId);
        args.putBoolean(ARG_SHOULD_SCROLL_TO_BOTTOM, shouldScrollToBottom);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Detaches the adapter and scroll listener and clears the cached lists. The null checks in the
     * async callbacks depend on these fields being nulled.
     */
    private void releaseView() {
        if (listView != null) {
            listView.setAdapter(null);
            listView.setOnScrollListener(null);
            listView = null;
        }
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }

        if (tmpComments != null) {
            tmpComments.clear();
            tmpComments = null;
        }
        if (oldComments != null) {
            oldComments.clear();
            oldComments = null;
        }
        if (footerAdView != null) {
            footerAdView.removeAllViews();
            footerAdView = null;
        }
    }


    private void removeFooterLoadMoreView() {
        if (footerLoadMoreView != null) {
            footerLoadMoreView.removeAllViews();
        }
    }


    private void scrollListViewToBottom() {
        // setSelection jumps without animation. With the header at position 0, the index equal to
        // the adapter count is the last comment: 5 comments sit at positions 1 to 5, and
        // setSelection(5) shows the last one.
        listView.postDelayed(() -> {
            if (listView != null && adapter != null) {
                listView.setSelection(adapter.getCount());
            }
        }, 500);
    }


    /**
     * The ad is skipped for subscribers. Otherwise any previous ad view is removed before the new
     * one is added, and the frame is cleared again when prepare invokes its callback.
     */
    private void showAdFooter() {
        if (footerAdView == null) {
            return;
        }

        // スレッド詳細画面は有料会員の場合はadを出さない
        if (!SubscriptionUtility.isSubscribingStatus()) {
            NativeAdWrapperView adWrapperView = new NativeAdWrapperView(getContext(), NativeAdUtility.AdType.FEED_DETAIL);
            final FeedCommentPageFragment self = this;
            adWrapperView.prepare(() -> {
                self.removeFooterAdView();
            });
            removeFooterAdView();
            footerAdView.addView(adWrapperView);
        }
    }


    private void showEmptyFooter() {
        if (noCommentsFooter == null) {
            return;
        }

        // The layout is inflated with no parent, then placed in the empty-state frame after any
        // earlier copy is removed.
        View noCommentsLayout = LayoutInflater.from(getContext()).inflate(R.layout.part_no_comments, null);
        removeEmptyFooter();
        noCommentsFooter.addView(noCommentsLayout);
    }


    /**
     * Replaces the footer button view and rebinds btnShowMore and loadingNewCommentsView to the
     * new copy. The click handler is attached only when both child views are found.
     */
    private void showLoadMoreFooter() {
        if (footerLoadMoreView == null) {
            return;
        }

        View loadMoreView = getActivity().getLayoutInflater().inflate(R.layout.part_load_more_comments, null);
        if (loadMoreView != null) {
            this.btnShowMore = (TextView) loadMoreView.findViewById(R.id.btn_show_more);
            this.loadingNewCommentsView = loadMoreView.findViewById(R.id.loading_new_comments_view);
            if (btnShowMore != null && loadingNewCommentsView != null) {
                this.btnShowMore.setText(R.string.feed_show_more_new_comments);
                this.btnShowMore.setOnClickListener((View view) -> {
                    if (this.specifiedPageNumber > 1) {
                        this.btnShowMore.setVisibility(View.INVISIBLE);
                        this.loadingNewCommentsView.setVisibility(View.VISIBLE);

                        this.loadData(--this.specifiedPageNumber, true);
                    }
                });
            }

            removeFooterLoadMoreView();
            footerLoadMoreView.addView(loadMoreView);
        }
    }

}
