/*
 * Shows one news opinion with its comment thread, taking the opinion from the intent or fetching
 * it by id, and putting it in a list header above the comments. Pages of comments are fetched
 * whenever a NewsCommentLoadingStatusEvent with START status reaches the event bus subscriber.
 * Comments typed or picked as stickers in the footer appear at once as temporary rows held in
 * tmpNewsComments. Each is swapped for the server's copy, or dropped, when its create request
 * returns. Bus events are handled only between onResume and onPause, and the menu dialogs report
 * delete, report and cancel choices back through those events.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.NewsCommentsAdapter;
import com.soltalio.api.SendReportCallback;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.base.Pair;
import com.soltalio.data.NewsComment;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.ReportType;
import com.soltalio.data.Result;
import com.soltalio.data.User;
import com.soltalio.dialog.NewsCommentDeleteComfirmDialogFragment;
import com.soltalio.dialog.NewsOpinionDeleteConfirmDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.event.DialogCancelClickedEvent;
import com.soltalio.event.DialogNewsCommentDeleteClickedEvent;
import com.soltalio.event.DialogNewsCommentDeleteConfirmedEvent;
import com.soltalio.event.DialogNewsCommentReportEvent;
import com.soltalio.event.DialogNewsOpinionDeleteClickedEvent;
import com.soltalio.event.NewsCommentLoadingStatusEvent;
import com.soltalio.event.NewsCommentObservedEvent;
import com.soltalio.event.NewsOpinionDeletedEvent;
import com.soltalio.event.NewsOpinionReplyBtnClickedEvent;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.StickerPickerFragment;
import com.soltalio.ui.NewsCommentHeader;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.KeyBoardUtility;
import com.soltalio.util.RegistDialogFactory;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers; import okhttp3.MultipartBody; import com.soltalio.api.ReportHelper;
import retrofit.mime.TypedFile;

/**
 * Implements the sticker picker listener so the picker can hand back a chosen sticker through
 * onSelectStamp and close a pending reply through onCloseReply.
 */
