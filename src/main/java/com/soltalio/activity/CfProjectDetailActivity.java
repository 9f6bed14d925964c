/*
 * Shows one CfProject as a single scrolling list. The list holds a header, the content body,
 * recommendations, timeline thread groups and a paged list of payments, all rows of the shared
 * `items` list. The static start methods put extras on the intent and onCreate reads them.
 * initView then wires the toolbar, refresh and retry controls and the list before calling
 * loadData(1). Page 1 fetches the project, its timeline threads and the first payments together,
 * later payment pages come from endless scrolling, and the isLoading flag keeps loads from
 * overlapping. EventBus events patch comments and likes in place or trigger a full reload, and
 * media actions pass through a permissions dispatcher before running.
 */
package com.soltalio.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import com.annimon.stream.Collectors;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import com.annimon.stream.Stream;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfProjectDetailAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfPaymentComment;
import com.soltalio.data.CfProject;
import com.soltalio.data.CfProjectContentBodyItem;
import com.soltalio.data.CfProjectItem;
import com.soltalio.data.CfProjectRecommendation;
import com.soltalio.data.CfProjectTimelineThreadGroup;
import com.soltalio.data.User;
import com.soltalio.dialog.CfProjectFinishedDialogFragment;
import com.soltalio.event.CfPaymentCommentLikeEvent;
import com.soltalio.event.CfPaymentCompletedEvent;
import com.soltalio.event.CfProjectUpdatePostClickedEvent;
import com.soltalio.event.CfRepliedPaymentCommentEvent;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.CfProjectDetailBasicInfoHeaderView;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.ProjectOwnerShareBottomSheet;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;
import com.soltalio.util.CfProjectUtility;
import com.soltalio.util.FacebookUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.RegistDialogFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CfProjectDetailActivity extends BaseActivity {

  public static final String TAG = CfProjectDetailActivity.class.getSimpleName();
  /**
   * Extra keys written by the start methods and read in onCreate; a missing int extra is read as
   * -1, which steers loadData's choice of path.
   */
  public static final String EXTRA_CF_PROJECT_ID = "cf_project_id";
  public static final String EXTRA_CF_PAYMENT_ID = "cf_payment_id";
  public static final String EXTRA_START_ORIGIN = "start_origin";
  public static final String EXTRA_SHOULD_SHOW_PROJECT_FINISHED_DIALOG = "should_show_project_finished_dialog";

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(R.id.cf_cover_photo)
  public PhotoView coverPhotoView;

  @BindView(R.id.list)
  public ListView listView;

  @BindView(R.id.containerFooter)
  public FrameLayout containerFooter;

  @BindView(R.id.containerSupport)
  public LinearLayout containerSupport;

  @BindView(R.id.containerInvalidProject)
  public FrameLayout containerInvalidProject;

  @BindView(R.id.supportButton)
  public TextView supportButton;

  @BindView(R.id.txtProjectOverOrBlocked)
  public TextView txtProjectOverOrBlocked;

  @BindView(R.id.refresh)
  public SwipeRefreshLayout refresh;

  @BindView(R.id.retry)
  public NetworkErrorRetryView networkErrorRetryView;

  @BindView(R.id.loading_view)
  public FrameLayout loadingView;

  @BindView(R.id.progressbar)
  public ProgressBar progressBar;

  @BindView(R.id.content_bottom_sheet)
  public ProjectOwnerShareBottomSheet bottomSheet;

  /**
   * Created once in initListView over the same `items` instance, so every change to `items` must
   * be followed by notifyDataSetChanged to show up.
   */
  public CfProjectDetailAdapter adapter;

  public int projectId;
  public int paymentId;
  public String startOrigin;
  public boolean shouldShowProjectFinishedDialog;
  /**
   * List footer that shows a spinner or an error text for payment pages after the first.
   */
  public LoadAndErrorView footerLoadAndErrorView;
  /**
   * Set true just before any request in loadData and cleared by doFinally, doOnTerminate, the
   * error handlers or the network error listener; while true, further page-1 and paging requests
   * are dropped.
   */
  public boolean isLoading = false;
  public CfProjectDetailBasicInfoHeaderView basicInfoHeaderView;
  /**
   * Ordered rows for the adapter: after a page-1 reload it holds body items, then recommendations,
   * then timeline groups, then payments. It is final and only cleared or edited in place because
   * the adapter keeps this reference.
   */
  public final List<CfProjectItem> items = new LinkedList<>();
  /**
   * Set only on the payment-id path, then handed to the comment detail screen once the project
   * loads.
   */
  public CfPayment targetPayment;
  /**
   * Null until a page-1 load succeeds for an owner who is not deleted; onActivityResult, the
   * payment-completed event and the video action read it.
   */
  public CfProject project;
  public FacebookUtility facebookUtility;
  /**
   * Full body of the current project, translated when a translation exists, kept so the see-more
   * callback can put every item back into `items`.
   */
  public List<CfProjectContentBodyItem> bodyItems;

  /**
   * Opens the screen by project id. The origin is stored through StartOriginType.toString, so
   * PROJECT_FIND becomes "project_find", and that string is later sent with the cfProject request.
   */
  public static void start(Context context, int projectId, StartOriginType startOriginType) {
    Intent intent = new Intent(context, CfProjectDetailActivity.class);
    intent.putExtra(EXTRA_CF_PROJECT_ID, projectId);
    intent.putExtra(EXTRA_START_ORIGIN, startOriginType.toString());
    context.startActivity(intent);
  }

  /**
   * Only the payment id is set, so onCreate reads projectId as -1 and loadData first fetches the
   * payment to learn its project.
   */
  public static void startWithPaymentId(Context context, int paymentId, StartOriginType startOriginType) {
    Intent intent = new Intent(context, CfProjectDetailActivity.class);
    intent.putExtra(EXTRA_CF_PAYMENT_ID, paymentId);
    intent.putExtra(EXTRA_START_ORIGIN, startOriginType.toString());
    context.startActivity(intent);
  }

  /**
   * Same as start plus the flag that makes initView show the finished dialog for this project id
   * right after starting the load.
   */
  public static void startWithProjectFinishDialog(Context context, int projectId,
                                                  StartOriginType startOriginType) {
    Intent intent = new Intent(context, CfProjectDetailActivity.class);
    intent.putExtra(EXTRA_CF_PROJECT_ID, projectId);
    intent.putExtra(EXTRA_START_ORIGIN, startOriginType.toString());
    intent.putExtra(EXTRA_SHOULD_SHOW_PROJECT_FINISHED_DIALOG, true);
    context.startActivity(intent);
  }

  /**
   * scrollY is how far the header has moved up. It is clamped to 255 and the back arrow's alpha is
   * 255 minus it, so the arrow fades as the page scrolls: scrollY 100 gives arrow alpha 155, and
   * scrollY 300 clamps to 255, giving alpha 0 with the toolbar made INVISIBLE.
   */
  private void updateToolBarColor(int scrollY) {
    int toolbarAlpha = Math.min(scrollY, 255);
    Drawable wrapDrawable = ContextCompat.getDrawable(this, R.drawable.ic_white_back_arrow_vector);
    wrapDrawable.setAlpha(255 - toolbarAlpha);

    if (getSupportActionBar() != null) getSupportActionBar().setHomeAsUpIndicator(wrapDrawable);
    toolbar.setVisibility(toolbarAlpha < 255 ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Page 1 is a full reload from initView, pull-to-refresh, retry or a completed payment; higher
   * pages come from the scroll listener and only append payments.
   */
  private void loadData(int page) {
    if (page == 1) {
      // A page-1 request while a load is running is ignored, so the current rows stay in place.
      if (isLoading) {
        refresh.setRefreshing(false);
        return;
      }
      // Old rows are removed at once, and support stays disabled until renderView(CfProject)
      // decides whether this viewer may support again.
      items.clear();
      if (adapter != null) adapter.notifyDataSetChanged();
      supportButton.setEnabled(false);
      // The payment-first path runs only while no project id is known, e.g. startWithPaymentId
      // with 42 gives paymentId 42 and projectId -1. Once that load sets projectId, later
      // refreshes take the else branch without reopening the comment screen.
      if (paymentId > 0 && projectId <= 0) {
        isLoading = true;
        loadPaymentAndProjectData();
      } else {
        isLoading = true;
        loadProjectTimelineThreadsAndFirstPayments(false, null);
      }

    } else {
      // A request for a later page arriving during any load is dropped; the listener has to ask
      // again on a later scroll.
      if (isLoading) return;
      isLoading = true;
      loadPayments(page);
    }
  }

  private void loadPaymentAndProjectData() {
    if (!networkErrorRetryView.checkNetwork()) {
      return;
    }
    // The same dialog is handed to the next load, whose doFinally dismisses it; only this method's
    // own error handler dismisses it here.
    Dialog dialog = AppUtility.makeLoadingDialog(CfProjectDetailActivity.this);
    dialog.show();
    Disposable disposable = MainApplication.API.cfPayment(paymentId, CfProjectUtility.getUserCurrencyCode(this)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(targetPayment -> {
          CfProjectDetailActivity.this.targetPayment = targetPayment;
          // Storing the payment's project id makes every later request, including refreshes and
          // paging, use it; passing true opens the comment detail screen for this payment once the
          // project has loaded.
          this.projectId = targetPayment.getProjectId();
          loadProjectTimelineThreadsAndFirstPayments(true, dialog);
        }, e -> {
          dialog.dismiss();
          Log.e(TAG, "load failed.", e);
          AppUtility.showToast(R.string.failure_to_load, CfProjectDetailActivity.this);
          // A payment that can't be fetched closes the screen, since there is no project to show.
          finish();
        });
    compositeDisposable.add(disposable);
  }

  private void loadPayments(int page) {
    // Requests 10 payments for the given page. The footer shows a spinner on subscribe, hides on
    // completion and shows an error on failure, and doOnTerminate clears isLoading on success and
    // error alike.
    Disposable disposable = MainApplication.API.cfProjectPayments(projectId, page, 10, CfProjectUtility.getUserCurrencyCode(this), null)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> isLoading = false).doOnComplete(() -> {
          if (footerLoadAndErrorView != null) footerLoadAndErrorView.hideAll();
        })
        .doOnSubscribe(subscription -> {
          if (footerLoadAndErrorView != null) footerLoadAndErrorView.showLoading();
        }).subscribe(cfPayments -> {
          // A null project is passed so an empty later page adds no empty-view placeholder.
          renderView(cfPayments, null, page);
        }, e -> {
          Log.e(TAG, "Error loading cf payment:", e);
          if (footerLoadAndErrorView != null) footerLoadAndErrorView.showErrorMessage();
        });
    compositeDisposable.add(disposable);
  }

  private void loadProjectTimelineThreadsAndFirstPayments(boolean shouldShowSupportSuccessPage, Dialog dialog) {
    if (!networkErrorRetryView.checkNetwork()) {
      return;
    }
    // zip emits once all three requests have answered; if any one fails the error handler runs and
    // the screen is closed. The three results are bundled in ProjectTimelineThreadsPayments.
    Disposable disposable = Observable.zip(MainApplication.API.cfProject(projectId, CfProjectUtility.getUserCurrencyCode(this), startOrigin),
        MainApplication.API.cfProjectTimelineThreads(projectId),
        MainApplication.API.cfProjectPayments(projectId, 1, 10, CfProjectUtility.getUserCurrencyCode(this), null),
        (cfProject, timelineThreads, payments) -> new ProjectTimelineThreadsPayments(cfProject, timelineThreads, payments))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
          // doFinally runs on success, error or disposal. It hides the full-screen loading view
          // and turns pull-to-refresh on, which initRefreshAndErrorControls left disabled until
          // this first load ends.
          loadingView.setVisibility(View.GONE);
          refresh.setRefreshing(false);
          refresh.setEnabled(true);
          isLoading = false;
          if (dialog != null) dialog.dismiss();
        }).subscribe(projectTimelineThreadsPayments -> {
          // True only on the payment-first path; the project owner is passed to the comment detail
          // screen with the stored payment.
          if (shouldShowSupportSuccessPage) {
            CfPaymentCommentDetailActivity.start(this, targetPayment, projectTimelineThreadsPayments.project.getUser());
          }
          // A deleted owner swaps the list for the invalid-project container; nothing is rendered
          // and `project` keeps its previous value.
          if (projectTimelineThreadsPayments.project.getUser().isDeleted()) {
            containerInvalidProject.setVisibility(View.VISIBLE);
            containerFooter.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
          } else {
            containerInvalidProject.setVisibility(View.GONE);
            project = projectTimelineThreadsPayments.project;
            // The call order fixes row order: content and recommendations first, then timeline
            // groups, then the first payments.
            renderView(project);
            renderView(projectTimelineThreadsPayments.timelineThreads);
            renderView(projectTimelineThreadsPayments.payments, projectTimelineThreadsPayments.project, 1);
          }
        }, e -> {
          // Repeats the doFinally cleanup before finishing, so a failed load never leaves the
          // loading view or dialog up.
          loadingView.setVisibility(View.GONE);
          refresh.setRefreshing(false);
          refresh.setEnabled(true);
          isLoading = false;
          if (dialog != null) dialog.dismiss();
          Log.e(TAG, "Error loading cf project:", e);
          AppUtility.showToast(R.string.failure_to_load, CfProjectDetailActivity.this);
          finish();
        });
    compositeDisposable.add(disposable);
  }

  @Override
  public void initView() {
    // Controls, the Facebook helper and the list must exist before loadData(1), which touches
    // refresh, supportButton and the adapter.
    initActionBar();
    initRefreshAndErrorControls();
    initFacebook();
    initListView();
    loadData(1);

    if (shouldShowProjectFinishedDialog) {
      CfProjectFinishedDialogFragment.show(this, projectId, startOrigin, compositeDisposable);
    }
  }

  private void renderView(CfProject project) {
    // The cover is shown only when the content has an image; otherwise it keeps its current
    // visibility.
    if (project.getContent().getImage() != null) {
      Glide.with(CfProjectDetailActivity.this).load(project.getContent().getImage().url).into(coverPhotoView);
      coverPhotoView.setVisibility(View.VISIBLE);
    }

    containerFooter.setVisibility(View.VISIBLE);

    // Owners get no support bar, and the share bottom sheet is given the project instead. Other
    // viewers get one of three states in priority order: a finished project shows the finished
    // message even if its owner also blocks the viewer, then the blocked message, and otherwise an
    // enabled support button.
    if (project.isOwnerProject()) {
      containerSupport.setVisibility(View.GONE);
      bottomSheet.setProject(project);
    } else {
      containerSupport.setVisibility(View.VISIBLE);
      if (project.isOver()) {
        txtProjectOverOrBlocked.setVisibility(View.VISIBLE);
        txtProjectOverOrBlocked.setText(R.string.cf_finished_message);
        supportButton.setVisibility(View.GONE);
      } else if (project.getUser().isBlockingCurrentUser()) {
        txtProjectOverOrBlocked.setVisibility(View.VISIBLE);
        txtProjectOverOrBlocked.setText(R.string.cf_blocked_message);
        supportButton.setVisibility(View.GONE);
      } else {
        txtProjectOverOrBlocked.setVisibility(View.GONE);
        supportButton.setVisibility(View.VISIBLE);
        supportButton.setEnabled(true);
      }
    }

    // The scroll listener is only set once a project is rendered, so paging and the parallax start
    // after the first payments exist; each reload sets a fresh listener in place of the old one.
    initListViewListener();

    // The header's callback opens the share bottom sheet.
    basicInfoHeaderView.bindData(project, () -> {
      bottomSheet.show();
    });
    basicInfoHeaderView.setVisibility(View.VISIBLE);

    // items was cleared in loadData, so content and recommendations become the first rows after
    // the header.
    renderContent(project);
    renderRecommendations(project);
    adapter.notifyDataSetChanged();
  }

  private void renderContent(CfProject project) {
    // Translated body items win over the original ones when a translation exists.
    if (project.getContent().getTranslation() != null) {
      bodyItems = project.getContent().getTranslation().getBody();
    } else {
      bodyItems = project.getContent().getBody();
    }
    if (bodyItems != null && !bodyItems.isEmpty()) {
      // If the user has contributed, only the first one or two body items are shown and the last
      // of them is marked as the summary end; otherwise every item goes in. For example, 5 body
      // items with a contribution give 2 rows, and the see-more callback removes those 2 rows from
      // the front and inserts all 5.
      int maxSize = Math.min(bodyItems.size(), 2);
      List<CfProjectContentBodyItem> summaryItems = bodyItems.subList(0, maxSize);
      if (project.hasUserContributed() && !summaryItems.isEmpty()) {
        summaryItems.get(summaryItems.size() - 1).setLastSummaryItem();
        items.addAll(summaryItems);
      } else {
        items.addAll(bodyItems);
      }

      adapter.setProject(project);
      adapter.setContentListener(() -> {
        // Relies on the summary rows still being at the front of items, which holds because
        // content is the first thing added after the page-1 clear.
        items.subList(0, maxSize).clear();
        items.addAll(0, bodyItems);
        adapter.notifyDataSetChanged();
      });
    }

  }

  private void renderRecommendations(CfProject project) {
    List<CfProjectRecommendation> recommendations = project.getRecommendations();

    if (recommendations != null && !recommendations.isEmpty()) {
      // The first recommendation is marked so the adapter can tell where that section starts.
      recommendations.get(0).setFirstItem();
      items.addAll(recommendations);
    }
  }

  private void renderView(List<CfProjectTimelineThreadGroup> timelineThreads) {
    // The first and last groups are marked, so a single group gets both marks; an empty list adds
    // no rows.
    if (!timelineThreads.isEmpty()) {
      timelineThreads.get(0).setFirstItem();
      timelineThreads.get(timelineThreads.size() - 1).setLastItem();
      items.addAll(timelineThreads);
      adapter.notifyDataSetChanged();
    }
  }

  private void renderView(List<CfPayment> cfPayments, CfProject cfProject, int page) {
    if (!cfPayments.isEmpty()) {
      // Only page 1 marks its first payment, so later pages continue the same section.
      if (page == 1) {
        cfPayments.get(0).setFirstItem();
      }
      items.addAll(cfPayments);
      adapter.notifyDataSetChanged();
    } else if (page == 1 && cfProject != null && !cfProject.isOwnerProject()) {
      items.add(CfPayment.createForEmptyView());
      adapter.notifyDataSetChanged();
    }
  }

  private void initActionBar() {
    // Alpha 0 makes the title text invisible while the toolbar and its back arrow stay.
    toolbar.setTitleTextColor(Color.argb(0, 1, 1, 1));
    setSupportActionBar(toolbar);
    initBackActionBar(R.string.drawer_cf_title);
  }

  private void initFacebook() {
    // Built before initListView because the header view is constructed with it.
    facebookUtility = new FacebookUtility();
    facebookUtility.init();
  }

  private void initListView() {
    // The header and footer are added before setAdapter, and the header stays hidden until a
    // project is rendered.
    adapter = new CfProjectDetailAdapter(this, items, compositeDisposable);

    basicInfoHeaderView = new CfProjectDetailBasicInfoHeaderView(this, facebookUtility);
    basicInfoHeaderView.setVisibility(View.GONE);
    listView.addHeaderView(basicInfoHeaderView);

    footerLoadAndErrorView = new LoadAndErrorView(this);
    footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load));

    ProgressBar progressBar = (ProgressBar) footerLoadAndErrorView.findViewById(R.id.loading);
    setProgressBarColor(progressBar, R.color.cf_accentA700);

    listView.addFooterView(footerLoadAndErrorView);

    // Tapping a payment row opens its comment detail, and the thanks action opens the reply
    // composer for that payment.
    adapter.setOnPaymentItemClickListener(new CfProjectDetailAdapter.OnPaymentItemClickListener() {
      @Override
      public void onClickPayment(CfPayment payment, User paymentUser) {
        CfPaymentCommentDetailActivity.start(CfProjectDetailActivity.this, payment, paymentUser);
      }

      @Override
      public void onClickWriteThanksMessage(CfPayment payment, User paymentUser) {
        CfPaymentWriteReplyCommentActivity.start(CfProjectDetailActivity.this, payment, paymentUser);
      }
    });

    listView.setAdapter(adapter);
  }

  private void initListViewListener() {
    EndlessScrollListener scrollListener = new EndlessScrollListener() {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        // The page number comes from EndlessScrollListener and is at least 2 here, so only
        // payments are appended.
        loadData(page);
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // Parallax runs only while the header row is the first visible row. The cover moves at
        // half the header's offset: a header top of -200 puts the cover at y -100 and passes 200
        // to updateToolBarColor, giving arrow alpha 55.
        if (listView.getFirstVisiblePosition() <= 0) {
          int top = basicInfoHeaderView.getTop();

          coverPhotoView.setY(0.5f * top);
          updateToolBarColor(-top);
        }
      }
    };

    listView.setOnScrollListener(scrollListener);
  }

  private void initRefreshAndErrorControls() {
    refresh.setColorSchemeResources(R.color.cf_accentA700);
    refresh.setOnRefreshListener(() -> loadData(1));
    // Off until the first load's doFinally turns it on, so a refresh can't race the initial load.
    refresh.setEnabled(false);

    // When the network check fails, the loading state is reset and the header and cover are hidden
    // so only the retry view remains.
    networkErrorRetryView.setOnErrorListener(() -> {
      isLoading = false;
      loadingView.setVisibility(View.GONE);
      basicInfoHeaderView.setVisibility(View.GONE);
      coverPhotoView.setVisibility(View.GONE);
      refresh.setRefreshing(false);
    });
    // Retry shows the loading view again and restarts a full page-1 load.
    networkErrorRetryView.setOnRetryListener(() -> {
      loadingView.setVisibility(View.VISIBLE);
      loadData(1);
    });

    setProgressBarColor(progressBar, R.color.cf_accentA700);

  }

  private void setProgressBarColor(ProgressBar progressBar, int cf_accentA700) {
    // Tints the spinner's indeterminate drawable with SRC_IN, so the given color resource replaces
    // its color.
    progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, cf_accentA700), PorterDuff.Mode.SRC_IN);
  }

  @OnClick
  public void onClickBtnSupport() {
    // Fetches the payment URL for this project and opens CfPaymentActivity with the map's "url"
    // value. The progress dialog is dismissed by doOnError and by doOnTerminate, and a failure
    // only shows a toast.
    Dialog progressDialog = AppUtility.makeProgressDialog(CfProjectDetailActivity.this, getString(R.string.processing));
    progressDialog.show();
    Disposable disposable = MainApplication.API.cfPaymentUrl(projectId, CfProjectUtility.getUserCurrencyCode(this))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnError(e -> progressDialog.dismiss())
        .doOnTerminate(progressDialog::dismiss)
        .subscribe(paymentUrlMap -> {
          CfPaymentActivity.start(CfProjectDetailActivity.this, paymentUrlMap.get("url"), projectId);
        }, e -> {
          Log.e(TAG, "Error get payment url", e);
          AppUtility.showToast(CfProjectDetailActivity.this, getString(R.string.failure_to_load));
        });
    compositeDisposable.add(disposable);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Absent extras fall back to -1, -1, null and false.
    projectId = getIntent().getIntExtra(EXTRA_CF_PROJECT_ID, -1);
    paymentId = getIntent().getIntExtra(EXTRA_CF_PAYMENT_ID, -1);
    startOrigin = getIntent().getStringExtra(EXTRA_START_ORIGIN);
    shouldShowProjectFinishedDialog = getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_PROJECT_FINISHED_DIALOG, false);

    setContentView(R.layout.activity_cf_project_detail);
    // Registered here and unregistered in onDestroy, so events reach this screen for its whole
    // life.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The loading spinner is tinted back to accent500 as the screen is destroyed.
    if (progressBar != null) setProgressBarColor(progressBar, R.color.accent500);
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result, including the gallery (10001) and camera (10002) requests, goes to
    // PostCreateActivity.startForResult with the current project, which may still be null, and
    // then to the Facebook helper.
    PostCreateActivity.startForResult(this, requestCode, resultCode, data, null, project);
    if (facebookUtility != null) facebookUtility.onActivityResult(requestCode, resultCode, data);
  }

  @Subscribe
  public void onEvent(CfRepliedPaymentCommentEvent event) {
    // Finds, among payment rows, the comment whose id matches the replied parent and attaches the
    // reply. If several match the last one wins, and no match changes nothing.
    CfPaymentComment existingComment = null;

    for (CfPaymentComment comment : Stream.of(items).filter(item -> item instanceof CfPayment).map(item -> {
      CfPayment payment = (CfPayment) item;
      return payment.getComment();
    }).collect(Collectors.toList())) {
      if (comment != null && comment.getId() == event.getParentComment().getId()) {
        existingComment = comment;
      }
    }

    if (existingComment != null) {
      existingComment.setReply(event.getReplyComment());
      adapter.notifyDataSetChanged();
    }
  }

  @Subscribe
  public void onEvent(CfPaymentCompletedEvent event) {
    if (project != null) {
      // Opens the share screen 500 ms later, only if a project is already loaded; the reload below
      // is dropped if a load is still running.
      new Handler().postDelayed(() -> {
        CfProjectShareActivity.start(this, project, CfProjectShareActivity.TransitionType.CF_PAYMENT);
      }, 500);
    }
    PrefUtility.put("pref_key_cf_about_shown", Boolean.TRUE);

    loadData(1);
  }

  @Subscribe
  public void onEvent(CfProjectUpdatePostClickedEvent event) {
    // Each upload type goes through its permission-checked wrapper; any other type does nothing.
    switch (event.getType()) {
      case CAMERA:
        CfProjectDetailActivityPermissionsDispatcher.onClickCameraAfterPermittedWithPermissionCheck(this);
        break;
      case VIDEO:
        CfProjectDetailActivityPermissionsDispatcher.onClickVideoCameraAfterPermittedWithPermissionCheck(this);
        break;
      case GALLERY:
        CfProjectDetailActivityPermissionsDispatcher.onClickGalleryAfterPermittedWithPermissionCheck(this);
        break;
    }
  }

  @Subscribe
  public void onEvent(CfPaymentCommentLikeEvent event) {
    //The liked comment may be a payment comment or its reply,
    //so we have to find which one has been updated.
    CfPaymentComment existingComment = null;

    for (CfPaymentComment comment : Stream.of(items).filter(item -> item instanceof CfPayment).map(item -> {
      CfPayment payment = (CfPayment) item;
      return payment.getComment();
    }).collect(Collectors.toList())) {
      if (comment == null) continue;
      // A top-level comment match and a reply match are both handled. The last match in list order
      // is the one whose like status changes.
      if (comment.getId() == event.getComment().getId()) {
        existingComment = comment;
      } else if (comment.getReply() != null && comment.getReply().getId() == event.getComment().getId()) {
        existingComment = comment.getReply();
      }
    }

    if (existingComment != null) {
      existingComment.updateLikeStatus(event.isLiked());
      adapter.notifyDataSetChanged();
    }
  }

  // Called through CfProjectDetailActivityPermissionsDispatcher once the permissions are granted.
  public void onClickGalleryAfterPermitted() {
    // showLoginDialog is checked first, and the country check runs only when it returns false;
    // either dialog showing stops the action.
    RegistDialogFactory registDialogFactory = new RegistDialogFactory(this);
    if (registDialogFactory.showLoginDialog() ||
        registDialogFactory.showCountryDialog()) {
      return;
    }
    Intent galleryIntent = CameraUtility.createGalleryIntent();
    startActivityForResult(galleryIntent, 10001);
  }

  /**
   * Same login and country gate as the gallery action, then opens a chooser for the camera intent
   * with request code 10002.
   */
  public void onClickCameraAfterPermitted() {
    RegistDialogFactory registDialogFactory = new RegistDialogFactory(this);
    if (registDialogFactory.showLoginDialog() ||
        registDialogFactory.showCountryDialog()) {
      return;
    }
    Intent chooserIntent = Intent.createChooser(CameraUtility.createCameraIntent(this), null);
    startActivityForResult(chooserIntent, 10002);
  }

  /**
   * Same gate, then opens VideoCameraActivity for the current project, which is null if no project
   * has loaded.
   */
  public void onClickVideoCameraAfterPermitted() {
    RegistDialogFactory registDialogFactory = new RegistDialogFactory(this);
    if (registDialogFactory.showLoginDialog() ||
        registDialogFactory.showCountryDialog()) {
      return;
    }
    VideoCameraActivity.start(this, project);
  }

  /**
   * Each denial handler shows the explanation dialog listing the permissions its action needs:
   * camera and storage here, storage for the gallery, and those two plus the mic for video.
   */
  public void onPermissionDeniedForCamera() {
    PermissionRequestDialogFragment.show(
        this,
        PermissionRequestDialogFragment.PermissionType.CAMERA,
        PermissionRequestDialogFragment.PermissionType.STORAGE);
  }

  public void onPermissionDeniedForGallery() {
    PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.STORAGE);
  }

  public void onPermissionDeniedForVideoCamera() {
    PermissionRequestDialogFragment.show(
        this,
        PermissionRequestDialogFragment.PermissionType.CAMERA,
        PermissionRequestDialogFragment.PermissionType.STORAGE,
        PermissionRequestDialogFragment.PermissionType.MIC);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The dispatcher maps the grant results to the matching AfterPermitted or PermissionDenied
    // method above.
    CfProjectDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  /**
   * Callback the adapter fires for "see more"; renderContent supplies the implementation that
   * expands the body rows.
   */
  public interface ContentListener {
    void onSeeMoreContent();
  }

  public enum StartOriginType {
    PROJECT_FIND,
    LIST_SCREEN_SUPPORTED,
    LIST_SCREEN_NEW,
    PROFILE,
    DRAWER_MENU,
    SHARED_POST,
    SUGGESTION_TIMELINE_THREAD,
    SUGGESTION_NOTIFICATION,
    PROJECT_UPDATE,
    PUSH_NOTIFICATION,
    PUSH_NOTIFICATION_ADMIN,
    NOTIFICATION_SCREEN,
    CF_DETAIL_WEB_URL,
    SUPPORTED_ACTIVITY_SCREEN,
    FUNDING_TAB_SCREEN,
    CATEGORY_PROJECT_SCREEN,
    CF_ACTIVE_MY_PROJECT,
    CF_FINISHED_MY_PROJECT,
    GIFT_SENT,
    OTHERS;

    @Override
    public String toString() {
      // Lowercasing with Locale.ENGLISH keeps the result the same on every device locale, e.g.
      // PUSH_NOTIFICATION_ADMIN becomes "push_notification_admin".
      return super.toString().toLowerCase(Locale.ENGLISH);
    }
  }

  /**
   * Holds the three zipped page-1 results so the subscriber receives them together.
   */
  public class ProjectTimelineThreadsPayments {
    public CfProject project;
    public List<CfProjectTimelineThreadGroup> timelineThreads;
    public List<CfPayment> payments;

    public ProjectTimelineThreadsPayments(CfProject cfProject, List<CfProjectTimelineThreadGroup> timelineThreads, List<CfPayment> payments) {
      this.project = cfProject;
      this.timelineThreads = timelineThreads;
      this.payments = payments;
    }
  }

}
