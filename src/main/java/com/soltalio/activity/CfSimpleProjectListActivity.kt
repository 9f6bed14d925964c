/*
 * Shows a paged list of simple projects for the tab type passed in the intent, ten items per
 * request from the API. onCreate sets the toolbar title from that type, wires pull-to-refresh and
 * the retry view, installs an endless-scroll listener, then builds the list with a footer and
 * requests page 1. Every load goes through loadData, which returns early when offline or while
 * another request is running, and passes results to bindData. Page 1 replaces the adapter contents
 * and shows the full-screen error view on failure. Later pages append to the list and report
 * progress and errors in the footer view.
 */
package com.soltalio.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.CfSimpleProjectListAdapter
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfSimpleProject
import com.soltalio.data.CfTabItemType
import com.soltalio.databinding.ActivityCfSimpleProjectListBinding
import com.soltalio.listener.EndlessScrollListener
import com.soltalio.ui.LoadAndErrorView
import com.soltalio.util.AppUtility

class CfSimpleProjectListActivity : BaseActivity() {

    /**
     * Inflated and set as the content view on first access, so its first use in onCreate is what
     * attaches the layout.
     */
    private val binding: ActivityCfSimpleProjectListBinding by lazy { DataBindingUtil.setContentView<ActivityCfSimpleProjectListBinding>(this, R.layout.activity_cf_simple_project_list) }

    lateinit var footerLoadAndErrorView: LoadAndErrorView
    /**
     * True from subscription until the request ends; loadData drops any call made while it is set,
     * so scrolling, refresh and retry cannot start overlapping requests.
     */
    var isLoading: Boolean = false

    val TAG = ActivityCfSimpleProjectListBinding::class.java.simpleName

    var itemType: CfTabItemType? = null
    var adapter: CfSimpleProjectListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cfSimpleProjectList = this
        itemType = intent.getSerializableExtra(EXTRA_TYPE) as CfTabItemType

        setSupportActionBar(binding.toolbar)

        itemType?.let {
            when (it) {
                CfTabItemType.NEW -> initBackActionBar(getString(R.string.cf_new_project_title))
                CfTabItemType.FEATURED -> initBackActionBar(getString(R.string.cf_feature_project_title))
                else -> initBackActionBar(getString(R.string.cf_new_project_title))
            }
        } ?: initBackActionBar(getString(R.string.cf_new_project_title))

        initRefreshAndNetworkErrorView()

        initListViewListener()

        // Runs after the scroll listener is set, and its page-1 load is the first request;
        // pull-to-refresh stays disabled until that request ends.
        initListView()
    }

    private fun initListView() {
        footerLoadAndErrorView = LoadAndErrorView(this)
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load))
        // The footer starts empty and only shows a spinner or error text while a later page is
        // loading or has failed.
        footerLoadAndErrorView.hideAll()
        val loading = footerLoadAndErrorView.findViewById<View>(R.id.loading) as ProgressBar
        setProgressBarColor(loading, R.color.cf_accentA700)
        binding.listview.addFooterView(footerLoadAndErrorView)

        adapter = CfSimpleProjectListAdapter(this)
        binding.listview.adapter = adapter
        loadData(1)
    }

    private fun initListViewListener() {
        binding.listview.setOnScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadData(page)
            }
        })
    }

    private fun initRefreshAndNetworkErrorView() {
        binding.refreshLayout.setColorSchemeResources(R.color.cf_accentA700)
        binding.refreshLayout.setOnRefreshListener { loadData(1) }
        // Disable initially, we'll enable later
        binding.refreshLayout.isEnabled = false
        binding.containerNetworkError.setOnErrorListener {
            // Error callback: hides the full-screen spinner and stops the refresh indicator.
            binding.containerLoading.visibility = View.GONE
            binding.refreshLayout.isRefreshing = false
        }
        binding.containerNetworkError.setOnRetryListener {
            // Retry brings back the full-screen spinner and reloads from page 1.
            binding.containerLoading.visibility = View.VISIBLE
            loadData(1)
        }
        setProgressBarColor(binding.progressBar, R.color.cf_accentA700)
    }

    private fun loadData(page: Int) {
        if (!binding.containerNetworkError.checkNetwork()) {
            return
        }
        if (isLoading) {
            return
        }

        // Asks for ten items of the given page for the type's string form in lowercase; the call
        // runs on the IO scheduler and every callback below runs on the main thread.
        val coupling = MainApplication.API
                .cfSimpleProjects(itemType.toString().lowercase(), page, 10, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading = true
                    // Only pages after the first use the footer spinner; page 1 relies on the
                    // full-screen loading container.
                    if (page > 1) footerLoadAndErrorView.showLoading()
                }
                .doOnError { if (page > 1) footerLoadAndErrorView.showErrorMessage() }
                .doOnTerminate {
                    // Runs on success and on error: clears both spinners, enables pull-to-refresh
                    // (off since initRefreshAndNetworkErrorView) and frees the busy flag.
                    binding.containerLoading.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                    binding.refreshLayout.isEnabled = true
                    isLoading = false
                }
                .subscribe({
                    resp -> bindData(resp, page)
                }, {
                    e ->
                    Log.e(TAG, "Error loading cf supported activities:", e)
                    // A failed first page leaves nothing to show, so the full error view with
                    // retry appears; a failed later page is reported only by the footer.
                    if (page == 1) {
                        AppUtility.showToast(R.string.failure_to_load, this)
                        binding.containerNetworkError.showOnLoadingError()
                    }
                })

        compositeDisposable.add(coupling)
    }

    private fun bindData(data: List<CfSimpleProject>, page: Int) {
        adapter?.let {
            // Page 1 comes from the first load, a refresh or a retry, so existing rows are
            // replaced rather than appended; refreshing with 30 rows shown clears them and adds
            // the new 10.
            if (page == 1 && it.count > 0) it.clear()
            it.addAll(data)
        }
        footerLoadAndErrorView.hideAll()
        if (page == 1) {
            // A new scroll listener replaces the old one after each first-page load, so any paging
            // state held by the previous listener is dropped with it.
            initListViewListener()
        }
    }

    private fun setProgressBarColor(progressBar: ProgressBar, @ColorRes colorId: Int) {
        // SRC_IN keeps the spinner drawable's shape and replaces its colour with the given one.
        progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(this, colorId),
                PorterDuff.Mode.SRC_IN)
    }

    companion object {

        const val EXTRA_TYPE = "extra_type"

        /**
         * Opens the list for one tab type; the type travels as a serializable extra under
         * EXTRA_TYPE.
         */
        @JvmStatic
        fun start(context: Context, type: CfTabItemType) {
            val intent = Intent(context, CfSimpleProjectListActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }
}
