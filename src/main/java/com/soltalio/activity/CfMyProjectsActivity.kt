/*
 * Shows the user's Cf projects in one ListView whose header views and adapter depend on whether
 * any fetched project is active. onCreate wires the refresh and error views, adds a footer, builds
 * two adapters, then loadCfProjects fetches projects off the main thread and hands them to
 * bindActiveAndFinshedMyProjects, which removes old headers and rebuilds them. With an active
 * project the list uses the feed adapter, and a chained load adds a supporters header and then an
 * update-post header. Without one, the finished-projects adapter and its header are used. EventBus
 * events trigger reloads of the posts or of the whole screen.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.Subscribe
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfFinishedProjectsAdapter;
import com.soltalio.adapter.FeedAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfPayment;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.UserPoint;
import com.soltalio.databinding.ActivityCfMyProjectsBinding;
import com.soltalio.event.CfRepliedPaymentCommentEvent;
import com.soltalio.event.TimelineThreadUploadedEvent;
import com.soltalio.ui.CfActiveMyProjectView;
import com.soltalio.ui.CfFinishedProjectHeaderView;
import com.soltalio.ui.CfProjectSupporterEmptyView;
import com.soltalio.ui.CfProjectSupporterView;
import com.soltalio.ui.CfUpdatePostHeaderView;
import com.soltalio.ui.FriendAddButton;
import com.soltalio.ui.LoadAndErrorView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.util.ArrayList;

class CfMyProjectsActivity : BaseActivity() {

  /**
   * The first access, in onCreate, inflates the layout and sets it as the content view; every
   * later use returns that same binding.
   */
  private val binding: ActivityCfMyProjectsBinding by lazy<ActivityCfMyProjectsBinding> {
    DataBindingUtil.setContentView(this, R.layout.activity_cf_my_projects)
  }
  private var cfActiveMyProjectView: CfActiveMyProjectView? = null
  private var cfFinishedProjectHeaderView: CfFinishedProjectHeaderView? = null
  private var cfUpdatePostHeaderView: CfUpdatePostHeaderView? = null
  /**
   * First active project from the latest load, or null when none is active; read when the post
   * button is clicked and when an upload event arrives.
   */
  private var cfActiveProject: CfSimpleProject? = null
  /**
   * Cleared and refilled on each load and shared with the active-project view.
   */
  private var cfFinishedProjects: MutableList<CfSimpleProject> = ArrayList()
  private var cfProjectSupporterEmptyView: CfProjectSupporterEmptyView? = null
  private var cfProjectSupporterView: CfProjectSupporterView? = null
  private lateinit var footerLoadAndErrorView: LoadAndErrorView
  private var finishedProjectAdapter: CfFinishedProjectsAdapter? = null
  private var updatePostAdapter: FeedAdapter? = null
  /**
   * Cached point count, null until the first successful point load.
   */
  private var userPoints: Int? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setSupportActionBar(binding.toolbar)
    initBackActionBar(R.string.drawer_cf_my_project)
    // Paired with EventBus.getDefault().unregister(this) in onDestroy.
    EventBus.getDefault().register(this)
    // The footer is added here, before bindCfMyProjectsHeaderView sets an adapter; on older
    // platform versions ListView rejects footers added after setAdapter.
    initRefreshAndNetworkErrorView()
    initListView()
    initAdapters()
    loadCfProjects()
  }

  public override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  private fun initRefreshAndNetworkErrorView() {
    binding.refresh.apply {
      setColorSchemeResources(R.color.cf_accentA700)
      setOnRefreshListener { loadCfProjects() }
      // Pull-to-refresh stays off until the first load finishes, when doFinally enables it.
      isEnabled = false
    }

    binding.containerNetworkError.setOnErrorListener {
      binding.containerLoading.visibility = View.GONE
      binding.refresh.isRefreshing = false
    }
    binding.containerNetworkError.setOnRetryListener {
      binding.containerLoading.visibility = View.VISIBLE
      loadCfProjects()
    }

    setProgressBarColor(binding.progressBar, R.color.cf_accentA700)
  }

  private fun initAdapters() {
    finishedProjectAdapter = CfFinishedProjectsAdapter(this)
    updatePostAdapter = FeedAdapter(
      this, buildUserPointHoldable(), false, compositeDisposable)
  }

  private fun initListView() {
    footerLoadAndErrorView = LoadAndErrorView(this).apply {
      setErrorText(getString(R.string.failure_to_load))
      hideAll()
      findViewById<ProgressBar>(R.id.loading)?.let {
        setProgressBarColor(it, R.color.cf_accentA700)
      }
    }
    binding.listviewFeed.addFooterView(footerLoadAndErrorView)
  }

  private fun loadCfProjects() {
    // When checkNetwork reports false, no request is made.
    if (!binding.containerNetworkError.checkNetwork()) return
    compositeDisposable.add(MainApplication.API.cfMyProjects(1, 10, CfProjectUtility.getUserCurrencyCode(this))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doFinally {
        binding.containerLoading.visibility = View.GONE
        binding.refresh.isRefreshing = false
        binding.refresh.isEnabled = true
      }
      .subscribe(
        { cfProjects -> bindActiveAndFinshedMyProjects(cfProjects) },
        { e -> AppUtility.logException(TAG, "Error in load my projects", e)
          // On failure, the headers from any earlier load are left in place and the error
          // container is shown.
          binding.containerNetworkError.visibility = View.VISIBLE }
      )
    )
  }

  // The first active project is shown on top; all inactive ones count as finished.
  private fun bindActiveAndFinshedMyProjects(cfProjects: List<CfSimpleProject>) {
    // Old headers are removed first so that a reload does not stack a second set. For example,
    // with projects [A inactive, B active, C active], B becomes the active project, the finished
    // list is [A], and C is not shown at all.
    removeAllHeaderViews()
    cfFinishedProjects.clear()
    cfActiveProject = null
    for (simpleProject in cfProjects) {
      if (simpleProject.isActive) {
        cfActiveProject = simpleProject
        break
      }
    }
    cfFinishedProjects.addAll(cfProjects.filter { !it.isActive })
    bindCfMyProjectsHeaderView(cfActiveProject)
  }

  private fun bindCfMyProjectsHeaderView(activeProject: CfSimpleProject?) {
    cfActiveMyProjectView = CfActiveMyProjectView(this).apply {
      // The adapter is chosen here: the feed adapter for an active project, otherwise the
      // finished-projects adapter.
      if (activeProject != null) {
        bindActiveMyProject(activeProject, cfFinishedProjects)
        loadSupporters(activeProject)
        initUpdatePostAdapter()
        activatePostCreateButton()
      } else {
        bindActiveMyProject(null, null)
        initFinishedProjectAdapter()
      }
    }
    binding.listviewFeed.addHeaderView(cfActiveMyProjectView)

    // The finished header and list appear only when there is no active project; with an active
    // project, the finished list reaches only the active-project view.
    if (!cfFinishedProjects.isNullOrEmpty() && activeProject == null) {
      bindFinishdProjects(cfFinishedProjects)
    }
  }

  private fun bindFinishdProjects(cfProjects: List<CfSimpleProject>) {
    cfFinishedProjectHeaderView = CfFinishedProjectHeaderView(this)
    binding.listviewFeed.addHeaderView(cfFinishedProjectHeaderView)
    finishedProjectAdapter?.apply {
      // Clearing before addAll makes a reload replace the rows instead of appending to them.
      if (!isEmpty) clear()
      addAll(cfProjects)
    }
  }

  private fun initFinishedProjectAdapter() {
    binding.listviewFeed.adapter = finishedProjectAdapter
  }

  private fun initUpdatePostAdapter() {
    binding.listviewFeed.adapter = updatePostAdapter
  }

  /**
   * A null id skips the load. Update posts are requested only after the payments succeed, so the
   * supporter header is always added before the update-post header; if payments fail, no posts
   * load.
   */
  private fun loadSupporters(activeProject: CfSimpleProject) {
    activeProject.id?.let {
      compositeDisposable.add(
        MainApplication.API.cfProjectPayments(it.toInt(), 1, 3,
          CfProjectUtility.getUserCurrencyCode(this), null)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { payments ->
              bindCfSupporters(payments, activeProject)
              loadUpdatePost(activeProject)
            }
          ) { e -> Log.e(TAG, "Error in CfPayments", e) }
      )
    }
  }

  private fun loadUpdatePost(project: CfSimpleProject) {
    project.id?.let {
      compositeDisposable.add(
        MainApplication.API.cfUpdatePosts(it.toInt(), 1, 10)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { timelineThreads -> bindUpdatePost(timelineThreads)},
            { e -> Log.e(TAG, "Error in update post", e) }
          )
      )
    }
  }

  private fun bindUpdatePost(timelineThreads: List<TimelineThread>) {
    // An empty result leaves any existing update-post header and rows untouched.
    if (timelineThreads.isNotEmpty()) {
      cfUpdatePostHeaderView?.let { binding.listviewFeed.removeHeaderView(it) }
      cfUpdatePostHeaderView = CfUpdatePostHeaderView(this).apply {
        // Inside apply, this is the header view, so the activity's binding needs the qualified
        // receiver.
        this@CfMyProjectsActivity.binding.listviewFeed.addHeaderView(this)
      }

      updatePostAdapter?.let {
        if (!it.isEmpty) it.clear()
        it.addAll(timelineThreads)
      }
    }
  }

  private fun buildUserPointHoldable(): FriendAddButton.UserPointHoldable {
    return object : FriendAddButton.UserPointHoldable {
      override fun getUserPoints(listener: FriendAddButton.UserPointListener) {
        // The cached value goes to refreshUserPointsIfNeeded; only a non-null result is cached and
        // passed on to the button's listener.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints,
          object : UserPoint.UserPointListener {
            override fun onUserPointsLoaded(points: Int?) {
              points?.let {
                userPoints = points
                listener.onUserPointsLoaded(userPoints)
              }
            }
          })
      }
    }
  }

  private fun bindCfSupporters(payments: List<CfPayment>, project: CfSimpleProject) {
    // With no payments an empty-state header is shown. Otherwise the supporter header needs a
    // project id, and it is filled with data only when a user is available.
    if (payments.isNullOrEmpty()) {
      cfProjectSupporterEmptyView = CfProjectSupporterEmptyView(this, null).apply {
        bindData(project)
        binding.listviewFeed.addHeaderView(this)
      }
    } else {
      project.id?.let {
        cfProjectSupporterView = CfProjectSupporterView(this, null).apply {
          AppUtility.getUser()?.let { user -> bindData(compositeDisposable, payments, user, it.toInt()) }
          binding.listviewFeed.addHeaderView(this)
        }
      }
    }
  }

  private fun setProgressBarColor(progressBar: ProgressBar?, colorId: Int) {
    // SRC_IN tints the spinner drawable with the resolved color.
    progressBar?.indeterminateDrawable?.setColorFilter(ContextCompat.getColor(this, colorId), PorterDuff.Mode.SRC_IN)
  }

  private fun removeAllHeaderViews() {
    // apply returns the same view, so the reference is kept after its children and header slot are
    // cleared.
    cfActiveMyProjectView = cfActiveMyProjectView?.apply {
      removeAllViews()
      binding.listviewFeed.removeHeaderView(this)
    }

    cfProjectSupporterEmptyView?.let { binding.listviewFeed.removeHeaderView(it) }
    cfProjectSupporterView?.let { binding.listviewFeed.removeHeaderView(it) }
    cfUpdatePostHeaderView?.let { binding.listviewFeed.removeHeaderView(it) }
    cfFinishedProjectHeaderView?.let { binding.listviewFeed.removeHeaderView(it) }
  }

  private fun activatePostCreateButton() {
    binding.containerPostCreate.visibility = View.VISIBLE
    binding.btnCfCreateNewPostUpdate.setOnClickListener {
      // The id is read when the button is clicked, so it follows the latest load.
      cfActiveProject?.id?.let {
        MediaPickerActivity.start(this, it.toInt())
      }
    }
  }

  @Subscribe
  fun onEvent(threadUploadedEvent: TimelineThreadUploadedEvent) {
    // Only a successful upload reloads the posts, and only while an active project exists.
    if (threadUploadedEvent.isSuccessful) {
      cfActiveProject?.let { loadUpdatePost(it) }
    }
  }

  @Subscribe
  fun onEvent(event: CfRepliedPaymentCommentEvent) {
    // A reply to a payment comment reloads the whole screen, which rebuilds every header.
    loadCfProjects()
  }

  companion object {
    @JvmField
    val TAG: String = CfMyProjectsActivity::class.java.simpleName

    /**
     * Launches this screen from any Context with a plain explicit intent and no extras.
     */
    fun start(context: Context) {
      context.startActivity(Intent(context, CfMyProjectsActivity::class.java))
    }
  }
}
