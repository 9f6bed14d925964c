/*
 * Shows one news item with its opinions: a header holding the item and highlighted opinions, and
 * below it a list of opinion rows that grows as the user scrolls. Four opinion lists (likes,
 * friends, same country, newest) are requested at once. The first page renders only after every
 * required list has arrived, and duplicates are removed so each opinion appears in one place. A
 * new opinion is added as a temporary row and uploaded; the row is then filled from the server's
 * copy or marked as failed for retry. Dialogs, deletions, comment updates and share buttons reach
 * this screen as EventBus events, received from onCreate until onDestroy.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.NewsOpinionsAdapter;
import com.soltalio.api.SendReportCallback;
import com.soltalio.base.BaseActivity;
import com.soltalio.base.BaseStringArrayDialogFragment;
import com.soltalio.base.Pair;
import com.soltalio.data.NewsItem;
import com.soltalio.data.NewsOpinion;
import com.soltalio.data.Result;
import com.soltalio.dialog.NewsOpinionDeleteConfirmDialogFragment;
import com.soltalio.dialog.NewsOpinionOutOfRankConfirmDialogFragment;
import com.soltalio.dialog.NewsOpinionUploadCancelConfirmDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.event.DialogCancelClickedEvent;
import com.soltalio.event.DialogNewsItemLinkShowClickedEvent;
import com.soltalio.event.DialogNewsOpinionDeleteClickedEvent;
import com.soltalio.event.DialogNewsOpinionDeleteConfirmedEvent;
import com.soltalio.event.DialogNewsOpinionOutOfRankClickedEvent;
import com.soltalio.event.DialogNewsOpinionOutOfRankConfirmedEvent;
import com.soltalio.event.DialogNewsOpinionReportEvent;
import com.soltalio.event.DialogNewsOpinionUploadCancelConfirmedEvent;
import com.soltalio.event.NewsCommentObservedEvent;
import com.soltalio.event.NewsItemShareButtonClickedEvent;
import com.soltalio.event.NewsOpinionDeletedEvent;
import com.soltalio.event.NewsOpinionSendBtnClickedEvent;
import com.soltalio.event.NewsOpinionShareButtonClickedEvent;
import com.soltalio.event.NewsOpinionUploadedEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.NewsDetailHeader;
import com.soltalio.util.AnalyticsUtility;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.ShareUtility;

import org.greenrobot.eventbus.EventBus; import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.observers.DisposableObserver; import io.reactivex.schedulers.Schedulers; import okhttp3.MultipartBody; import com.soltalio.api.ReportHelper;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * Network callbacks are observed on the main thread, so the list pieces and the per-type result
 * lists below are only read and written there.
 */
public class NewsDetailActivity extends BaseActivity {
    static final String TAG = NewsDetailActivity.class.getSimpleName();
    public static final int COUNTRY_LOAD_LIMIT_COUNT = 6;
    /**
     * Means no list position was supplied; pos keeps this value when the caller passes none or the
     * extra is absent.
     */
    private static final int DEFAULT_POS = -1;

    private static final String EXTRA_POS = "position";

    /**
     * Request limits for the likes and friends lists; the newest-type request pages by number and
     * passes no limit.
     */
    private static final int LIKES_LOAD_LIMIT_COUNT = 2;
    private static final int FRIENDS_LOAD_LIMIT_COUNT = 10;

    Toolbar toolbar;

    ListView mListView;

    RelativeLayout mContainerFixedShare;

    private NewsItem newsItem;

    NewsOpinionsAdapter adapter;
    NewsDetailHeader header;
    View footer;

    /**
     * Position received from the caller; it is passed back unchanged in every
     * NewsOpinionUploadedEvent.
     */
    int pos = DEFAULT_POS;

    /**
     * Set when an upload fails and cleared when a retry starts; while it is set, back and home ask
     * for confirmation before leaving.
     */
    boolean existsNotUploadedOpinion = false;

    private FacebookUtility facebookUtility;

    /**
     * Read once in onCreate; decides whether the friends list is fetched and shown in the header.
     */
    private boolean isLoggedUser = false;