public class NewsCommentActivity extends BaseActivity
        implements StickerPickerFragment.StampPickerListener {

    static final String TAG = NewsCommentActivity.class.getSimpleName();

    Toolbar toolbar;
    ListView newsCommentList;
    View mContainerInvalid;
    TextView mTxtInvalid;
    View mLoading;

    /**
     * Holds confirmed and temporary comments in display order; older pages are inserted at the top
     * and new posts appended at the bottom.
     */
    NewsCommentsAdapter adapter;
    /**
     * Last page requested; it starts at 0, so the first loadNext asks for page 1.
     */
    int page;
    NewsCommentHeader header;
    /**
     * Temporary comments still being posted, keyed one above the highest pending key when sent
     * (first is 0, a second sent before it returns is 1). Each entry is removed when its request finishes, either
     * way.
     */
    final SparseArray<NewsComment> tmpNewsComments = new SparseArray<>();
    /**
     * Set from the intent in onCreate or by loadNewsOpinion; list rendering, sending and reporting
     * all read its id.
     */
    NewsOpinion newsOpinion;
    /**
     * Cached by onPrepareOptionsMenu so loadNewsOpinion can re-run the visibility rules once the
     * opinion arrives.
     */
    Menu menu;

    private static final String EXTRA_NEWS_OPINION_ID = "extra_news_opinion_id";
    private static final String EXTRA_SET_FOCUS = "extra_set_focus";

    /**
     * -1 when no id was passed; initView treats any value of 0 or less as meaning the opinion is
     * already in the intent.
     */
    private int newsOpinionId = -1;
    private CommentFooterFragment footer;
    private boolean setFocus;
    private NewsItem newsItem;

    public static void start(Context context, NewsOpinion newsOpinion) {
        start(context, newsOpinion, false);
    }

    public static void start(Context context, NewsOpinion newsOpinion, boolean setFocus) {
        start(context, newsOpinion, setFocus, null);
    }

    /**
     * Does nothing when newsOpinion is null; CLEAR_TOP brings an existing instance of this screen
     * to the front instead of stacking a second one.
     */
    public static void start(Context context, NewsOpinion newsOpinion, boolean setFocus,
                             NewsItem newsItem) {
        if (newsOpinion != null) {
            Intent intent = new Intent(context, NewsCommentActivity.class);
            intent.putExtra(NewsOpinion.class.getName(), newsOpinion);
            intent.putExtra(NewsItem.class.getName(), newsItem);
            intent.putExtra(EXTRA_SET_FOCUS, setFocus);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Passes only the id, so the new activity fetches the opinion itself through loadNewsOpinion.
     */
    public static void start(int newsOpinionId, Context context) {
        Intent intent = new Intent(context, NewsCommentActivity.class);
        intent.putExtra(EXTRA_NEWS_OPINION_ID, newsOpinionId);
        intent.putExtra(EXTRA_SET_FOCUS, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Fetches the opinion first, then opens the screen through the Serializable overload; on
     * failure the error is only logged and no screen opens.
     */
    public static void start(final BaseActivity activity, final int newsOpinionId) {
        MainApplication.API.newsOpinionShow(newsOpinionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsOpinion>() {
            @Override
            public void onNext(NewsOpinion newsOpinion) {
                start(activity, newsOpinion);
            }

            @Override
            public void onError(Throwable error) {
                Log.e(TAG, String.valueOf(error.getMessage()));
            }
            @Override public void onComplete() {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both launch styles are read here: an id of -1 means the opinion object was passed, and a
        // null opinion means only an id was.
        newsOpinionId = getIntent().getIntExtra(EXTRA_NEWS_OPINION_ID, -1);
        newsOpinion = (NewsOpinion) getIntent().getSerializableExtra(NewsOpinion.class.getName());
        newsItem = (NewsItem) getIntent().getSerializableExtra(NewsItem.class.getName());
        setFocus = getIntent().getBooleanExtra(EXTRA_SET_FOCUS, false);

        // Keeps the keyboard down unless a logged-in user asked for focus; initFooter raises it
        // after 400 ms in exactly that opposite case.
        if (!AppUtility.isLogin() || !setFocus) {
            //キーボードが自動的に上がる現象を防ぐ
            KeyBoardUtility.initHidden(this);
        }

        setContentView(R.layout.activity_news_comment);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause pairs each register with one unregister,
        // so events are handled only while the screen is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsUtility.sendScreenView("104_NewsComment", this);
    }

    @Override
    public void initView() {
        initActionBar();

        // With no id the opinion is already known and the list renders now; otherwise rendering
        // waits for loadNewsOpinion to succeed.
        if (newsOpinionId <= 0) {
            renderView();
        } else {
            loadNewsOpinion(newsOpinionId);
        }
    }

    /**
     * The list goes first because it creates header and adapter, which the footer's send path and
     * toggleEmpty rely on.
     */
    final void renderView() {
        initListView();

        initFooter();

        initNewsCommentListListener();
    }

    /**
     * The blocking dialog and the inline loading view are both shown until the request returns.
     * Results are applied only while mLoading is non-null. On success the cached menu is updated
     * for ownership before the list renders. On error only the invalid-opinion message is shown
     * and the list is never built.
     */
    private void loadNewsOpinion(int newsOpinionId) {
        mLoading.setVisibility(View.VISIBLE);
        final Dialog dialog = AppUtility.makeLoadingDialog(this);
        dialog.show();
        MainApplication.API.newsOpinionShow(newsOpinionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsOpinion>() {
            @Override
            public void onNext(NewsOpinion newsOpinion) {
                if (mLoading != null) {
                    dialog.dismiss();
                    mLoading.setVisibility(View.GONE);
                    NewsCommentActivity.this.newsOpinion = newsOpinion;
                    onPrepareOptionsMenu(menu);
                    renderView();
                }
            }

            @Override
            public void onError(Throwable error) {
                if (mLoading != null) {
                    dialog.dismiss();
                    mLoading.setVisibility(View.GONE);
                    mTxtInvalid.setText(getString(R.string.news_opinion_invalid));
                    mContainerInvalid.setVisibility(View.VISIBLE);
                }
            }
            @Override public void onComplete() {}
        });
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getString(R.string.application_name));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contextual_menu_comment_delete, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        // The menu can arrive before the opinion is fetched; in that case nothing is changed until
        // loadNewsOpinion calls this again.
        if (menu != null && newsOpinion != null) {
            MenuItem menuReport = menu.findItem(R.id.menuItemReport);
            MenuItem menuDelete = menu.findItem(R.id.menuItemDelete);
            // The author of the opinion sees only delete; anyone else sees only report.
            if (AppUtility.isLoginUser(newsOpinion.getUser())) {
                menuReport.setVisible(false);
                menuDelete.setVisible(true);
            } else {
                menuReport.setVisible(true);
                menuDelete.setVisible(false);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuItemReport:
                final RegistDialogFactory factory = new RegistDialogFactory(this);
                // The report type dialog appears only when showLoginDialog returns false; the
                // chosen type's string form is sent with the opinion id.
                if (!factory.showLoginDialog()) {
                    ReportTypeDialog.show(getSupportFragmentManager(), new ReportTypeDialog.ReportTypeSelectedListener() {
                        @Override
                        public void onReportSelected(ReportType type) {
                            ReportHelper.report(NewsCommentActivity.this, MainApplication.API.newsOpinionReport(newsOpinion.getId(), type.toString()
                                ));
                        }
                    });
                }
                break;
            case R.id.menuItemDelete:
                NewsOpinionDeleteConfirmDialogFragment.show(this, newsOpinion);
                break;
            default:
                break;
        }

        // Every item, handled or not, still reaches the base class, which receives the home/up
        // selection too.
        return super.onOptionsItemSelected(item);
    }

    private void initListView() {
        // The header is bound with whatever news item came in the intent, possibly null, and
        // rebound later by loadNewsItem.
        header = new NewsCommentHeader(this, newsOpinion, newsItem);
        header.bindNewsItemToHeader(newsItem);
        adapter = new NewsCommentsAdapter(this);
        // Added as a non-selectable header before setAdapter, so it occupies list position 0 above
        // every comment row.
        newsCommentList.addHeaderView(header, null, false);
        newsCommentList.setAdapter(adapter);

        // The item is fetched only when the caller did not pass one and the opinion is known.
        if (newsItem == null && newsOpinion != null) {
            loadNewsItem(newsOpinion.getNewsItemId());
        }
    }

    /**
     * On success the header is rebound with the fetched item; on failure a toast is shown and the
     * header is hidden.
     */
    private void loadNewsItem(int newsItemId) {
        MainApplication.API.newsItemShow(newsItemId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsItem>() {
            @Override
            public void onNext(NewsItem newsItem) {
                if (header != null) {
                    header.bindNewsItemToHeader(newsItem);
                }
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.news_not_exist, NewsCommentActivity.this);
                if (header != null) {
                    header.hideHeader();
                }
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * The page counter is advanced before the request, and an empty page or an error rolls it
     * back, so the next START asks for the same page again.
     */
    private void loadNext() {
        page++;
        NewsCommentLoadingStatusEvent.loading();
        MainApplication.API.newsCommentIndex(newsOpinion.getId(), page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsComment>>() {
            @Override
            public void onNext(List<NewsComment> newsComments) {
                if (newsComments != null && adapter != null) {
                    if (newsComments.size() > 0) {
                        if (adapter.isEmpty()) {
                            adapter.addAll(newsComments);
                        } else {
                            // Walks the page backwards, inserting each item at index 0, so the
                            // page keeps its own order above the loaded rows. Example: rows [c, d]
                            // and page [a, b]: b gives [b, c, d], then a gives [a, b, c, d].
                            ListIterator<NewsComment> itr =
                                    newsComments.listIterator(newsComments.size());

                            while (itr.hasPrevious()) {
                                adapter.insert(itr.previous(), 0);
                            }
                        }

                        adapter.notifyDataSetChanged();
                        NewsCommentLoadingStatusEvent.end();
                    } else {
                        page--;
                    }

                    // A page shorter than 10 is treated as the last one, so endAll is signalled;
                    // an empty page also passes through here.
                    if (newsComments.size() < 10) {
                        NewsCommentLoadingStatusEvent.endAll();
                    }

                    toggleEmpty();
                }
            }

            @Override
            public void onError(Throwable error) {
                page--;
                AppUtility.showToast(R.string.err_opinion_load, NewsCommentActivity.this);
                Log.e(TAG, String.valueOf(error.getMessage()));
                NewsCommentLoadingStatusEvent.end();
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Needs adapter and header from initListView; the empty-state view lives in the header.
     */
    final void toggleEmpty() {
        if (adapter.isEmpty()) {
            header.showEmpty();
        } else {
            header.hideEmpty();
        }
    }

    private void initFooter() {
        // The footer is the fragment declared in the layout, looked up by id rather than created
        // here.
        footer = (CommentFooterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.comment_footer);

        footer.setGiftEnable(CommentFooterFragment.GiftMode.ENABLE_ALL);
        footer.setHint(getString(R.string.hint_input_news_comment));
        if (AppUtility.isLogin() && setFocus) {
            footer.showKeyBoard(400);
        }


        footer.setFooterListener(new CommentFooterFragment.FooterListener() {
            @Override
            public void onClickBtnSend(Map<String, String> map) {
                // An absent or empty parent_comment_id becomes 0, meaning a top-level comment;
                // postNewsComment later sends 0 as null.
                final int parentCommentId = TextUtils.isEmpty(map.get("parent_comment_id")) ? 0 :
                        Integer.parseInt(map.get("parent_comment_id"));

                NewsComment newsComment = NewsComment.createTemp(newsOpinion.getId(),
                        map.get("text"), map.get("path"), parentCommentId);
                send(newsComment);
            }

            @Override
            public void onClickBtnGift(int parentCommentId, User replyUser) {
                StickerPickerFragment fragment = StickerPickerFragment.newInstance(parentCommentId,
                        replyUser);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.sticker_picker, fragment, StickerPickerFragment.TAG)
                        .addToBackStack(StickerPickerFragment.TAG)
                        .commit();
            }

            @Override public void switchGiftButtonVisibility(boolean toBeVisible) {}
            @Override
            public void onTextEmpty(boolean isEmpty) {

            }

            // Returning true lets the footer go ahead with its camera action.
            @Override
            public boolean onClickCameraButton() {
                return true;
            }

            @Override
            public void onFocusChangeEditComment(boolean hasFocus) {

            }
        });
    }

    /**
     * Shows the comment immediately as a temporary row, then posts it; the key links the pending
     * row to its request callbacks.
     */
    final void send(final NewsComment newsComment) {
        // SparseArray keys are sorted, so keyAt(size - 1) is the highest pending key. Example:
        // with pending keys 0 and 2, the next comment gets 3.
        final int key = tmpNewsComments.size() == 0 ? 0
                : tmpNewsComments.keyAt(tmpNewsComments.size() - 1) + 1;

        String path = "";
        if (adapter != null) {
            if (newsComment.getImage() != null) {
                path = newsComment.getImage().url;
                newsComment.getImage().url = "file://" + path;
            }

            tmpNewsComments.put(key, newsComment);
            adapter.add(newsComment);
            adapter.notifyDataSetChanged();
            toggleEmpty();

            scrollListViewToBottom();
        }

        // The request is sent even when the adapter is not ready, but in that case no temporary
        // row or key entry exists.
        postNewsComment(newsComment, path, key);
    }

    /**
     * Each optional field is sent as null when absent: parentId for 0, the image part for an empty
     * path, and stickerId when no sticker is set.
     */
    private void postNewsComment(final NewsComment newsComment, String path, final int key) {
        Integer parentId = (newsComment.getParentCommentId() > 0) ? newsComment.getParentCommentId() : null;
        MultipartBody.Part img = (!TextUtils.isEmpty(path)) ?
                ImageUtility.buildPart(path) : null;

        Integer stickerId = (newsComment.getSticker() != null) ?
                newsComment.getStickerId() : null;

        MainApplication.API.newsCommentCreate(newsOpinion.getId(), parentId, img, stickerId,
                newsComment.getText()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsComment>() {
                    @Override
                    public void onNext(NewsComment newsCommentResponse) {
                        if (newsCommentResponse != null && adapter != null && newsCommentList != null) {
                            // The temporary row is found by its key, so several posts in flight
                            // are matched to their own rows whatever order they finish in.
                            adapter.remove(tmpNewsComments.get(key));
                            tmpNewsComments.remove(key);
                            adapter.add(newsCommentResponse);
                            adapter.notifyDataSetChanged();
                            // Tells other subscribers the opinion gained one comment; the delete
                            // path posts -1 the same way.
                            EventBus.getDefault().post(new NewsCommentObservedEvent(newsOpinion, adapter, 1));
                            toggleEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, String.valueOf(error.getMessage()));
                        AppUtility.showToast(R.string.err_create_opinion, NewsCommentActivity.this);
                        // On failure the temporary row is removed after the toast, so the typed
                        // comment is not kept in the list.
                        if (adapter != null && newsCommentList != null) {
                            adapter.remove(tmpNewsComments.get(key));
                            tmpNewsComments.remove(key);
                            toggleEmpty();
                        }
                    }
                    @Override public void onComplete() {}
                });
    }

    /**
     * The 500 ms delay gives the list time to lay out the new row. Because the header occupies
     * position 0, adapter.getCount() is the list index of the last comment.
     */
    private void scrollListViewToBottom() {
        newsCommentList.postDelayed(new Runnable() {
            @Override
            public void run() {
                newsCommentList.setSelection(adapter.getCount());
            }
        }, 500);
    }

    private void initNewsCommentListListener() {
        // Acts only when showLoginDialog returns false. The branch depends on the id of the
        // clicked view, so a click reported with any other id does nothing.
        newsCommentList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RegistDialogFactory factory = new RegistDialogFactory(NewsCommentActivity.this);
                if (!factory.showLoginDialog()) {
                    NewsComment newsComment = adapter.getItem(position);

                    switch (view.getId()) {
                        case R.id.btnReply:
                        case R.id.btnReplySticker:
                        case R.id.imgNoImage:
                        case R.id.imgSticker:
                            CommentFooterFragment footerFragment = (CommentFooterFragment) getSupportFragmentManager()
                                    .findFragmentById(R.id.comment_footer);
                            // Looks the footer up again rather than using the field, and attaches
                            // the reply target's comment id and user.
                            footerFragment.attachReply(newsComment.getId(), newsComment.getUser());
                            break;
                        case R.id.btnMenu:
                        case R.id.btnMenuSticker:
                        case R.id.icnMenu:
                        case R.id.icnStickerMenu:
                            BaseStringArrayDialogFragment.show(NewsCommentActivity.this,
                                    createMenuList(newsComment));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds the row menu: delete for the user's own comment, report for anyone else's, then
     * cancel last. Each label is paired with an event object; the delete and report events are
     * handled by the subscribers below.
     */
    private ArrayList<Pair<Object>> createMenuList(NewsComment newsComment) {
        ArrayList<Pair<Object>> items = new ArrayList<>();

        if (AppUtility.isLoginUser(newsComment.getUser()) || AppUtility.isLoginUser(newsComment.getUser())) {
            items.add(new Pair<Object>(getString(R.string.delete), new DialogNewsCommentDeleteClickedEvent(newsComment)));
        } else {
            items.add(
                    new Pair<Object>(getString(R.string.report),
                            new DialogNewsCommentReportEvent(newsComment)));
        }

        items.add(new Pair<Object>(getString(R.string.cancel), new DialogCancelClickedEvent()));

        return items;
    }

    @Subscribe public void onEvent(DialogNewsCommentDeleteClickedEvent event) {
        // Asks for confirmation first; the real deletion happens when
        // DialogNewsCommentDeleteConfirmedEvent arrives.
        NewsCommentDeleteComfirmDialogFragment.show(this, event.getNewsComment());
    }

    /**
     * The sending dialog blocks until the server answers. The row is removed only when the result
     * reports success; a failed result and a request error both give the same toast.
     */
    @Subscribe public void onEvent(DialogNewsCommentDeleteConfirmedEvent event) {
        final NewsComment newsComment = event.getNewsComment();
        final Dialog dialog = AppUtility.makeSendingDialog(this);
        dialog.show();

        MainApplication.API.newsCommentDelete(newsComment.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                dialog.dismiss();
                if (result.isSuccess()) {
                    adapter.remove(newsComment);
                    adapter.notifyDataSetChanged();
                    toggleEmpty();
                    AppUtility.showToast(R.string.delete_comment_success,
                            NewsCommentActivity.this);

                    // Posts -1 so other subscribers can lower the opinion's comment count.
                    EventBus.getDefault().post(new NewsCommentObservedEvent(newsOpinion, adapter, -1));
                } else {
                    AppUtility.showToast(R.string.comment_delete_failed, NewsCommentActivity.this);
                }
            }

            @Override
            public void onError(Throwable error) {
                dialog.dismiss();
                AppUtility.showToast(R.string.comment_delete_failed, NewsCommentActivity.this);
            }
            @Override public void onComplete() {}
        });
    }

    @Subscribe public void onEvent(NewsOpinionReplyBtnClickedEvent event) {
        // The keyboard is raised only for a logged-in user and only after the footer has been set
        // up by initFooter.
        if (AppUtility.isLogin() && footer != null) {
            footer.showKeyBoard(100);
        }
    }

    /**
     * The report dialog reads the comment from the event, so its id is sent with the chosen report
     * type.
     */
    @Subscribe public void onEvent(final DialogNewsCommentReportEvent event) {
        ReportTypeDialog.show(getSupportFragmentManager(), new ReportTypeDialog.ReportTypeSelectedListener() {
            @Override
            public void onReportSelected(ReportType type) {
                ReportHelper.report(NewsCommentActivity.this, MainApplication.API.newsCommentReport(event.getNewsComment().getId(), type.toString()
                    ));
            }
        });
    }

    /**
     * Only START triggers a fetch; the loading, end and endAll statuses that loadNext itself
     * signals fall to the default branch and are ignored.
     */
    @Subscribe public void onEvent(NewsCommentLoadingStatusEvent event) {
        switch (event.getStatus()) {
            case START:
                loadNext();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the screen only when the opinion being deleted is the one shown here, compared by id.
     */
    @Subscribe public void onEvent(DialogNewsOpinionDeleteClickedEvent event) {
        if (newsOpinion != null && newsOpinion.getId() == event.newsOpinion.getId()) {
            finish();
        }
    }

    /**
     * Closes the screen on any deleted opinion, without comparing ids.
     */
    @Subscribe public void onEvent(NewsOpinionDeletedEvent event) {
        finish();
    }

    /**
     * Clears any pending reply in the footer and removes the picker before building the sticker
     * comment. The reply target still comes from the picker's own parent_comment_id, with an empty
     * value meaning 0.
     */
    @Override
    public void onSelectStamp(Map<String, String> stampData) {
        CommentFooterFragment footerFragment = (CommentFooterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.comment_footer);
        footerFragment.onClickBtnCloseReply();

        removeStampFooter();

        int parent_comment_id = TextUtils.isEmpty(stampData.get("parent_comment_id")) ? 0 :
                Integer.parseInt(stampData.get("parent_comment_id"));

        // sticker_id must be a numeric string; Integer.valueOf throws NumberFormatException on
        // null or non-numeric text.
        int stickerId = Integer.valueOf(stampData.get("sticker_id"));
        String stickerUrl = stampData.get("sticker_url");

        final NewsComment newsComment = NewsComment.createTemp(newsOpinion.getId(), stickerId, stickerUrl, parent_comment_id);
        send(newsComment);
    }

    @Override
    public void onCloseReply() {
        CommentFooterFragment footerFragment = (CommentFooterFragment)getSupportFragmentManager()
                .findFragmentById(R.id.comment_footer);
        footerFragment.onClickBtnCloseReply();
    }

    /**
     * Removes the picker and then pops the back stack entry that onClickBtnGift added with it;
     * nothing happens when no picker is showing.
     */
    private void removeStampFooter() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(StickerPickerFragment.TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
            getSupportFragmentManager().popBackStack();
        }
    }
}