    /**
     * Results per opinion type, null until the matching request succeeds; renderFirstPage treats
     * null as not yet loaded and later trims these lists in place.
     */
    private List<NewsOpinion> newsOpinionsLikes;
    private List<NewsOpinion> newsOpinionsFriends;
    private List<NewsOpinion> newsOpinionsNew;
    private List<NewsOpinion> newsOpinionsSameCountry;

    public static void start(Context context, NewsItem newsItem) {
        start(context, newsItem, DEFAULT_POS);
    }

    /**
     * A null item starts nothing. The item travels as a Serializable extra keyed by the NewsItem
     * class name, and onCreate reads it back with the same key.
     */
    public static void start(Context context, NewsItem newsItem, int pos) {
        if (newsItem != null) {
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra(NewsItem.class.getName(), newsItem);
            intent.putExtra(EXTRA_POS, pos);
            context.startActivity(intent);
        }
    }

    /**
     * Fetches the item by id off the main thread and opens the screen once it arrives; on failure
     * only a log entry is written and nothing opens.
     */
    public static void start(final BaseActivity activity, int newsId) {
        MainApplication.API.newsItemShow(newsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsItem>() {
            @Override
            public void onNext(NewsItem newsItem) {
                start(activity, newsItem);
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLoggedUser = AppUtility.isLogin();

        // Cast from the serializable extra written by start; pos falls back to DEFAULT_POS when
        // its extra is missing.
        newsItem = (NewsItem) getIntent().getSerializableExtra(NewsItem.class.getName());
        NewsDetailTutorialActivity.start(this, newsItem);
        pos = getIntent().getIntExtra(EXTRA_POS, DEFAULT_POS);
        setContentView(R.layout.activity_news_detail);

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers run for the
        // whole life of the activity, not only while it is visible.
        EventBus.getDefault().register(this);
        initFacebook();
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A screen view is recorded on every start, including returns from other screens.
        AnalyticsUtility.sendScreenView("103_NewsDetail", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the Facebook helper, which the share handlers below pass on to
        // ShareUtility.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        initActionBar();
        initListView();
    }

    /**
     * Builds the header, a hidden footer and the adapter, then fires the four first-page requests
     * in parallel. For a logged-out user the friends list is set to an empty list, so the
     * readiness check in renderFirstPage does not wait for it. Responses are delivered on the main
     * thread after this method returns, so that assignment is in place before any response is
     * handled.
     */
    private void initListView() {
        header = new NewsDetailHeader(this, newsItem);
        footer = getLayoutInflater().inflate(R.layout.list_footer_view, null);
        footer.setVisibility(View.GONE);

        adapter = new NewsOpinionsAdapter(this, newsItem);
        // The header is added as a list row, so list positions run one header row ahead of adapter
        // indexes.
        mListView.addHeaderView(header);
        mListView.addFooterView(footer);
        mListView.setAdapter(adapter);

        initListViewListener();

        // Page 1 of the newest list goes through renderView, which hands it to renderFirstPage
        // just like the other three types.
        loadNewType(1);
        if (isLoggedUser) {
            loadFriendsType();
        } else {
            newsOpinionsFriends = new ArrayList<NewsOpinion>();
        }
        loadLikesType();
        loadCountryType();
    }

    /**
     * Same-country opinions for the first page, capped at COUNTRY_LOAD_LIMIT_COUNT; an error is
     * only logged and leaves newsOpinionsSameCountry null.
     */
    private void loadCountryType() {
        final String type = NewsOpinion.Type.SAME_COUNTRY.toString();
        MainApplication.API.getNewsOpinions(newsItem.getId(), type, null, COUNTRY_LOAD_LIMIT_COUNT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsOpinion>>() {
            @Override
            public void onNext(List<NewsOpinion> newsOpinions) {
                renderFirstPage(newsOpinions, type);
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Requests one page of the newest opinions with no limit; page 1 builds the first page and
     * later pages append rows. Errors are only logged.
     */
    final void loadNewType(final int page) {
        final String type = NewsOpinion.Type.NEW.toString();
        MainApplication.API.getNewsOpinions(newsItem.getId(), type, page, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsOpinion>>() {
            @Override
            public void onNext(List<NewsOpinion> newsOpinions) {
                renderView(newsOpinions, page);
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Friends' opinions, capped at FRIENDS_LOAD_LIMIT_COUNT; called only for a logged-in user.
     */
    private void loadFriendsType() {
        final String type = NewsOpinion.Type.FRIENDS.toString();
        MainApplication.API.getNewsOpinions(newsItem.getId(), type, null, FRIENDS_LOAD_LIMIT_COUNT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsOpinion>>() {
            @Override
            public void onNext(List<NewsOpinion> newsOpinions) {
                renderFirstPage(newsOpinions, type);
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Most-liked opinions, capped at LIKES_LOAD_LIMIT_COUNT, shown in the header.
     */
    private void loadLikesType() {
        final String type = NewsOpinion.Type.LIKES.toString();
        MainApplication.API.getNewsOpinions(newsItem.getId(), type, null, LIKES_LOAD_LIMIT_COUNT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<List<NewsOpinion>>() {
            @Override
            public void onNext(List<NewsOpinion> newsOpinions) {
                renderFirstPage(newsOpinions, type);
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Called once for each arriving type. It stores the list, then returns until all needed lists
     * are present, so only the last arrival renders. The friends list is required only for a
     * logged-in user.
     */
    final void renderFirstPage(List<NewsOpinion> newsOpinions, String type) {
        if (mListView != null) {

            if (type.equals(NewsOpinion.Type.FRIENDS.toString())) {
                newsOpinionsFriends = newsOpinions;
            } else if (type.equals(NewsOpinion.Type.LIKES.toString())) {
                newsOpinionsLikes = newsOpinions;
            } else if (type.equals(NewsOpinion.Type.NEW.toString())) {
                newsOpinionsNew = newsOpinions;
            } else if (type.equals(NewsOpinion.Type.SAME_COUNTRY.toString())) {
                newsOpinionsSameCountry = newsOpinions;
            }

            // A request that failed leaves its list null, so rendering stops here and the header's
            // loading indicator stays visible.
            if ((newsOpinionsFriends == null && isLoggedUser)
                    || newsOpinionsLikes == null
                    || newsOpinionsNew == null
                    || newsOpinionsSameCountry == null) {
                return;
            }

            // Once everything is present the loading indicator is hidden and the header's ad is
            // shown.
            header.mLoading.setVisibility(View.GONE);
            header.showAdmob();

            // Order matters: likes are removed from friends and flagged as both, then likes and
            // the trimmed friends are removed from same-country. Example: likes [A,B], friends
            // [B,C] and same-country [C,D] give friends [C] with B flagged, and same-country [D].
            filterPopularItemsFromListFriends(newsOpinionsLikes, newsOpinionsFriends);
            filterPopularItemsFromList(newsOpinionsLikes, newsOpinionsSameCountry);
            filterPopularItemsFromList(newsOpinionsFriends, newsOpinionsSameCountry);

            // Likes, and friends when logged in, go into the header; same-country opinions go to
            // the top of the list rows instead.
            header.addOpinions(newsOpinionsLikes, newsItem, R.string.opinion_type_like);
            if (isLoggedUser) {
                header.addOpinions(newsOpinionsFriends, newsItem, R.string.opinion_type_friend);
            }

            // Newest opinions already present in any header list are dropped, then the
            // same-country ones are put in front. Continuing the example with newest [A,D,E]:
            // filtering leaves [E], and the rows become [D,E].
            deleteAlreadyAddedOpinionsInHeader(newsOpinionsNew, newsOpinionsLikes, newsOpinionsFriends, newsOpinionsSameCountry);
            newsOpinionsNew.addAll(0, newsOpinionsSameCountry);

            // With no rows, the header's empty view is shown and no scroll loading is set up.
            if (newsOpinionsNew.isEmpty()) {
                header.mContainerEmpty.setVisibility(View.VISIBLE);
            } else {
                // A dummy row carrying the opinion count is placed first; refreshTitle and
                // toggleEmptyView rely on it being there.
                String text = getString(R.string.list_header_opinion_comment, newsItem.getNewsOpinionsCount());
                adapter.add(NewsOpinion.createDummy(text));

                adapter.addAll(newsOpinionsNew);
                adapter.notifyDataSetChanged();

                // Endless loading is installed only after the first page is in place, so
                // later-page loads start only once the initial rows exist.
                initEndlessScrollListener();
            }
        }
    }

    /**
     * Removes from target each source opinion it contains, matched by equals, and marks the source
     * copy as both liked and from a friend. Target is changed in place.
     */
    private void filterPopularItemsFromListFriends(List<NewsOpinion> source, List<NewsOpinion> target) {
        for (NewsOpinion opinion : source) {
            if (target.contains(opinion)) {
                target.remove(opinion);
                opinion.setIsLikeAndFriend(true);
            }
        }
    }

    /**
     * Same removal without flagging: target is changed in place and source stays as it is. An
     * empty source leaves target unchanged.
     */
    private void filterPopularItemsFromList(List<NewsOpinion> source, List<NewsOpinion> target) {
        for (NewsOpinion opinion : source) {
            if (target.contains(opinion)) {
                target.remove(opinion);
            }
        }
    }

    /**
     * Page 1 joins the first-page assembly; later pages are filtered against the header lists and
     * appended. An empty later page removes the footer that onLoadMore made visible.
     */
    final void renderView(List<NewsOpinion> newsOpinions, int page) {
        if (mListView != null) {
            if (page == 1) {
                renderFirstPage(newsOpinions, NewsOpinion.Type.NEW.toString());
            } else {
                // The header lists are passed in a different order than in the first-page call,
                // but all three are removed from the page, so the result is the same.
                deleteAlreadyAddedOpinionsInHeader(newsOpinions, newsOpinionsLikes, newsOpinionsSameCountry, newsOpinionsFriends);
                if (!newsOpinions.isEmpty()) {
                    adapter.addAll(newsOpinions);
                    adapter.notifyDataSetChanged();
                } else {
                    mListView.removeFooterView(footer);
                }
            }
        }
    }

    /**
     * Removes from source every opinion found in any of the three other lists, in place.
     */
    private void deleteAlreadyAddedOpinionsInHeader(List<NewsOpinion> source, List<NewsOpinion> compareOpinions1, List<NewsOpinion> compareOpinions2, List<NewsOpinion> compareOpinions3) {
        filterPopularItemsFromList(compareOpinions1, source);
        filterPopularItemsFromList(compareOpinions2, source);
        filterPopularItemsFromList(compareOpinions3, source);
    }

    /**
     * The id of the view delivered with the click selects the action, so different parts of a row
     * open comments, a profile, the row menu, a retry or a cancel.
     */
    private void initListViewListener() {
        mListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Clicks at positions past the adapter count, such as the footer, are ignored.
            if (position < adapter.getCount()) {
                NewsOpinion opinion = adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.mContainerContentComment:
                        // The boolean tells the comment screen whether the comment body (true) or
                        // the comment count (false) was tapped.
                        NewsCommentActivity.start(this, opinion, true, newsItem);
                        break;
                    case R.id.containerContent:
                        ProfileActivity.start(this, opinion.getUser());
                        break;
                    case R.id.mTxtCommentCount:
                        NewsCommentActivity.start(this, opinion, false, newsItem);
                        break;
                    case R.id.btnMenu:
                        BaseStringArrayDialogFragment.show(NewsDetailActivity.this, createMenuList(opinion));
                        break;
                    // Both resend controls of a failed row retry the same upload; both delete
                    // controls ask for confirmation before the row is removed.
                    case R.id.txt_containerResend:
                    case R.id.btnRetryTempListItem:
                        retryUploadNewsOpinion(opinion);
                        break;
                    case R.id.remove:
                    case R.id.btnDeleteTempListItem:
                        NewsOpinionUploadCancelConfirmDialogFragment.showDeleteOpinionType(this, opinion);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Re-sends a failed opinion without sharing it again. The flag is cleared first, so leaving is
     * allowed while the retry is in flight. Id 0 replaces the failure marker -2 that
     * uploadNewsOpinion sets, and the adapter is refreshed to show it.
     */
    private void retryUploadNewsOpinion(NewsOpinion opinion) {
        existsNotUploadedOpinion = false;

        try {
            opinion.setId(0);
            adapter.notifyDataSetChanged();

            File imgFile = null;
            String photoUrl = null;
            if (opinion.getPhotos() != null && !opinion.getPhotos().isEmpty()) {
                // Only the first photo is sent again.
                photoUrl = opinion.getPhotos().get(0).getImage().url;
            }

            if (photoUrl != null) {
                imgFile = new File(photoUrl.replaceAll("file://", ""));
            }
            uploadNewsOpinion(opinion.getText(), photoUrl, imgFile, opinion, false, false);
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    /**
     * The row menu offers delete for the current user's own opinion and report for anyone else's,
     * followed by cancel. Each entry pairs a label with an event object that the matching onEvent
     * method below handles.
     */
    private ArrayList<Pair<Object>> createMenuList(NewsOpinion newsOpinion) {
        ArrayList<Pair<Object>> menuList = new ArrayList<>();

        if (newsOpinion.getUser().id == AppUtility.getUser().id) {
            menuList.add(new Pair<>(getString(R.string.delete), new DialogNewsOpinionDeleteClickedEvent(newsOpinion)));
        } else {
            menuList.add(new Pair<>(getString(R.string.report), new DialogNewsOpinionReportEvent(newsOpinion)));
        }
        menuList.add(new Pair<>(getString(R.string.cancel), new DialogCancelClickedEvent()));

        return menuList;
    }

    /**
     * Delete takes two steps: the menu event opens a confirmation dialog, and that dialog's
     * confirmed event calls deleteNewsOpinion.
     */
    @SuppressWarnings(value = "unused")
    @Subscribe public void onEvent(DialogNewsOpinionDeleteClickedEvent event) {
        NewsOpinionDeleteConfirmDialogFragment.show(this, event.newsOpinion);
    }

    /**
     * Out-of-rank follows the same two-step pattern and ends in makeNewsOpinionOutOfRank.
     */
    @SuppressWarnings(value = "unused")
    @Subscribe public void onEvent(DialogNewsOpinionOutOfRankClickedEvent event) {
        NewsOpinionOutOfRankConfirmDialogFragment.show(this, event.newsOpinion);
    }

    @SuppressWarnings(value = "unused")
    @Subscribe public void onEvent(DialogNewsOpinionDeleteConfirmedEvent event) {
        deleteNewsOpinion(event.newsOpinion);
    }

    @SuppressWarnings(value = "unused")
    @Subscribe public void onEvent(DialogNewsOpinionOutOfRankConfirmedEvent event) {
        makeNewsOpinionOutOfRank(event.newsOpinion);
    }

    /**
     * Shares the news item itself: Facebook gets the URL, title, description and image, while
     * Twitter and other targets get the URL and title.
     */
    @SuppressWarnings("unused")
    @Subscribe public void onEvent(NewsItemShareButtonClickedEvent event) {
        final NewsItem newsItem = event.getNewsItem();
        switch (event.getShareType()) {
            case FACEBOOK:
                ShareUtility.showFacebookShareDialog(this,
                        facebookUtility,
                        newsItem.getPublicUrl(),
                        newsItem.getTranslatedTitle(),
                        newsItem.getTranslatedDescription(),
                        newsItem.getImage().url
                        );
                break;
            case TWITTER:
                ShareUtility.shareTwitter(this, newsItem.getPublicUrl(), newsItem.getTranslatedTitle());
                break;
            case OTHER:
                ShareUtility.shareOther(this, newsItem.getPublicUrl(), newsItem.getTranslatedTitle());
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe public void onEvent(NewsOpinionShareButtonClickedEvent event) {
        final NewsOpinion newsOpinion = event.getNewsOpinion();
        // Opinion shares put the opinion text before the news title, separated by a newline;
        // Facebook also receives the opinion text alone as its description.
        final String text = newsOpinion.getTranslatedText() + "\n" + newsItem.getTranslatedTitle();
        switch (event.getShareType()) {
            case FACEBOOK:
                ShareUtility.showFacebookShareDialog(this,
                        facebookUtility,
                        newsItem.getPublicUrl(),
                        text,
                        newsOpinion.getTranslatedText(),
                        newsItem.getImage().url
                        );
                break;
            case TWITTER:
                ShareUtility.shareTwitter(this, newsItem.getPublicUrl(), text);
                break;
            case OTHER:
                ShareUtility.shareOther(this, newsItem.getPublicUrl(), text);
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server to mark the opinion out of rank and shows a toast on success; the list
     * itself is not changed here. Errors are only logged.
     */
    private void makeNewsOpinionOutOfRank(NewsOpinion newsOpinion) {
        MainApplication.API.newsOpinionToOutOfRank(newsOpinion.getId(), true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsOpinion>() {
            @Override
            public void onNext(NewsOpinion newsOpinion) {
                AppUtility.showToast(NewsDetailActivity.this, "ランク外にしました");
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());
            }
            @Override public void onComplete() {}
        });
    }

    @SuppressWarnings(value = "unused")
    @Subscribe public void onEvent(DialogNewsOpinionReportEvent event) {
        // Opens the report type picker; the chosen type's string form is sent with the opinion id,
        // and ReportHelper handles the request.
        ReportTypeDialog.show(getSupportFragmentManager(), type -> ReportHelper.report(this, MainApplication.API.newsOpinionReport(event.newsOpinion.getId(), type.toString())));
    }

    @SuppressWarnings("unused")
    @Subscribe public void onEvent(NewsOpinionSendBtnClickedEvent event) {
        // A send from the create screen adds a temporary row and uploads it.
        showTempOpinion(event.text, event.url, event.photo, event.isShouldShareToFacebook(), event.isShouldShareToTwitter());
    }

    /**
     * Runs after a successful upload. The text joins the opinion and the news title with a
     * vertical bar; Facebook receives the news image URL, and Twitter the local photo file, which
     * is null for a text-only opinion.
     */
    final void shareNewsOpinion(NewsOpinion opinion, File photo, boolean isShareToFacebook, boolean isShareToTwitter) {
        final String text = opinion.getTranslatedText() + " | " + newsItem.getTranslatedTitle();

        if (isShareToFacebook) {
            ShareUtility.sharePhotoToFacebook(
                    this,
                    facebookUtility,
                    text,
                    newsItem.getPublicUrl(),
                    newsItem.getImage().url
                    
            );
        }

        if (isShareToTwitter) {
            ShareUtility.shareToTwitter(photo, text, newsItem.getPublicUrl());
        }
    }

    @SuppressWarnings("unused")
    @Subscribe public void onEvent(DialogNewsOpinionUploadCancelConfirmedEvent event) {
        // A confirmed cancel that carries an opinion removes that temporary row; one without an
        // opinion closes the screen.
        if (event.newsOpinion != null) {
            adapter.remove(event.newsOpinion);
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe public void onEvent(NewsOpinionDeletedEvent event) {
        // Only currently visible rows are searched, matched by id. Example: visible list positions
        // 0 to 5 with one header view check adapter indexes 0 to 4, limited to the adapter count.
        int firstPos = mListView.getFirstVisiblePosition();
        int lastPos = mListView.getLastVisiblePosition();

        final NewsOpinion sourceNewsOpinion = event.getNewsOpinion();
        final int headers = mListView.getHeaderViewsCount();

        for (int i = firstPos; i <= lastPos; i++) {
            // List positions count the header and footer rows; only adapter rows are compared.
            if (i - headers < 0 || i - headers >= adapter.getCount()) continue;
            NewsOpinion targetNewsOpinion = adapter.getItem(i - headers);
            if (sourceNewsOpinion.getId() == targetNewsOpinion.getId()) {
                adapter.remove(targetNewsOpinion);
                // Removing the row updates the empty state and lowers the shown count before
                // redrawing.
                toggleEmptyView();
                refreshTitle(false);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * A count of one or less means only the dummy count row remains, so the empty view is shown
     * and that row is cleared as well.
     */
    private void toggleEmptyView() {
        if (adapter.getCount() <= 1) {
            header.mContainerEmpty.setVisibility(View.VISIBLE);
            adapter.clear();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe public void onEvent(NewsCommentObservedEvent event) {
        // Uses the same visible-row search as the delete handler to update a row's comments after
        // they change elsewhere.
        final int firstPos = mListView.getFirstVisiblePosition();
        final int lastPos = mListView.getLastVisiblePosition();

        final NewsOpinion sourceNewsOpinion = event.getNewsOpinion();
        final int headers = mListView.getHeaderViewsCount();

        for (int i = firstPos; i <= lastPos; i++) {
            // List positions count the header and footer rows; only adapter rows are compared.
            if (i - headers < 0 || i - headers >= adapter.getCount()) continue;
            NewsOpinion targetNewsOpinion = adapter.getItem(i - headers);
            if (sourceNewsOpinion.getId() == targetNewsOpinion.getId()) {
                targetNewsOpinion.setComments(event.getComments());

                // 新しく追加された数だけ
                targetNewsOpinion.addNewsCommentsCount(event.getNum());
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Inserts a temporary row for a new opinion and starts its upload. When the adapter is empty,
     * the dummy count row is created with a count of 1 and the upload starts at once.
     */
    private void showTempOpinion(final String text, final String url, final File photo, final boolean shouldShareToFacebook, final boolean shouldShareToTwitter) {
        final NewsOpinion newsOpinion = NewsOpinion.createTemp(newsItem.getId(), text, url);
        final int pos;
        if (adapter.isEmpty()) {
            header.mContainerEmpty.setVisibility(View.GONE);
            String headerText = getString(R.string.list_header_opinion_comment, 1);
            adapter.add(NewsOpinion.createDummy(headerText));
            adapter.add(newsOpinion);
            uploadNewsOpinion(text, url, photo, newsOpinion, shouldShareToFacebook, shouldShareToTwitter);
        } else {
            int adapterCount = adapter.getCount();

            // With a non-empty adapter the count is at least 1, so this always selects list
            // position 1; this local pos shadows the field.
            pos = adapterCount < 1 ? adapterCount : 1;

            // The selection is applied after the current layout pass. 300 ms later the row is
            // inserted at adapter index 1, just after the dummy count row, and only then uploaded.
            mListView.post(() -> {
                mListView.setSelection(pos);
                new Handler().postDelayed(() -> {
                    adapter.insert(newsOpinion, 1);
                    uploadNewsOpinion(text, url, photo, newsOpinion, shouldShareToFacebook, shouldShareToTwitter);
                }, 300);
            });
        }
    }

    /**
     * Sends the text and an optional image part; on success the temporary row is filled from the
     * server's copy.
     */
    private void uploadNewsOpinion(String text, String url, File photo, final NewsOpinion opinion, final boolean shouldShareToFacebook, final boolean shouldShareToTwitter) {
        // No image part is built when there is no photo.
        final MultipartBody.Part image = photo != null ? ImageUtility.buildPart(photo) : null;
        final String comment = text;

        MainApplication.API.newsOpinionCreate(newsItem.getId(), image, comment).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<NewsOpinion>() {
            @Override
            public void onNext(NewsOpinion newsOpinion) {
                if (newsOpinion != null) {
                    // The server's copy is merged into the displayed object, so the adapter row
                    // updates in place.
                    opinion.setNewsOpinion(newsOpinion);
                    // The count is raised, and the remaining steps run, only for a non-null
                    // response.
                    refreshTitle(true);
                    adapter.notifyDataSetChanged();
                    shareNewsOpinion(opinion, photo, shouldShareToFacebook, shouldShareToTwitter);
                    // The uploaded event carries the pos field received at start, not the row's
                    // index.
                    EventBus.getDefault().post(new NewsOpinionUploadedEvent(opinion, pos));
                }
            }

            @Override
            public void onError(Throwable error) {

                Log.e(TAG, "" + error.getMessage());

                // -2 marks the row as failed, and retryUploadNewsOpinion resets it to 0. Setting
                // the flag makes back and home ask before leaving.
                opinion.setId(-2);
                adapter.notifyDataSetChanged();
                AppUtility.showToast(R.string.error_upload_opinion, NewsDetailActivity.this);
                existsNotUploadedOpinion = true;
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Adjusts the stored opinion count and rewrites the dummy row's text. The row is looked up at
     * index friends size + 1 when friends exist, else at 0, clamped to the last index. For
     * example, 3 friends gives index 4, which becomes 2 when there are only 3 rows. The text
     * changes only if that item has id -1.
     */
    final void refreshTitle(boolean isAdd) {
        if (isAdd) {
            newsItem.incrementNewsOptiionsCount();
        } else {
            newsItem.decrementNewsOptiionsCount();
        }

        if (!adapter.isEmpty()) {
            int itemIndex = newsOpinionsFriends.size() > 0 ? newsOpinionsFriends.size() + 1 : 0;

            itemIndex = itemIndex >= adapter.getCount() ? adapter.getCount() - 1 : itemIndex;

            NewsOpinion opinion = adapter.getItem(itemIndex);
            // the dummy header row carries id -1
            if (opinion.getId() == -1) {
                String text = getString(R.string.list_header_opinion_comment, newsItem.getNewsOpinionsCount());
                opinion.setText(text);
            }
        }
    }

    /**
     * Deletes on the server while a loading dialog is shown. A successful result posts
     * NewsOpinionDeletedEvent, whose handler removes the row; a failed result or an error only
     * shows a toast.
     */
    private void deleteNewsOpinion(final NewsOpinion newsOpinion) {
        final Dialog dialog = AppUtility.makeLoadingDialog(NewsDetailActivity.this);
        MainApplication.API.newsOpinionDelete(newsOpinion.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                if (result.isSuccess()) {
                    dialog.dismiss();
                    AppUtility.showToast(R.string.complete_delete_news_opinion, NewsDetailActivity.this);
                    EventBus.getDefault().post(new NewsOpinionDeletedEvent(newsOpinion));
                } else {
                    AppUtility.showToast(R.string.error_delete_news_opinion, NewsDetailActivity.this);
                }
            }

            @Override
            public void onError(Throwable error) {
                AppUtility.showToast(R.string.error_delete_news_opinion, NewsDetailActivity.this);
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * onLoadMore skips page 1, which initListView already loaded, then shows the footer and
     * fetches the next page of newest opinions.
     */
    private void initEndlessScrollListener() {
        mListView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (adapter != null && page > 1) {
                    footer.setVisibility(View.VISIBLE);
                    loadNewType(page);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);

                if (header != null) {
                    View containerStats = header.getShareContainerView();
                    int containerStatsBottom = containerStats.getBottom();
                    int headerTop = header.getTop();

                    // The floating share bar appears once the header has scrolled up past its
                    // share container. Example: with bottom 400 and height 100, a header top of
                    // -600 gives 500 > 400, so the bar shows; a top of -400 gives 300, so it
                    // hides.
                    if (-(headerTop + containerStats.getHeight()) > containerStatsBottom) {
                        mContainerFixedShare.setVisibility(View.VISIBLE);
                    } else {
                        mContainerFixedShare.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Offers opening the original or the translated news link in a browser, plus cancel.
     */
    void onClickTxtShowAll() {
        BaseStringArrayDialogFragment.show(NewsDetailActivity.this, createMenuList());
    }

    private ArrayList<Pair<Object>> createMenuList() {
        ArrayList<Pair<Object>> menuList = new ArrayList<>();
        menuList.add(new Pair<>(getString(R.string.open_with_browser), new DialogNewsItemLinkShowClickedEvent(newsItem.getLinkUrl())));
        menuList.add(new Pair<>(getString(R.string.open_translated_with_browser), new DialogNewsItemLinkShowClickedEvent(newsItem.getTranslateLinkUrl())));
        menuList.add(new Pair<>(getString(R.string.cancel), new DialogCancelClickedEvent()));

        return menuList;
    }

    /**
     * Each share button fires the share event with its own target;
     * onEvent(NewsItemShareButtonClickedEvent) handles it.
     */
    void onClickImgShare() {
        NewsItemShareButtonClickedEvent.triggerOther(newsItem);
    }

    void onClickImgShareFacebook() {
        NewsItemShareButtonClickedEvent.triggerFacebook(newsItem);
    }

    void onClickImgShareTwitter() {
        NewsItemShareButtonClickedEvent.triggerTwitter(newsItem);
    }

    /**
     * Falls back to a default title when no item was passed.
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        String title = newsItem != null ? newsItem.getTranslatedTitle() : getString(R.string.action_bar_default_news_detail_title);
        initBackActionBar(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home with a failed, unsent opinion asks for confirmation instead of finishing.
                if (existsNotUploadedOpinion) {
                    NewsOpinionUploadCancelConfirmDialogFragment.showFinishActivityType(NewsDetailActivity.this);
                } else {
                    finish();
                }
                break;
            case R.id.commentCreateMenu:
                NewsOpinionCreateActivity.start(NewsDetailActivity.this, newsItem);
                break;
        }

        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_news_detail, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as home while a failed upload is pending.
        if (existsNotUploadedOpinion) {
            NewsOpinionUploadCancelConfirmDialogFragment.showFinishActivityType(NewsDetailActivity.this);
        } else {
            super.onBackPressed();
        }
    }
}
